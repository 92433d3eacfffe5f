/*
 * Sends each outcome of a bill-payment settlement detail request to an
 * IRQAppApiCallbackInterceptor instead of a plain request callback. Every argument is passed
 * through unchanged and the class keeps no state besides the interceptor.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.PaymentDetailResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor

/**
 * The override order differs from the other wrappers but has no effect, since each handler is
 * independent. Phone-number mismatch and token validation are not overridden, so the interceptor
 * receives only these five outcomes.
 */
internal class GetBillPaymentSettlementCallback(
    private val interceptor: IRQAppApiCallbackInterceptor<PaymentDetailResult>
) : IRQAppApiRequestCallback<PaymentDetailResult> {
    override fun onSuccess(response: PaymentDetailResult) {
        interceptor.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        interceptor.onAuthorizationFailure()
    }

    override fun onServerError(errorCode: String, message: String) {
        interceptor.onServerError(errorCode, message)
    }

    override fun onFailure(errorCode: String, message: String) {
        interceptor.onFailure(errorCode, message)
    }

    override fun onConnectionFailure() {
        interceptor.onConnectionFailure()
    }
}
