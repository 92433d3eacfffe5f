/*
 * Wraps a callback for an accept confirmation call and hands it every outcome exactly as received:
 * the AcceptConfirmResult on success, and the error code and message on failure or server error.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AcceptConfirmResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class ConfirmAcceptCallback(
    private val callback: IRQAppApiRequestCallback<AcceptConfirmResult>
): IRQAppApiRequestCallback<AcceptConfirmResult> {
    override fun onSuccess(response: AcceptConfirmResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * Arguments keep their order, error code first and message second.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
