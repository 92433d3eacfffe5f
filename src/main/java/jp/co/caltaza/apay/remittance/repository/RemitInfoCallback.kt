/*
 * Forwards each outcome of an AcceptRemitInfoResult request to the wrapped callback with nothing
 * changed: the same response object, codes and messages.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AcceptRemitInfoResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Only five events are overridden; onSdkVersionDisabled keeps the interface's own behaviour and is
 * not passed on to callback through this class.
 */
internal class RemitInfoCallback(
    private val callback: IRQAppApiRequestCallback<AcceptRemitInfoResult>
) : IRQAppApiRequestCallback<AcceptRemitInfoResult> {
    override fun onSuccess(response: AcceptRemitInfoResult) {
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
