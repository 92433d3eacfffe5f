/*
 * Relays the accept-setting request's success, failure, server error, connection and authorization
 * outcomes to the wrapped callback with their arguments untouched.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Outcomes not overridden here, phone-number mismatch and token validation, use the interface
 * default. The caller's callback never receives them from this wrapper.
 */
internal class GetAcceptSettingCallback(
    private val callback: IRQAppApiRequestCallback<AcceptSettingResult>
) : IRQAppApiRequestCallback<AcceptSettingResult> {
    override fun onSuccess(response: AcceptSettingResult) {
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
