/*
 * Holds one bill payment's details: payee name, amounts, charges, tax, barcode text, card digits
 * and flags for payment options and views.
 */
package jp.co.caltaza.apay.remittance.model

/**
 * Every field has a default, so an instance can start empty; only totalAmount, billBarCodeString
 * and the flags reject null.
 */
data class BillpaymentInfoResult(
    var displayCorporationName: String? = "",
    var totalAmount: Int = 0,
    var billingDateInfo: String? = "",
    var faceAmount: Int? = 0,
    var commissionDescription: String? = "",
    var commissionName: String? = "",
    var handlingCharge1: Int? = 0,
    var handlingCharge2: Int? = 0,
    var taxAmount: Int? = 0,
    var billBarCodeString: String = "",
    var cardNoLastFour: String? = "",
    var isCustomerCreditCardPaymentFlg: Boolean = false,
    var isCustomerChargePaymentFlg: Boolean = false,
    var isChargePaymentTabFlg: Boolean = false,
    var isCreditCardPaymentTabFlg: Boolean = false,
    var isPaymentNoteViewFlg: Boolean = false
)
