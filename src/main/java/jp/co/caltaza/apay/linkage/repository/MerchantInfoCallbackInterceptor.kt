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
        // error; after it the merchant info is fetched once more, without signup.
        if (retryOnAuthorizationFailure &&
            method == CallbackErrorMethod.MPM_PAYMENT_AUTHORIZATION_FAILURE) {
            client.doSignupMpm(
                GetMerchantInfoCallback(
                    impl = client, merchantId = id, interceptor = callback
                )
            )
        } else callback.onError(method, errorCode, message)
    }

    override fun onSuccess(response: MpmMerchantInfo) {
        callback.onSuccess(response)
    }
}
