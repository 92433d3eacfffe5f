/*
 * Relays a TelNumSearchSettingResult, or whichever failure signal arrives instead, to the wrapped
 * callback unchanged, with one handler mapped to one handler.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class TelNumSearchSettingCallback(
    private val callback: IRQAppApiRequestCallback<TelNumSearchSettingResult>
) : IRQAppApiRequestCallback<TelNumSearchSettingResult> {

    /**
     * No check or transformation happens on success, so any validation of the result is left to
     * the caller.
     */
    override fun onSuccess(response: TelNumSearchSettingResult) {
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
