/*
 * Routes each reported outcome of an auto-accept setting request directly to the wrapped callback.
 * Arguments are not altered and no state is kept.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Because only five handlers are overridden, phone-number mismatch and token validation reports go
 * to the interface's default bodies, not to the wrapped callback.
 */
internal class GetAutoAcceptSettingCallback(
    private val callback: IRQAppApiRequestCallback<AutoAcceptSettingResult>
) : IRQAppApiRequestCallback<AutoAcceptSettingResult> {
    override fun onSuccess(response: AutoAcceptSettingResult) {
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
