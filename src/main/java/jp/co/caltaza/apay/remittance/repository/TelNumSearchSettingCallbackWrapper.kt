/*
 * Relays the results of a phone number search setting request, one for one, to the
 * IRQAppApiRequestCallback supplied at construction. The wrapper holds only that reference, and
 * each overridden method forwards its call and arguments to the matching method without changing
 * them.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * Callbackのラッパークラス.
 * 受け取った結果をそのまま元のCallbackへ委譲する
 */
class TelNumSearchSettingCallbackWrapper(
    private val callback: IRQAppApiRequestCallback<TelNumSearchSettingResult>
) : IRQAppApiRequestCallback<TelNumSearchSettingResult> {

    override fun onSuccess(response: TelNumSearchSettingResult) {
        return callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        return callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        return callback.onConnectionFailure()
    }

    override fun onFailure(errorCode: String, message: String) {
        return callback.onFailure(errorCode, message)
    }

    /**
     * Server errors stay apart from onFailure, so callers can still tell the two kinds of error
     * apart.
     */
    override fun onServerError(errorCode: String, message: String) {
        return callback.onServerError(errorCode, message)
    }
}
