/*
 * Pairs a one-time-code response with a shared BooleanRef, so setting isRetryable writes through
 * to the flag its creator holds.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.sdk.model.ApOneTimeCode
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class OneTimeCodeRetryableResponse(
    override val response: Response<ApOneTimeCode>,
    private val retryFlag: Ref.BooleanRef
) : SelmeViaServerClientImpl.RetryableResponse {
    override var isRetryable: Boolean
        get() = retryFlag.element
        set(value) { retryFlag.element = value }
}
