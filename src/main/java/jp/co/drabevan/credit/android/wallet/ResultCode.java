package jp.co.drabevan.credit.android.wallet;

/** HTTP statuses the API results are checked against. */
public enum ResultCode {
    SUCCESS(200),
    NO_CONTENT(204),
    UNAUTHORIZED(401);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
