package app.codes;

/** Category part of an error code (see ErrorFactory). */
public enum ErrorCategory {
    ANOTHER("OT");

    private final String code;

    ErrorCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
