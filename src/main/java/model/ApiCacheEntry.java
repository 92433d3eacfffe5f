package model;

import io.realm.RealmModel;

/** A stored row: its key, its text value and when it was last written. */
public interface ApiCacheEntry extends RealmModel {
    String getKey();

    String getStrValue();

    void setStrValue(String value);

    long getLastAccessValue();

    void setLastAccessValue(long lastAccessValue);
}
