/*
 * Wraps a merchant-info callback so that an MPM payment authorization failure can trigger an MPM
 * signup followed by a repeated lookup. Other errors and all successes pass straight to the
 * wrapped callback. The repeated lookup passes false for signupOnFailure, so a second
 * authorization failure is forwarded instead of starting another signup.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod
import jp.co.caltaza.apay.sublinkage.callback.interceptor.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.sublinkage.model.MpmMerchantInfo

/**
 * merchantId is kept only to repeat the lookup after signup.
 */
internal class MerchantInfoCallback(
    private val impl: SelmeViaServerClientImpl,
    private val callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>,
    private val signupOnFailure: Boolean,
    private val merchantId: String
) : MpmApiRequestCallbackInterceptor<MpmMerchantInfo> {

    override fun onError(
        method: SublinkageAppCallbackErrorMethod,
        errorCode: String?,
        message: String?
    ) {
        // On a payment authorization failure, sign up for MPM once and retry the lookup.
        if (signupOnFailure && method == SublinkageAppCallbackErrorMethod.MPM_PAYMENT_AUTHORIZATION_FAILURE) {
            impl.doSignupMpm(object : MpmApiRequestCallbackInterceptor<Unit> {

                override fun onSuccess(response: Unit) {
                    impl.getMerchantInfo(merchantId, callback, false)
                }

                override fun onError(
                    method: SublinkageAppCallbackErrorMethod,
                    errorCode: String?,
                    message: String?
                ) {

                    // A failed signup reports its own error to the caller, not the lookup error
                    // that triggered it.
                    callback.onError(method, errorCode, message)
                }
            })
        } else {

            callback.onError(method, errorCode, message)
        }
    }

    override fun onSuccess(response: MpmMerchantInfo) {
        callback.onSuccess(response)
    }
}
