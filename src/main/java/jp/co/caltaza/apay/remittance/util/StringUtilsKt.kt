/*
 * Holds string helpers: one percent-escapes commas, spaces and semicolons for cookie values. The
 * other builds a time-stamped key from a mobile number, a fixed marker and an encrypted tail.
 */
package jp.co.caltaza.apay.remittance.util

import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

fun replaceCookieValue(arg: String): String{
    // No replacement adds a character that a later step replaces, so "a b;c" becomes "a%20b%3bc".
    return arg.replace(",", "%2c")
        .replace(" ", "%20")
        .replace(";", "%3b")
}

fun getApplicationKey(mobileNumber: String?): String{
    mobileNumber?.let {
        val encryptHelper = EncryptionHelper()
        //① [顧客のモバイル番号の先頭12桁]~[selmevia]~[現在時刻YYYYMMDDHHMMSSSSS]
        val currentDate = Date()
        val dateFormat = SimpleDateFormat(
            "yyyyMMddHHmmssSSS"
        )
        // The timestamp is always Tokyo time and 17 digits long.
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        val time = dateFormat.format(currentDate)
        // substring(0..11) takes the first 12 characters, and a shorter number throws
        // StringIndexOutOfBoundsException.
        val wholeString = it.substring(0..11) + "selmevia" + time
        //② アプリで①を暗号化
        val encryptStr = encryptHelper.encryptApplicationKey(wholeString)
        //③ selmevia|[現在時刻]|[②の暗号化文字列の後ろ8桁の文字列]
        val last8Char = encryptStr.substring(encryptStr.length - 8..encryptStr.length - 1)
        apayIRQLogD("getApplicationKey / $time")
        return "selmevia|$time|$last8Char"
    } ?: return ""
}
