/*
 * Forwards a ValueBalance response, or one of the four failure signals, to the wrapped callback
 * unchanged. Unlike ValueBalanceSuccessCallback, it ends here and starts no follow-up request.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.ValueBalance
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class ValueBalanceCallback(
    private val callback: IRQAppApiRequestCallback<ValueBalance>
) : IRQAppApiRequestCallback<ValueBalance> {

    /**
     * The balance object is handed over as received, so the caller decides how to use it.
     */
    override fun onSuccess(response: ValueBalance) {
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
