package app.security;

/** Whether a cache with the given expiry time (epoch milliseconds) may still be used. */
public final class CacheExpiry {
    private CacheExpiry() {
    }

    public static boolean isValid(Long expiry) {
        return expiry != null && System.currentTimeMillis() < expiry;
    }
}
