package v4;

import jp.co.drabevan.credit.android.wallet.migrate.util.exception.ErrorType;

/** An error raised on the device, with its cause. */
public class ErrorDetail extends BaseErrorDetail {
    private final Throwable throwable;

    public ErrorDetail(ErrorType errorType, Throwable throwable) {
        super(errorType);
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
