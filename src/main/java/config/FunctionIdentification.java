package config;

/** The function an error or API result belongs to; its code starts the error codes. */
public enum FunctionIdentification {
    MBS("MB"),
    CMS("CM"),
    DB("DB");

    private final String code;

    FunctionIdentification(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getPrefix() {
        return code;
    }
}
