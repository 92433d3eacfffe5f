/*
 * Wraps a credit card registration response for retry handling. isRetryable reads and writes the
 * shared BooleanRef, so any change is visible to whoever holds that reference.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCardResult
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal class RegisterCreditCardRetryableResponse(
    override val response: Response<ApRegisterCreditCardResult>,
    private val retryFlag: Ref.BooleanRef
) : SelmeViaServerClientImpl.RetryableResponse {
    override var isRetryable: Boolean
        get() = retryFlag.element
        set(value) { retryFlag.element = value }
}
