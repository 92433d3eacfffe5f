/*
 * Each method returns an ApiResult carrying a value and an ErrorModel; in the results built here,
 * one of the two is always null. Encryption and the device id are delegated to shared singletons.
 * The log methods create a fresh LoggerConfig on every call. Cache clearing and the local-data
 * listing go through RealmCacheStore, and the listing is encoded with kotlinx.serialization.
 */
package service;

import app.api.CryptoHelper;
import app.api.DeviceIdManager;
import app.api.LoggerConfig;
import app.security.LocalDataStore.StorageType;
import app.security.RealmCacheStore;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

/** The native channel's work: hex AES with a given key and IV, the device id, the API log and the local tables. */
public final class NativeBridge {
    public ApiResult<String> getEncryptedString(String str, String key, String iv) {
        return CryptoHelper.cryptoGateway.encryptHex(str, key, iv);
    }

    public ApiResult<String> getDecryptedString(String str, String key, String iv) {
        return CryptoHelper.cryptoGateway.decryptWithKey(str, key, iv);
    }

    public ApiResult<String> getConcealedDeviceId() {
        return DeviceIdManager.INSTANCE.getDeviceId();
    }

    /**
     * A disabled logger yields an empty string, not an error; only an IOException while reading
     * becomes an error result, keeping the exception's message and the exception itself.
     */
    public ApiResult<String> loadApiLog() {
        LoggerConfig config = new LoggerConfig();
        try {
            return new ApiResult<>(config.isEnabled() ? config.readLog() : "", null);
        } catch (IOException e) {
            return new ApiResult<>(null, new ErrorModel(ErrorFactory.create(), e.getMessage(), e));
        }
    }

    /**
     * The value is whatever the logger's delete reports; no error is set on this path.
     */
    public ApiResult<Boolean> clearApiLog() {
        return new ApiResult<>(new LoggerConfig().logger.deleteLog(), null);
    }

    /**
     * The two cache tables are cleared separately: this method clears the API result table and
     * clearLocalCache clears the data table, so neither call touches the other.
     */
    public ApiResult<Boolean> clearApiCache() {
        return RealmCacheStore.INSTANCE.clear(StorageType.RealmApiResultModel);
    }

    public ApiResult<Boolean> clearLocalCache() {
        return RealmCacheStore.INSTANCE.clear(StorageType.RealmDataModel);
    }

    /** The local data table as a JSON array of {name, value, lastAccess}; an empty table gives []. */
    public ApiResult<String> loadLocalDataInfo() {
        ApiResult<List<LocalDataModel>> all = RealmCacheStore.INSTANCE.loadAll(StorageType.RealmDataModel);
        // A load error is passed on unchanged and no JSON is built.
        if (all.getError() != null) {
            return new ApiResult<>(null, all.getError());
        }
        // A null list from the store is treated like an empty one, so the encoder is never handed
        // null.
        List<LocalDataModel> list = all.getValue() == null ? Collections.emptyList() : all.getValue();
        return new ApiResult<>(Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(LocalDataModel.Companion.serializer()), list), null);
    }
}
