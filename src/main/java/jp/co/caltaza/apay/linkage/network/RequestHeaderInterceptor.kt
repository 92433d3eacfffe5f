/*
 * Adds identity and auth headers to each request it intercepts, and applies one timeout to
 * connect, read and write. Each call re-reads the stored access token, the device id and the
 * timeout setting, so an update takes effect on the next request without rebuilding the client.
 * The app and customer ids are fixed per instance and are sent only when non-null.
 */
package jp.co.caltaza.apay.linkage.network

import android.content.Context
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.service.SharedPreferencesService
import jp.co.caltaza.apay.client.util.Base64Codec
import jp.co.caltaza.apay.client.util.deviceName
import jp.co.caltaza.apay.client.util.devicePlatform
import jp.co.caltaza.apay.client.util.getApplicationKey
import jp.co.caltaza.apay.client.util.replaceCookieValue
import jp.co.caltaza.apay.linkage.enumeration.HttpHeader
import jp.co.caltaza.apay.linkage.util.varLinkageApiTimeoutSeconds
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * SDK-A's headers (twin of the core client's): device, application key, the stored access token
 * and the linkage app / customer ids, with the SDK-A timeout.
 */
internal class RequestHeaderInterceptor(
    context: Context,
    private val linkageAppId: String?,
    private val linkageAppCustomerId: String?) : Interceptor {

    private val sharedPreferencesService = SharedPreferencesService(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN)
        val duration = varLinkageApiTimeoutSeconds
        // Only the copied chain carries the timeouts, so proceeding through realChain rather than
        // chain is what makes them apply.
        val realChain = chain.withConnectTimeout(duration, TimeUnit.SECONDS)
            .withReadTimeout(duration, TimeUnit.SECONDS)
            .withWriteTimeout(duration, TimeUnit.SECONDS)
        val deviceId = sharedPreferencesService.getAsString(SharedPreferencesKey.DEVICE_ID)
        val requestBuilder =
            realChain.request().newBuilder()
                .addHeader(HttpHeader.USER_AGENT.value, "$devicePlatform WalletClient")
                .addHeader(HttpHeader.APPLICATION_KEY.value, getApplicationKey(deviceId))
                .addHeader(HttpHeader.DEVICE_ID.value, deviceId.orEmpty())
                .addHeader(HttpHeader.DEVICE_PLATFORM.value, devicePlatform.replaceCookieValue())
                .addHeader(HttpHeader.DEVICE_NAME.value, deviceName.replaceCookieValue())
                .removeHeader(HttpHeader.AUTHORIZATION.value)
        if (!accessToken.isNullOrBlank()) {
            requestBuilder.addHeader(HttpHeader.AUTHORIZATION.value, "Bearer " + Base64Codec().encodeToString(accessToken))
        }
        linkageAppId?.let { requestBuilder.addHeader(HttpHeader.LINKAGEAPP_ID.value, it) }
        linkageAppCustomerId?.let { requestBuilder.addHeader(HttpHeader.LINKAGEAPP_CUSTOMER.value, it) }
        return realChain.proceed(requestBuilder.build())
    }
}
