/*
 * Relays the auto-accept setting update outcome to the wrapped callback one for one.
 * AutoAcceptSettingUpdateResult is passed on success, and each failure kind keeps its error code
 * and message.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingUpdateResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class UpdateAutoAcceptSettingCallback(private val callback: IRQAppApiRequestCallback<AutoAcceptSettingUpdateResult>)
    : IRQAppApiRequestCallback<AutoAcceptSettingUpdateResult> {
    override fun onSuccess(response: AutoAcceptSettingUpdateResult) {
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

    /**
     * Server errors go to the wrapped callback's own onServerError rather than being merged into
     * onFailure.
     */
    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
