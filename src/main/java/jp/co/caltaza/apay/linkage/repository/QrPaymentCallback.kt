/*
 * Decorates a QR-payment interceptor by passing each success result, and each error with its
 * method, code and message, through unchanged.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.client.model.MpmTradeResult
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor

/**
 * QR決済用のコールバックデコレータ
 */
class QrPaymentCallback(
    val interceptor: MpmApiRequestCallbackInterceptor<MpmTradeResult>
) : MpmApiRequestCallbackInterceptor<MpmTradeResult> {

    /**
     * Nothing is added before delegation, so behaviour equals that of the wrapped interceptor.
     */
    override fun onSuccess(response: MpmTradeResult) {
        interceptor.onSuccess(response)
    }

    override fun onError(method: CallbackErrorMethod, code: String?, message: String?) {
        interceptor.onError(method, code, message)
    }
}
