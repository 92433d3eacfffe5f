/*
 * Converts strings to and from URL-safe Base64 without line breaks, using UTF-8 bytes in both
 * directions.
 */
package jp.co.caltaza.apay.remittance.util

import android.util.Base64

class Base64Codec {
    private val flags = Base64.URL_SAFE or Base64.NO_WRAP
    fun decode(value: String): String {
        val bytes = Base64.decode(value.toByteArray(), flags)
        return String(bytes, Charsets.UTF_8)
    }

    fun encodeToString(value: String): String {
        return Base64.encodeToString(value.toByteArray(), flags)
    }

}
