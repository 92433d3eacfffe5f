/*
 * Wraps one immutable, nullable count, with equality and copy from the data class.
 */
package jp.co.caltaza.apay.remittance.model

data class SubApConfirmRecipientWaitRemit(
    val recipientWaitRemitCnt: Int?
)
