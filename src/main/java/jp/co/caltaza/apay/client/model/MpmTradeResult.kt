package jp.co.caltaza.apay.client.model

/**
 * MPM Trade Result
 *
 * @property tradeId                Trade ID
 * @property tradeDate              Trade date/time
 * @property tradeNo                Trade number
 * @property tradeStatusCode        Trade status
 * @property settlementAmount       Settlement Amount
 * @property merchantName           Merchant name
 */
data class MpmTradeResult(
    val tradeId: Long?, val tradeDate: String?, val tradeNo: String?,
    val tradeStatusCode: String, val settlementAmount: Int?, val merchantName: String?
)
