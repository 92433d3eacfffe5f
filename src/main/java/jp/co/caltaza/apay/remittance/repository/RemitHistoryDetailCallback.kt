/*
 * Relays a RemitHistoryDetailResult request's success and failure events to the wrapped callback,
 * passing the response, error codes and messages through as they arrive.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitHistoryDetailResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * onSdkVersionDisabled is not overridden here, so that event takes the interface's own behaviour
 * rather than being forwarded to callback.
 */
internal class RemitHistoryDetailCallback(
    private val callback: IRQAppApiRequestCallback<RemitHistoryDetailResult>
) : IRQAppApiRequestCallback<RemitHistoryDetailResult> {
    override fun onSuccess(response: RemitHistoryDetailResult) {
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
