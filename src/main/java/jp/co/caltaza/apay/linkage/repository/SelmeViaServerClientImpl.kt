/*
 * Wraps a linkage service for an embedding app. Retrofit calls through LinkageApi cover login,
 * customer, card, one-time code and resignation requests, while SelmeViaClient handles logout, QR
 * payment, MPM signup, version check, merchant info, settlement and token refresh. Most Retrofit
 * responses go through deliverCallback, which turns status, content type and a JSON error body
 * into one callback method, and on a first 401 refreshes tokens and replays a clone of the call.
 * Tokens live in SharedPreferencesService, read by the access-token guard and the refresh path.
 * rebuildClient replaces both clients whenever the customer id changes, so methods that skip it
 * use whichever client was built last.
 */
package jp.co.caltaza.apay.linkage.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.google.gson.Gson
import jp.co.caltaza.apay.client.SelmeViaClient
import jp.co.caltaza.apay.client.SelmeViaServerClientConstants
import jp.co.caltaza.apay.client.callback.WebApiRequestCallback
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.model.MpmMerchantInfo
import jp.co.caltaza.apay.client.model.MpmTradeResult
import jp.co.caltaza.apay.client.service.SharedPreferencesService
import jp.co.caltaza.apay.client.util.NetworkUtils
import jp.co.caltaza.apay.linkage.ApiClient
import jp.co.caltaza.apay.linkage.R
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback
import jp.co.caltaza.apay.linkage.callback.CallbackErrorMethod
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.enumeration.ErrorCode
import jp.co.caltaza.apay.linkage.enumeration.WebViewUrl
import jp.co.caltaza.apay.linkage.model.ApLoginResult
import jp.co.caltaza.apay.linkage.network.RequestHeaderInterceptor
import jp.co.caltaza.apay.linkage.sdk.LinkageApi
import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer
import jp.co.caltaza.apay.linkage.sdk.model.ApDeleteCreditCard
import jp.co.caltaza.apay.linkage.sdk.model.ApOneTimeCode
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCard
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCardResult
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappLogin
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappRefreshToken
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappTokens
import jp.co.caltaza.apay.linkage.ui.WebViewActivity
import jp.co.caltaza.apay.linkage.util.apayLinkageLogD
import jp.co.caltaza.apay.linkage.util.apayLinkageLogE
import jp.co.caltaza.apay.linkage.util.apayLinkageLogV
import jp.co.caltaza.apay.linkage.util.apayLinkageLogW
import jp.co.caltaza.apay.linkage.util.apayLogI
import jp.co.caltaza.apay.linkage.util.convertTokensLinkage2Client
import jp.co.caltaza.apay.linkage.util.varLinkageApiTimeoutSeconds
import org.openapitools.client.model.Settlement
import org.openapitools.client.model.Tokens
import org.openapitools.client.model.VersionCheck
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.URLEncoder
import java.util.UUID

/**
 * AEONPay連携用API呼び出しクライアントimp
 */
internal class SelmeViaServerClientImpl : SelmeViaServerClient {

    /**
     * Application context, so holding it here does not keep an Activity alive; passed to
     * SelmeViaClient on each rebuild.
     */
    private val context: Context

    /**
     * Holds the access token, refresh token and device id; every guard and refresh in this class
     * reads tokens from here.
     */
    private val preferences: SharedPreferencesService

    /**
     * Application context used for string resources, network checks and starting WebViewActivity.
     */
    internal val appContext: Context

    /**
     * Root for WebView pages; the phone-number page URL is built by appending a WebViewUrl path to
     * it.
     */
    internal val baseUrl: String

    /**
     * Base URL given to the Retrofit builder for LinkageApi and to SelmeViaServerClientConstants.
     */
    private val apiBaseUrl: String

    private val wsApiBaseUrl: String

    private val walletAppName: String

    private val walletAppVer: String

    private val walletTenantAgent: String

    /**
     * Sent in request headers and in the device-owner POST data; fixed for the life of the
     * instance.
     */
    private val linkageappId: String

    /**
     * Assigned in the constructor and replaced by rebuildClient, so it is always set once
     * construction ends.
     */
    private lateinit var selmeViaClient: SelmeViaClient

    private lateinit var apiClient: ApiClient

    /**
     * Retrofit service built from apiClient; replaced together with it so its headers match the
     * current customer id.
     */
    private lateinit var linkageApi: LinkageApi

    /**
     * リトライ可否付きレスポンス
     */
    interface RetryableResponse {
        /**
         * The Retrofit response to classify. Each request method keeps a local retryable flag,
         * starting true, and exposes it through this interface; the same Callback object handles
         * both the first call and its retried clone, so the flag set to false before a refresh is
         * still false when the clone answers.
         */
        fun getResponse(): Response<*>

        fun isRetryable(): Boolean

        fun setRetryable(value: Boolean)
    }

    /**
     * Bridges a token refresh back to the request that got a 401. It keeps the original callback
     * for failures, and the original call and Callback object so that a clone can be enqueued with
     * the same retry flag once new tokens are stored.
     */
    internal inner class TokenRefreshCallback<T>(
        private val callback: ApApiRequestCallback<T>,
        private val call: Call<T>,
        private val callbackObject: Callback<T>
    ) : ApApiRequestCallback<LinkageappTokens> {
        override fun onSuccess(response: LinkageappTokens) {
            apayLogI("TokenRefreshCallback#onSuccess : $response")
            // refreshTokens reports success with an empty LinkageappTokens after a 401 for an
            // outdated refresh token, or after a 409; a null access token then leaves the stored
            // tokens as they are and the retry uses them.
            if (response.accessToken != null) {
                preferences.setTokens(convertTokensLinkage2Client(response, gson))
            }
            // The clone runs 300 ms later on a Handler bound to the calling thread's looper. A
            // Retrofit call can only be enqueued once, so clone() is needed to send it again.
            Handler().postDelayed({
                apayLogI("TokenRefreshCallback#onSuccess : enqueue!")
                call.clone().enqueue(callbackObject)
            }, 300L)
        }

        override fun onAuthorizationFailure() {
            apayLogI("TokenRefreshCallback#onRefreshTokenValidationFailure")
            callback.onAuthorizationFailure()
        }

        override fun onConnectionFailure() {
            apayLogI("TokenRefreshCallback#onConnectionFailure")
            callback.onConnectionFailure()
        }

        override fun onFailure(errorCode: String, message: String) {
            apayLogI("TokenRefreshCallback#onFailure : $errorCode , $message")
            callback.onFailure(errorCode, message)
        }

        override fun onServerError(errorCode: String, message: String) {
            apayLogI("TokenRefreshCallback#onServerError : $message")
            callback.onServerError(errorCode, message)
        }
    }

    /**
     * エラー種別に応じてコールバックへ通知
     */
    internal fun deliverApRequestErrorCallback(
        callback: ApApiRequestCallback<*>,
        method: CallbackErrorMethod,
        errorCode: String?,
        message: String?
    ) {
        // Maps a CallbackErrorMethod from the SelmeViaClient path onto ApApiRequestCallback.
        // FAILURE and SERVER_ERROR require a non-null errorCode and message, since `!!` throws
        // otherwise; any other enum value ends up in onServerError with null strings replaced by
        // empty ones.
        when (method) {
            CallbackErrorMethod.CONNECTION_FAILURE -> callback.onConnectionFailure()
            CallbackErrorMethod.FAILURE -> callback.onFailure(errorCode!!, message!!)
            CallbackErrorMethod.SERVER_ERROR -> callback.onServerError(errorCode!!, message!!)
            CallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE -> callback.onAuthorizationFailure()
            else -> callback.onServerError(errorCode ?: "", message ?: "")
        }
    }

    /**
     * レスポンスを判定してコールバックへ通知（401時はトークン更新後に再実行）
     */
    @Suppress("UNCHECKED_CAST")
    private fun deliverCallback(
        retryableResponse: RetryableResponse,
        callback: Any,
        call: Any,
        callbackObject: Any
    ) {
        // The casts let one method serve every response type; the caller must pass an
        // ApApiRequestCallback, the Call and the Callback that belong together, or the retry
        // replays the wrong request.
        val response = retryableResponse.getResponse()
        val apiCallback = callback as ApApiRequestCallback<Any>
        val apiCall = call as Call<Any>
        val apiCallbackObject = callbackObject as Callback<Any>
        if (response.isSuccessful) {
            // A successful response with no body, such as a Void endpoint, is reported as Unit.
            apiCallback.onSuccess(response.body() ?: Unit)
            return
        } else if (!isJsonResponse(response)) {
            // Non-JSON errors: only a 502 or 503 with an error body is reported as overload; a 500
            // HTML page, for example, becomes SYSTEM_ERROR.
            val status = response.code()
            val errbody = response.errorBody()
            if (status !in 502..503 || errbody == null) {
                apiCallback.onServerError(
                    ErrorCode.SYSTEM_ERROR.value,
                    appContext.getString(R.string.internal_server_error)
                )
                return
            } else {
                // Both strings are the runtime class name of the Retrofit Callback object, which
                // is searched for the two request names to choose how overload is reported.
                val endpoint = apiCallbackObject.javaClass.toString()
                val body = apiCallbackObject.javaClass.toString()
                if (endpoint.indexOf("registerCreditCard") >= 0 || body.indexOf("inquireCreditCardsPoint") >= 0) {
                    // bytes() reads the whole error body. For those requests, a body under 100
                    // bytes gives OVERLOAD and a longer one gives OVERLOAD_CDN; for example, a 503
                    // with a 40-byte body gives OVERLOAD.
                    if (errbody.bytes().size < 100) {
                        apiCallback.onServerError(
                            ErrorCode.OVERLOAD.value,
                            appContext.getString(R.string.server_error_over_load)
                        )
                    } else {
                        apiCallback.onServerError(
                            ErrorCode.OVERLOAD_CDN.value,
                            appContext.getString(R.string.server_error_over_load_cdn)
                        )
                    }
                    return
                } else {
                    apiCallback.onServerError(
                        ErrorCode.OVERLOAD_CDN.value,
                        appContext.getString(R.string.server_error_over_load_cdn)
                    )
                    return
                }
            }
        } else {
            // A JSON error without a body falls through to SYSTEM_ERROR below.
            response.errorBody()?.let {
                try {
                    // The error body can be read only once, so it is parsed here and nowhere else
                    // for this response.
                    val error =
                        gson.fromJson(
                            it.string(),
                            org.openapitools.client.model.Error::class.java
                        )
                    apayLinkageLogW("[ErrorResponse]code:" + error.code + ", message:" + error.message)
                    if (response.code() == 401) {
                        // Only the first 401 for a request starts a refresh. The flag is cleared
                        // before refreshTokens, so a 401 from the replayed clone reaches
                        // onAuthorizationFailure.
                        if (retryableResponse.isRetryable()) {
                            retryableResponse.setRetryable(false)
                            refreshTokens(TokenRefreshCallback(apiCallback, apiCall, apiCallbackObject))
                            return
                        }
                        apiCallback.onAuthorizationFailure()
                    } else if (response.code() in 500..599) {
                        // 5xx goes to onServerError and other codes such as 400 or 404 go to
                        // onFailure. A null code or message makes `!!` throw; the catch below logs
                        // it and SYSTEM_ERROR is delivered.
                        apiCallback.onServerError(error.code!!, error.message!!)
                    } else {
                        apiCallback.onFailure(error.code!!, error.message!!)
                    }
                    return
                } catch (e: Exception) {
                    apayLinkageLogE("[Error Response]But catch " + e.javaClass.canonicalName + ". cause:" + e.cause + " , " + e.message)
                }
            }
            // Reached when there is no body, or when parsing or the checks above threw.
            apiCallback.onServerError(
                ErrorCode.SYSTEM_ERROR.value,
                appContext.getString(R.string.internal_server_error)
            )
        }
    }

    /**
     * Used where the callback is typed as a specific ApApiRequestCallback, to report a Retrofit
     * transport failure such as a timeout or no network.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deliverOnConnectionFailure(callback: Any) {
        (callback as ApApiRequestCallback<Any>).onConnectionFailure()
    }

    /**
     * 端末所有者確認画面（電話番号入力）を表示
     */
    private fun startDeviceOwnerConfirmation(postData: String) {
        // Online, the phone-number page is loaded with a POST of postData; offline, a bundled page
        // is shown instead. FLAG_ACTIVITY_NEW_TASK is required because the activity is started
        // from the application context.
        val intent = Intent(appContext, WebViewActivity::class.java)
        if (NetworkUtils.isConnected(appContext)) {
            intent.putExtra("urlString", baseUrl + WebViewUrl.INPUT_PHONE_NUMBER.url)
            intent.putExtra("requestMethodPost", true)
            intent.putExtra("postData", postData)
        } else {
            intent.putExtra("staticContents", "apay_sdk/not_connected.html")
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * Opens url in WebViewActivity, or the bundled offline page when there is no network;
     * pageCallback is not passed to the activity.
     */
    internal fun startWebViewActivity(url: String, pageCallback: ApPageEventCallback) {
        val intent = Intent(appContext, WebViewActivity::class.java)
        if (NetworkUtils.isConnected(appContext)) {
            intent.putExtra("urlString", url)
        } else {
            intent.putExtra("staticContents", "apay_sdk/not_connected.html")
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * Exchanges the stored refresh token for new tokens. A missing or empty refresh token reports
     * onAuthorizationFailure at once without any request; the `return callback...` form returns
     * Unit.
     */
    private fun refreshTokens(callback: ApApiRequestCallback<LinkageappTokens>) {
        apayLogI("#postTokenRefresh")
        val refreshToken = preferences.getAsString(SharedPreferencesKey.REFRESH_TOKEN)?.let {
            LinkageappRefreshToken().also { body ->
                body.refreshToken = it
            }
        }
        val body = refreshToken ?: return callback.onAuthorizationFailure()
        if (TextUtils.isEmpty(body.refreshToken)) {
            callback.onAuthorizationFailure()
            return
        }
        setApiTimeoutSeconds(null)
        linkageApi.postTokenRefresh("v1", body)
            .enqueue(object : Callback<LinkageappTokens> {
                override fun onFailure(call: Call<LinkageappTokens>, t: Throwable) {
                    apayLinkageLogE(t.message)
                    deliverOnConnectionFailure(callback)
                }

                override fun onResponse(
                    call: Call<LinkageappTokens>,
                    response: Response<LinkageappTokens>
                ) {
                    apayLinkageLogV("#postTokenRefresh[response]$response")
                    // The inner `body` here is the response's LinkageappTokens and shadows the
                    // outer request body only inside this block.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            callback.onSuccess(body)
                        } else {
                            callback.onServerError(ErrorCode.SYSTEM_ERROR.value, appContext.getString(R.string.internal_server_error))
                        }
                        return
                    }
                    // A 401 where the sent refresh token no longer equals the saved one means
                    // another refresh already stored newer tokens. That case reports success with
                    // empty tokens, so TokenRefreshCallback replays the call with the saved
                    // tokens; if the tokens still match, the failure is real.
                    if (response.code() == 401) {
                        val savedToken =
                            preferences.getAsString(SharedPreferencesKey.REFRESH_TOKEN)
                        apayLinkageLogV("401 token refresh failed")
                        if (body.refreshToken != savedToken) {
                            callback.onSuccess(LinkageappTokens())
                        } else {
                            callback.onAuthorizationFailure()
                        }
                        return
                    }
                    // A 409 counts as success with empty tokens only when its error body is
                    // present and parses; other statuses use the parsed code, and parse errors or
                    // null fields become SYSTEM_ERROR through the catch.
                    val errBody = response.errorBody()
                    if (errBody != null) {
                        try {
                            val error =
                                gson.fromJson(errBody.string(), org.openapitools.client.model.Error::class.java)
                            if (response.code() in 500..599) {
                                callback.onServerError(error.code!!, error.message!!)
                            } else if (response.code() == 409) {
                                apayLinkageLogV("409 token refresh conflict")
                                callback.onSuccess(LinkageappTokens())
                            } else {
                                callback.onFailure(error.code!!, error.message!!)
                            }
                        } catch (e: Exception) {
                            apayLinkageLogE("[Error Response]But catch " + e.javaClass.canonicalName + ". cause:" + e.cause + " , " + e.message)
                            callback.onServerError(
                                ErrorCode.SYSTEM_ERROR.value,
                                appContext.getString(R.string.internal_server_error)
                            )
                        }
                    } else {
                        callback.onServerError(ErrorCode.SYSTEM_ERROR.value, appContext.getString(R.string.internal_server_error))
                    }
                }
            })
    }

    /**
     * Webアプリ連携カード削除。
     *
     * @param sequenceNo シーケンス番号
     * @param callback コールバック
     */
    override fun deleteLinkageAppCard(
        sequenceNo: Long,
        callback: ApApiRequestCallback<Unit>
    ) {
        // Every request below first checks for a stored access token, so a customer with no token
        // gets onAuthorizationFailure without any network call.
        apayLogI("#deleteLinkageAppCard")
        if (hasNoAccessToken()) {
            callback.onAuthorizationFailure()
            return
        }
        // Per-call retry flag read and cleared through RetryableResponse by deliverCallback.
        var retryable = true
        setApiTimeoutSeconds(null)
        val additionalLinkageappApiModels = ApDeleteCreditCard().also { body ->
            body.sequenceNo = sequenceNo
        }
        // Runs on the current linkageApi without a rebuild, so it carries whichever customer id
        // the last rebuild set.
        linkageApi.linkageappCardDelete("v1", additionalLinkageappApiModels)
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    apayLinkageLogE(t.message)
                    deliverOnConnectionFailure(callback)
                }

                override fun onResponse(
                    call: Call<Void>,
                    response: Response<Void>
                ) {
                    apayLinkageLogV("#deleteLinkageAppCard[response]")
                    // `this` is the anonymous Callback itself; deliverCallback needs it to
                    // re-enqueue a clone after a token refresh.
                    deliverCallback(object : RetryableResponse {
                        override fun getResponse(): Response<*> = response

                        override fun isRetryable(): Boolean = retryable

                        override fun setRetryable(value: Boolean) {
                            retryable = value
                        }
                    }, callback, call, this)
                }
            })
    }

    /**
     * カスタマー情報取得
     *
     * @param linkageappCustomerId LinkageappカスタマーID
     * @param apiCallback コールバック
     */
    override fun getCustomer(
        linkageappCustomerId: String,
        apiCallback: ApApiRequestCallback<ApCustomer>
    ) {
        apayLogI("#getCustomer")
        if (hasNoAccessToken()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // Rebuilds with this customer id so RequestHeaderInterceptor sends it with this call and
        // later ones.
        rebuildClient(linkageappCustomerId)
        var retryable = true
        setApiTimeoutSeconds(null)
        linkageApi.getCustomer("v1").enqueue(object : Callback<ApCustomer> {
            override fun onFailure(call: Call<ApCustomer>, t: Throwable) {
                apayLinkageLogE(t.message)
                apiCallback.onConnectionFailure()
            }

            override fun onResponse(
                call: Call<ApCustomer>,
                response: Response<ApCustomer>
            ) {
                apayLinkageLogV("#getCustomer[response]$response")
                deliverCallback(object : RetryableResponse {
                    override fun getResponse(): Response<*> = response

                    override fun isRetryable(): Boolean = retryable

                    override fun setRetryable(value: Boolean) {
                        retryable = value
                    }
                }, apiCallback, call, this)
            }
        })
    }

    /**
     * カスタマー情報取得インターネナル
     *
     * @param callback コールバック
     */
    override fun getCustomerInternal(callback: ApApiRequestCallback<ApCustomer>) {
        apayLogI("#getCustomerInternal")
        if (hasNoAccessToken()) {
            callback.onAuthorizationFailure()
            return
        }
        // Same request as getCustomer but without a rebuild; showOneTimeCode calls it right after
        // rebuilding with the customer id.
        var retryable = true
        setApiTimeoutSeconds(null)
        linkageApi.getCustomer("v1").enqueue(object : Callback<ApCustomer> {
            override fun onFailure(call: Call<ApCustomer>, t: Throwable) {
                apayLinkageLogE(t.message)
                callback.onConnectionFailure()
            }

            override fun onResponse(
                call: Call<ApCustomer>,
                response: Response<ApCustomer>
            ) {
                apayLinkageLogV("#getVersionCheck[response]$response")
                deliverCallback(object : RetryableResponse {
                    override fun getResponse(): Response<*> = response

                    override fun isRetryable(): Boolean = retryable

                    override fun setRetryable(value: Boolean) {
                        retryable = value
                    }
                }, callback, call, this)
            }
        })
    }

    /**
     * ワンタイムコード取得
     *
     * @param sequenceNo シーケンス番号
     * @param callback コールバック
     */
    override fun getOneTimeCode(sequenceNo: Long, callback: ApApiRequestCallback<ApOneTimeCode>) {
        apayLogI("#getOneTimeCode")
        if (hasNoAccessToken()) {
            callback.onAuthorizationFailure()
            return
        }
        // The sequence number is sent as a request argument and the result reaches callback
        // through deliverCallback.
        var retryable = true
        setApiTimeoutSeconds(null)
        linkageApi.getOneTimeCode("v1", sequenceNo).enqueue(object : Callback<ApOneTimeCode> {
            override fun onFailure(call: Call<ApOneTimeCode>, t: Throwable) {
                apayLinkageLogE(t.message)
                deliverOnConnectionFailure(callback)
            }

            override fun onResponse(
                call: Call<ApOneTimeCode>,
                response: Response<ApOneTimeCode>
            ) {
                apayLinkageLogV("#getOneTimeCode[response]")
                deliverCallback(object : RetryableResponse {
                    override fun getResponse(): Response<*> = response

                    override fun isRetryable(): Boolean = retryable

                    override fun setRetryable(value: Boolean) {
                        retryable = value
                    }
                }, callback, call, this)
            }
        })
    }

    /**
     * カード登録
     *
     * @param creditCard 登録カード情報
     * @param apiCallback コールバック
     */
    override fun registerCreditCard(
        linkageappCustomerId: String,
        creditCard: ApRegisterCreditCard,
        apiCallback: ApApiRequestCallback<ApRegisterCreditCardResult>
    ) {
        apayLogI("#registerCreditCard")
        if (hasNoAccessToken()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // Rebuilt with the customer id. Its Callback's class name is what deliverCallback tests
        // for "registerCreditCard" when choosing between OVERLOAD and OVERLOAD_CDN on a 502 or
        // 503.
        rebuildClient(linkageappCustomerId)
        var retryable = true
        setApiTimeoutSeconds(null)
        linkageApi.linkageappCardRegister("v1", creditCard).enqueue(object : Callback<ApRegisterCreditCardResult> {
            override fun onFailure(call: Call<ApRegisterCreditCardResult>, t: Throwable) {
                apayLinkageLogE(t.message)
                apiCallback.onConnectionFailure()
            }

            override fun onResponse(
                call: Call<ApRegisterCreditCardResult>,
                response: Response<ApRegisterCreditCardResult>
            ) {
                apayLinkageLogV("#getVersionCheck[response]$response")
                deliverCallback(object : RetryableResponse {
                    override fun getResponse(): Response<*> = response

                    override fun isRetryable(): Boolean = retryable

                    override fun setRetryable(value: Boolean) {
                        retryable = value
                    }
                }, apiCallback, call, this)
            }
        })
    }

    /**
     * 連携アプリ→AEONアプリ退会処理
     *
     * @param callback コールバック
     */
    override fun resignCustomer(callback: ApApiRequestCallback<Unit>) {
        apayLogI("#resignCustomer")
        if (hasNoAccessToken()) {
            callback.onAuthorizationFailure()
            return
        }
        // Resigns the customer from the linkage using the current client; any body in the reply is
        // dropped, as Void.
        var retryable = true
        setApiTimeoutSeconds(null)
        linkageApi.resignCustomer("v1").enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                apayLinkageLogE(t.message)
                deliverOnConnectionFailure(callback)
            }

            override fun onResponse(
                call: Call<Void>,
                response: Response<Void>
            ) {
                apayLinkageLogV("#deleteLinkageAppCard[response]")
                deliverCallback(object : RetryableResponse {
                    override fun getResponse(): Response<*> = response

                    override fun isRetryable(): Boolean = retryable

                    override fun setRetryable(value: Boolean) {
                        retryable = value
                    }
                }, callback, call, this)
            }
        })
    }

    /**
     * Replaces both SelmeViaClient and the Retrofit LinkageApi. Passing null builds clients without
     * a customer id, as doLogin and the version check before the one-time code do. Calls already
     * enqueued keep the client they were created with.
     */
    private fun rebuildClient(linkageappCustomerId: String?) {
        // The customer id goes both into the SelmeViaClient constants and into the header
        // interceptor of the new Retrofit client, so both paths send the same id.
        selmeViaClient = SelmeViaClient(
            context,
            SelmeViaServerClientConstants(
                baseUrl,
                apiBaseUrl,
                wsApiBaseUrl,
                walletTenantAgent,
                walletAppName,
                walletAppVer
            ).also {
                it.setLinkageappId(linkageappId)
                it.setLinkageappCustomerId(linkageappCustomerId)
            }
        )
        apiClient = ApiClient().also {
            val okBuilder = it.okBuilder
            okBuilder.addInterceptor(RequestHeaderInterceptor(appContext, linkageappId, linkageappCustomerId))
            it.setAdapterBuilder(createAdapterBuilder(apiBaseUrl))
        }
        linkageApi = apiClient.createService(LinkageApi::class.java)
    }

    /**
     * Writes a shared top-level value, so the most recent call wins. Each request path here sets
     * it just before enqueueing: null gives 15 seconds, and login passes 39.
     */
    private fun setApiTimeoutSeconds(integer: Int?) {
        varLinkageApiTimeoutSeconds = if (integer == null) {
            15
        } else {
            integer
        }
        apayLogI("[set]ApiTimeoutSecond=" + varLinkageApiTimeoutSeconds)
    }

    /**
     * True when the access token is null or empty.
     */
    private fun hasNoAccessToken(): Boolean {
        val prefs = this.preferences
        val key = SharedPreferencesKey.ACCESS_TOKEN
        return TextUtils.isEmpty(prefs.getAsString(key))
    }

    /**
     * Header names are compared in lower case, so "Content-Type" matches too. Only the first
     * content-type header counts, and a substring test accepts "application/json; charset=utf-8".
     * A response with no content-type is treated as non-JSON.
     */
    private fun isJsonResponse(response: Response<*>): Boolean {
        response.headers().names().forEach {
            if (it.lowercase() == "content-type") {
                apayLinkageLogD("$it : ${response.headers().get(it)}")
                val contentType = response.headers().get(it)!!
                return contentType.indexOf("application/json") >= 0
            }
        }
        return false
    }

    /**
     * Retrofit tries converters in the order they are added, so scalars handle String and
     * primitive bodies and Gson handles the rest, using the shared gson instance.
     */
    private fun createAdapterBuilder(baseUrl: String): Retrofit.Builder {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }

    /**
     * Posts the linkage token to log in with a 39-second timeout. Error bodies are handled here
     * rather than by deliverCallback because a login 401 must not start a token refresh and a
     * device-owner error opens a WebView.
     */
    fun doLoginRoutine(
        linkageappToken: String,
        linkageappCustomerId: String,
        confirmDeviceOwnerFlag: Boolean,
        apiCallback: ApApiRequestCallback<ApLoginResult>,
        pageCallback: ApPageEventCallback
    ) {
        val body = LinkageappLogin().also {
            it.linkageappToken = linkageappToken
        }
        setApiTimeoutSeconds(39)
        linkageApi.linkageappAuthLogin(
            "v1",
            body
        ).enqueue(object : Callback<LinkageappTokens> {
            override fun onFailure(call: Call<LinkageappTokens>, t: Throwable) {
                apayLinkageLogE(t.message)
                apiCallback.onConnectionFailure()
            }

            override fun onResponse(
                call: Call<LinkageappTokens>,
                response: Response<LinkageappTokens>
            ) {
                apayLinkageLogV("#doLogin[response]")
                if (!response.isSuccessful) {
                    apayLinkageLogV("#doLogin[response] not successful")
                    // Any non-JSON failure during login, whatever its status, is reported as
                    // OVERLOAD_CDN.
                    if (!isJsonResponse(response)) {
                        apayLinkageLogV("#doLogin[response] not valid response : " + response.body())
                        apiCallback.onServerError(
                            ErrorCode.OVERLOAD_CDN.value,
                            appContext.getString(R.string.server_error_over_load_cdn)
                        )
                        return
                    }
                    val errBody = response.errorBody()
                    if (errBody != null) {
                        try {
                            val error = gson.fromJson(
                                errBody.string(),
                                org.openapitools.client.model.Error::class.java
                            )
                            apayLinkageLogW("[ErrorResponse]code:" + error.code + ", message:" + error.message)
                            // 5xx and 409 are both server errors here. An error body without a
                            // code becomes SYSTEM_ERROR; a null message makes `!!` throw into the
                            // catch, which also gives SYSTEM_ERROR.
                            if (response.code() in 500..599 || response.code() == 409) {
                                val code = error.code
                                if (code != null) {
                                    apiCallback.onServerError(code, error.message!!)
                                } else {
                                    apiCallback.onServerError(ErrorCode.SYSTEM_ERROR.value, appContext.getString(R.string.internal_server_error))
                                }
                            } else {
                                val code = error.code
                                if (code != null) {
                                    // Only a 400 with CONFIRM_DEVICE_OWNER when the caller has not
                                    // confirmed yet opens the phone-number page; apiCallback gets
                                    // no call on that branch.
                                    if (response.code() == 400 && code == ErrorCode.CONFIRM_DEVICE_OWNER.value && !confirmDeviceOwnerFlag) {
                                        rebuildClient(linkageappCustomerId)
                                        // Form-encoded POST body: URLEncoder turns the token "a b"
                                        // into "a+b", giving "accessToken=a+b&linkageappId=…".
                                        val postData = "accessToken=" + URLEncoder.encode(
                                            linkageappToken,
                                            "UTF-8"
                                        ) + "&linkageappId=" + URLEncoder.encode(linkageappId, "UTF-8")
                                        startDeviceOwnerConfirmation(postData)
                                    } else {
                                        apiCallback.onFailure(code, error.message!!)
                                    }
                                } else {
                                    apiCallback.onServerError(ErrorCode.SYSTEM_ERROR.value, appContext.getString(R.string.internal_server_error))
                                }
                            }
                        } catch (e: Exception) {
                            apayLinkageLogE("[Error Response]But catch " + e.javaClass.canonicalName + ". cause:" + e.cause + " , " + e.message)
                            apiCallback.onServerError(
                                ErrorCode.SYSTEM_ERROR.value,
                                appContext.getString(R.string.internal_server_error)
                            )
                        }
                    }

                } else {
                    val body = response.body()
                    if (body != null) {
                        apayLinkageLogV("#doLogin[response] tokens received")
                        // A missing isNewCustomer is reported as false.
                        val isNewCustomer: Boolean? = body.isNewCustomer
                        apayLinkageLogV("#doLogin[response] isNewCustomer: $isNewCustomer")
                        val loginResult = ApLoginResult(isNewCustomer ?: false)
                        // The tokens are stored before the rebuild and the MPM signup, because
                        // doSignupMpm checks the access token.
                        val clientTokens = convertTokensLinkage2Client(body, gson)
                        preferences.setTokens(clientTokens)
                        rebuildClient(linkageappCustomerId)
                        // Login success is reported after MPM signup; a signup error does not
                        // fail the login.
                        doSignupMpm(LoginRoutineMpmCallback(apiCallback, loginResult))
                    }
                    if (body == null) {
                        // A 2xx response with no body gets the same OVERLOAD_CDN report as a
                        // non-JSON failure.
                        apiCallback.onServerError(
                            ErrorCode.OVERLOAD_CDN.value,
                            appContext.getString(R.string.server_error_over_load_cdn)
                        )
                    }
                }

            }
        })

    }

    /*
     *  SelmeViaClientに移譲担当
     */
    /**
     * AEONPayサーバーログイン
     *
     * @param linkageappToken Linkageappアプリトークン
     * @param linkageappCustomerId LinkageappカスタマーID
     * @param apiCallback コールバック
     */
    override fun doLogin(
        linkageappToken: String,
        linkageappCustomerId: String,
        confirmDeviceOwnerFlag: Boolean,
        apiCallback: ApApiRequestCallback<ApLoginResult>,
        pageCallback: ApPageEventCallback
    ) {
        apayLogI("#doLogin")
        // Login starts from a client with no customer id; the id is added only once login succeeds
        // or the device-owner page opens.
        rebuildClient(null)

        // With the device owner already confirmed, a version check runs first and a forced update
        // stops the login. Without confirmation, the login is sent at once.
        if (confirmDeviceOwnerFlag) {
            doVersionCheck(object : WebApiRequestCallbackInterceptor<VersionCheck> {
                override fun onSuccess(response: VersionCheck) {
                    // Only true blocks the login; false or null continue.
                    when (response.isForcedUpdate) {
                        true -> {
                            apiCallback.onSdkVersionDisabled()
                            return
                        }
                        else -> {
                            doLoginRoutine(
                                linkageappToken,
                                linkageappCustomerId,
                                confirmDeviceOwnerFlag,
                                apiCallback,
                                pageCallback
                            )
                        }
                    }
                }

                override fun onError(method: CallbackErrorMethod, errorCode: String?, message: String?) {
                    deliverApRequestErrorCallback(apiCallback, method, errorCode, message)
                }
            })
        } else {
            doLoginRoutine(
                linkageappToken,
                linkageappCustomerId,
                confirmDeviceOwnerFlag,
                apiCallback,
                pageCallback
            )
        }
    }

    /**
     * AEONPayサーバーログアウト
     *
     * @param linkageappCustomerId LinkageappカスタマーID
     * @param apiCallback コールバック
     */
    override fun doLogout(
        linkageappCustomerId: String,
        apiCallback: ApApiRequestCallback<Unit>
    ) {
        apayLogI("#doLogout")
        if (hasNoAccessToken()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // Logout runs through SelmeViaClient built for this customer; its CallbackErrorMethod
        // result is mapped by deliverApRequestErrorCallback.
        rebuildClient(linkageappCustomerId)
        selmeViaClient.doLogout(
            "AEON-APP-TOKEN",
            object : WebApiRequestCallbackInterceptor<Unit> {
                override fun onSuccess(response: Unit) {
                    apiCallback.onSuccess(Unit)
                }

                override fun onError(
                    method: CallbackErrorMethod,
                    errorCode: String?,
                    message: String?
                ) {
                    deliverApRequestErrorCallback(apiCallback, method, errorCode, message)
                }
            })
    }

    /**
     * Forwards a QR payment to SelmeViaClient as it was last built, with no rebuild. A missing
     * access token is reported as onRefreshTokenValidationFailure, not through onError.
     */
    override fun doQrPayment(
        tradeToken: String,
        reAuthMode: Int,
        timeLimit: Long,
        callback: MpmApiRequestCallbackInterceptor<MpmTradeResult>
    ) {
        apayLogI("#doQrPayment")
        if (hasNoAccessToken()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        selmeViaClient.doQrPayment(
            tradeToken,
            reAuthMode,
            timeLimit,
            "AEON-APP-TOKEN",
            object : MpmApiRequestCallbackInterceptor<MpmTradeResult> {
                override fun onSuccess(response: MpmTradeResult) {
                    callback.onSuccess(response)
                }

                override fun onError(method: CallbackErrorMethod, errorCode: String?, message: String?) {
                    callback.onError(method, errorCode, message)
                }
            }
        )
    }

    /**
     * Called from the login success path and passed through to SelmeViaClient; results are
     * forwarded unchanged.
     */
    override fun doSignupMpm(callback: MpmApiRequestCallbackInterceptor<Unit>) {
        apayLogI("#doSignupMpm")
        if (hasNoAccessToken()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        selmeViaClient.doSignupMpm("AEON-APP-TOKEN", object : MpmApiRequestCallbackInterceptor<Unit> {
            override fun onSuccess(response: Unit) {
                callback.onSuccess(Unit)
            }

            override fun onError(
                method: CallbackErrorMethod,
                errorCode: String?,
                message: String?
            ) {
                callback.onError(method, errorCode, message)
            }
        })
    }

    /**
     * Passes the version string "1.0.3" to the server check; isForcedUpdate in the result decides
     * whether login or the one-time code flow goes on. It has no token guard, so it also runs
     * before login.
     */
    fun doVersionCheck(callback: WebApiRequestCallbackInterceptor<VersionCheck>) {
        apayLogI("#doVersionCheck")
        selmeViaClient.doVersionCheck("1.0.3", object : WebApiRequestCallbackInterceptor<VersionCheck> {
            override fun onSuccess(response: VersionCheck) {
                callback.onSuccess(response)
            }

            override fun onError(
                method: CallbackErrorMethod,
                errorCode: String?,
                message: String?
            ) {
                callback.onError(method, errorCode, message)
            }
        })
    }

    /**
     * Results go to MerchantInfoCallbackInterceptor along with the signup flag, this client and
     * the transaction token, instead of straight to callback.
     */
    override fun getMerchantInfo(
        transactionToken: String,
        callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>,
        signupMpmFlag: Boolean
    ) {
        apayLogI("#getMerchantInfo signupMpmFlag:$signupMpmFlag")
        if (hasNoAccessToken()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        val interceptor = MerchantInfoCallbackInterceptor(callback, signupMpmFlag, this, transactionToken)
        selmeViaClient.getMerchantInfo(transactionToken, object : MpmApiRequestCallbackInterceptor<MpmMerchantInfo> {
            override fun onSuccess(response: MpmMerchantInfo) {
                interceptor.onSuccess(response)
            }

            override fun onError(method: CallbackErrorMethod, errorCode: String?, message: String?) {
                interceptor.onError(method, errorCode, message)
            }
        })
    }

    /**
     * Settlement lookup by trade number and base date, forwarded unchanged; guarded by the access
     * token like the other SelmeViaClient calls.
     */
    override fun getSettlement(
        tradeNo: String,
        tradeBaseDate: String,
        callback: WebApiRequestCallbackInterceptor<Settlement>
    ) {
        apayLogI("#getSettlement")
        if (hasNoAccessToken()) {
            callback.onRefreshTokenValidationFailure()
            return
        }

        selmeViaClient.getSettlement(
            tradeNo,
            tradeBaseDate,
            "AEON-APP-TOKEN",
            object : WebApiRequestCallbackInterceptor<Settlement> {
                override fun onSuccess(response: Settlement) {
                    callback.onSuccess(response)
                }

                override fun onError(
                    method: CallbackErrorMethod,
                    errorCode: String?,
                    message: String?
                ) {
                    callback.onError(method, errorCode, message)
                }
            })
    }

    /**
     * Refresh through SelmeViaClient, unlike refreshTokens, which uses LinkageApi. A response with
     * an access token is stored and reported at once; one without reports success 300 ms later and
     * stores nothing.
     */
    override fun requestTokenRefresh(callback: ApApiRequestCallback<Unit>) {
        apayLinkageLogD("#requestTokenRefresh")
        if (hasNoAccessToken()) {
            callback.onAuthorizationFailure()
            return
        }
        selmeViaClient.refreshTokens(object : WebApiRequestCallback<Tokens> {
            override fun onSuccess(response: Tokens) {
                if (response.accessToken != null) {
                    preferences.setTokens(response)
                    callback.onSuccess(Unit)
                    return
                }
                Handler().postDelayed(
                    {
                        apayLogI("#requestTokenRefresh #onSuccess : enqueue!")
                        callback.onSuccess(Unit)
                    },
                    300L
                )
            }

            override fun onRefreshTokenValidationFailure() {
                apayLinkageLogW("TokenRefreshCallback#onRefreshTokenValidationFailure()")
                callback.onAuthorizationFailure()
            }

            override fun onConnectionFailure() {
                apayLinkageLogW("TokenRefreshCallback#onConnectionFailure")
                callback.onConnectionFailure()
            }

            // A token validation failure during refresh is also treated as lost authorization,
            // like a refresh-token failure.
            override fun onTokenValidationFailure(errorCode: String, message: String) {
                apayLinkageLogW("TokenRefreshCallback#onTokenValidationFailure : $errorCode , $message")
                callback.onAuthorizationFailure()
            }

            override fun onFailure(errorCode: String, message: String) {
                apayLogI("TokenRefreshCallback#onFailure : $errorCode , $message")
                callback.onFailure(errorCode, message)
            }

            override fun onServerError(errorCode: String, message: String) {
                apayLinkageLogW("TokenRefreshCallback#onServerError : $message")
                callback.onServerError(errorCode, message)
            }
        })
    }

    /**
     * AEONPayワンタイムコード表示
     *
     * @param linkageappCustomerId LinkageappカスタマーID
     * @param apiCallback コールバック
     */
    override fun showOneTimeCode(
        linkageappCustomerId: String,
        apiCallback: ApApiRequestCallback<Unit>,
        pageCallback: ApPageEventCallback
    ) {
        // Flow: access-token guard, version check with no customer id, rebuild with the customer
        // id, then the customer lookup that decides what the one-time code screen does.
        apayLogI("#showOneTimeCode")
        if (hasNoAccessToken()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        rebuildClient(null) // ワンタイムコード表示前にバージョンチェックを行う

        doVersionCheck(object : WebApiRequestCallbackInterceptor<VersionCheck> {
            override fun onSuccess(response: VersionCheck) {
                // Rebuilt before the forced-update test, so the client carries the customer id
                // even when the flow stops there.
                rebuildClient(linkageappCustomerId)
                when (response.isForcedUpdate) {
                    true -> {
                        apiCallback.onSdkVersionDisabled()
                        return
                    }
                    else -> {
                        // The customer's cards decide: open the one-time code page, delete an
                        // expired card, or fail.
                        getCustomerInternal(OneTimeCodeCustomerCallback(this@SelmeViaServerClientImpl, pageCallback, apiCallback))
                    }
                }
            }

            override fun onError(method: CallbackErrorMethod, errorCode: String?, message: String?) {
                deliverApRequestErrorCallback(apiCallback, method, errorCode, message)
            }
        })
    }

    /**
     * Shared state for every instance of this class.
     */
    companion object {
        /**
         * Holds the instance built most recently; the annotation silences the lint warning about a
         * static field holding an object that refers to a Context.
         */
        @SuppressLint("StaticFieldLeak")
        internal lateinit var selmeViaLinkageClient: SelmeViaServerClient

        /**
         * One Gson instance used for error bodies, token conversion and the Retrofit converter.
         */
        val gson = Gson()
    }

    /**
     * The order matters: the URL and app fields must be set before the first clients are built
     * from them.
     */
    constructor(context: Context, linkageappId: String) {
        this.preferences = SharedPreferencesService(context.applicationContext)
        this.appContext = context.applicationContext
        this.baseUrl = appContext.getString(R.string.ap_base_url)
        this.apiBaseUrl = appContext.getString(R.string.ap_api_base_url)
        this.wsApiBaseUrl = appContext.getString(R.string.ws_api_base_url)
        this.walletTenantAgent = appContext.getString(R.string.ws_wallet_tenant_agent)
        this.walletAppName = appContext.getString(R.string.ws_wallet_app_name)
        this.walletAppVer = appContext.getString(R.string.ws_wallet_app_ver)
        this.linkageappId = linkageappId
        this.context = context.applicationContext

        // The first clients are built with no customer id, as rebuildClient(null) would; the
        // customer id is never set here.
        selmeViaClient = SelmeViaClient(
            appContext,
            SelmeViaServerClientConstants(
                baseUrl,
                apiBaseUrl,
                wsApiBaseUrl,
                walletTenantAgent,
                walletAppName,
                walletAppVer
            ).also {
                it.setLinkageappId(linkageappId)
            }
        )
        apiClient = ApiClient().also {
            val okBuilder = it.okBuilder
            okBuilder.addInterceptor(RequestHeaderInterceptor(appContext, linkageappId, null))
            it.setAdapterBuilder(createAdapterBuilder(apiBaseUrl))
        }
        linkageApi = apiClient.createService(LinkageApi::class.java)

        // A device id is created once and kept in preferences. The log shows the value read before
        // it was created, so on first launch it prints null.
        val deviceId = preferences.getAsString(SharedPreferencesKey.DEVICE_ID)
        if (deviceId == null) {
            preferences.setAsString(SharedPreferencesKey.DEVICE_ID, UUID.randomUUID().toString())
        }
        apayLinkageLogD("deiceId : $deviceId")

        // Constructing an instance replaces the shared selmeViaLinkageClient.
        selmeViaLinkageClient = this
    }
}
