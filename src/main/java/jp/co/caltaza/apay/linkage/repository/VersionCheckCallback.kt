/*
 * Wraps a version-check interceptor and forwards each result and error to it unchanged, so it can
 * stand wherever the original interceptor is expected.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor
import org.openapitools.client.model.VersionCheck

class VersionCheckCallback(
    val interceptor: WebApiRequestCallbackInterceptor<VersionCheck>,
) : WebApiRequestCallbackInterceptor<VersionCheck> {
    override fun onError(
        method: CallbackErrorMethod,
        code: String?,
        message: String?,
    ) {
        interceptor.onError(method, code, message)
    }

    override fun onSuccess(response: VersionCheck) {
        // The VersionCheck object is passed through exactly as received.
        interceptor.onSuccess(response)
    }
}
