/*
 * Passes signup outcomes through to the wrapped Unit interceptor, forwarding errors with their
 * method, code and message as received.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod
import jp.co.caltaza.apay.sublinkage.callback.interceptor.MpmApiRequestCallbackInterceptor

internal class SignupMpmCallback(
    private val interceptor: MpmApiRequestCallbackInterceptor<Unit>
) : MpmApiRequestCallbackInterceptor<Unit> {
    override fun onError(
        method: SublinkageAppCallbackErrorMethod,
        errorCode: String?,
        message: String?
    ) {
        interceptor.onError(method, errorCode, message)
    }

    override fun onSuccess(response: Unit) {
        // Unit carries no data, so passing Unit instead of response gives the same value.
        interceptor.onSuccess(Unit)
    }
}
