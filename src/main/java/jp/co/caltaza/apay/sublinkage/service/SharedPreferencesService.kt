/*
 * Stores SDK settings in one private SharedPreferences file, keyed by each SharedPreferencesKey's
 * name in lowercase, so ACCESS_TOKEN is stored as "access_token". String reads and writes check
 * the key's isEncrypted flag and go through one EncryptionHelper shared by every instance. Values
 * are Base64 AES text on disk and plain text to callers. The token methods always encrypt when
 * writing and compare against the decrypted stored values.
 */
package jp.co.caltaza.apay.sublinkage.service

import android.content.Context
import android.content.SharedPreferences

import java.util.Locale

import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey.ACCESS_TOKEN
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey.REFRESH_TOKEN
import jp.co.caltaza.apay.sublinkage.sdk.model.Tokens
import jp.co.caltaza.apay.sublinkage.util.EncryptionHelper
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogD

data class SharedPreferencesService(var context: Context) {
    private val PREFERENCES_NAME = "aeon_pay_linkage_sdk_shared_preferences"
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key returns defaultValue. For an encrypted key, a stored value is Base64-decoded
     * and decrypted before it is returned.
     */
    fun getAsString(key: SharedPreferencesKey, defaultValue: String? = null): String? {
        return if (key.isEncrypted) {
            // Locale.ROOT keeps the stored key name the same under any device locale.
            preferences.getString(key.name.lowercase(Locale.ROOT), defaultValue)
                ?.let { encryptionHelper.decrypt(it) }
        } else {
            preferences.getString(key.name.lowercase(Locale.ROOT), defaultValue)
        }
    }

    private fun putEncryptedString(key: SharedPreferencesKey, value: String) {
        val encryptedValue = encryptionHelper.encrypt(value)
        val editor = preferences.edit()
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following read sees the new value.
        editor.putString(key.name.lowercase(Locale.ROOT), encryptedValue).apply()
    }

    fun getAsLong(key: SharedPreferencesKey, defaultValue: Long): Long {
        return preferences.getLong(key.name.lowercase(Locale.ROOT), defaultValue)
    }

    /**
     * Returns null when the key is absent, so callers can tell a missing value from a stored one.
     * The -1 fallback is not reached because contains is checked first.
     */
    fun getAsLong(key: SharedPreferencesKey): Long? {
        return if (preferences.contains(key.name.lowercase(Locale.ROOT)))
            preferences.getLong(key.name.lowercase(Locale.ROOT), -1)
        else null
    }

    fun contains(key: SharedPreferencesKey) = preferences.contains(key.name.lowercase(Locale.ROOT))

    /**
     * True only if both tokens are non-null and each externalAccessToken equals its decrypted
     * stored value. A null token, or nothing stored, gives false.
     */
    fun isSameTokens(newTokens: Tokens): Boolean {
        val previousAccessToken = getAsString(ACCESS_TOKEN)
        val previousRefreshToken = getAsString(REFRESH_TOKEN)

        return newTokens.accessToken?.let { it.externalAccessToken == previousAccessToken } == true &&
                newTokens.refreshToken?.let { it.externalAccessToken == previousRefreshToken } == true
    }

    fun remove(key: SharedPreferencesKey) {
        val editor = preferences.edit()
        editor.remove(key.name.lowercase(Locale.ROOT)).apply()
        apayLinkageLogD("${key.name} is removed")
    }

    fun removeTokens() {
        remove(ACCESS_TOKEN)
        remove(REFRESH_TOKEN)
    }

    fun setAsLong(key: SharedPreferencesKey, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key.name.lowercase(Locale.ROOT), value).apply()
    }

    fun setAsString(key: SharedPreferencesKey, value: String) {
        if (key.isEncrypted) {
            putEncryptedString(key, value)
        } else {
            val editor = preferences.edit()
            editor.putString(key.name.lowercase(Locale.ROOT), value).apply()
        }
    }

    /**
     * Each non-null token is encrypted and written whatever the key's isEncrypted flag says. A
     * null token leaves the previously saved value in place.
     */
    fun setTokens(tokens: Tokens) {
        tokens.accessToken?.let {
            putEncryptedString(ACCESS_TOKEN, it.externalAccessToken)
            apayLinkageLogD("saved access token")
        }
        tokens.refreshToken?.let {
            putEncryptedString(REFRESH_TOKEN, it.externalAccessToken)
            apayLinkageLogD("saved refresh token")
        }
    }

    companion object {
        /**
         * Created on first use of the companion, which also loads the native library, and then
         * shared by every service instance.
         */
        val encryptionHelper = EncryptionHelper()
    }
}
