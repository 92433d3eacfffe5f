/*
 * Error detail for an input that failed validation, carrying an untyped detail object; the base
 * class's isValidationError answers true for it.
 */
package v4;

import jp.co.drabevan.credit.android.wallet.migrate.util.exception.ErrorType;

/** An input that failed validation. */
public class ValidationErrorDetail extends BaseErrorDetail {
    private final Object detail;

    public ValidationErrorDetail(ErrorType errorType, Object detail) {
        super(errorType);
        this.detail = detail;
    }

    public Object getDetail() {
        return detail;
    }
}
