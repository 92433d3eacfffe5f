/*
 * Encrypts and decrypts strings with AES-CBC and PKCS5 padding, using key and IV strings returned
 * by native functions. Two key/IV pairs are read once, when the object is constructed. One pair
 * serves encrypt and decrypt, and the other serves only encryptApplicationKey. Every path goes
 * through the shared crypt routine and differs only in the pair and the Base64 flags it uses.
 */
package jp.co.caltaza.apay.fjsdk.util

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class EncryptionHelper {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block must
     * stay above the external calls below or they cannot bind.
     */
    init {
        System.loadLibrary("native-lib-fj-sdk")
    }

    companion object {
        const val algorithm = "AES"
        const val transformation = "AES/CBC/PKCS5Padding"

        /**
         * The key and IV are the UTF-8 bytes of their strings. cipher.init throws unless the key
         * is 16, 24 or 32 bytes and the IV is 16 bytes.
         */
        private fun crypt(cryptMode: Int, secretKey: String, iv: String, value: ByteArray): ByteArray {
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(charset = Charsets.UTF_8), algorithm)
            val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset = Charsets.UTF_8))
            val cipher = Cipher.getInstance(transformation)
            cipher.init(cryptMode, secretKeySpec, ivParameterSpec)

            return cipher.doFinal(value)
        }
    }

    private val secret: String = getSecret()
    private external fun getSecret(): String
    private val iv: String = getIV()
    private external fun getIV(): String

    private val secretApplicationKey: String = getSecretApplicationKey()
    private external fun getSecretApplicationKey(): String
    private val ivApplicationKey: String = getIVApplicationKey()
    private external fun getIVApplicationKey(): String

    /**
     * 文字列を暗号化する
     * @param value 暗号化する文字列
     * @return 暗号化後の文字列
     */
    fun encrypt(value: String): String =
        Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, secret, iv, value.toByteArray()), Base64.NO_WRAP)

    /**
     * 文字列を復号化する
     * @param encryptedValue 復号化する文字列
     * @return 復号化後の文字列
     */
    fun decrypt(encryptedValue: String): String =
        crypt(
            Cipher.DECRYPT_MODE,
            secret,
            iv,
            Base64.decode(encryptedValue, Base64.NO_WRAP)
        ).toString(charset = Charsets.UTF_8)

    /**
     * Uses the separate application key pair and URL-safe, unpadded Base64, so its output differs
     * from encrypt for the same input.
     */
    fun encryptApplicationKey(value: String): String =
        Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, secretApplicationKey, ivApplicationKey, value.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
