/*
 * Forwards each result of a remittance cancel request to the wrapped callback unchanged. Success
 * carries only Unit, so callers learn nothing beyond which of the five outcomes occurred.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class CancelRemittanceCallback(
    private val callback: IRQAppApiRequestCallback<Unit>
) : IRQAppApiRequestCallback<Unit> {
    /**
     * There is no payload to convert, so success is relayed as is.
     */
    override fun onSuccess(response: Unit) {
        callback.onSuccess(response)
    }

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
}
