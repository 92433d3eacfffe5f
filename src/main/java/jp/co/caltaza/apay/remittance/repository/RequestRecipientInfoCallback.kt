/*
 * Wraps a recipient-info request callback and hands each outcome straight through:
 * RemitRecipientCustomerResult on success, the two no-argument failures, and coded failures or
 * server errors.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class RequestRecipientInfoCallback(private val callback: IRQAppApiRequestCallback<RemitRecipientCustomerResult>)
    : IRQAppApiRequestCallback<RemitRecipientCustomerResult> {
    override fun onSuccess(response: RemitRecipientCustomerResult) {
        callback.onSuccess(response)
    }
    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }
    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }
    /**
     * Nothing here inspects or rewrites the error code, so any mapping to messages must happen in
     * the wrapped callback.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode,message)
    }
    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode,message)
    }
}
