/*
 * Declares saving, loading and clearing of local data; each call names one of three storage areas
 * by StorageType and reports its outcome in an ApiResult.
 */
package app.security;

import java.util.List;

import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;

import model.ApiResult;

public interface LocalDataStore {
    public enum StorageType {
        RealmDataModel,
        RealmApiResultModel,
        RealmPermanentModel;

        public static StorageType[] all() {
            // Three slots in declaration order; a new constant needs a larger array and its own
            // slot.
            StorageType[] result = new StorageType[3];
            result[0] = RealmDataModel;
            result[1] = RealmApiResultModel;
            result[2] = RealmPermanentModel;
            return result;
        }
    }

    ApiResult<Boolean> saveString(StorageType storageType, String value);

    ApiResult<List<LocalDataModel>> loadAll(StorageType storageType);

    ApiResult<Boolean> saveModel(StorageType storageType, LocalDataModel localDataModel);

    ApiResult<Boolean> clear(StorageType storageType);

    ApiResult<LocalDataModel> loadModel(StorageType storageType, String key);
}
