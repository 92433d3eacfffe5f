package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.MenuInitSettingResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Adapts a menu init setting request to a caller that expects Unit. Failures pass
 * through unchanged, but success does not carry the response.
 */
internal class MenuInitSettingCallback(
    private val callback: IRQAppApiRequestCallback<Unit>
) : IRQAppApiRequestCallback<MenuInitSettingResult> {

    /**
     * The response is dropped, and the caller always receives the Unit object itself
     * as its success value.
     */
    override fun onSuccess(response: MenuInitSettingResult) {
        callback.onSuccess(Unit)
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
