package app.api;

import config.AppConfig;
import app.security.CryptoApi;

import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;

import model.ApiResult;
import model.ErrorModel;

/**
 * 暗号処理を {@link CryptoApi} に委譲するファサード。
 */

public final class CryptoHelper {

    /**
     * 共有インスタンス。
     */
    public static final CryptoHelper INSTANCE = new CryptoHelper();

    /**
     * 暗号ゲートウェイの共通インスタンス。 */
    public static final CryptoApi cryptoGateway = AppConfig.INSTANCE.getComponent().getCryptoApi();

    /**
     * 暗号化された文字列を鍵と初期化ベクタで処理する。
     *
     * @param encryptStr 対象の暗号化文字列
     * @param key 暗号鍵
     * @param iv 初期化ベクタ
     * @return 処理結果
     */

    public final ApiResult<String> decrypt(String encryptStr, String key, String iv) {
        return cryptoGateway.decryptWithKey(encryptStr, key, iv);
    }

    /**
     * 文字列を鍵と初期化ベクタで処理する。
     *
     * @param str 対象文字列
     * @param key 暗号鍵
     * @param iv 初期化ベクタ
     * @return 処理結果
     */

    public final ApiResult<String> encrypt(String str, String key, String iv) {
        return cryptoGateway.encryptHex(str, key, iv);
    }

    /**
     * 文字列を変換して返す。変換に失敗した場合は {@link AppException} をスローする。
     *
     * @param str 対象文字列
     * @return 変換後の文字列
     */

    public final String encryptSecure(String str) throws AppException {
        // An error result is turned into AppException. Otherwise the data is returned as is.
        ApiResult<String> encryptSecure = cryptoGateway.encryptSecure(str);
        if (encryptSecure.getError() != null) {
            ErrorModel error = encryptSecure.getError();
            throw new AppException(error);
        }
        return encryptSecure.getData();
    }

}
