/*
 * Holds four string values describing an EC payment request.
 */
package jp.co.caltaza.apay.linkage.model

data class ApEcPaymentParams(
    val paymentMethod: String,
    val gwTradeToken: String,
    val launchedBy: String,
    val usePoint: String
)
