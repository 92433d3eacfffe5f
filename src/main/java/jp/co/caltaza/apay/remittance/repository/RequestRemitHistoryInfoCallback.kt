/*
 * Relays remittance history results to the wrapped callback one for one. MenuHistoryInfoResult
 * passes through on success, and each failure kind is forwarded with its arguments intact.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryInfoResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class RequestRemitHistoryInfoCallback(private val callback: IRQAppApiRequestCallback<MenuHistoryInfoResult>)
    : IRQAppApiRequestCallback<MenuHistoryInfoResult> {
    override fun onSuccess(response: MenuHistoryInfoResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode,message)
    }

    /**
     * Server errors stay separate from onFailure, so the wrapped callback can handle the two kinds
     * of error in different ways.
     */
    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode,message)
    }

}
