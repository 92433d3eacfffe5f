/*
 * Sets the headers and timeout for requests made by the WS client, in the same way as
 * RequestHeaderInterceptor but with a different header set and timeout setting. Fixed values come
 * from the injected SelmeViaServerClientConstants and the ws* properties. The bearer token and
 * device ID are reread from SharedPreferencesService on each call. The token is sent as stored,
 * without encoding.
 */
package jp.co.caltaza.apay.client.network

import android.content.Context
import jp.co.caltaza.apay.client.SelmeViaServerClientConstants
import jp.co.caltaza.apay.client.enumeration.HttpHeader
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.service.SharedPreferencesService
import jp.co.caltaza.apay.client.util.apayLogD
import jp.co.caltaza.apay.client.util.varWsApiTimeoutSeconds
import jp.co.caltaza.apay.client.util.wsUserAgent
import jp.co.caltaza.apay.client.util.wsWalletOs
import jp.co.caltaza.apay.client.util.wsWalletOsLevel
import jp.co.caltaza.apay.client.util.wsWalletOsVer
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Like RequestHeaderInterceptor, this only works as an application interceptor, because it adjusts
 * chain timeouts.
 */
internal class WsRequestHeaderInterceptor(
    context: Context,
    private val clientConstants: SelmeViaServerClientConstants) : Interceptor {

    private val sharedPreferencesService = SharedPreferencesService(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorizationToken = sharedPreferencesService.getAsString(SharedPreferencesKey.WS_AUTHORIZATION_TOKEN)
        val duration = varWsApiTimeoutSeconds

        val realChain = chain.withConnectTimeout(duration, TimeUnit.SECONDS)
            .withReadTimeout(duration, TimeUnit.SECONDS)
            .withWriteTimeout(duration, TimeUnit.SECONDS)

        // Logs the applied read timeout in milliseconds, for example 60 seconds shows as 60000.
        // This confirms that realChain carries the new value.
        apayLogD("readTimeoutMillis:${realChain.readTimeoutMillis()}")

        val deviceId = sharedPreferencesService.getAsString(SharedPreferencesKey.DEVICE_ID)
        // DEVICE_ID falls back to an empty string when none is stored, so the header is always
        // present.
        val requestBuilder =
            realChain.request().newBuilder()
                .addHeader(HttpHeader.USER_AGENT.value, wsUserAgent)
                .addHeader(HttpHeader.DEVICE_ID.value, deviceId.orEmpty())
                .addHeader(HttpHeader.ACCEPT.value, "application/json")
                .addHeader(HttpHeader.WS_WALLET_OS.value, wsWalletOs)
                .addHeader(HttpHeader.WS_WALLET_OS_VER.value, wsWalletOsVer)
                .addHeader(HttpHeader.WS_WALLET_OS_LEVEL.value, wsWalletOsLevel)
                .addHeader(HttpHeader.WS_WALLET_APP_VER.value, clientConstants.wsWalletAppVer)
                .addHeader(HttpHeader.WS_WALLET_TENANT_AGENT.value, clientConstants.wsWalletTenantAgent)
                .addHeader(HttpHeader.WS_WALLET_APP_NAME.value, clientConstants.wsWalletAppName)
                .removeHeader(HttpHeader.AUTHORIZATION.value)

        // set Authorization header
        if (!authorizationToken.isNullOrBlank()) {
            // Any Authorization header set by the caller was removed above, so a blank or missing
            // token means the request is sent without one.
            val authorization = "Bearer $authorizationToken"
            apayLogD("Authorization header added")
            requestBuilder.addHeader(HttpHeader.AUTHORIZATION.value, authorization)
        }

        return realChain.proceed(requestBuilder.build())
    }
}
