/*
 * Holds a Realm record of a short type code and two text values, read and written through get and
 * set methods that forward to realmGet$ and realmSet$. On an unmanaged object those methods use
 * the private fields. On a managed one, Realm's proxy overrides them to use the stored row. Values
 * are stored exactly as passed.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCouponImageRealmProxyInterface;

@RealmClass
public class CCuCCouponImage implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCouponImageRealmProxyInterface {

    /**
     * The type code is a short with no range or enumeration check here, so any value from -32768
     * to 32767 is accepted. It defaults to 0 until set.
     */
    private short mCouponImageType;
    private String mImageTitle;
    private String mCouponImagePath;

    /**
     * Only Realm's proxy subclass passes the instanceof check and binds its context. An instance
     * built with new stays unmanaged.
     */
    public CCuCCouponImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setCouponImageType(short couponImageType) {
        realmSet$mCouponImageType(couponImageType);
    }

    public void setImageTitle(String imageTitle) {
        realmSet$mImageTitle(imageTitle);
    }

    public void setCouponImagePath(String couponImagePath) {
        realmSet$mCouponImagePath(couponImagePath);
    }

    public short getCouponImageType() {
        return realmGet$mCouponImageType();
    }

    public String getImageTitle() {
        return realmGet$mImageTitle();
    }

    public String getCouponImagePath() {
        return realmGet$mCouponImagePath();
    }

    @Override
    public String realmGet$mCouponImagePath() {
        return mCouponImagePath;
    }

    @Override
    public short realmGet$mCouponImageType() {
        return mCouponImageType;
    }

    @Override
    public String realmGet$mImageTitle() {
        return mImageTitle;
    }

    /**
     * The path text is stored as given. Nothing here checks that it names an existing file or
     * address, or that it is non-null.
     */
    @Override
    public void realmSet$mCouponImagePath(String mCouponImagePath) {
        this.mCouponImagePath = mCouponImagePath;
    }

    @Override
    public void realmSet$mCouponImageType(short mCouponImageType) {
        this.mCouponImageType = mCouponImageType;
    }

    @Override
    public void realmSet$mImageTitle(String mImageTitle) {
        this.mImageTitle = mImageTitle;
    }
}
