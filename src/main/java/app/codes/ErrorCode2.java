package app.codes;

/** Code part of an error code (see ErrorFactory). */
public enum ErrorCode2 {
    NOT_CONNECT_NETWORK("0001"),
    COMMUNICATION_FAILED("0002");

    private final String code;

    ErrorCode2(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
