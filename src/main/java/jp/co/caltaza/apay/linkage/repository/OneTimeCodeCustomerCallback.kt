/*
 * Decides what to do with a customer fetched for one-time-code display. If a settlement card
 * exists and none is expired, it opens the one-time-code web page. If the customer is changeable,
 * it deletes the expired settlement card through DeleteLinkageAppCardCallback, or fails when no
 * settlement card exists. Otherwise it reports a failure. Errors from the fetch are forwarded
 * unchanged to the Unit callback.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.R
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback
import jp.co.caltaza.apay.linkage.enumeration.ErrorCode
import jp.co.caltaza.apay.linkage.enumeration.WebViewUrl
import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer
import jp.co.caltaza.apay.linkage.util.apayLogI
import jp.co.caltaza.apay.linkage.util.isCardExpired

internal class OneTimeCodeCustomerCallback(
    private val client: SelmeViaServerClientImpl,
    private val pageEventCallback: ApPageEventCallback,
    private val callback: ApApiRequestCallback<Unit>
) : ApApiRequestCallback<ApCustomer> {

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }

    override fun onSuccess(customer: ApCustomer) {
        // Check the settlement card
        var settlementCardExists = false
        // If several cards with settlementCardKbn 1 are expired, the last one in list order is
        // kept.
        var expiredCardSeqNo: Number? = null
        customer.cards.forEach { card ->
            if (card.settlementCardKbn == 1) {
                settlementCardExists = true
                if (isCardExpired(card)) {
                    expiredCardSeqNo = card.sequenceNo
                }
            }
        }
        when {
            // For example, one card with settlementCardKbn 1 that is not expired leads here. On
            // this path the Unit callback is not called; results go to pageEventCallback instead.
            settlementCardExists && expiredCardSeqNo == null -> {
                val settlementWebUrl = client.baseUrl + WebViewUrl.ONE_TIME_CODE.url
                apayLogI("#showOneTimeCode : $settlementWebUrl")
                client.startWebViewActivity(settlementWebUrl, pageEventCallback)
            }
            // Reached when there is no settlement card, or when one is expired. With no settlement
            // card, expiredCardSeqNo stays null and the not-found failure is reported.
            customer.isCustomerChangeable -> {
                expiredCardSeqNo?.let { deleteCardSeqNo ->
                    // Delete linkage app card
                    client.deleteLinkageAppCard(
                        deleteCardSeqNo.toLong(),
                        DeleteLinkageAppCardCallback(callback, client)
                    )
                } ?: callback.onFailure(
                    ErrorCode.VALID_CREDIT_CARD_NOT_FOUND.value,
                    client.appContext.getString(R.string.message_valid_credit_card_not_found)
                )
            }
            else -> {
                // Covers a customer who is not changeable and has no settlement card, or has an
                // expired one.
                callback.onFailure(
                    ErrorCode.RECOMMEND_AEON_APP.value,
                    client.appContext.getString(R.string.message_recommend_aeon_app)
                )
            }
        }
    }
}
