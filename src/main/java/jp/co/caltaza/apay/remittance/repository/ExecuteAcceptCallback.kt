/*
 * Passes each outcome of an accept-execute request straight to the wrapped callback with the same
 * arguments. It holds no state beyond that reference.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Only five outcomes are overridden. Phone-number mismatch and token validation fall to the
 * interface's default bodies, so the wrapped callback never hears of them through this wrapper.
 */
internal class ExecuteAcceptCallback(
    private val callback: IRQAppApiRequestCallback<AcceptExecuteResult>
) : IRQAppApiRequestCallback<AcceptExecuteResult> {
    override fun onSuccess(response: AcceptExecuteResult) {
        callback.onSuccess(response)
    }

    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }
}
