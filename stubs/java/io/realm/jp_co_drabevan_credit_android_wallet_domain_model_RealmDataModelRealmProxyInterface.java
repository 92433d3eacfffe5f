// Stand-in for the interface Realm's annotation processor generates for RealmDataModel.
package io.realm;

public interface jp_co_drabevan_credit_android_wallet_domain_model_RealmDataModelRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$value();
    void realmSet$value(String value);
    long realmGet$lastAccess();
    void realmSet$lastAccess(long value);
}
