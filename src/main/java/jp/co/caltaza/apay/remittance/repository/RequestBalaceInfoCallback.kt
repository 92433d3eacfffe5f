/*
 * Wraps a balance request callback and passes each outcome on unchanged: ValueBalance on success,
 * authorization or connection failure, and coded failures or server errors.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.ValueBalance
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class RequestBalaceInfoCallback(private val callback: IRQAppApiRequestCallback<ValueBalance>)
    : IRQAppApiRequestCallback<ValueBalance> {
    override fun onSuccess(response: ValueBalance) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * The code and message reach the wrapped callback in the same order, with no mapping,
     * filtering or logging.
     */
    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode,message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode,message)
    }
}
