/*
 * Holds shared client values: device model and OS release strings, mutable API timeout settings,
 * fixed user-facing error messages, a cookie-value escape and the application key builder. All of
 * these are top-level, so the device values are read once from Build when the file's class is
 * first loaded.
 */
package jp.co.caltaza.apay.client.util

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

val deviceName: String = Build.MODEL.toString()
val devicePlatform = "Android/" + Build.VERSION.RELEASE
val wsUserAgent = "$devicePlatform WalletStationClient"
val wsWalletOs = "Android"
val wsWalletOsVer: String = Build.VERSION.RELEASE
val wsWalletOsLevel = Build.VERSION.SDK_INT.toString()

// AP and WS timeouts in seconds; the var* values are the ones the interceptors apply per request.
var varApApiTimeoutSeconds = 15
var varWsApiTimeoutSeconds = 30
var wsApiTimeoutSeconds = 30
var wsTradeApiTimeoutSeconds = 30
var wsTradeStatusApiTimeoutSeconds = 30

const val messageInternalServerError = "エラーが発生しました。しばらくたってから再度お試しください。"
const val messageOnValidationFailure = "入力チェックエラー"
const val messageServerErrorOverLoad = "ただいまシステムメンテナンス中です。申し訳ございませんが、しばらくしてからのご利用をお願い致します。"
const val messageServerErrorOverLoadCdn = "現在ご利用いただけません。"
const val messageWsAuthorizationTokenNotExists = "WS認証情報が存在しません。"
const val messageWsIllegalServerResponse = "WSシステム内部エラーが発生しました。"
const val messageWsPaymentMethodIdNotExists = "WSユーザ登録を再実施してください。"
const val messageWsTokenRefreshFailure = "認証に失敗しました。ログインし直してください。"

/**
 * Escapes comma, space and semicolon as percent codes; for example a b;c becomes a%20b%3bc, while
 * a percent sign passes through unchanged.
 */
fun String.replaceCookieValue(): String {
    return replace(",", "%2c")
        .replace(" ", "%20")
        .replace(";", "%3b")
}

/**
 * "selmevia|time|last 8 chars of the encrypted (first 12 chars of id + selmevia + time)"; "" for null.
 */
fun getApplicationKey(id: String?): String {
    id ?: return ""
    val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
    val time = dateFormat.format(Date())
    // The id must have at least 12 characters, or substring throws; the timestamp is 17 digits of
    // Tokyo time down to milliseconds.
    val encryptStr = EncryptionHelper().encryptApplicationKey(id.substring(0..11) + "selmevia" + time)
    return "selmevia|$time|${encryptStr.takeLast(8)}"
}
