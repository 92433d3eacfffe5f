/*
 * Passes the result of a bill info request, or the failure reported for it, to the wrapped
 * callback with identical arguments.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Phone-number mismatch and token validation handlers are inherited from the interface rather than
 * forwarded, so the wrapped callback cannot receive those outcomes through this class.
 */
internal class GetPayBBillInfoCallback(
    private val callback: IRQAppApiRequestCallback<PayInfoResult>
) : IRQAppApiRequestCallback<PayInfoResult> {
    override fun onSuccess(response: PayInfoResult) {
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
