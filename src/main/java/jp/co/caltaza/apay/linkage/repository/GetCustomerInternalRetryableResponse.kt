/*
 * Pairs a Retrofit customer response with a Ref.BooleanRef holding the retry decision; both
 * methods read and write that one holder.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * getCustomerInternal API用のRetryableResponse
 * リトライ制御に使用
 */
class GetCustomerInternalRetryableResponse(
    override val response: Response<ApCustomer>,
    val retryFlag: Ref.BooleanRef,
) : SelmeViaServerClientImpl.RetryableResponse {
    override fun isRetryable(): Boolean {
        return retryFlag.element
    }

    /**
     * Any other code holding the same Ref sees this write.
     */
    override fun setRetryable(retryable: Boolean) {
        retryFlag.element = retryable
    }
}
