/*
 * Bundles a trade id and token with the identity and contact of its merchant.
 */
package jp.co.caltaza.apay.sublinkage.model

data class MpmMerchantInfo(val tradeId : Long,
                           val tradeToken :String,
                           val merchantId : String,
                           val merchantName : String,
                           val merchantPhoneNo : String?)
