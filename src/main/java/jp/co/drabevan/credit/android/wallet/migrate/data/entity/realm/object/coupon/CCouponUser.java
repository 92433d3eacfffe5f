/*
 * Holds one Realm record of two long identifiers, a long date value, a short count and a link to a
 * single CCuCoupon object. Public get and set methods forward to realmGet$ and realmSet$, which
 * use the fields directly on an unmanaged object and are overridden by Realm's proxy on a managed
 * one. No value is checked or converted on the way in or out.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCouponUserRealmProxyInterface;

@RealmClass
public class CCouponUser implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCouponUserRealmProxyInterface {

    private long mCouponUserId;
    private long mCouponId;
    private long mUsedDate;
    /**
     * The count is a short, so it can hold at most 32767. A caller who casts a larger int before
     * calling setUsedCount gets a wrapped value; for example, (short) 40000 becomes -25536.
     */
    private short mUsedCount;
    /**
     * This single object link is null until set, and unlike the primitive fields it has no default
     * value, so getCoupon can return null.
     */
    private CCuCoupon mCoupon;

    /**
     * Only Realm's proxy subclass enters the branch to bind its context. A plain new CCouponUser()
     * stays unmanaged.
     */
    public CCouponUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setCouponUserId(long couponUserId) {
        realmSet$mCouponUserId(couponUserId);
    }

    public void setCouponId(long couponId) {
        realmSet$mCouponId(couponId);
    }

    public void setUsedDate(long usedDate) {
        realmSet$mUsedDate(usedDate);
    }

    public void setUsedCount(short usedCount) {
        realmSet$mUsedCount(usedCount);
    }

    /**
     * On an unmanaged object the same CCuCoupon instance is kept, not a copy, so later changes to
     * that instance show through getCoupon.
     */
    public void setCoupon(CCuCoupon coupon) {
        realmSet$mCoupon(coupon);
    }

    public long getCouponUserId() {
        return realmGet$mCouponUserId();
    }

    public long getCouponId() {
        return realmGet$mCouponId();
    }

    public long getUsedDate() {
        return realmGet$mUsedDate();
    }

    public short getUsedCount() {
        return realmGet$mUsedCount();
    }

    public CCuCoupon getCoupon() {
        return realmGet$mCoupon();
    }

    @Override
    public CCuCoupon realmGet$mCoupon() {
        return mCoupon;
    }

    @Override
    public long realmGet$mCouponId() {
        return mCouponId;
    }

    @Override
    public long realmGet$mCouponUserId() {
        return mCouponUserId;
    }

    @Override
    public short realmGet$mUsedCount() {
        return mUsedCount;
    }

    @Override
    public long realmGet$mUsedDate() {
        return mUsedDate;
    }

    @Override
    public void realmSet$mCoupon(CCuCoupon mCoupon) {
        this.mCoupon = mCoupon;
    }

    @Override
    public void realmSet$mCouponId(long mCouponId) {
        this.mCouponId = mCouponId;
    }

    @Override
    public void realmSet$mCouponUserId(long mCouponUserId) {
        this.mCouponUserId = mCouponUserId;
    }

    /**
     * A short is stored as is, with no range check, so zero and negative counts are accepted.
     */
    @Override
    public void realmSet$mUsedCount(short mUsedCount) {
        this.mUsedCount = mUsedCount;
    }

    @Override
    public void realmSet$mUsedDate(long mUsedDate) {
        this.mUsedDate = mUsedDate;
    }
}
