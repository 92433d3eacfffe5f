// Stand-in for the interface Realm's annotation processor generates for CCuCCiCouponIncat.
package io.realm;

public interface jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCiCouponIncatRealmProxyInterface {
    String realmGet$mIconCategory();
    String realmGet$mTargetProduct();
    void realmSet$mIconCategory(String mIconCategory);
    void realmSet$mTargetProduct(String mTargetProduct);
}
