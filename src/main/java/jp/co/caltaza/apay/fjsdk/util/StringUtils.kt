/*
 * Small string helpers: cookie-value escaping, a Tokyo-time timestamp, uppercase hex SHA-256, and
 * an access-token hash built on that digest.
 */
package jp.co.caltaza.apay.fjsdk.util

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun replaceCookieValue(arg: String): String {
    // Only commas, spaces and semicolons are escaped, and a literal percent sign passes through
    // unchanged.
    arg.replace(",", "%2c").replace(" ", "%20").replace(";", "%3b").also {
        return it
    }
}

internal fun getTime(): String {
    with(SimpleDateFormat("yyyyMMddHHmmssSSS")) {
        timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        return@getTime format(Date())
    }
}

internal fun sha256(input : String): String {
    val bytes = MessageDigest
        .getInstance("SHA-256")
        .digest(input.toByteArray())
    val result = StringBuilder(bytes.size * 2)

    bytes.forEach {
        it.toInt().let { num ->
            val firstIndex = num and 0xF0 shr 4
            val secondIndex = num and 0x0F
            result.append("0123456789ABCDEF"[firstIndex])
            result.append("0123456789ABCDEF"[secondIndex])
        }
    }

    return result.toString()
}

internal fun getHushAccessToken(accessToken: String, hushStrings: String): String {
    val beforeHash = accessToken + "|" + hushStrings + "|SelmeVia"
    apayLogI("#hash前: $accessToken|$hushStrings|SelmeVia")
    sha256(beforeHash).lowercase(Locale.ROOT).also {
        apayLogI("#hash後: $it")
    }
    // Returns 64 lowercase hex characters.
    return sha256(beforeHash).lowercase(Locale.ROOT)
}
