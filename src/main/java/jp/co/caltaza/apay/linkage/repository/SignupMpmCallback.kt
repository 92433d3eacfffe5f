/*
 * Wraps a Unit interceptor for sign-up, forwarding errors unchanged and success as Unit.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor

class SignupMpmCallback(
    val interceptor: MpmApiRequestCallbackInterceptor<Unit>,
) : MpmApiRequestCallbackInterceptor<Unit> {
    override fun onError(
        method: CallbackErrorMethod,
        code: String?,
        message: String?,
    ) {
        interceptor.onError(method, code, message)
    }

    override fun onSuccess(response: Unit) {
        // Passes the Unit object rather than the received value; both are the same singleton.
        interceptor.onSuccess(Unit)
    }
}
