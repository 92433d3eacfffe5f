package constants;

/** Names of the values the app keeps in its storage. */
public enum SessionKeyType {
    TOKEN_SESSION,
    TOKEN_REMEMBER,
    DEVICE_ID,
    IS_STARTED_POPINFO,
    ACW_CURRENT_APP_VERSION,
    FORCE_UPDATE_CHECK_FLAG;

    public String getKey() {
        return name();
    }
}
