/*
 * Relays the outcome of a passcode check request to a wrapped callback of the same result type.
 * Each of the five overridden handlers calls its counterpart on callback with the same arguments,
 * and nothing is filtered or changed.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AcceptPasscdCheckResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class PasscodeCheckCallback(
    private val callback: IRQAppApiRequestCallback<AcceptPasscdCheckResult>
) : IRQAppApiRequestCallback<AcceptPasscdCheckResult> {

    /**
     * The response object reaches the caller as is; no field is read or checked here.
     */
    override fun onSuccess(response: AcceptPasscdCheckResult) {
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
