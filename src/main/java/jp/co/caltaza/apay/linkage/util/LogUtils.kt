package jp.co.caltaza.apay.linkage.util

import com.google.gson.Gson
import jp.co.caltaza.apay.linkage.sdk.model.ApCard
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappTokens
import org.openapitools.client.model.Tokens
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// Logging is disabled: these functions intentionally do nothing.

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

/** Timeout in seconds that RequestHeaderInterceptor applies to the next SDK-A request. */
var varLinkageApiTimeoutSeconds = 15

/** The login/refresh answer in the core client's token form (same JSON shape). */
fun convertTokensLinkage2Client(tokens: LinkageappTokens, gson: Gson): Tokens =
    gson.fromJson(gson.toJson(tokens), Tokens::class.java)

/** A card (expiry MMyy) is expired once its month lies before the current month in Japan time. */
fun isCardExpired(card: ApCard): Boolean {
    val zone = TimeZone.getTimeZone("Asia/Tokyo")
    val expiry = Calendar.getInstance(zone).apply {
        time = SimpleDateFormat("MMyy", Locale.JAPAN).also { it.timeZone = zone }.parse(card.cardExpiration)!!
    }
    val now = Calendar.getInstance(zone)
    return expiry.get(Calendar.YEAR) * 12 + expiry.get(Calendar.MONTH) < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)
}
