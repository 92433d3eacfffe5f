/*
 * Base64-encodes and decodes strings through their UTF-8 bytes.
 */
package jp.co.caltaza.apay.fjsdk.util

import android.util.Base64

internal class Base64Codec {
    /**
     * URL_SAFE uses - and _ instead of + and /, and NO_WRAP leaves out line breaks.
     */
    private val flags: Int = Base64.URL_SAFE or Base64.NO_WRAP

    fun encodeToString(value: String): String =
        Base64.encodeToString(value.toByteArray(charset = Charsets.UTF_8), flags)

    fun decode(value: String): String =
        String(Base64.decode(value.toByteArray(), flags), charset = Charsets.UTF_8)
}
