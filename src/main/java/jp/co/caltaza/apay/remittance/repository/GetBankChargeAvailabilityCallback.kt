/*
 * Forwards the bank-charge availability result, or the reason the request failed, to the wrapped
 * callback exactly as received.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.BankChargeAvailability
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Phone-number mismatch and token validation are left to the interface defaults. A caller
 * expecting those outcomes will not get them through this wrapper.
 */
internal class GetBankChargeAvailabilityCallback(
    private val callback: IRQAppApiRequestCallback<BankChargeAvailability>
) : IRQAppApiRequestCallback<BankChargeAvailability> {
    override fun onSuccess(response: BankChargeAvailability) {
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
