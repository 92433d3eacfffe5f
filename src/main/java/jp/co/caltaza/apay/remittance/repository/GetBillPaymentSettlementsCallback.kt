/*
 * Delivers each outcome of a bill-payment settlements list request to an
 * IRQAppApiCallbackInterceptor rather than to a plain request callback. Arguments go through
 * unaltered, and the interceptor is the only state held.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.PaymentHistorysResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor

/**
 * Only five handlers are relayed. Phone-number mismatch and token validation outcomes stay with
 * the interface's default bodies and never reach the interceptor from here.
 */
internal class GetBillPaymentSettlementsCallback(
    private val interceptor: IRQAppApiCallbackInterceptor<PaymentHistorysResult>
) : IRQAppApiRequestCallback<PaymentHistorysResult> {
    override fun onSuccess(response: PaymentHistorysResult) {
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
