/*
 * Adds shared settings to each remittance API call as an OkHttp interceptor. For every request it
 * sets the chain's connect, read and write timeouts to one configured number of seconds. It then
 * rebuilds the request with device and linkage-app headers. Token and device ID are read from
 * shared preferences on each call, so values stored between requests apply to the next one.
 */
package jp.co.caltaza.apay.remittance.network

import android.content.Context
import jp.co.caltaza.apay.remittance.enumeration.HttpHeader
import jp.co.caltaza.apay.remittance.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.remittance.service.SharedPreferencesService
import jp.co.caltaza.apay.remittance.util.Base64Codec
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.ConstantsKt.deviceName
import jp.co.caltaza.apay.remittance.util.ConstantsKt.devicePlatform
import jp.co.caltaza.apay.remittance.util.getApplicationKey
import jp.co.caltaza.apay.remittance.util.replaceCookieValue
import jp.co.caltaza.apay.remittance.util.ConstantsKt.varLinkageApiTimeoutSeconds
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * API共通Interceptor
 *
 * APIヘッダーにデータを保持
 * ・timeout
 * ・User-Agent
 * ・Application-Key
 * ・Device-Id
 * ・LinkageApp-ID
 * ・Device-Platform
 * ・Device-Name
 * ・Authorization(Bearer Token)
 * ・LinkageApp-Customer
 */
internal class RequestHeaderInterceptor(
    context: Context,
    private val linkageAppId: String?,
    private val linkageAppCustomerId: String?
) : Interceptor {
    /**
     * Kept for reading the stored access token and device ID on each intercept call; values are
     * not cached here.
     */
    private val sharedPreferencesService = SharedPreferencesService(context)
    private val base64Codec = Base64Codec()

    /**
     * APIインターセプター処理
     *
     * @param chain Chain処理
     * @return 変更したrequestを含むChain処理
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN)
        // Each with-call returns a new chain. The request must proceed on this reassigned chain,
        // or the client's own timeouts are used instead.
        var chain = chain
            .withConnectTimeout(varLinkageApiTimeoutSeconds, TimeUnit.SECONDS)
            .withReadTimeout(varLinkageApiTimeoutSeconds, TimeUnit.SECONDS)
            .withWriteTimeout(varLinkageApiTimeoutSeconds, TimeUnit.SECONDS)

        // Null when nothing is stored. The Device-Id header then gets an empty string, while
        // getApplicationKey receives the null unchanged.
        val deviceId = sharedPreferencesService.getAsString(SharedPreferencesKey.DEVICE_ID)

        // addHeader appends rather than replaces, so a header the caller already set under one of
        // these names is sent twice.
        val headerBuilder: Request.Builder =
            chain.request().newBuilder()
                .addHeader(HttpHeader.USER_AGENT.getValue(), "$devicePlatform SelmeVia")
                .addHeader(HttpHeader.APPLICATION_KEY.getValue(), getApplicationKey(deviceId))
                .addHeader(HttpHeader.DEVICE_ID.getValue(), deviceId ?: "")
                .addHeader(HttpHeader.LINKAGEAPP_ID.getValue(), linkageAppId ?: "")
                .addHeader(HttpHeader.DEVICE_PLATFORM.getValue(), replaceCookieValue(devicePlatform))
                .addHeader(HttpHeader.DEVICE_NAME.getValue(), replaceCookieValue(deviceName))
        // Drops any Authorization the caller set, so only the stored token, or none at all, goes
        // out.
        headerBuilder.removeHeader(HttpHeader.AUTHORIZATION.getValue())

        // With a null or blank token the request is sent without Authorization.
        if (!accessToken.isNullOrBlank()) {
            val tokenString = "Bearer " + base64Codec.encodeToString(accessToken)
            headerBuilder.addHeader(HttpHeader.AUTHORIZATION.getValue(), tokenString)
        }

        // Unlike the linkage app ID, which is always sent (empty when null), this header is added
        // only for a non-blank customer ID.
        if (!linkageAppCustomerId.isNullOrBlank()) {
            apayIRQLogD("LINKAGE_APP_CUSTOMER_ID: $linkageAppCustomerId")
            headerBuilder.addHeader(HttpHeader.LINKAGEAPP_CUSTOMER.getValue(), linkageAppCustomerId)
        }
        val request: Request = headerBuilder.build()
        return chain.proceed(request)
    }
}
