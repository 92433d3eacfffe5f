/*
 * Stores SDK settings and tokens in one private SharedPreferences file, keyed by the lowercased
 * enum name; for example, ACCESS_TOKEN is stored as access_token. String keys flagged isEncrypted
 * are encrypted on write and decrypted on read through one EncryptionHelper shared by all
 * instances. Long values are stored as plain values. Writes use apply, which updates memory at
 * once and disk later, so a read right after a write sees the new value.
 */
package jp.co.caltaza.apay.client.service

import android.content.Context
import android.content.SharedPreferences
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.util.EncryptionHelper
import jp.co.caltaza.apay.client.util.apayLogD
import org.openapitools.client.model.Tokens

data class SharedPreferencesService(var context: Context) {

    companion object {
        val encryptionHelper = EncryptionHelper()
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences("aeon_pay_linkage_sdk_shared_preferences", Context.MODE_PRIVATE)

    fun getAsString(key: SharedPreferencesKey, defaultValue: String? = null): String? {
        return if (key.isEncrypted) {
            preferences.getString(key.name.lowercase(), defaultValue)
                ?.let { encryptionHelper.decrypt(it) }
        } else {
            preferences.getString(key.name.lowercase(), defaultValue)
        }
    }

    private fun putEncrypted(key: SharedPreferencesKey, value: String) {
        val encryptedValue = encryptionHelper.encrypt(value)
        apply {
            preferences.edit()
                .putString(key.name.lowercase(), encryptedValue)
                .apply()
        }
    }

    fun getAsLong(key: SharedPreferencesKey, defaultValue: Long): Long {
        return preferences.getLong(key.name.lowercase(), defaultValue)
    }

    /**
     * Unlike the overload that takes a default, this reports an absent key as null rather than a
     * fallback value.
     */
    fun getAsLong(key: SharedPreferencesKey): Long? {
        return if (preferences.contains(key.name.lowercase())) {
            preferences.getLong(key.name.lowercase(), -1)
        } else null
    }

    /**
     * Compares the decrypted stored values with the new plain tokens. Throws NullPointerException
     * if either token in newTokens, or its token field, is null. Returns false when nothing is
     * stored yet.
     */
    fun isSameTokens(newTokens: Tokens): Boolean {
        val accessToken = getAsString(SharedPreferencesKey.ACCESS_TOKEN)
        val refreshToken = getAsString(SharedPreferencesKey.REFRESH_TOKEN)

        return newTokens.accessToken!!.token == accessToken
                && newTokens.refreshToken!!.token == refreshToken
    }

    fun remove(key: SharedPreferencesKey) {
        apply {
            preferences.edit()
                .remove(key.name.lowercase())
                .apply()
        }
        // Logs the enum name, for example "ACCESS_TOKEN is removed".
        key.name.plus(" is removed").apply(::apayLogD)
    }

    fun removeTokens() {
        remove(SharedPreferencesKey.ACCESS_TOKEN)
        remove(SharedPreferencesKey.REFRESH_TOKEN)
    }

    fun setAsLong(key: SharedPreferencesKey, value: Long) {
        preferences.edit()
            .putLong(key.name.lowercase(), value)
            .apply()
    }

    fun setAsString(key: SharedPreferencesKey, value: String) {
        if (key.isEncrypted) {
            putEncrypted(key, value)
        } else {
            preferences.edit()
                .putString(key.name.lowercase(), value)
                .apply()
        }
    }

    /**
     * Each token is written only when present, so a missing refresh token keeps the one stored
     * before. Both are always encrypted.
     */
    fun setTokens(tokens: Tokens) {
        // Save tokens
        tokens.accessToken?.let {
            putEncrypted(SharedPreferencesKey.ACCESS_TOKEN, it.token!!)
            apayLogD("saved access token")
        }
        tokens.refreshToken?.let {
            putEncrypted(SharedPreferencesKey.REFRESH_TOKEN, it.token!!)
            apayLogD("saved refresh token")
        }
    }
}
