package model;

/**
 * An error as the app passes it around: the error code (see ErrorFactory), a message and the cause.
 */
public class ErrorModel {
    private String resultCode;
    private final String message;
    private final Throwable throwable;

    public ErrorModel(String resultCode, String message, Throwable throwable) {
        this.resultCode = resultCode;
        this.message = message;
        this.throwable = throwable;
    }

    /** The defaults form: mask bit 2 leaves out the throwable. */
    public ErrorModel(String resultCode, String message, Throwable throwable, int mask, Object marker) {
        this(resultCode, message, (mask & 4) != 0 ? null : throwable);
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ErrorModel(" + resultCode + ", " + message + ")";
    }
}
