/*
 * Holds a Realm record of a short type, three text values and a RealmList of CCuCCiCouponIncat
 * records. The public get and set methods forward to realmGet$ and realmSet$. On an unmanaged
 * object these read and assign the fields, and Realm's proxy overrides them to use the stored row
 * on a managed object. No value, including the list, is validated or copied on the way in.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCouponIncentRealmProxyInterface;

@RealmClass
public class CCuCCouponIncent implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCouponIncentRealmProxyInterface {

    private short mIncentiveType;
    private String mIncentiveDescription;
    /**
     * On an unmanaged object the list is null until setCouponIncats is called, so getCouponIncats
     * then returns null rather than an empty list, and callers must check before iterating.
     */
    private RealmList<CCuCCiCouponIncat> mCouponIncats;
    private String mIncentiveText;
    private String mIncentiveUnit;

    /**
     * Only Realm's proxy subclass enters the branch to bind its context. A plain new
     * CCuCCouponIncent() stays unmanaged.
     */
    public CCuCCouponIncent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setIncentiveType(short incentiveType) {
        realmSet$mIncentiveType(incentiveType);
    }

    public void setIncentiveDescription(String incentiveDescription) {
        realmSet$mIncentiveDescription(incentiveDescription);
    }

    /**
     * On an unmanaged object the list reference itself is stored. Adding to or removing from the
     * caller's list afterwards therefore changes what getCouponIncats returns.
     */
    public void setCouponIncats(RealmList<CCuCCiCouponIncat> couponIncats) {
        realmSet$mCouponIncats(couponIncats);
    }

    public void setIncentiveText(String incentiveText) {
        realmSet$mIncentiveText(incentiveText);
    }

    public void setIncentiveUnit(String incentiveUnit) {
        realmSet$mIncentiveUnit(incentiveUnit);
    }

    public short getIncentiveType() {
        return realmGet$mIncentiveType();
    }

    public String getIncentiveDescription() {
        return realmGet$mIncentiveDescription();
    }

    /**
     * The typed return relies on an unchecked conversion from the raw RealmList that realmGet$
     * returns. Elements are only as typed as whatever list was stored.
     */
    public RealmList<CCuCCiCouponIncat> getCouponIncats() {
        return realmGet$mCouponIncats();
    }

    public String getIncentiveText() {
        return realmGet$mIncentiveText();
    }

    public String getIncentiveUnit() {
        return realmGet$mIncentiveUnit();
    }

    /**
     * The raw RealmList return type matches the proxy interface declaration. The element type is
     * restored only by the public getter's declared type.
     */
    @Override
    public RealmList realmGet$mCouponIncats() {
        return mCouponIncats;
    }

    @Override
    public String realmGet$mIncentiveDescription() {
        return mIncentiveDescription;
    }

    @Override
    public String realmGet$mIncentiveText() {
        return mIncentiveText;
    }

    @Override
    public short realmGet$mIncentiveType() {
        return mIncentiveType;
    }

    @Override
    public String realmGet$mIncentiveUnit() {
        return mIncentiveUnit;
    }

    /**
     * This method accepts a raw RealmList, so the element type is not checked at compile time.
     * Lists should be passed through setCouponIncats, whose parameter fixes the element type to
     * CCuCCiCouponIncat.
     */
    @Override
    public void realmSet$mCouponIncats(RealmList mCouponIncats) {
        this.mCouponIncats = mCouponIncats;
    }

    @Override
    public void realmSet$mIncentiveDescription(String mIncentiveDescription) {
        this.mIncentiveDescription = mIncentiveDescription;
    }

    @Override
    public void realmSet$mIncentiveText(String mIncentiveText) {
        this.mIncentiveText = mIncentiveText;
    }

    /**
     * The type is stored as a primitive short, so it is never null and defaults to 0 until set.
     */
    @Override
    public void realmSet$mIncentiveType(short mIncentiveType) {
        this.mIncentiveType = mIncentiveType;
    }

    @Override
    public void realmSet$mIncentiveUnit(String mIncentiveUnit) {
        this.mIncentiveUnit = mIncentiveUnit;
    }
}
