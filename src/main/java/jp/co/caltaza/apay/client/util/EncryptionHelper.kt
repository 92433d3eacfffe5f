/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The key and IV strings
 * are fetched from a native library when the object is built. There are two key pairs: one for
 * general values and one for the application key.
 */
package jp.co.caltaza.apay.client.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC with the key and IV of the 'native-lib-apay-sdk' library (the same ones the other SDKs
 * sharing the prefs file use).
 */
class EncryptionHelper {
    /**
     * The library must load before the property initializers below call the external functions,
     * and Kotlin runs them in declaration order.
     */
    init {
        System.loadLibrary("native-lib-apay-sdk")
    }

    private val secret = getSecret()
    private val iv = getIV()
    private val secretApplicationKey = getSecretApplicationKey()
    private val ivApplicationKey = getIVApplicationKey()

    private fun doCipher(mode: Int, key: String, iv: String, byteArray: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Each call builds a new Cipher, and the key and IV are the raw bytes of the strings.
        cipher.init(mode, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        return cipher.doFinal(byteArray)
    }

    fun decrypt(encryptedValue: String): String {
        return doCipher(Cipher.DECRYPT_MODE, secret, iv, Base64.decode(encryptedValue, Base64.NO_WRAP)).toString(Charsets.UTF_8)
    }

    fun encrypt(value: String): String {
        return Base64.encodeToString(doCipher(Cipher.ENCRYPT_MODE, secret, iv, value.toByteArray()), Base64.NO_WRAP)
    }

    fun encryptApplicationKey(value: String): String {
        // The output is URL-safe, with no padding and no line breaks.
        return Base64.encodeToString(doCipher(Cipher.ENCRYPT_MODE, secretApplicationKey, ivApplicationKey, value.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    external fun getSecret(): String
    external fun getIV(): String
    external fun getSecretApplicationKey(): String
    external fun getIVApplicationKey(): String
}
