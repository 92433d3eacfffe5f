/*
 * Forwards the outcome of an account whitelist request to the wrapped callback. The type parameter
 * is the same on both sides, so the success response needs no conversion, and each failure handler
 * keeps its own arguments.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.AccountWhiteListResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class RemitWhitelistCallback(
    private val callback: IRQAppApiRequestCallback<AccountWhiteListResult>
) : IRQAppApiRequestCallback<AccountWhiteListResult> {

    override fun onSuccess(response: AccountWhiteListResult) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * onFailure and onServerError stay distinct here, so the caller still sees which of the two
     * paths was taken.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
