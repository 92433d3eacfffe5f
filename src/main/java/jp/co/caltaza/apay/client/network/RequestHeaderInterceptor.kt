/*
 * Adds client identity and credential headers to each request passing through OkHttp, and applies
 * one configured timeout to connect, read and write. Tokens and the device ID are reread from
 * SharedPreferencesService on every call, so values saved later apply to the next request. The
 * constructor's linkage IDs decide whether linkage headers or the stored app token is sent.
 */
package jp.co.caltaza.apay.client.network

import android.content.Context
import jp.co.caltaza.apay.client.enumeration.HttpHeader
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.service.SharedPreferencesService
import jp.co.caltaza.apay.client.util.Base64Codec
import jp.co.caltaza.apay.client.util.apayLogD
import jp.co.caltaza.apay.client.util.deviceName
import jp.co.caltaza.apay.client.util.devicePlatform
import jp.co.caltaza.apay.client.util.getApplicationKey
import jp.co.caltaza.apay.client.util.replaceCookieValue
import jp.co.caltaza.apay.client.util.varApApiTimeoutSeconds
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Must be registered as an application interceptor, because OkHttp refuses timeout changes made
 * from a network interceptor.
 */
internal class RequestHeaderInterceptor(
    context: Context,
    private val linkageAppId: String?,
    private val linkageAppCustomerId: String?) : Interceptor {

    private val sharedPreferencesService = SharedPreferencesService(context)
    private val base64Codec = Base64Codec()

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN)
        val aeonAppToken = sharedPreferencesService.getAsString(SharedPreferencesKey.AEONAPP_TOKEN)
        val duration = varApApiTimeoutSeconds
        // The with*Timeout calls return a new chain, so the request must proceed on realChain. A
        // value of 30 gives 30 s for each phase.
        val realChain = chain.withConnectTimeout(duration, TimeUnit.SECONDS)
            .withReadTimeout(duration, TimeUnit.SECONDS)
            .withWriteTimeout(duration, TimeUnit.SECONDS)
        val deviceId = sharedPreferencesService.getAsString(SharedPreferencesKey.DEVICE_ID)
        // Any Authorization header set by the caller is removed, so at most the one added below is
        // sent.
        val requestBuilder =
            realChain.request().newBuilder()
                .addHeader(HttpHeader.USER_AGENT.value, "$devicePlatform WalletClient")
                .addHeader(HttpHeader.APPLICATION_KEY.value, getApplicationKey(deviceId))
                .addHeader(HttpHeader.DEVICE_ID.value, deviceId.orEmpty())
                .addHeader(HttpHeader.DEVICE_PLATFORM.value, devicePlatform.replaceCookieValue())
                .addHeader(HttpHeader.DEVICE_NAME.value, deviceName.replaceCookieValue())
                .removeHeader(HttpHeader.AUTHORIZATION.value)

        if (!accessToken.isNullOrBlank()) {
            // The token is base64-encoded through base64Codec before the Bearer prefix is added.
            val token = base64Codec.encodeToString(accessToken)
            val authorization = "Bearer $token"
            apayLogD("Authorization header added")
            requestBuilder.addHeader(HttpHeader.AUTHORIZATION.value, authorization)
        }

        // Linkage App
        if (linkageAppId != null || linkageAppCustomerId != null) {
            // If either linkage value is non-null, the app token is skipped. For example, an ID
            // with a null customer ID sends only the LINKAGEAPP_ID header.
            linkageAppId?.let {
                requestBuilder.addHeader(HttpHeader.LINKAGEAPP_ID.value, it)
            }
            linkageAppCustomerId?.let {
                requestBuilder.addHeader(HttpHeader.LINKAGEAPP_CUSTOMER_ID.value, it)
            }
        }
        // Own app token
        else if (!aeonAppToken.isNullOrBlank()) {
            apayLogD("Host token header added")
            requestBuilder.addHeader(HttpHeader.AEONAPP_TOKEN.value, aeonAppToken)
        }
        return realChain.proceed(requestBuilder.build())
    }
}
