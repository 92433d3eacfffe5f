package config;

import app.security.BuildInfo;
import app.security.DefaultBuildInfo;

/** The environment the app was built for; AppConfig.init takes its settings from here. */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    public BuildInfo getBuildInfo() {
        return DefaultBuildInfo.INSTANCE;
    }

    /** The MBS API server: here the server stand-in on this machine. */
    public String getApiBaseUrl() {
        return "http://127.0.0.1:18080";
    }
}
