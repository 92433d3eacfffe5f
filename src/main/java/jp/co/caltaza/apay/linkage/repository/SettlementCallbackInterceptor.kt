/*
 * Passes each settlement result straight through. Errors reach the wrapped interceptor with their
 * method, code and message unchanged, and a successful Settlement is forwarded as is.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor
import org.openapitools.client.model.Settlement

internal class SettlementCallbackInterceptor(
    private val callback: WebApiRequestCallbackInterceptor<Settlement>
) : WebApiRequestCallbackInterceptor<Settlement> {

    override fun onError(method: CallbackErrorMethod, errorCode: String?, message: String?) {
        callback.onError(method, errorCode, message)
    }

    override fun onSuccess(response: Settlement) {
        callback.onSuccess(response)
    }
}
