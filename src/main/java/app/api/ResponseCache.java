package app.api;

import app.security.LocalDataStore.StorageType;
import app.security.RealmCacheStore;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import model.ApiCacheData;
import model.ApiResult;

/** API bodies and access dates kept in the Realm's API result table under their request keys. */
public final class ResponseCache {
    public static final ResponseCache instance = new ResponseCache();

    /** Saves now; the Deferred is already complete with the outcome. */
    public Deferred<ApiResult<Boolean>> saveCache(ApiCacheData data) {
        return CompletableDeferredKt.CompletableDeferred(RealmCacheStore.INSTANCE.saveModel(StorageType.RealmApiResultModel,
                new LocalDataModel(data.getKey(), data.getValue(), data.getLastAccess())));
    }

    public ApiCacheData getCache(String key) {
        LocalDataModel model = RealmCacheStore.INSTANCE.loadModel(StorageType.RealmApiResultModel, key).getValue();
        return model == null ? null : new ApiCacheData(model.getName(), model.getValue(), model.getLastAccess());
    }

    public ApiCacheData load(String key) {
        return getCache(key);
    }
}
