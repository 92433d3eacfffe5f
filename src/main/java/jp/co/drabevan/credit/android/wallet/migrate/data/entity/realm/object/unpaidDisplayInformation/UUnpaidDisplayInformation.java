/*
 * Realm model holding a single card identifier string. It has no public getter or setter and is
 * read and written only through realmGet$mCardIdentifier and realmSet$mCardIdentifier, which
 * Realm's proxy subclass overrides for managed objects.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.unpaidDisplayInformation;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_unpaidDisplayInformation_UUnpaidDisplayInformationRealmProxyInterface;

@RealmClass
public class UUnpaidDisplayInformation implements RealmModel,
        jp_co_drabevan_credit_android_wallet_migrate_data_entity_realm_object_unpaidDisplayInformation_UUnpaidDisplayInformationRealmProxyInterface {
    private String mCardIdentifier;

    /**
     * Same proxy check as in the other models: only a Realm proxy instance has its object context
     * injected at construction.
     */
    public UUnpaidDisplayInformation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$mCardIdentifier() {
        return mCardIdentifier;
    }

    @Override
    public void realmSet$mCardIdentifier(String mCardIdentifier) {
        this.mCardIdentifier = mCardIdentifier;
    }
}
