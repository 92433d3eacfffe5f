/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, using key and IV strings that the
 * native library returns at construction. One key pair serves encrypt and decrypt with standard
 * unwrapped Base64. A second pair serves encryptApplicationKey, whose output is URL-safe unpadded
 * Base64. encryptInSha256 returns a lowercase hex SHA-256 digest.
 */
package jp.co.caltaza.apay.remittance.util

import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionHelper {

    companion object {
        const val algorithm = "AES"
        const val algorithmSha256 = "SHA-256"
        const val transformation = "AES/CBC/PKCS5Padding"
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the library is
     * loaded before the native getters below are called.
     */
    init {
        System.loadLibrary("native-lib-remittance-sdk-aw")
    }

    external fun getSecret(): String
    external fun getIV(): String
    external fun getSecretApplicationKey(): String
    external fun getIVApplicationKey(): String

    private val secret: String = getSecret()
    private val iv: String = getIV()
    private val secretApplicationKey: String = getSecretApplicationKey()
    private val applicationKeyIv: String = getIVApplicationKey()

    /**
     * The key bytes must be 16, 24 or 32 long and the IV bytes 16, otherwise cipher.init throws.
     */
    private fun crypt(encryptMode: Int, secret: String, iv: String, tbc: ByteArray): ByteArray {
        val key =
            SecretKeySpec(secret.toByteArray(), algorithm)
        val ivSpec = IvParameterSpec(iv.toByteArray())
        val cipher = Cipher.getInstance(transformation)
        cipher.init(encryptMode, key, ivSpec)
        return cipher.doFinal(tbc)
    }

    fun decrypt(encryptedValue: String): String {
        val tbd = Base64.decode(encryptedValue, Base64.NO_WRAP)
        // The decrypted bytes are read back as UTF-8.
        return String(crypt(Cipher.DECRYPT_MODE, secret, iv, tbd))
    }

    fun encrypt(value: String): String {
        val tbc = value.toByteArray()
        return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, secret, iv, tbc), Base64.NO_WRAP)
    }

    fun encryptApplicationKey(value: String): String {
        val tbc = value.toByteArray()
        // PKCS5 padding rounds a 20-byte input up to 32 bytes, which becomes 43 characters without
        // padding.
        return Base64.encodeToString(
            crypt(Cipher.ENCRYPT_MODE, secretApplicationKey, applicationKeyIv, tbc),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
    }

    fun encryptInSha256(value: String): String {
        val digester = MessageDigest.getInstance(algorithmSha256)
        val shaBytes = digester.digest(value.toByteArray())
        // Java formats a negative byte with %x as unsigned, so each byte gives two digits and the
        // result is always 64 characters.
        return shaBytes.joinToString(separator = "") { String.format("%02x", it) }
    }

}
