/*
 * Answers BuildInfo queries with fixed values, resolving the flavor from its string on each call.
 */
package app.security;

/**
 * Build information of this build: production flavor, version 4.17.2.
 */
public final class DefaultBuildInfo implements BuildInfo {

    public static final DefaultBuildInfo INSTANCE = new DefaultBuildInfo();

    @Override
    public BuildInfo.BuildFlavor getFlavor() {
        // "production" matches FLAVOR_PRODUCTION; a string matching no flavor would make fromValue
        // throw NoSuchElementException.
        return BuildInfo.BuildFlavor.Companion.fromValue("production");
    }

    @Override
    public String getVersionName() {
        return "4.17.2";
    }
}
