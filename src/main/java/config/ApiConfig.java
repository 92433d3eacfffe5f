package config;

/** Base URL of the MBS API, from the environment the app was built for. */
public final class ApiConfig {
    public static String getBaseUrl() {
        return AppEnvironment.INSTANCE.getApiBaseUrl();
    }

    public static String baseUrl() {
        return getBaseUrl();
    }
}
