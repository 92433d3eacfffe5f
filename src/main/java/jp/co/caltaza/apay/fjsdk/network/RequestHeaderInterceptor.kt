/*
 * Adds the headers that outgoing calls need, as an OkHttp interceptor. On each request it reads
 * the access token and device ID from shared preferences. It then rebuilds the request with a user
 * agent, the device ID and, when a token is stored, an Authorization Bearer value. It logs the
 * result with the token masked and passes the rebuilt request down the chain.
 */
package jp.co.caltaza.apay.fjsdk.network

import android.content.Context
import jp.co.caltaza.apay.fjsdk.enumeration.HttpHeader
import jp.co.caltaza.apay.fjsdk.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.fjsdk.service.SharedPreferencesService
import jp.co.caltaza.apay.fjsdk.util.Base64Codec
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.devicePlatform
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * ヘッダ生成のためのクラス
 *
 * @property context アプリケーションコンテキスト
 */
class RequestHeaderInterceptor(context: Context): Interceptor {

    /** 共有プリファレンスサービス */
    private val sharedPreferencesService = SharedPreferencesService(context)

    /** Base64Codec */
    private val base64Codec = Base64Codec()

    /**
     * ヘッダの生成
     *
     * @param chain 元のリクエスト
     * @return [Response] レスポンス
     */
    override fun intercept(chain: Interceptor.Chain): Response{
        apayLogI("#RequestHeaderInterceptor : intercept : Start")

        // Both values are read on every request, so a token that a refresh saves to preferences
        // takes effect on the next call without rebuilding the client.
        val accessToken = this.sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN)
        // The device ID must already be stored; a missing value makes the non-null assertion
        // throw, and the request never reaches proceed.
        val deviceId = this.sharedPreferencesService.getAsString(SharedPreferencesKey.DEVICE_ID)!!
        val request = chain.request().newRequestWithHeader(accessToken, deviceId)

        apayLogI("#Chain(request) : " + chain.request())
        apayLogI("#Chain(${HttpHeader.USER_AGENT.value}) : " + request.header(HttpHeader.USER_AGENT.value))
        apayLogI("#Chain(${HttpHeader.DEVICE_ID.value}) : " + request.header(HttpHeader.DEVICE_ID.value))
        // トークンはログに出力しない
        apayLogI("#Chain(${HttpHeader.AUTHORIZATION.value}) : " + if (request.header(HttpHeader.AUTHORIZATION.value) != null) "****" else null)
        apayLogI("#RequestHeaderInterceptor : intercept : End")

        // The rebuilt request goes on, not the original; the original is only used for the log
        // lines above.
        return chain.proceed(request)
    }

    /**
     * リクエストにヘッダを付与する
     *
     * @param accessToken アクセストークン
     * @param deviceId デバイスID
     * @return [Request] ヘッダ付与済みリクエスト
     */
    private fun Request.newRequestWithHeader(accessToken: String?, deviceId: String): Request {
        apayLogI("#RequestHeaderInterceptor : generateRequest : Start")

        val request: Request
        // A null, empty or whitespace-only token sends the request without Authorization, and
        // removeHeader drops any such header the caller had set.
        if (accessToken == null || accessToken.isBlank()) {
            request = this.newBuilder().addHeader(HttpHeader.USER_AGENT.value, "$devicePlatform SelmeVia")
                .addHeader(HttpHeader.DEVICE_ID.value, deviceId)
                .removeHeader(HttpHeader.AUTHORIZATION.value)
                .build()
        } else {
            // The stored token passes through base64Codec before the Bearer prefix is added, so
            // the header carries the encoded form rather than the raw token.
            val bearerToken = "Bearer " + this@RequestHeaderInterceptor.base64Codec.encodeToString(accessToken)
            apayLogI("#RequestHeaderInterceptor : generateRequest : Bearer ****")

            // Removing before adding leaves exactly one Authorization header even when the
            // original request already carried one.
            request = this.newBuilder().addHeader(HttpHeader.USER_AGENT.value, "$devicePlatform SelmeVia")
                .addHeader(HttpHeader.DEVICE_ID.value, deviceId)
                .removeHeader(HttpHeader.AUTHORIZATION.value)
                .addHeader(HttpHeader.AUTHORIZATION.value, bearerToken)
                .build()
        }

        return request
    }
}
