package constants;

/** The Adobe mobile core (Launch) app id. */
public final class MobileCoreConfig {
    public static final MobileCoreConfig INSTANCE = new MobileCoreConfig();

    public String getAppId() {
        return "wallet-launch-app-id";
    }
}
