package model;

/** A cached API body under its request key, with the time it was stored (null: now). */
public class ApiCacheData {
    private final String key;
    private final String value;
    private final Long lastAccess;

    public ApiCacheData(String key, String value, Long lastAccess) {
        this.key = key;
        this.value = value;
        this.lastAccess = lastAccess;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Long getLastAccess() {
        return lastAccess;
    }
}
