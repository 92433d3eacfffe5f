/*
 * Relays each outcome of a remittance execution to the wrapped callback. The RemitExecuteResult or
 * the error code and message pass through unchanged, and the class keeps no state of its own.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class DoExecuteRemitCallback(
    private val callback: IRQAppApiRequestCallback<RemitExecuteResult>
) : IRQAppApiRequestCallback<RemitExecuteResult> {
    override fun onSuccess(response: RemitExecuteResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * Both strings are passed on as received, with no check for empty values.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
