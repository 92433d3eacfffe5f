package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.client.model.MpmMerchantInfo
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor

internal class MerchantInfoCallbackInterceptor(
    private val callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>,
    private val retryOnAuthorizationFailure: Boolean,
    private val client: SelmeViaServerClientImpl,
    private val id: String
) : MpmApiRequestCallbackInterceptor<MpmMerchantInfo> {

    override fun onError(method: CallbackErrorMethod, errorCode: String?, message: String?) {
        // On an authorization failure with retry enabled, signup runs instead of reporting the
        // error; the wrapped callback and id are passed on to MerchantSignupCallback.
        if (retryOnAuthorizationFailure &&
            method == CallbackErrorMethod.MPM_PAYMENT_AUTHORIZATION_FAILURE) {
            client.doSignupMpm(
                MerchantSignupCallback(
                    client = client, id = id, callback = callback
                )
            )
        } else callback.onError(method, errorCode, message)
    }

    override fun onSuccess(response: MpmMerchantInfo) {
        callback.onSuccess(response)
    }
}
