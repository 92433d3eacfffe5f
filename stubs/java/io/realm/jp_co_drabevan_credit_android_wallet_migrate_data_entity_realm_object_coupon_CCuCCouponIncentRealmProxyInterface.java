// Stand-in for the interface Realm's annotation processor generates for CCuCCouponIncent.
package io.realm;

public interface jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCouponIncentRealmProxyInterface {
    RealmList realmGet$mCouponIncats();
    String realmGet$mIncentiveDescription();
    String realmGet$mIncentiveText();
    short realmGet$mIncentiveType();
    String realmGet$mIncentiveUnit();
    void realmSet$mCouponIncats(RealmList mCouponIncats);
    void realmSet$mIncentiveDescription(String mIncentiveDescription);
    void realmSet$mIncentiveText(String mIncentiveText);
    void realmSet$mIncentiveType(short mIncentiveType);
    void realmSet$mIncentiveUnit(String mIncentiveUnit);
}
