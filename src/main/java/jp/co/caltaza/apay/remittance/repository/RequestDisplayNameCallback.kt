/*
 * Wraps a display-name request callback and relays each outcome unchanged. The
 * RemitDisplayNameResult goes on as is on success, and failures keep their error code and message.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitDisplayNameResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class RequestDisplayNameCallback(private val callback: IRQAppApiRequestCallback<RemitDisplayNameResult>)
    : IRQAppApiRequestCallback<RemitDisplayNameResult> {
    override fun onSuccess(response: RemitDisplayNameResult) {
        callback.onSuccess(response)
    }
    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }
    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }
    /**
     * Ordinary failures and server errors are kept apart, each reaching the matching method of the
     * wrapped callback.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode,message)
    }
    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode,message)
    }
}
