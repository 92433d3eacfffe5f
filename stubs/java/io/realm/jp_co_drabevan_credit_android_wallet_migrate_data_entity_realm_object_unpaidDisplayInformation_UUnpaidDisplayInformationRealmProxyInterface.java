// Stand-in for the interface Realm's annotation processor generates for UUnpaidDisplayInformation.
package io.realm;

public interface jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_unpaidDisplayInformation_UUnpaidDisplayInformationRealmProxyInterface {
    String realmGet$mCardIdentifier();
    void realmSet$mCardIdentifier(String mCardIdentifier);
}
