package jp.co.caltaza.apay.client.model

/**
 * MPM Merchant Info
 *
 * @property tradeId        Trade ID
 * @property tradeToken     Trade token
 * @property merchantId     Merchant ID
 * @property merchantName   Merchant name
 * @property merchantPhoneNo    Merchant phone number
 */
data class MpmMerchantInfo(
    val tradeId: Long,
    val tradeToken: String,
    val merchantId: String,
    val merchantName: String,
    val merchantPhoneNo: String?
)
