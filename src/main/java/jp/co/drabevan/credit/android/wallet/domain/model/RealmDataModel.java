/*
 * Stores one string value keyed by a unique name, plus a long last-access value, as a Realm object
 * usable through ApiCacheEntry. getKey, getStrValue and getLastAccessValue return the same fields
 * as getName, getValue and lastAccess, so both views stay in step. All reads and writes pass
 * through the realmGet$/realmSet$ methods, which in the bodies shown here touch only the private
 * fields.
 */
package jp.co.drabevan.credit.android.wallet.domain.model;

import model.ApiCacheEntry;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class RealmDataModel extends RealmObject implements ApiCacheEntry, jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface {
    /**
     * Starts at 0 when bit 4 of the constructor mask is set; no other rule limits its range.
     */
    private long lastAccess;
    /**
     * As the primary key, this name must be unique among stored RealmDataModel objects.
     */
    @PrimaryKey
    private String name;
    @Required
    private String value;

    // Arguments whose bit is set in mask fall back to their defaults.
    public RealmDataModel(String name, String value, long lastAccess, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 replaces only value with "", keeping the given name and lastAccess; each
        // result then goes through the null checks of the three-argument constructor.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? 0L : lastAccess);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        realmSet$name(name);
    }

    @Override // model.ApiCacheEntry
    public String getKey() {
        return realmGet$name();
    }

    /**
     * Renames through the primary-key field, the same one setName writes; null throws before the
     * write.
     */
    public void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        realmSet$name(key);
    }

    public final String getValue() {
        return realmGet$value();
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$value(value);
    }

    @Override // model.ApiCacheEntry
    public String getStrValue() {
        return realmGet$value();
    }

    @Override // model.ApiCacheEntry
    public void setStrValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        realmSet$value(value);
    }

    @Override // model.ApiCacheEntry
    public long getLastAccessValue() {
        return realmGet$lastAccess();
    }

    @Override // model.ApiCacheEntry
    public void setLastAccessValue(long lastAccessValue) {
        // No null check, since the argument is a primitive long.
        realmSet$lastAccess(lastAccessValue);
    }

    public RealmDataModel(String name, String value, long lastAccess) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Injection comes before the three realmSet$ calls so a proxy subclass is ready when they
        // run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(name);
        realmSet$value(value);
        realmSet$lastAccess(lastAccess);
    }

    public RealmDataModel() {
        // With mask 7 all three defaults apply, so the object starts with empty name and value and
        // lastAccess 0.
        this(null, null, 0L, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override // io.realm.jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface
    public long realmGet$lastAccess() {
        return this.lastAccess;
    }

    @Override // io.realm.jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface
    public String realmGet$name() {
        return this.name;
    }

    @Override // io.realm.jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface
    public String realmGet$value() {
        return this.value;
    }

    @Override // io.realm.jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface
    public void realmSet$lastAccess(long lastAccess) {
        this.lastAccess = lastAccess;
    }

    @Override // io.realm.jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override // io.realm.jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface
    public void realmSet$value(String value) {
        this.value = value;
    }
}
