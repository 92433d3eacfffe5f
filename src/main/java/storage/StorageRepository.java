/*
 * Every call goes through RealmCacheStore on the table that isPermanent chooses, so the same key
 * can hold different values in the two tables. Values are turned into text on write and unwrapped
 * from LocalDataModel on read.
 */
package storage;

import app.security.LocalDataStore.StorageType;
import app.security.RealmCacheStore;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;
import model.ApiResult;

/**
 * Named text values in the Realm: isPermanent selects the permanent table, otherwise the data
 * table. load/save/saveString are the same calls as read/write.
 */
public class StorageRepository {
    private static StorageType table(boolean isPermanent) {
        return isPermanent ? StorageType.RealmPermanentModel : StorageType.RealmDataModel;
    }

    public ApiResult<String> read(String key, boolean isPermanent) {
        ApiResult<LocalDataModel> r = RealmCacheStore.INSTANCE.loadModel(table(isPermanent), key);
        // A missing row gives a null value, while any error from the store is still passed through
        // alongside it.
        return new ApiResult<>(r.getValue() == null ? null : r.getValue().getValue(), r.getError());
    }

    public ApiResult<Boolean> write(String key, Object value, boolean isPermanent) {
        // String.valueOf converts any object to text; for example, write("n", 5, false) stores the
        // text "5" in the data table.
        return RealmCacheStore.INSTANCE.saveModel(table(isPermanent), new LocalDataModel(key, String.valueOf(value), null));
    }

    public ApiResult<Boolean> delete(String key, boolean isPermanent) {
        return RealmCacheStore.INSTANCE.saveString(table(isPermanent), key);
    }

    public ApiResult<String> load(String key, boolean isPermanent) {
        return read(key, isPermanent);
    }

    public ApiResult<Boolean> save(String key, Object value, boolean isPermanent) {
        return write(key, value, isPermanent);
    }

    public ApiResult<Boolean> saveString(String key, String value, boolean isPermanent) {
        return write(key, value, isPermanent);
    }
}
