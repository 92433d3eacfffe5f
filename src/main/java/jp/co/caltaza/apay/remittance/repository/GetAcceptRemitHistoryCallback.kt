/*
 * Hands the outcome of an accept-remit history request to the wrapped callback unchanged. Each
 * method makes a single call through to the callback.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitHistoriesResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Just five outcomes pass through. Phone-number mismatch and token validation reports stop at the
 * interface's default bodies rather than reaching the wrapped callback.
 */
internal class GetAcceptRemitHistoryCallback(
    private val callback: IRQAppApiRequestCallback<RemitHistoriesResult>
) : IRQAppApiRequestCallback<RemitHistoriesResult> {
    override fun onSuccess(response: RemitHistoriesResult) {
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
