package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Relays each decline outcome to the wrapped callback without change. The response is delivered as
 * the same Unit instance it arrived as.
 */
class DeclineAcceptCallback(
    private val callback: IRQAppApiRequestCallback<Unit>
): IRQAppApiRequestCallback<Unit> {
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
