package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import app.result.BillPaymentResult

/**
 * Relays each decline outcome to the wrapped callback without change. The response is delivered as
 * the same BillPaymentResult instance it arrived as.
 */
class DeclineAcceptCallback(
    private val callback: IRQAppApiRequestCallback<BillPaymentResult>
): IRQAppApiRequestCallback<BillPaymentResult> {
    override fun onSuccess(response: BillPaymentResult) {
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
