/*
 * Result of a trade, in which only the status code is never null.
 */
package jp.co.caltaza.apay.sublinkage.model

data class MpmTradeResult(
    val tradeId : Long?,
    val tradeDate : String?,
    val tradeNo : String?,
    val tradeStatusCode : String,
    val settlementAmount : Int?,
    val merchantName : String?
)
