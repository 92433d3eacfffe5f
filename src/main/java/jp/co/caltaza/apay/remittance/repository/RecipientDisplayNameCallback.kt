/*
 * Passes every overridden event of a display-name lookup straight to the wrapped callback, with
 * the same response object and the same error codes and messages.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AccountAcceptDisplayNameResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Only five events are forwarded; onSdkVersionDisabled is not overridden, so that event keeps the
 * interface's own behaviour instead of reaching callback.
 */
internal class RecipientDisplayNameCallback(
    private val callback: IRQAppApiRequestCallback<AccountAcceptDisplayNameResult>
) : IRQAppApiRequestCallback<AccountAcceptDisplayNameResult> {
    override fun onSuccess(response: AccountAcceptDisplayNameResult) {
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
