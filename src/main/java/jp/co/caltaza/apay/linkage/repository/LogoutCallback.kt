/*
 * Adapts a logout request's outcome to the caller's callback: success forwards the Unit result
 * directly, while errors are routed through the client's deliverApRequestErrorCallback instead of
 * calling the callback's onError itself.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor

internal class LogoutCallback(val callback: ApApiRequestCallback<Unit>, val impl: SelmeViaServerClientImpl) : WebApiRequestCallbackInterceptor<Unit> {
    override fun onSuccess(response: Unit) {
        callback.onSuccess(response)
    }

    override fun onError(method: CallbackErrorMethod, code: String?, message: String?) {
        impl.deliverApRequestErrorCallback(callback, method, code, message)
    }
}
