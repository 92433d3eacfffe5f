/*
 * Passes the outcome of a whitelist delete request to the wrapped callback of the same result
 * type. The WhitelistDeleteResult, error code and message are not changed, and no state is kept.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.WhitelistDeleteResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class DeleteRemitWhitelistCallback(
    private val callback: IRQAppApiRequestCallback<WhitelistDeleteResult>
) : IRQAppApiRequestCallback<WhitelistDeleteResult> {

    override fun onSuccess(response: WhitelistDeleteResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * Failure and server error stay separate calls, so the caller can still tell them apart.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
