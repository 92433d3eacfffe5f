package jp.co.caltaza.apay.fjsdk.util

// Logging is disabled: these functions intentionally do nothing.

internal fun apayLogV(msg: String) {
}

internal fun apayLogD(msg: String) {
}

internal fun apayLogI(msg: String) {
}

internal fun apayLogW(msg: String) {
}

internal fun apayLogE(msg: String) {
}

internal val LOG_TAG = "FujitsuClient"
