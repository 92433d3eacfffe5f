package jp.co.caltaza.apay.client.util

// Logging is disabled: these functions intentionally do nothing.

fun apayLogV(msg: String?) {
}

fun apayLogD(msg: String?) {
}

fun apayLogI(msg: String?) {
}

fun apayLogW(msg: String?) {
}

fun apayLogE(msg: String?) {
}
