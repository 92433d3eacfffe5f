package v4;

import jp.co.drabevan.credit.android.wallet.migrate.util.exception.ErrorType;

/** One error of an ObserveException: its type and which kind of detail it is. */
public abstract class BaseErrorDetail {
    private final ErrorType errorType;

    protected BaseErrorDetail(ErrorType errorType) {
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public boolean isApiError() {
        return this instanceof ApiErrorDetail;
    }

    public boolean isValidationError() {
        return this instanceof ValidationErrorDetail;
    }

    public boolean isDeviceError() {
        return this instanceof ErrorDetail;
    }
}
