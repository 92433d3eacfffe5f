/*
 * Relays the outcome of a linkage-app card delete request to another callback. Every error method
 * forwards its arguments unchanged. A success is turned into a VALID_CREDIT_CARD_NOT_FOUND
 * failure, and the message comes from the client's application context.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.R
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.enumeration.ErrorCode

internal class DeleteLinkageAppCardCallback(
    private val callback: ApApiRequestCallback<Unit>,
    private val client: SelmeViaServerClientImpl
) : ApApiRequestCallback<Unit> {

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onSdkVersionDisabled() {
        callback.onSdkVersionDisabled()
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }

    /**
     * Success is never passed on. After the delete, the wrapped callback always ends in onFailure,
     * so no caller sees a successful result from this path.
     */
    override fun onSuccess(response: Unit) {
        callback.onFailure(
            ErrorCode.VALID_CREDIT_CARD_NOT_FOUND.value,
            client.appContext.getString(R.string.message_valid_credit_card_not_found)
        )
    }
}
