/*
 * Relays each outcome of a remittance history update check to the wrapped callback. The
 * MenuHistoryConfirmResult and any error code and message pass through without conversion, and the
 * class stores no state.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryConfirmResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

class CheckRemitHistoryUpdateCallback(
    private val callback: IRQAppApiRequestCallback<MenuHistoryConfirmResult>
) : IRQAppApiRequestCallback<MenuHistoryConfirmResult> {
    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * The response object is handed on by reference, not copied.
     */
    override fun onSuccess(response: MenuHistoryConfirmResult) {
        callback.onSuccess(response)
    }

    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
