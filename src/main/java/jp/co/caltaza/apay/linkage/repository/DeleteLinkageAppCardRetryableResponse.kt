/*
 * Pairs a Retrofit response with a shared Boolean holder that carries the retry decision for the
 * card-deletion call.
 */
package jp.co.caltaza.apay.linkage.repository

import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * DeleteLinkageAppCard API用のRetryableResponse
 * リトライ制御に使用
 */
class DeleteLinkageAppCardRetryableResponse(
    override val response: Response<Void>,
    val retryFlag: Ref.BooleanRef,
) : SelmeViaServerClientImpl.RetryableResponse {
    override fun isRetryable(): Boolean {
        return retryFlag.element
    }

    /**
     * Writes through the shared holder, so any code holding the same Ref sees the change.
     */
    override fun setRetryable(retryable: Boolean) {
        retryFlag.element = retryable
    }
}
