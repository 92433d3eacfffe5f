/*
 * Forwards the result or failure of a link-remit execution to the wrapped callback without
 * changing any argument or adding any state.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitLinkRemitExecuteResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * The phone-number mismatch and token validation handlers are not overridden here. If the request
 * code reports either, the interface default runs and the wrapped callback is not called.
 */
internal class ExecuteLinkRemitCallback(
    private val callback: IRQAppApiRequestCallback<RemitLinkRemitExecuteResult>
) : IRQAppApiRequestCallback<RemitLinkRemitExecuteResult> {
    override fun onSuccess(response: RemitLinkRemitExecuteResult) {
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
