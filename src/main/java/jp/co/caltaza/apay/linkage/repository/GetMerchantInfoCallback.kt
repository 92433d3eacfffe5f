/*
 * Runs after a Unit-returning step and then requests merchant info: on success it calls
 * getMerchantInfo with the stored id and the final interceptor, and on error it forwards the
 * failure to that interceptor.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.client.model.MpmMerchantInfo
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor

internal class GetMerchantInfoCallback(
    val impl: SelmeViaServerClientImpl,
    val merchantId: String,
    val interceptor: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>,
) : MpmApiRequestCallbackInterceptor<Unit> {
    override fun onError(
        method: CallbackErrorMethod,
        code: String?,
        message: String?,
    ) {
        // On error the merchant-info request is skipped.
        interceptor.onError(method, code, message)
    }

    override fun onSuccess(response: Unit) {
        impl.getMerchantInfo(merchantId, interceptor, false)
    }
}
