/*
 * Decides from the fetched customer data whether the one-time-code page may open. It scans the
 * cards and then either opens the web page or reports a failure code through the parent's
 * callback. For a changeable customer with an expired settlement card, it instead deletes that
 * card and lets ShowOneTimeCodeValueIssuedCallback report the result. Authorization, connection,
 * failure and server errors go straight to the parent's callback.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.R
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.enumeration.ErrorCode
import jp.co.caltaza.apay.sublinkage.enumeration.WebViewUrl
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomerInternal
import jp.co.caltaza.apay.sublinkage.util.apayLogI
import jp.co.caltaza.apay.sublinkage.util.DateUtilsKt

/**
 * カスタマ情報取得・コールバック
 */
internal class ShowOneTimeCodeCustomerCallback(
    val parent: ShowOneTimeCodeCallback
) : SublinkageAppApiRequestCallback<SubApCustomerInternal> {

    override fun onAuthorizationFailure() {
        parent.callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        parent.callback.onConnectionFailure()
    }

    override fun onSuccess(customer: SubApCustomerInternal) {
        var hasValidCard = false
        var expiredCardSequenceNo: Number? = null
        // Only cards whose settlementCardKbn is 1 count; a null value or any other number is
        // skipped.
        for (card in customer.cards) {
            card.settlementCardKbn?.let { settlementCardKbn ->
                if (settlementCardKbn == 1) {
                    // With several expired settlement cards, the last one in list order is kept,
                    // since each overwrites expiredCardSequenceNo.
                    if (DateUtilsKt.isCardExpired(card)) {
                        expiredCardSequenceNo = card.sequenceNo
                    }
                    // This is set for expired cards too, so it means that a settlement card
                    // exists; expiry is tracked separately.
                    hasValidCard = true
                }
            }
        }

        // 今表示可能なバリューカードがない場合
        if (!hasValidCard || expiredCardSequenceNo != null) {
            // カスタマ変更可能な場合
            if (customer.isCustomerChangeable) {
                // 有効期限切れカードが存在する場合
                expiredCardSequenceNo?.toLong()?.let { seqNo ->
                    parent.client.deleteLinkageAppCard(
                        sequenceNo = seqNo,
                        callback = ShowOneTimeCodeValueIssuedCallback(this, customer)
                    )
                } ?: run {
                    // This is reached only when no settlement card exists, because an expired one
                    // would have taken the deletion branch.
                    if (customer.isValueIssued) {
                        parent.callback.onFailure(
                            ErrorCode.VALID_CREDIT_CARD_NOT_FOUND.value,
                            parent.client.applicationContext.getString(R.string.sublinkage_message_valid_credit_card_not_found)
                        )
                    } else {
                        parent.callback.onFailure(
                            ErrorCode.VALUE_NOT_ISSUED_S1004.value,
                            parent.client.applicationContext.getString(R.string.sublinkage_value_not_issued_s1004)
                        )
                    }
                }
            }
            // カスタマ変更不可の場合
            else {
                // Every customer that cannot be changed gets this code, whether the settlement
                // card is missing or expired.
                parent.callback.onFailure(
                    ErrorCode.RECOMMEND_AEON_APP.value,
                    parent.client.applicationContext.getString(R.string.sublinkage_message_recommend_aeon_app)
                )
            }
        } else {
            // Example: a single settlement card that has not expired leaves hasValidCard true and
            // expiredCardSequenceNo null, so the flow lands here.
            val url =
                parent.client.baseUrl + WebViewUrl.ONE_TIME_CODE.url
            apayLogI("#showOneTimeCode : $url")
            // Even with a usable card, an unissued value still ends in the S1003 failure instead
            // of the page.
            if (customer.isValueIssued) {
                parent.client.openWebViewPage(
                    url,
                    parent.pageCallback
                )
            } else {
                parent.callback.onFailure(
                    ErrorCode.VALUE_NOT_ISSUED_S1003.value,
                    parent.client.applicationContext.getString(R.string.sublinkage_value_not_issued_s1003)
                )
            }
        }
    }

    override fun onFailure(errorCode: String, message: String) {
        parent.callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        parent.callback.onServerError(errorCode, message)
    }
}
