/*
 * Both keys, device id and access token, are flagged for encrypted storage.
 */
package jp.co.caltaza.apay.fjsdk.enumeration

/**
 * 共有プリファレンスのキー(値を暗号化して保存するか)
 */
enum class SharedPreferencesKey(val isEncrypted: Boolean) {
    DEVICE_ID(true),
    ACCESS_TOKEN(true),
}
