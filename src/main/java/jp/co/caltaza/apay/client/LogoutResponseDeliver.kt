/*
 * Hands a logout response to CallbackDeliver as never retryable; setting isRetryable has no
 * effect.
 */
package jp.co.caltaza.apay.client

import retrofit2.Response

/**
 * ログアウトのレスポンスDeliver（再試行なし）
 */
class LogoutResponseDeliver(override val response: Response<Void>) : SelmeViaClient.CallbackDeliver {
    override var isRetryable: Boolean
        get() = false
        set(value) {}
}
