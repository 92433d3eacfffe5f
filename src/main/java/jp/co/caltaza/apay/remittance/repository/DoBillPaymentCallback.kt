/*
 * Forwards the outcome of a bill payment execution to the wrapped callback without any conversion.
 * It passes the PayExecuteResult on success and the error code and message on failure or server
 * error.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class DoBillPaymentCallback(
    private val callback: IRQAppApiRequestCallback<PayExecuteResult>
) : IRQAppApiRequestCallback<PayExecuteResult> {
    override fun onSuccess(response: PayExecuteResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    /**
     * A connection failure is reported with no detail, unlike onFailure and onServerError.
     */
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
