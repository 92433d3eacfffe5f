/*
 * Stores and reads typed values in one private SharedPreferences file, using each
 * SharedPreferencesKey constant's name lowercased with the root locale as the stored key. Strings
 * for keys whose isEncrypted() is true go through a shared EncryptionHelper, encrypted on write
 * and decrypted on read. Writes use apply(), so they are committed asynchronously.
 */
package jp.co.caltaza.apay.remittance.service

import android.content.Context
import android.content.SharedPreferences
import jp.co.caltaza.apay.remittance.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.remittance.util.EncryptionHelper
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import java.util.Locale

data class SharedPreferencesService(private var context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("aeon_pay_linkage_sdk_shared_preferences", Context.MODE_PRIVATE)

    companion object {
        // Held in the companion, so every service instance uses this one helper.
        val encryptionHelper = EncryptionHelper()
    }

    fun getAsLong(key: SharedPreferencesKey, default: Long): Long {
        return preferences.getLong(key.name.lowercase(Locale.ROOT), default)
    }

    fun getAsLong(key: SharedPreferencesKey): Long? {
        return if (preferences.contains(key.name.lowercase(Locale.ROOT))) {
            // contains() is checked first, so an absent key yields null rather than this -1
            // placeholder.
            preferences.getLong(key.name.lowercase(Locale.ROOT), -1)
        } else {
            null
        }
    }

    fun getAsString(key: SharedPreferencesKey, default: String? = null): String? {
        return if (key.isEncrypted()) {
            // When the key is absent, the default is returned, and a non-null default is also run
            // through decrypt.
            preferences.getString(key.name.lowercase(Locale.ROOT), default)
                ?.let { encryptionHelper.decrypt(it) }
        } else {
            preferences.getString(key.name.lowercase(Locale.ROOT), default)
        }
    }

    fun remove(key: SharedPreferencesKey) {
        preferences.edit().remove(key.name.lowercase(Locale.ROOT)).apply()
        // Logs only the key name, never the removed value.
        apayIRQLogD("${key.name} is removed")
    }

    fun setAsLong(key: SharedPreferencesKey, value: Long) {
        preferences.edit().putLong(key.name.lowercase(Locale.ROOT), value).apply()
    }

    fun setAsString(key: SharedPreferencesKey, value: String) {
        if (key.isEncrypted()) {
            preferences.edit().putString(key.name.lowercase(Locale.ROOT), encryptionHelper.encrypt(value))
                .apply()
        } else {
            preferences.edit().putString(key.name.lowercase(Locale.ROOT), value).apply()
        }
    }
}
