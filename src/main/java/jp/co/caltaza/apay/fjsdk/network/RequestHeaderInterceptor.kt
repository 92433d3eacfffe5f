package jp.co.caltaza.apay.fjsdk.network

import android.content.Context
import dc.b0_2
import dc.d0_2
import dc.w_2
import jp.co.caltaza.apay.fjsdk.enumeration.HttpHeader
import jp.co.caltaza.apay.fjsdk.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.fjsdk.service.SharedPreferencesService
import jp.co.caltaza.apay.fjsdk.util.Base64Codec
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.devicePlatform

/**
 * ヘッダ生成のためのクラス
 *
 * @property context アプリケーションコンテキスト
 */
class RequestHeaderInterceptor(context: Context): w_2 {

    /** 共有プリファレンスサービス */
    private val sharedPreferencesService = SharedPreferencesService(context)

    /** Base64Codec */
    private val base64Codec = Base64Codec()

    /**
     * ヘッダの生成
     *
     * @param chain 元のリクエスト
     * @return [d0_2] レスポンス
     */
    override fun intercept(chain: w_2.a_2): d0_2{
        apayLogI("#RequestHeaderInterceptor : intercept : Start")

        // A missing ACCESS_TOKEN is allowed here and leads to a request without a bearer value.
        val accessToken = this.sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN)
        // DEVICE_ID must already be stored: `!!` throws NullPointerException before any request is
        // sent if it is absent.
        val deviceId = this.sharedPreferencesService.getAsString(SharedPreferencesKey.DEVICE_ID)!!
        val request = chain.b().newRequestWithHeader(accessToken, deviceId)

        apayLogI("#Chain(request) : " + chain.b())
        apayLogI("#Chain(${HttpHeader.USER_AGENT.value}) : " + request.d(HttpHeader.USER_AGENT.value))
        apayLogI("#Chain(${HttpHeader.DEVICE_ID.value}) : " + request.d(HttpHeader.DEVICE_ID.value))
        // トークンはログに出力しない
        apayLogI("#Chain(${HttpHeader.AUTHORIZATION.value}) : " + if (request.d(HttpHeader.AUTHORIZATION.value) != null) "****" else null)
        apayLogI("#RequestHeaderInterceptor : intercept : End")

        return chain.f(request)
    }

    /**
     * リクエストにヘッダを付与する
     *
     * @param accessToken アクセストークン
     * @param deviceId デバイスID
     * @return [b0_2] ヘッダ付与済みリクエスト
     */
    private fun b0_2.newRequestWithHeader(accessToken: String?, deviceId: String): b0_2 {
        apayLogI("#RequestHeaderInterceptor : generateRequest : Start")

        val request: b0_2
        // A null, empty or whitespace-only token counts as no token, so only the else branch adds
        // an Authorization value.
        if (accessToken == null || accessToken.isBlank()) {
            request = this.h().a(HttpHeader.USER_AGENT.value, "$devicePlatform SelmeVia")
                .a(HttpHeader.DEVICE_ID.value, deviceId)
                .h(HttpHeader.AUTHORIZATION.value)
                .b()
        } else {
            // The stored token is Base64-encoded by Base64Codec before "Bearer " is prefixed, so
            // the header carries the encoded form, not the raw token.
            val bearerToken = "Bearer " + this@RequestHeaderInterceptor.base64Codec.encodeToString(accessToken)
            apayLogI("#RequestHeaderInterceptor : generateRequest : Bearer ****")

            request = this.h().a(HttpHeader.USER_AGENT.value, "$devicePlatform SelmeVia")
                .a(HttpHeader.DEVICE_ID.value, deviceId)
                .h(HttpHeader.AUTHORIZATION.value)
                .a(HttpHeader.AUTHORIZATION.value, bearerToken)
                .b()
        }

        return request
    }
}
