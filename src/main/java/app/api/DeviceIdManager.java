/*
 * Supplies device identifiers. getOrCreateRawDeviceId returns a raw id kept in storage, creating
 * it from the generator's Android ID the first time or when the stored value is empty, and returns
 * a fixed value for the integration flavor. getDeviceId derives the final id by passing that raw
 * id through the generator's generateKey. getDeviceInfo bypasses storage and asks the generator
 * directly. The generator and logger are static and are read from AppConfig when the class loads,
 * so AppConfig must be ready by then.
 */
package app.api;

import config.AppConfig;
import app.constants.IntegrationDeviceId;
import constants.SessionKeyType;
import app.security.ApiLogSink;
import app.security.BuildInfo;
import app.security.DeviceKeyGenerator;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

/**
 * デバイス識別子の取得、生成、保存を担うマネージャ。
 */

public final class DeviceIdManager {

    /**
     * 共有インスタンス。
     */
    public static final DeviceIdManager INSTANCE = new DeviceIdManager();

    public static final DeviceKeyGenerator deviceIdGenerator;

    public static final ApiLogSink logger;

    static {
        AppConfig config = AppConfig.INSTANCE;
        deviceIdGenerator = config.getComponent().getDeviceKeyGenerator();
        logger = config.getComponent().getLogger();
    }

    /**
     * 識別子生成器から deviceId を取得する。
     */
    public final ApiResult<String> getDeviceInfo() {
        return new ApiResult<>(deviceIdGenerator.getDeviceId(), null, 2, null);
    }

    /**
     * 生 deviceId から変換した deviceId を返す。
     * 生 deviceId が空の場合は {@link AppException} をスローする。
     */
    public final ApiResult<String> getDeviceId() {
        try {
            // Storage and generator calls can raise checked IOException or
            // NoSuchAlgorithmException; the catch below passes them on unchanged even though this
            // method declares none.
            String rawDeviceId = (String) getOrCreateRawDeviceId().getData();
            logger.logInfo("rawDeviceId: " + rawDeviceId);
            boolean isEmpty = false;
            // A null or empty raw id is rejected with an AppException, which the catch rethrows as
            // well.
            if (rawDeviceId == null || rawDeviceId.length() == 0) {
                isEmpty = true;
            }
            if (isEmpty) {
                throw new AppException(
                    new ErrorModel(
                        ErrorFactory.create(null, null, null, null, 15, null),
                        "rawDeviceId is empty",
                        null,
                        4,
                        null
                    )
                );
            }
            return new ApiResult<>(deviceIdGenerator.generateKey(rawDeviceId), null, 2, null);
        } catch (Throwable th) {
            // Written as a throw so the compiler sees the method end here; rethrow itself never
            // returns.
            throw rethrow(th);
        }
    }

    /**
     * 保存済みの生 deviceId を返す。未保存または空の場合は Android ID を取得して保存する。
     * Integration フレーバーでは固定値を返す。
     *
     * @return 生 deviceId
     */
    public final ApiResult<String> getOrCreateRawDeviceId() throws IOException, NoSuchAlgorithmException {
        if (isIntegrationFlavor()) {
            return new ApiResult<>(
                IntegrationDeviceId.IT_01.getValue(),
                null,
                2,
                null
            );
        }
        StorageAccessor storageAccessor = StorageAccessor.INSTANCE;
        SessionKeyType key = SessionKeyType.DEVICE_ID;
        // The same flag value is used for load and save below, so both go to the same store.
        LocalDataModel storedModel = storageAccessor.load(key.getKey(), true);
        String rawDeviceId;
        // An empty stored value counts as missing and is overwritten.
        if (storedModel != null && storedModel.getValue().length() != 0) {
            rawDeviceId = storedModel.getValue();
        } else {
            // Whatever getAndroidId returns is saved as-is; an empty result is stored, and
            // getDeviceId then throws on it.
            rawDeviceId = deviceIdGenerator.getAndroidId();
            storageAccessor.save(new LocalDataModel(key.getKey(), rawDeviceId, null, 4, null), true);
        }
        return new ApiResult<>(
            rawDeviceId,
            null,
            2,
            null
        );
    }

    /**
     * 現在のビルドが Integration フレーバーかどうかを確認する。
     *
     * @return Integration フレーバーの場合 true
     */
    public final boolean isIntegrationFlavor() {
        return AppConfig.INSTANCE.getComponent().getBuildInfo().getFlavor() == BuildInfo.BuildFlavor.FLAVOR_INTEGRATION;
    }

    // 検査例外を宣言せずにそのまま再スローする
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without a checked declaration.
        throw (T) thrown;
    }
}
