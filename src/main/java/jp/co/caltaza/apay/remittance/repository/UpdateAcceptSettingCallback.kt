/*
 * Wraps the accept-setting update callback and forwards each outcome to it unchanged.
 * AcceptSettingResult goes on for success, and authorization, connection, coded failures and
 * server errors go to their matching methods.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class UpdateAcceptSettingCallback(private val callback: IRQAppApiRequestCallback<AcceptSettingResult>)
    : IRQAppApiRequestCallback<AcceptSettingResult> {
    override fun onSuccess(response: AcceptSettingResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * No state is kept and no outcome is translated here, so all error handling belongs to the
     * wrapped callback.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
