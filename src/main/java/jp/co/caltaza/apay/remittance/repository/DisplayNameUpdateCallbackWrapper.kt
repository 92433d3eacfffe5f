/*
 * Passes each result of a display name update request unchanged to the IRQAppApiRequestCallback
 * given at construction, keeping no state of its own. Each overridden method calls the same method
 * on the wrapped callback, so outcomes reach the caller exactly as the request layer reports them.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.DisplayNameUpdateResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Callbackのラッパークラス.
 * 受け取った結果をそのまま元のCallbackへ委譲する
 */
class DisplayNameUpdateCallbackWrapper(
        private val callback: IRQAppApiRequestCallback<DisplayNameUpdateResult>
) : IRQAppApiRequestCallback<DisplayNameUpdateResult> {
    override fun onSuccess(response: DisplayNameUpdateResult) {
        return callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        return callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        return callback.onConnectionFailure()
    }

    /**
     * errorCode and message pass through as received; this wrapper does not turn a failure into a
     * server error or the reverse.
     */
    override fun onFailure(errorCode: String, message: String) {
        return callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        return callback.onServerError(errorCode, message)
    }
}
