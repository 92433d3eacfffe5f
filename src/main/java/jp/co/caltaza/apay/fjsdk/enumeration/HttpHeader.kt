/*
 * Header names; value holds the exact text sent on requests.
 */
package jp.co.caltaza.apay.fjsdk.enumeration

/**
 * HTTPヘッダ名
 */
enum class HttpHeader(val value: String) {
    USER_AGENT("User-Agent"),
    DEVICE_ID("X-DEVICE-ID"),
    AUTHORIZATION("Authorization"),
}
