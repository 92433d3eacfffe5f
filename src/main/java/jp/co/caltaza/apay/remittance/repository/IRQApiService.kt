/*
 * Builds the shared API client and turns each Retrofit outcome into one call on the app's request
 * callback. getInstance has to run first, because it sets the companion's preferences service that
 * the token check and the refresh read. On a first 401, a refresh request goes out by broadcast
 * and the main thread polls the shared client's refresh flag every 100 ms. It then either replays
 * a clone of the call to the same Retrofit callback or reports an authorization failure, with the
 * wait bounded by a global timeout that setApiTimeoutSecond resets.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import jp.co.caltaza.apay.remit.ApiClient
import jp.co.caltaza.apay.remit.sdk.AcceptApi
import jp.co.caltaza.apay.remit.sdk.AccountApi
import jp.co.caltaza.apay.remit.sdk.BillPaymentApi
import jp.co.caltaza.apay.remit.sdk.ChargeApi
import jp.co.caltaza.apay.remit.sdk.CustomerApi
import jp.co.caltaza.apay.remit.sdk.CustomersBankApi
import jp.co.caltaza.apay.remit.sdk.LinkageApi
import jp.co.caltaza.apay.remit.sdk.MenuApi
import jp.co.caltaza.apay.remit.sdk.RemitApi
import jp.co.caltaza.apay.remit.sdk.SelmeviaApi
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.enumeration.ErrorCode
import jp.co.caltaza.apay.remittance.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.remittance.network.IRQClientConstants
import jp.co.caltaza.apay.remittance.network.RequestHeaderInterceptor
import jp.co.caltaza.apay.remittance.service.SharedPreferencesService
import jp.co.caltaza.apay.remittance.util.ConstantsKt.apiLinkageDefaultTimeoutSeconds
import jp.co.caltaza.apay.remittance.util.ConstantsKt.varLinkageApiTimeoutSeconds
import jp.co.caltaza.apay.remittance.util.EncryptionHelper
import jp.co.caltaza.apay.remittance.util.StringValuesKt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/**
 * Base of the IRQ*ApiService classes: the shared ApiClient (rebuilt after [instance] is cleared), the
 * access-token check and the routing of each response to the caller's callback. A 401 asks the linkage
 * SDK for new tokens by broadcast and replays the call once when the refresh-finished reply says OK.
 */
open class IRQApiService(private val context: Context) {

    companion object {
        /**
         * Null until the first getInstance call. Setting it back to null makes the next call build
         * a new client with a fresh header interceptor.
         */
        var instance: ApiClient? = null
        lateinit var apiClient: ApiClient
        lateinit var sharedPreferencesService: SharedPreferencesService

        /** The shared client, built when [instance] is null with the headers of this app and customer. */
        fun getInstance(context: Context, cdsAppId: String, extraParam: String?): ApiClient {
            // Replaced on every call. accessTokenNotExists and refreshToken read it, so they throw
            // UninitializedPropertyAccessException if getInstance has never run.
            sharedPreferencesService = SharedPreferencesService(context)
            apiClient = instance ?: ApiClient().also {
                // Added only when a client is built, so a later call with another cdsAppId or
                // extraParam keeps the first interceptor until instance is cleared.
                it.okBuilder.addInterceptor(RequestHeaderInterceptor(context, cdsAppId, extraParam))
                if (extraParam != null) sharedPreferencesService.setAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_ID, extraParam)
                instance = it
            }
            // Runs on every call, even for a reused client, so the adapter builder always gets the
            // current base URL and a Gson converter.
            apiClient.adapterBuilder = Retrofit.Builder().baseUrl(IRQClientConstants(context).apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
            return apiClient
        }
    }

    /** Hands deliverCallback the Retrofit response and the one-replay flag of a request. */
    interface CallbackDeliver {
        /**
         * A null response means none arrived, and deliverCallback reports it as a connection
         * failure. deliverCallback sets isRetryable to false before it starts a refresh, so a
         * later 401 through the same deliver goes to onAuthorizationFailure.
         */
        fun getResponse(): Response<*>?
        var isRetryable: Boolean
    }

    private data class ErrorResponse(val code: String?, val message: String?)

    internal val apiVer = "v1"
    internal val apiVer2 = "v2"

    internal lateinit var acceptApiService: AcceptApi
    internal lateinit var accountApiService: AccountApi
    internal lateinit var billPaymentApi: BillPaymentApi
    internal lateinit var chargeApiService: ChargeApi
    internal lateinit var customerApiService: CustomerApi
    internal lateinit var customersBankApiService: CustomersBankApi
    internal lateinit var linkageApiService: LinkageApi
    internal lateinit var menuApiService: MenuApi
    internal lateinit var remitApiService: RemitApi
    internal lateinit var selmeviaApiService: SelmeviaApi

    internal fun accessTokenNotExists(): Boolean =
        sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN).isNullOrEmpty()

    internal fun setApiTimeoutSecond() {
        varLinkageApiTimeoutSeconds = apiLinkageDefaultTimeoutSeconds
    }

    internal fun deliverOnConnectionFailure(apiCallback: IRQAppApiRequestCallback<*>) {
        apiCallback.onConnectionFailure()
    }

    /**
     * 2xx: onSuccess(body, or Unit when empty); 401: one token refresh and replay, else onAuthorizationFailure;
     * 409/5xx: onServerError; other codes: onFailure; an error body that is not {code, message}: onServerError
     * (7001 for 502/503, else 9001).
     */
    @Suppress("UNCHECKED_CAST")
    internal fun deliverCallback(deliver: CallbackDeliver, apiCallback: IRQAppApiRequestCallback<*>, call: Call<*>, callbackObject: Callback<*>) {
        val callback = apiCallback as IRQAppApiRequestCallback<Any>
        val response = deliver.getResponse() ?: return callback.onConnectionFailure()
        if (response.isSuccessful) return callback.onSuccess(response.body() ?: Unit)
        val code = response.code()
        // The error body is read once here. Empty text yields null from Gson, and non-JSON text
        // throws and is caught, so in both cases error is null.
        val error = try {
            Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
        when {
            // Only a 401 that is still retryable starts a refresh, and the flag is cleared first
            // so this deliver never starts a second one.
            code == 401 && deliver.isRetryable -> {
                deliver.isRetryable = false
                refreshToken(callback, call as Call<Any>, callbackObject as Callback<Any>)
            }
            code == 401 -> callback.onAuthorizationFailure()
            // Checked before the status ranges, so a 500 whose body lacks code or message gets
            // SYSTEM_ERROR and a 503 gets OVERLOAD. Past this branch both fields are non-null.
            error?.code == null || error.message == null ->
                if (code == 502 || code == 503) callback.onServerError(ErrorCode.OVERLOAD.value, StringValuesKt.getMessageServerErrorOverLoad())
                else callback.onServerError(ErrorCode.SYSTEM_ERROR.value, StringValuesKt.getMessageInternalServerError())
            // With a full error body, 409 and every 5xx go to onServerError with the server's code
            // and message, while a 404, for example, goes to onFailure.
            code in 500..599 || code == 409 -> callback.onServerError(error.code, error.message)
            else -> callback.onFailure(error.code, error.message)
        }
    }

    /** Asks SDK-A (…linkage.TOKEN_REFRESH) for new tokens; replays the call when the reply's flag is OK. */
    private fun refreshToken(callback: IRQAppApiRequestCallback<Any>, call: Call<Any>, callbackObject: Callback<Any>) {
        val client = SelmeViaIRQClient.selmeViaIRQClient
        val accessToken = sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN) ?: ""
        val requestId = UUID.randomUUID().toString()
        // Records the current token and a fresh request id on the shared client for the reply to
        // be checked against. It also clears the flag, so only a reply written after this point
        // ends the poll.
        client.oldAccessToken = accessToken
        client.refreshTokenRequestId = requestId
        client.refreshTokenResult.refreshTokenFlag = ""
        // requestDateTime is Tokyo time to the millisecond, 17 digits. hashedAccessToken is the
        // SHA-256 of the token, the request id and a fixed tag joined with '|'.
        val request = mapOf(
            "requestId" to requestId, "requestFrom" to "IRQ", "requestDateTime" to SimpleDateFormat("yyyyMMddHHmmssSSS").apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }.format(Date()),
            "hashedAccessToken" to EncryptionHelper().encryptInSha256("$accessToken|$requestId|DemoWallet"))
        context.sendBroadcast(Intent("jp.co.caltaza.apay.linkage.TOKEN_REFRESH").setPackage(context.packageName)
            .putExtra("tokenRefreshRequest", Gson().toJson(request)))
        val handler = Handler(Looper.getMainLooper())
        // Polls every 100 ms, ten checks per timeout second: a timeout of 30 gives 300 checks,
        // about 30 s. The count only drops when the flag is neither OK nor NG.
        var waits = varLinkageApiTimeoutSeconds * 10
        handler.postDelayed(object : Runnable {
            override fun run() {
                when {
                    // clone gives an unexecuted copy, because a Retrofit Call can run only once,
                    // and the replay reports to the same Retrofit callback.
                    client.refreshTokenResult.refreshTokenFlag == "OK" -> call.clone().enqueue(callbackObject)
                    client.refreshTokenResult.refreshTokenFlag == "NG" || --waits <= 0 -> callback.onAuthorizationFailure()
                    else -> handler.postDelayed(this, 100)
                }
            }
        }, 100)
    }
}
