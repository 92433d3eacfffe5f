package jp.co.caltaza.apay.sublinkage.util

// SDK-B's log functions; logging is disabled, as in the other SDKs: these do nothing.

fun apayLinkageLogV(msg: String?) {
}

fun apayLinkageLogD(msg: String?) {
}

fun apayLogI(msg: String?) {
}

fun apayLinkageLogW(msg: String?) {
}

fun apayLinkageLogE(msg: String?) {
}
