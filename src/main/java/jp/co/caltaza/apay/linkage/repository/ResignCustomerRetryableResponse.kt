/*
 * Wraps a body-less resign response. isRetryable is stored in the passed BooleanRef, so the caller
 * sees any change.
 */
package jp.co.caltaza.apay.linkage.repository

import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class ResignCustomerRetryableResponse(
    override val response: Response<Void>,
    private val retryFlag: Ref.BooleanRef
) : SelmeViaServerClientImpl.RetryableResponse {
    override var isRetryable: Boolean
        get() = retryFlag.element
        set(value) { retryFlag.element = value }
}
