/*
 * Same retry wrapper for the customer lookup: the response is fixed at construction, while
 * retryability lives in a shared mutable Ref.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * getCustomer API用のRetryableResponse
 * リトライ制御に使用される
 */
class GetCustomerRetryableResponse(
    override val response: Response<ApCustomer>,
    val retryFlag: Ref.BooleanRef,
) : SelmeViaServerClientImpl.RetryableResponse {

    override fun isRetryable(): Boolean = retryFlag.element

    /**
     * Changes to the flag are visible through the shared Ref.
     */
    override fun setRetryable(retryable: Boolean) {
        retryFlag.element = retryable
    }

}
