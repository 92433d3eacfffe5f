/*
 * Acts as the balance step of the sequence begun by RemitVersionCheckCallback. A successful
 * balance lookup triggers registerInitialCustomerInfo, and MenuInitSettingCallback turns that
 * request's result into Unit for the same caller. Any failure here goes straight to callback, and
 * no later request is made.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.ValueBalance
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class ValueBalanceSuccessCallback(
    private val serverImpl: SelmeViaRemittanceServerImpl,
    private val callback: IRQAppApiRequestCallback<Unit>
) : IRQAppApiRequestCallback<ValueBalance> {

    /**
     * The ValueBalance is not read; only the fact of success matters. Because the same callback is
     * passed on, the caller hears exactly once: at the end of the sequence or at the first
     * failure.
     */
    override fun onSuccess(response: ValueBalance) {
        serverImpl.menuApiService.registerInitialCustomerInfo(
            MenuInitSettingCallback(callback)
        )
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
