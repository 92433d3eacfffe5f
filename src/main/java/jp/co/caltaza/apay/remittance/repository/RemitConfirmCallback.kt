/*
 * Passes the outcome of a remittance confirmation request straight through to the wrapped
 * callback, one handler to one handler, with the result type unchanged.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class RemitConfirmCallback(
    private val callback: IRQAppApiRequestCallback<RemitConfirmResult>
) : IRQAppApiRequestCallback<RemitConfirmResult> {

    /**
     * Unlike the version check and balance steps, success here starts no further request, so the
     * caller gets the response directly.
     */
    override fun onSuccess(response: RemitConfirmResult) {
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
