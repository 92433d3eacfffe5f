/*
 * Wraps the telephone-number search callback and relays every outcome unchanged.
 * RemitTelNumSearchResult passes through on success, and coded failures and server errors keep
 * their code and message.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitTelNumSearchResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class SearchContactTelNoCallback(private val callback: IRQAppApiRequestCallback<RemitTelNumSearchResult>)
    : IRQAppApiRequestCallback<RemitTelNumSearchResult> {
    override fun onSuccess(response: RemitTelNumSearchResult) {
        callback.onSuccess(response)
    }
    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }
    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }
    /**
     * Failure arguments pass through in their original order, so the wrapped callback sees exactly
     * what the request reported.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode,message)
    }
    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode,message)
    }
}
