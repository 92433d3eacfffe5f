/*
 * Wraps an ErrorModel as a checked exception, taking message and cause from it; a null model gives
 * a null message, cause and model.
 */
package jp.co.drabevan.credit.android.wallet.domain.exception;

import model.ErrorModel;

public class AppException extends Exception {
    private final ErrorModel errorModel;

    public AppException(ErrorModel errorModel) {
        super(errorModel == null ? null : errorModel.getMessage(), errorModel == null ? null : errorModel.getThrowable());
        this.errorModel = errorModel;
    }

    public ErrorModel getErrorModel() {
        return errorModel;
    }
}
