/*
 * Answers by comparing the flavor of the shared DefaultBuildInfo with the production flavor on
 * each call; nothing is cached.
 */
package analytics;

import app.security.BuildInfo;
import app.security.DefaultBuildInfo;

/** Adobe analytics runs in production builds only. */
public final class AnalyticsConfig {
    public static final AnalyticsConfig INSTANCE = new AnalyticsConfig();

    public boolean isEnabled() {
        return DefaultBuildInfo.INSTANCE.getFlavor() == BuildInfo.BuildFlavor.FLAVOR_PRODUCTION;
    }
}
