/*
 * Holds a Realm record of two text values, reached through get and set methods that forward to
 * realmGet$ and realmSet$. CCuCCouponIncent keeps a RealmList of these records. Both values start
 * as null and are stored without checks.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.coupon;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCiCouponIncatRealmProxyInterface;

@RealmClass
public class CCuCCiCouponIncat implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_coupon_CCuCCiCouponIncatRealmProxyInterface {

    private String mIconCategory;
    private String mTargetProduct;

    /**
     * Only Realm's proxy subclass enters the branch to bind its context. new CCuCCiCouponIncat()
     * stays unmanaged, and its accessors use the fields.
     */
    public CCuCCiCouponIncat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setIconCategory(String iconCategory) {
        realmSet$mIconCategory(iconCategory);
    }

    public void setTargetProduct(String targetProduct) {
        realmSet$mTargetProduct(targetProduct);
    }

    public String getIconCategory() {
        return realmGet$mIconCategory();
    }

    public String getTargetProduct() {
        return realmGet$mTargetProduct();
    }

    @Override
    public String realmGet$mIconCategory() {
        return mIconCategory;
    }

    @Override
    public String realmGet$mTargetProduct() {
        return mTargetProduct;
    }

    /**
     * There is no null or empty check: passing null clears the value, and an empty string is kept
     * as an empty string.
     */
    @Override
    public void realmSet$mIconCategory(String mIconCategory) {
        this.mIconCategory = mIconCategory;
    }

    @Override
    public void realmSet$mTargetProduct(String mTargetProduct) {
        this.mTargetProduct = mTargetProduct;
    }
}
