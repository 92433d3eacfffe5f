/*
 * Finishes login after a follow-up call, reporting the prebuilt ApLoginResult to the caller on
 * both outcomes.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.model.ApLoginResult

class LoginRoutineMpmCallback(
    val callback: ApApiRequestCallback<ApLoginResult>,
    val result: ApLoginResult,
) : MpmApiRequestCallbackInterceptor<Unit> {
    override fun onError(
        method: CallbackErrorMethod,
        code: String?,
        message: String?,
    ) {
        // The error's method, code and message are dropped, and the caller still receives the
        // stored result as success.
        callback.onSuccess(result)
    }

    override fun onSuccess(response: Unit) {
        callback.onSuccess(result)
    }
}
