/*
 * Saves and loads LocalDataModel rows through the Realm cache store, and an isPermanent flag picks
 * the table. The static getValue shortcut reads only the non-permanent data table and unwraps the
 * row to its value text.
 */
package app.api;

import app.security.LocalDataStore.StorageType;
import app.security.RealmCacheStore;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;
import model.ApiResult;

/** LocalDataModel rows in the Realm's permanent or data table; a missing row or an error loads null. */
public final class StorageAccessor {
    public static final StorageAccessor INSTANCE = new StorageAccessor();

    public ApiResult<Boolean> save(LocalDataModel model, boolean isPermanent) {
        return RealmCacheStore.INSTANCE.saveModel(isPermanent ? StorageType.RealmPermanentModel : StorageType.RealmDataModel, model);
    }

    public LocalDataModel load(String key, boolean isPermanent) {
        return RealmCacheStore.INSTANCE.loadModel(isPermanent ? StorageType.RealmPermanentModel : StorageType.RealmDataModel, key).getValue();
    }

    /**
     * A key saved with isPermanent true is not found here, because the lookup is fixed to the data
     * table; no row gives null.
     */
    public static String getValue(String key) {
        LocalDataModel model = INSTANCE.load(key, false);
        return model == null ? null : model.getValue();
    }
}
