/*
 * Forwards every trade-result success and error unchanged to the wrapped interceptor and adds no
 * behaviour of its own.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod
import jp.co.caltaza.apay.sublinkage.callback.interceptor.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.sublinkage.model.MpmTradeResult

/**
 * Because it implements the interface it wraps, it can stand wherever an
 * MpmApiRequestCallbackInterceptor<MpmTradeResult> is expected.
 */
internal class QrPaymentCallback(
    private val interceptor: MpmApiRequestCallbackInterceptor<MpmTradeResult>
) :
    MpmApiRequestCallbackInterceptor<MpmTradeResult> {
    override fun onError(
        method: SublinkageAppCallbackErrorMethod,
        errorCode: String?,
        message: String?
    ) {
        interceptor.onError(method, errorCode, message)
    }

    override fun onSuccess(response: MpmTradeResult) {
        interceptor.onSuccess(response)
    }
}
