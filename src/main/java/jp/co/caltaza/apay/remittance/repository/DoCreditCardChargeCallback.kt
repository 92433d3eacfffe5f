/*
 * Hands every outcome of a credit card charge to the wrapped callback of the same
 * CreditChargeResult type. Each method makes one forwarding call, with no conversion and no state
 * between calls.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.CreditChargeResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class DoCreditCardChargeCallback(
    private val callback: IRQAppApiRequestCallback<CreditChargeResult>
) : IRQAppApiRequestCallback<CreditChargeResult> {

    /**
     * The result reaches the caller as the same object reference.
     */
    override fun onSuccess(response: CreditChargeResult) {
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
