/*
 * Encodes a string's UTF-8 bytes as single-line URL-safe Base64, keeping padding.
 */
package jp.co.caltaza.apay.client.util

import android.util.Base64

class Base64Codec {
    fun encodeToString(value: String): String {
        return Base64.encodeToString(value.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
