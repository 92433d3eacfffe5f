/*
 * Relays each event of a QRmycodeResult request to an interceptor, one method to the matching
 * method, without changing the response, codes or messages.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.QRmycodeResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor

/**
 * Five events are overridden; onSdkVersionDisabled is not, so it keeps the interface's own
 * behaviour and does not reach the interceptor through this class.
 */
internal class QRMyCodeCallback(
    private val interceptor: IRQAppApiCallbackInterceptor<QRmycodeResult>
) : IRQAppApiRequestCallback<QRmycodeResult> {
    override fun onSuccess(response: QRmycodeResult) {
        interceptor.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        interceptor.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        interceptor.onConnectionFailure()
    }

    override fun onFailure(errorCode: String, message: String) {
        interceptor.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        interceptor.onServerError(errorCode, message)
    }
}
