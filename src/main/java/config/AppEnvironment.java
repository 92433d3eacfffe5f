package config;

import app.security.BuildInfo;
import app.security.DefaultBuildInfo;

/** The environment the app was built for; AppConfig.init takes its settings from here. */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    public BuildInfo getBuildInfo() {
        return DefaultBuildInfo.INSTANCE;
    }
}
