/*
 * Relays each of the five handled outcomes of a whitelist registration request to the wrapped
 * callback without change. The success, authorization, connection, failure and server error paths
 * stay separate, so the caller can tell them apart.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.WhitelistRegisterResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class RegisterWhiteListCallback(
    private val callback: IRQAppApiRequestCallback<WhitelistRegisterResult>
) : IRQAppApiRequestCallback<WhitelistRegisterResult> {

    override fun onSuccess(response: WhitelistRegisterResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * errorCode and message are passed on in the order they arrive, and neither is mapped or
     * rewritten.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
