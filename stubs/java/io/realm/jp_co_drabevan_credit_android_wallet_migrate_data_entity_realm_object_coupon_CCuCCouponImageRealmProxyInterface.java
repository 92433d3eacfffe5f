// Stand-in for the interface Realm's annotation processor generates for CCuCCouponImage.
package io.realm;

public interface jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCouponImageRealmProxyInterface {
    String realmGet$mCouponImagePath();
    short realmGet$mCouponImageType();
    String realmGet$mImageTitle();
    void realmSet$mCouponImagePath(String mCouponImagePath);
    void realmSet$mCouponImageType(short mCouponImageType);
    void realmSet$mImageTitle(String mImageTitle);
}
