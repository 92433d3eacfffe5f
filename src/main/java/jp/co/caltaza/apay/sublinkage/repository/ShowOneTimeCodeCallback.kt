/*
 * Continues the one-time-code flow once the version check returns. Errors are handed to the client
 * together with the caller's callback. On success, the API services are set up for serviceUrl, and
 * a forced update ends the flow with onSdkVersionDisabled. Otherwise the customer data is fetched
 * with a ShowOneTimeCodeCustomerCallback, which reads this object's client, callback and
 * pageCallback.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback
import jp.co.caltaza.apay.sublinkage.callback.interceptor.WebApiRequestCallbackInterceptor
import org.openapitools.client.model.VersionCheck

/**
 * 共通チェック系処理・コールバック
 */
internal class ShowOneTimeCodeCallback(
    val client: SelmeViaServerClientImpl,
    private val serviceUrl: String,
    val callback: SublinkageAppApiRequestCallback<*>,
    val pageCallback: SublinkageAppPageEventCallback?
) : WebApiRequestCallbackInterceptor<VersionCheck> {
    override fun onError(
        callbackErrorMethod: SublinkageAppCallbackErrorMethod,
        errorCode: String?,
        message: String?
    ) {
        client.deliverApRequestErrorCallback(callback, callbackErrorMethod, errorCode, message)
    }

    override fun onSuccess(response: VersionCheck) {
        // This runs before the forced-update check, so the services are set up even when the flow
        // stops there.
        client.initApiServices(serviceUrl)
        if (response.isForcedUpdate) {
            callback.onSdkVersionDisabled()
            return
        }
        client.getCustomerInternal(ShowOneTimeCodeCustomerCallback(this))
    }
}
