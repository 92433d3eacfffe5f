/*
 * Declares string encryption and decryption calls that report their outcome as an ApiResult.
 */
package app.security;

import model.ApiResult;

public interface CryptoApi {
    ApiResult<String> encryptSecure(String str);

    ApiResult<String> decryptWithKey(String encryptStr, String key, String iv);

    ApiResult<String> encryptHex(String str, String key, String iv);
}
