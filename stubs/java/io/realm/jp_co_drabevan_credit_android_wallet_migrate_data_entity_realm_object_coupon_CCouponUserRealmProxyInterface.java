// Stand-in for the interface Realm's annotation processor generates for CCouponUser.
package io.realm;

import jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon.CCuCoupon;

public interface jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCouponUserRealmProxyInterface {
    CCuCoupon realmGet$mCoupon();
    long realmGet$mCouponId();
    long realmGet$mCouponUserId();
    short realmGet$mUsedCount();
    long realmGet$mUsedDate();
    void realmSet$mCoupon(CCuCoupon mCoupon);
    void realmSet$mCouponId(long mCouponId);
    void realmSet$mCouponUserId(long mCouponUserId);
    void realmSet$mUsedCount(short mUsedCount);
    void realmSet$mUsedDate(long mUsedDate);
}
