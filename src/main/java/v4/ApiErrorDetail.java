/*
 * Error detail carrying the API's answer as an untyped object; isApiError in the base class
 * answers true for it.
 */
package v4;

import jp.co.drabevan.credit.android.wallet.migrate.util.exception.ErrorType;

/** An error an API answered with. */
public class ApiErrorDetail extends BaseErrorDetail {
    private final Object detail;

    public ApiErrorDetail(ErrorType errorType, Object detail) {
        super(errorType);
        this.detail = detail;
    }

    public Object getDetail() {
        return detail;
    }
}
