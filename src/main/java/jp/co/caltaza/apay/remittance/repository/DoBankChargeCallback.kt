/*
 * Relays each outcome of a bank charge request to the wrapped callback. The BankChargeResult and
 * any error code and message are forwarded as received, and the class holds nothing but that
 * callback.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class DoBankChargeCallback(
    private val callback: IRQAppApiRequestCallback<BankChargeResult>
) : IRQAppApiRequestCallback<BankChargeResult> {

    override fun onSuccess(response: BankChargeResult) {
        callback.onSuccess(response)
    }

    /**
     * This callback carries no arguments, so only the kind of failure is reported.
     */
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
