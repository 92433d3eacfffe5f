/*
 * Reads and writes strings in one private preferences file, keyed by the lowercased name of a
 * SharedPreferencesKey. For keys flagged isEncrypted, the value goes through the shared
 * EncryptionHelper on both write and read, so callers handle plain text.
 */
package jp.co.caltaza.apay.fjsdk.service

import android.content.Context
import android.content.SharedPreferences
import jp.co.caltaza.apay.fjsdk.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.fjsdk.util.EncryptionHelper

/**
 * 共有プリファレンス用サービスクラス
 *
 * @property context コンテキスト
 */
data class SharedPreferencesService (val context: Context) {

    /**
     * 共有プリファレンスを生成
     */
    private val sharedPreferences: SharedPreferences = this.context.getSharedPreferences(
        "aeon_pay_linkage_sdk_shared_preferences", Context.MODE_PRIVATE
    )

    /**
     * One helper is shared by every instance, so services built from any context encrypt and
     * decrypt the same way.
     */
    internal companion object {
        /** 暗号化用のヘルパークラス */
        val encryptionHelper = EncryptionHelper()
    }

    /**
     * キーに紐づく文字列を取得
     *
     * @param key キー
     * @param defaultValue キーが存在しなかった場合に返す値
     * @return [String] キーに紐づく文字列(無い場合はnull)
     */
    fun getAsString(key: SharedPreferencesKey, defaultValue: String? = null): String? {
        return if (key.isEncrypted) {
            // For an encrypted key that is absent, a non-null default also passes through decrypt,
            // so it must be supplied in encrypted form; a null default skips decryption and
            // returns null.
            this.sharedPreferences.getString(key.name.lowercase(), defaultValue)?.let {
                encryptionHelper.decrypt(it)
            }
        } else {
            this.sharedPreferences.getString(key.name.lowercase(), defaultValue)
        }
    }

    /**
     * キーに文字列を紐づけて保存
     *
     * @param key キー
     * @param value 文字列
     */
    fun setAsString(key: SharedPreferencesKey, value: String) {
        if (key.isEncrypted) {
            val encryptedValue = encryptionHelper.encrypt(value)
            // apply writes to disk asynchronously, but later reads through the same preferences
            // see the new value at once.
            this.sharedPreferences.edit().putString(key.name.lowercase(), encryptedValue).apply()
        } else {
            this.sharedPreferences.edit().putString(key.name.lowercase(), value).apply()
        }
    }
}
