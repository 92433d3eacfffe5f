/*
 * Reports the outcome after the expired settlement card has been deleted. A successful deletion
 * still ends in onFailure. The code is VALID_CREDIT_CARD_NOT_FOUND when the customer's value is
 * issued, and VALUE_NOT_ISSUED_S1004 otherwise. These are the same codes the customer callback
 * uses when no settlement card exists. Errors from the deletion request are passed unchanged to
 * the parent's callback.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.R
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.enumeration.ErrorCode
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomerInternal

/**
 * 有効期限切れカード削除・コールバック
 */
internal class ShowOneTimeCodeValueIssuedCallback(
    private val outer: ShowOneTimeCodeCustomerCallback,
    private val customer: SubApCustomerInternal
) : SublinkageAppApiRequestCallback<Unit> {

    override fun onAuthorizationFailure() {
        outer.parent.callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        outer.parent.callback.onConnectionFailure()
    }

    override fun onSuccess(response: Unit) {
        // customer is the object fetched before the deletion and is not fetched again, so this
        // flag reflects that earlier response.
        if (customer.isValueIssued) {
            outer.parent.callback.onFailure(
                ErrorCode.VALID_CREDIT_CARD_NOT_FOUND.value,
                outer.parent.client.applicationContext.getString(R.string.sublinkage_message_valid_credit_card_not_found)
            )
        } else {
            outer.parent.callback.onFailure(
                ErrorCode.VALUE_NOT_ISSUED_S1004.value,
                outer.parent.client.applicationContext.getString(R.string.sublinkage_value_not_issued_s1004)
            )
        }
    }

    override fun onFailure(errorCode: String, message: String) {
        outer.parent.callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        outer.parent.callback.onServerError(errorCode, message)
    }

    override fun onSdkVersionDisabled() {
        outer.parent.callback.onSdkVersionDisabled()
    }
}
