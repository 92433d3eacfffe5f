/*
 * Hands a version check response to CallbackDeliver with retry disabled; setting isRetryable has
 * no effect.
 */
package jp.co.caltaza.apay.client

import retrofit2.Response

import org.openapitools.client.model.VersionCheck

/**
 * バージョンチェックのレスポンスDeliver（再試行なし）
 */
class VersionCheckResponseDeliver(override val response: Response<VersionCheck>) : SelmeViaClient.CallbackDeliver {
    override var isRetryable: Boolean
        get() = false
        set(value) {}
}
