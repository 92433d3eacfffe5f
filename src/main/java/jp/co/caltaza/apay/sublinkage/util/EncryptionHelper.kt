/*
 * Encrypts and decrypts strings with AES in CBC mode, using key and IV strings fetched from a
 * native library, and hashes strings with SHA-256. Two key pairs are read once when a helper is
 * built. One pair serves stored values, whose output is standard Base64; the other serves
 * application keys, whose output is URL-safe Base64 without padding. All cipher work goes through
 * doCipher.
 */
package jp.co.caltaza.apay.sublinkage.util

import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionHelper {
    // Loads the 'native-lib-apay-sdk-aw' library each time a helper is created.
    init {
        System.loadLibrary("native-lib-apay-sdk-aw")
    }

    /**
     * Kotlin runs the init block and these initializers in declaration order, so the library is
     * loaded before the external getters are called.
     */
    private val secret = getSecret()
    private val iv = getIV()
    private val secretApplicationKey = getSecretApplicationKey()
    private val ivApplicationKey = getIVApplicationKey()

    companion object {
        private const val algorithm = "AES"
        private const val algorithmSha256 = "SHA-256"
        private const val transformation = "AES/CBC/PKCS5Padding"
    }

    /**
     * Key and IV strings become UTF-8 bytes. AES needs a 16, 24 or 32 byte key and CBC a 16 byte
     * IV, otherwise init throws. A new Cipher is made per call, so no state carries over between
     * calls.
     */
    private fun doCipher(mode: Int, key: String, iv : String, byteArray: ByteArray) : ByteArray {
        val keySpec = SecretKeySpec(key.toByteArray(), algorithm)
        val ivSpec = IvParameterSpec(iv.toByteArray())
        val cipher = Cipher.getInstance(transformation)
        cipher.init(mode, keySpec, ivSpec)
        return cipher.doFinal(byteArray)
    }

    /**
     * Input must be NO_WRAP Base64 of ciphertext made with the same key pair, otherwise decoding
     * or padding checks throw.
     */
    fun decrypt(encryptedValue: String): String {
        val byteArray = Base64.decode(encryptedValue, Base64.NO_WRAP)
        return doCipher(Cipher.DECRYPT_MODE, secret, iv, byteArray).toString(Charsets.UTF_8)
    }

    fun encrypt(value: String): String {
        val byteArray = value.toByteArray()
        return Base64.encodeToString(doCipher(Cipher.ENCRYPT_MODE, secret, iv, byteArray), Base64.NO_WRAP)
    }

    fun encryptApplicationKey(value: String): String {
        val byteArray = value.toByteArray()
        return Base64.encodeToString(doCipher(Cipher.ENCRYPT_MODE, secretApplicationKey, ivApplicationKey, byteArray), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * Returns 64 lowercase hex characters, two per digest byte. A byte of -1 formats as "ff"
     * because Byte values are printed unsigned.
     */
    fun encryptInSha256(value: String): String {
        val bytes = MessageDigest.getInstance(algorithmSha256).digest(value.toByteArray())
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * A native method that is implemented by the 'native-lib-apay-sdk-aw' native library,
     * which is packaged with this application.
     */
    external fun getSecret(): String
    external fun getIV(): String
    external fun getSecretApplicationKey(): String
    external fun getIVApplicationKey(): String
}
