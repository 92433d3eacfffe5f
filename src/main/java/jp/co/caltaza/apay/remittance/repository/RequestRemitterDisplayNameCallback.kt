/*
 * Forwards remitter display-name results to the wrapped callback for success, authorization
 * failure, connection failure and coded failure, with values unchanged.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitDisplayNameResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

// onServerError はインターフェースのデフォルト実装を使う
internal class RequestRemitterDisplayNameCallback(private val callback: IRQAppApiRequestCallback<RemitDisplayNameResult>)
    : IRQAppApiRequestCallback<RemitDisplayNameResult> {
    override fun onSuccess(response: RemitDisplayNameResult) {
        callback.onSuccess(response)
    }
    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }
    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }
    /**
     * Server errors never reach the wrapped callback through this class's own code, because only
     * onFailure is forwarded here.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode,message)
    }
}
