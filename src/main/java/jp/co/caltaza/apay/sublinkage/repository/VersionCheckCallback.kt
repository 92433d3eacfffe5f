/*
 * Relays version-check outcomes unchanged to the wrapped interceptor: the VersionCheck body on
 * success and the error triple on failure.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod
import jp.co.caltaza.apay.sublinkage.callback.interceptor.WebApiRequestCallbackInterceptor
import org.openapitools.client.model.VersionCheck

internal class VersionCheckCallback(
    private val interceptor: WebApiRequestCallbackInterceptor<VersionCheck>
) : WebApiRequestCallbackInterceptor<VersionCheck> {
    override fun onError(
        method: SublinkageAppCallbackErrorMethod,
        errorCode: String?,
        message: String?
    ) {
        // Nothing is remapped here, so the caller sees the same error method and code.
        interceptor.onError(method, errorCode, message)
    }

    override fun onSuccess(response: VersionCheck) {
        interceptor.onSuccess(response)
    }
}
