/*
 * Wraps two Retrofit HTTP clients for a payment SDK. One client serves the customer, card, EC,
 * device, version and login APIs, and the other serves the Wallet Station MPM QR payment API. Each
 * public method checks locally stored tokens, saves the host's AEONAPP token, sets a timeout and
 * enqueues a call whose response goes to deliverCallback or deliverWalletStationCallback. Those
 * two routers map HTTP status and error codes to callback methods and write response caches, and
 * on a 401 they refresh tokens once and re-enqueue a clone of the original call. Tokens, caches
 * and the device id live in SharedPreferencesService, and Wallet Station requests are also gated
 * by requestStopDatetime through tryStartRequest.
 */
package jp.co.caltaza.apay.client

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.caltaza.apay.client.callback.LoginApiRequestCallback
import jp.co.caltaza.apay.client.callback.MpmApiRequestCallback
import jp.co.caltaza.apay.client.callback.PageEventCallback
import jp.co.caltaza.apay.client.callback.WebApiRequestCallback
import jp.co.caltaza.apay.client.enumeration.CallbackObjectType
import jp.co.caltaza.apay.client.enumeration.CallbackObjectType.MPM_MERCHANT_INFO
import jp.co.caltaza.apay.client.enumeration.CallbackObjectType.MPM_TRADE_RESULT
import jp.co.caltaza.apay.client.enumeration.ErrorCode
import jp.co.caltaza.apay.client.enumeration.ErrorCode.AEONAPP_TOKEN_INVALID
import jp.co.caltaza.apay.client.enumeration.ErrorCode.MOBILE_PHONE_NUMBER_MISMATCH
import jp.co.caltaza.apay.client.enumeration.ErrorCode.OVERLOAD
import jp.co.caltaza.apay.client.enumeration.ErrorCode.OVERLOAD_CDN
import jp.co.caltaza.apay.client.enumeration.ErrorCode.SYSTEM_ERROR
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey.*
import jp.co.caltaza.apay.client.enumeration.WebViewUrl.LOGIN
import jp.co.caltaza.apay.client.enumeration.WebViewUrl.REGISTER_CUSTOMER
import jp.co.caltaza.apay.client.enumeration.WebViewUrl.UPDATE_CONTRACT_APPLY
import jp.co.caltaza.apay.client.enumeration.WebViewUrl.UPDATE_CUSTOMER
import jp.co.caltaza.apay.client.enumeration.WsErrorCode
import jp.co.caltaza.apay.client.enumeration.WsErrorCode.AUTHORIZATION_TOKEN_INVALID
import jp.co.caltaza.apay.client.model.MpmMerchantInfo
import jp.co.caltaza.apay.client.model.MpmTradeResult
import jp.co.caltaza.apay.client.network.RequestHeaderInterceptor
import jp.co.caltaza.apay.client.network.WsRequestHeaderInterceptor
import jp.co.caltaza.apay.client.service.SharedPreferencesService
import jp.co.caltaza.apay.client.util.apayLogD
import jp.co.caltaza.apay.client.util.apayLogE
import jp.co.caltaza.apay.client.util.apayLogI
import jp.co.caltaza.apay.client.util.apayLogV
import jp.co.caltaza.apay.client.util.apayLogW
import jp.co.caltaza.apay.client.util.deviceName
import jp.co.caltaza.apay.client.util.messageInternalServerError
import jp.co.caltaza.apay.client.util.messageOnValidationFailure
import jp.co.caltaza.apay.client.util.messageServerErrorOverLoad
import jp.co.caltaza.apay.client.util.messageServerErrorOverLoadCdn
import jp.co.caltaza.apay.client.util.messageWsAuthorizationTokenNotExists
import jp.co.caltaza.apay.client.util.messageWsIllegalServerResponse
import jp.co.caltaza.apay.client.util.messageWsTokenRefreshFailure
import jp.co.caltaza.apay.client.util.varApApiTimeoutSeconds
import jp.co.caltaza.apay.client.util.varWsApiTimeoutSeconds
import jp.co.caltaza.apay.client.util.wsApiTimeoutSeconds
import jp.co.caltaza.apay.client.util.wsTradeStatusApiTimeoutSeconds
import jp.co.caltaza.apay.sdk.wallet.ApiClient as WsApiClient
import jp.co.caltaza.apay.sdk.wallet.station.QrPaymentMpmApi
import kotlin.jvm.internal.Ref
import org.openapitools.client.ApiClient
import org.openapitools.client.api.AeonappApi
import org.openapitools.client.api.AuthApi
import org.openapitools.client.api.CustomersApi
import org.openapitools.client.api.CustomersCreditCardsApi
import org.openapitools.client.api.CustomersEcApi
import org.openapitools.client.api.CustomersWaonApi
import org.openapitools.client.api.DeviceApi
import org.openapitools.client.api.VersionCheckApi
import org.openapitools.client.model.AuthCodeAuthentication
import org.openapitools.client.model.AuthCodeResend
import org.openapitools.client.model.CollaborationParameter
import org.openapitools.client.model.CreditCardAuthCodeRequest
import org.openapitools.client.model.CreditCardAuthCodeRequestResult
import org.openapitools.client.model.CreditCardAuthentication
import org.openapitools.client.model.CreditCardAuthenticationResult
import org.openapitools.client.model.CreditCardEmojiAuthCodeRequestResult
import org.openapitools.client.model.CreditCardsPointSelect
import org.openapitools.client.model.Customer
import org.openapitools.client.model.DeleteCustomerWaonCard
import org.openapitools.client.model.DeviceId
import org.openapitools.client.model.EcPayment
import org.openapitools.client.model.EcPaymentCancel
import org.openapitools.client.model.EcPaymentInfo
import org.openapitools.client.model.EcPaymentInfoRequest
import org.openapitools.client.model.EcTradeCancelResult
import org.openapitools.client.model.EcTradeResult
import org.openapitools.client.model.EncrypedCreditCards
import org.openapitools.client.model.EncrypedWaon
import org.openapitools.client.model.Error
import org.openapitools.client.model.ExchangeCreditCardsPoint
import org.openapitools.client.model.Login
import org.openapitools.client.model.MpmSignup
import org.openapitools.client.model.OneTimeCode
import org.openapitools.client.model.PasswordChangeTokens
import org.openapitools.client.model.RefreshToken
import org.openapitools.client.model.RegisterCreditCard
import org.openapitools.client.model.RegisterCreditCardResult
import org.openapitools.client.model.RegistrationToken
import org.openapitools.client.model.RequestExternalShareToken
import org.openapitools.client.model.Settlement
import org.openapitools.client.model.Settlements
import org.openapitools.client.model.Tokens
import org.openapitools.client.model.VersionCheck
import org.openapitools.client.model.Waon
import org.openapitools.client.model.WsError
import org.openapitools.client.model.WsErrors
import org.openapitools.client.model.WsExternalPaymentMethod
import org.openapitools.client.model.WsMatchTokens
import org.openapitools.client.model.WsMatchTokensTransaction
import org.openapitools.client.model.WsTokenRefresh
import org.openapitools.client.model.WsTokenRefreshAuthorizations
import org.openapitools.client.model.WsTransactionStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * APayClient
 *
 */
class SelmeViaClient(context: Context, constants: SelmeViaServerClientConstants) {

    /**
     * The constructor assigns selmeViaClient to each new instance, so it holds the most recently
     * built client, and reading it before any client exists throws
     * UninitializedPropertyAccessException. The single gson instance parses every error body and
     * cached entry here and is also given to the Retrofit converter, so any configuration added to
     * it affects both paths.
     */
    companion object {
        /**
         * 生成済みのクライアント
         */
        @SuppressLint("StaticFieldLeak")
        internal lateinit var selmeViaClient: SelmeViaClient
        private val gson = Gson()
    }

    /**
     * Handed to refreshTokens by deliverCallback after a 401 that allows a retry. It forwards
     * every failure unchanged to the caller's callback, and on success it stores the new tokens
     * and re-enqueues the request that got the 401. callbackObject is that request's own Retrofit
     * callback, so the retried response goes back through deliverCallback. By then the shared
     * retry flag is false, so a second 401 ends in onRefreshTokenValidationFailure instead of
     * another refresh.
     */
    inner class TokenRefreshCallback<T>(
        val callback: WebApiRequestCallback<T>,
        val call: Call<T>,
        val callbackObject: retrofit2.Callback<T>) : WebApiRequestCallback<Tokens> {

        override fun onConnectionFailure() {
            apayLogI("TokenRefreshCallback#onConnectionFailure")
            callback.onConnectionFailure()
        }

        override fun onSuccess(response: Tokens) {
            apayLogI("TokenRefreshCallback#onSuccess")
            // refreshTokens hands over an empty Tokens() when a different refresh token was stored
            // while it ran, or when the server answered 409. In that case nothing is stored, and
            // the original request is still retried with whatever tokens are already saved.
            response.accessToken?.apply {
                // トークン保持
                sharedPreferencesService.setTokens(response)
            }
            // 元のリクエストを再実行する
            Handler().postDelayed({
                apayLogI("TokenRefreshCallback#onSuccess : enqueue!")
                // A Retrofit Call can be executed only once, so a clone is enqueued. Handler()
                // with no argument posts to the Looper of the current thread, which is the thread
                // that received the refresh response, and the retry starts 300 ms later.
                call.clone().enqueue(callbackObject)
            }, 300)
        }

        override fun onTokenValidationFailure(errorCode: String, message: String) {
            apayLogI("TokenRefreshCallback#onTokenValidationFailure : $errorCode , $message")
            callback.onTokenValidationFailure(errorCode, message)
        }

        override fun onRefreshTokenValidationFailure() {
            apayLogI("TokenRefreshCallback#onRefreshTokenValidationFailure")
            callback.onRefreshTokenValidationFailure()
        }

        override fun onContractApplyFailure() {
            apayLogI("TokenRefreshCallback#onContractApplyFailure")
            callback.onContractApplyFailure()
        }

        override fun onServerError(errorCode: String, message: String) {
            apayLogI("TokenRefreshCallback#onServerError : $message")
            callback.onServerError(errorCode, message)
        }

        override fun onFailure(errorCode: String, message: String) {
            apayLogI("TokenRefreshCallback#onFailure : $errorCode , $message")
            callback.onFailure(errorCode, message)
        }

        override fun onMobilePhoneNumberMismatchFailure() {
            apayLogI("TokenRefreshCallback#onMobilePhoneNumberMismatchFailure")
            callback.onMobilePhoneNumberMismatchFailure()
        }
    }

    /**
     * Receives the result of a Wallet Station token refresh that deliverWalletStationCallback
     * starts after a 401 with AUTHORIZATION_TOKEN_INVALID. It is typed MpmApiRequestCallback<Any>
     * because the refresh result arrives unmapped (its responseType is null), so onSuccess decides
     * by runtime type what to store. Failures are forwarded to callback, which is the
     * WalletStationClientCallback around the caller, so requestStopDatetime is cleared on those
     * paths as well.
     */
    inner class WalletStationReissueCallback<T>(
            val callback: MpmApiRequestCallback<T>,
            val call: Call<T>,
            val callbackObject: retrofit2.Callback<T>) : MpmApiRequestCallback<Any> {

        override fun onConnectionFailure() {
            apayLogI("WalletStationTokenRefreshCallback#onConnectionFailure")
            callback.onConnectionFailure()
        }

        override fun onSuccess(response: Any) {
            apayLogI("WalletStationTokenRefreshCallback#onSuccess")
            // A refresh result carries a new authorization token, its expiry and a new refresh
            // token. All three replace the stored values that the retried request and later Wallet
            // Station requests read.
            if (response is WsTokenRefreshAuthorizations) {
                response.apply {
                    authorization.apply {
                        // トークン保持
                        sharedPreferencesService.setAsString(SharedPreferencesKey.WS_AUTHORIZATION_TOKEN, authorizationToken)
                        sharedPreferencesService.setAsString(SharedPreferencesKey.WS_AUTHORIZATION_TOKEN_EXPIRE_DATETIME, expireDate)
                        sharedPreferencesService.setAsString(SharedPreferencesKey.WS_REFRESH_TOKEN, refreshToken)
                    }
                }
            } else if (response is WsExternalPaymentMethod) {
                // A WsExternalPaymentMethod result only updates the stored payment method id, and
                // only when that id is non-null.
                response.run {
                    paymentMethodId?.let {
                        sharedPreferencesService.setAsLong(SharedPreferencesKey.WS_PAYMENT_METHOD_ID, it)
                    }
                }
            }
            // The clone is enqueued at once, without passing through tryStartRequest. The request
            // window was already cleared when the wrapper around this callback reported the
            // refresh's success. A success body of any other type stores nothing, but the original
            // request is still retried.
            call.clone().enqueue(callbackObject)
        }
        override fun onTokenValidationFailure(errorCode: String, message: String) {
            apayLogI("WalletStationTokenRefreshCallback#onTokenValidationFailure : $errorCode , $message")
            callback.onTokenValidationFailure(errorCode, message)
        }
        override fun onRefreshTokenValidationFailure() {
            apayLogI("WalletStationTokenRefreshCallback#onRefreshTokenValidationFailure")
            callback.onRefreshTokenValidationFailure()
        }
        override fun onContractApplyFailure() {
            apayLogI("WalletStationTokenRefreshCallback#onContractApplyFailure")
            callback.onContractApplyFailure()
        }
        override fun onServerError(errorCode: String, message: String) {
            apayLogI("WalletStationTokenRefreshCallback#onServerError : $message")
            callback.onServerError(errorCode, message)
        }
        override fun onFailure(errorCode: String, message: String) {
            apayLogI("WalletStationTokenRefreshCallback#onFailure : $errorCode , $message")
            callback.onFailure(errorCode, message)
        }
        override fun onMobilePhoneNumberMismatchFailure() {
            apayLogI("WalletStationTokenRefreshCallback#onMobilePhoneNumberMismatchFailure")
            callback.onMobilePhoneNumberMismatchFailure()
        }
        override fun onPaymentAuthorizationFailure(errorCode: String, message: String) {
            apayLogI("WalletStationTokenRefreshCallback#onPaymentAuthorizationFailure")
            callback.onPaymentAuthorizationFailure(errorCode, message)
        }
        override fun onPaymentServiceError(errorCode: String, message: String) {
            apayLogI("WalletStationTokenRefreshCallback#onPaymentServiceError : $errorCode , $message")
            callback.onPaymentServiceError(errorCode, message)
        }
        override fun onTransactionDuplicate(errorCode: String, message: String) {
            apayLogI("WalletStationTokenRefreshCallback#onTransactionDuplicate : $errorCode , $message")
            callback.onTransactionDuplicate(errorCode, message)
        }
        override fun onRequestStopped() {
            apayLogI("WalletStationTokenRefreshCallback#onRequestStopped()")
            callback.onRequestStopped()
        }
    }

    /**
     * Wraps the caller's MPM callback inside deliverWalletStationCallback. Every outcome except
     * onRequestStopped resets requestStopDatetime to null, which reopens tryStartRequest for the
     * next Wallet Station call, and then forwards to the caller. onRequestStopped forwards without
     * touching the window. A new wrapper is made for each response, so it holds no state of its
     * own.
     */
    inner class WalletStationClientCallback<T>(val callback: MpmApiRequestCallback<T>) : MpmApiRequestCallback<T> {

        override fun onConnectionFailure() {
            apayLogI("WalletStationClientCallback#onConnectionFailure")
            requestStopDatetime = null
            callback.onConnectionFailure()
        }

        override fun onSuccess(response: T) {
            apayLogI("WalletStationClientCallback#onSuccess : $response")
            requestStopDatetime = null
            callback.onSuccess(response)
        }

        override fun onTokenValidationFailure(errorCode: String, message: String) {
            apayLogI("WalletStationClientCallback#onTokenValidationFailure : $errorCode , $message")
            requestStopDatetime = null
            callback.onTokenValidationFailure(errorCode, message)
        }

        override fun onRefreshTokenValidationFailure() {
            apayLogI("WalletStationClientCallback#onRefreshTokenValidationFailure")
            requestStopDatetime = null
            callback.onRefreshTokenValidationFailure()
        }

        override fun onContractApplyFailure() {
            apayLogI("WalletStationClientCallback#onContractApplyFailure")
            requestStopDatetime = null
            callback.onContractApplyFailure()
        }

        override fun onServerError(errorCode: String, message: String) {
            apayLogI("WalletStationClientCallback#onServerError : $message")
            requestStopDatetime = null
            callback.onServerError(errorCode, message)
        }

        override fun onFailure(errorCode: String, message: String) {
            apayLogI("WalletStationClientCallback#onFailure : $errorCode , $message")
            requestStopDatetime = null
            callback.onFailure(errorCode, message)
        }

        override fun onMobilePhoneNumberMismatchFailure() {
            apayLogI("WalletStationClientCallback#onMobilePhoneNumberMismatchFailure")
            requestStopDatetime = null
            callback.onMobilePhoneNumberMismatchFailure()
        }

        override fun onPaymentAuthorizationFailure(errorCode: String, message: String) {
            apayLogI("WalletStationClientCallback#onPaymentAuthorizationFailure")
            requestStopDatetime = null
            callback.onPaymentAuthorizationFailure(errorCode, message)
        }

        override fun onPaymentServiceError(errorCode: String, message: String) {
            apayLogI("WalletStationClientCallback#onPaymentServiceError : $errorCode , $message")
            requestStopDatetime = null
            callback.onPaymentServiceError(errorCode, message)
        }

        override fun onTransactionDuplicate(errorCode: String, message: String) {
            apayLogI("WalletStationClientCallback#onTransactionDuplicate : $errorCode , $message")
            requestStopDatetime = null
            callback.onTransactionDuplicate(errorCode, message)
        }

        override fun onRequestStopped() {
            apayLogI("WalletStationClientCallback#onRequestStopped()")
            callback.onRequestStopped()
        }
    }

    /**
     * 端末ローカル環境に対する操作サービス
     */
    internal val sharedPreferencesService : SharedPreferencesService
    /**
     * context
     * ホストアプリケーションのapplicationContext
     */
    private val applicationContext : Context
    /**
     * WebView 用ベースURL
     */
    private val baseUrl : String
    /**
     * 規約ページURL 相対パス
     */
    var policy : String
    /**
     * ライセンスページURL 相対パス
     */
    var license : String
    /**
     * ヘルプページURL 相対パス
     */
    var help : String
    /**
     * 契約申込ページURL 相対パス
     */
    var contractApply : String
    /**
     * その他ページURL 相対パス
     */
    var other : String
    /**
     * These three are set to fixed strings in init. Because they are public vars, the host may
     * overwrite them after construction.
     */
    var messageAuthCodeIsNotCorrect : String
    var messageAuthCodeIsExpired : String
    var messageFailedToPeggingCard : String

    /**
     * The end of the current Wallet Station request window. tryStartRequest refuses new
     * getMerchantInfo and getPaymentTransactionStatus calls until this time has passed. A
     * connection failure, or any result delivered through WalletStationClientCallback, sets it
     * back to null, so the window normally lasts while a request is in flight, with the chosen
     * interval as the upper bound.
     */
    var requestStopDatetime: Date? = null

    /**
     * 画面提示関連コールバック定義
     */
    internal var pageEventCallback: PageEventCallback? = null

    /**
     * There are two separate clients because each has its own base URL and header interceptor.
     * apiClient backs every customer, card, EC, device, version and login service, and wsApiClient
     * backs only QrPaymentMpmApi.
     */
    private val apiClient: ApiClient
    private val wsApiClient: WsApiClient

    private val deviceApi: DeviceApi
    private val authApi: AuthApi
    private val customersApi: CustomersApi
    private val customersEcApi: CustomersEcApi
    private val customersCreditCardsApi: CustomersCreditCardsApi
    private val customersWaonApi: CustomersWaonApi
    private val versionCheckApi: VersionCheckApi
    private val aeonappApi: AeonappApi
    /**
     * As an internal var it can be replaced from elsewhere in the module. Every MPM matching,
     * trade status and Wallet Station token refresh call here goes through whatever instance it
     * holds at call time.
     */
    internal var qrPaymentMpmService: QrPaymentMpmApi

    /**
     * sharedPreferencesService is created first because the rest of init and every method read it.
     * Each client gets its interceptor and adapter builder before any service is created from it.
     */
    init {
        sharedPreferencesService = SharedPreferencesService(context)
        applicationContext = context.applicationContext
        baseUrl = constants.baseUrl
        policy = "serviceinfo/policy"
        license = "serviceinfo/license"
        help = "serviceinfo/help"
        contractApply = "serviceinfo/contractApply"
        other = "serviceinfo/other"
        messageAuthCodeIsNotCorrect = "AuthCodeIsNotCorrect"
        messageAuthCodeIsExpired = "AuthCodeIsExpired"
        messageFailedToPeggingCard = "FailedToPeggingCard"

        apayLogD("init")

        // apiClient gets a RequestHeaderInterceptor built from the linkage app id and customer id,
        // and a Retrofit builder aimed at constants.apiBaseUrl. wsApiClient below does the same
        // with WsRequestHeaderInterceptor and wsApiBaseUrl.
        apiClient = ApiClient()
        apiClient.okBuilder
                .addInterceptor(RequestHeaderInterceptor(applicationContext, constants.linkageappId, constants.linkageappCustomerId))
        apiClient.setAdapterBuilder(createAdapterBuilder(constants.apiBaseUrl))
        wsApiClient = WsApiClient()
        wsApiClient.okBuilder
                .addInterceptor(WsRequestHeaderInterceptor(applicationContext, constants))
        wsApiClient.setAdapterBuilder(createAdapterBuilder(constants.wsApiBaseUrl))

        // Each service is created once here and reused for every request. Using a different base
        // URL or interceptor therefore needs a new SelmeViaClient.
        deviceApi = apiClient.createService(DeviceApi::class.java)
        authApi = apiClient.createService(AuthApi::class.java)
        customersApi = apiClient.createService(CustomersApi::class.java)
        customersEcApi = apiClient.createService(CustomersEcApi::class.java)
        customersCreditCardsApi = apiClient.createService(CustomersCreditCardsApi::class.java)
        customersWaonApi = apiClient.createService(CustomersWaonApi::class.java)
        versionCheckApi = apiClient.createService(VersionCheckApi::class.java)
        aeonappApi = apiClient.createService(AeonappApi::class.java)
        qrPaymentMpmService = wsApiClient.createService(QrPaymentMpmApi::class.java)

        // The device id is a random UUID string generated only when none is stored, so later
        // constructions reuse the first one. registerRegistrationToken and the Wallet Station
        // token refresh read it back.
        val deviceId = sharedPreferencesService.getAsString(DEVICE_ID)
        if (deviceId == null) {
            sharedPreferencesService.setAsString(DEVICE_ID, UUID.randomUUID().toString())
        }
        apayLogD("deiceId : $deviceId")

        // Publishes this instance through the companion property. Constructing a second client
        // replaces the first one there.
        selmeViaClient = this
    }

    // SDKバージョン取得
    fun getSdkVersionName(): String {
        return "2.3.0"
    }

    /**
     * RefreshTokenを使用してTokenを更新する
     * @param callback WebApiRequestCallback<Tokens>型
     */
    fun refreshTokens(callback: WebApiRequestCallback<Tokens>) {
        // Posts the stored refresh token. If it is missing or empty, the method reports
        // onRefreshTokenValidationFailure at once and sends nothing. Outcomes go straight to
        // callback rather than through deliverCallback, so a 401 on this call never starts another
        // refresh.
        val tokenRefresh = RefreshToken()
        tokenRefresh.refreshToken = sharedPreferencesService.getAsString(REFRESH_TOKEN)
        apayLogI("#postTokenRefresh")
        if (TextUtils.isEmpty(tokenRefresh.refreshToken)) {
            callback.onRefreshTokenValidationFailure()
        } else {
            // Null selects the default 15-second API timeout, as in most methods below.
            setApiTimeoutSeconds(null)
            customersApi
                    .postTokenRefresh("v1", tokenRefresh)
                    .enqueue(object : retrofit2.Callback<Tokens> {
                        override fun onFailure(call: Call<Tokens>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(call: Call<Tokens>, response: Response<Tokens>) {
                            apayLogV("#postTokenRefresh[response]$response")
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    // A successful body with contractApplyToken saves that token,
                                    // which showContractApplyPage later removes, and reports
                                    // onContractApplyFailure instead of onSuccess.
                                    // TokenRefreshCallback forwards that failure, so the pending
                                    // original request is not retried.
                                    if (it.contractApplyToken != null) {
                                        val token = it.contractApplyToken!!.token
                                        sharedPreferencesService.setAsString(CONTRACT_APPLY_TOKEN, token)
                                        callback.onContractApplyFailure()
                                    } else {
                                        callback.onSuccess(it)
                                    }
                                }
                            } else {
                                // A 401 compares the refresh token that was sent with the one
                                // stored now. Suppose token A was sent: if B is stored by the time
                                // the 401 arrives, an empty Tokens() is reported as success and
                                // TokenRefreshCallback retries with the saved tokens. If A is
                                // still stored, A itself was rejected and
                                // onRefreshTokenValidationFailure follows.
                                if (response.code() == 401) {
                                    val refreshToken = sharedPreferencesService.getAsString(REFRESH_TOKEN)
                                    apayLogV("401 token refresh failed")
                                    if (tokenRefresh.refreshToken != refreshToken) {
                                        callback.onSuccess(Tokens())
                                    } else {
                                        callback.onRefreshTokenValidationFailure()
                                    }
                                    return
                                }
                                if (response.errorBody() != null) {
                                    try {
                                        val error = gson.fromJson(response.errorBody()!!.string(), Error::class.java)
                                        // A 5xx becomes onServerError. A 409 is also reported as
                                        // an empty success, which makes TokenRefreshCallback retry
                                        // the original request. Any other status becomes
                                        // onFailure. A body that is not valid JSON, or a null code
                                        // or message reaching !!, throws inside the try and is
                                        // reported as SYSTEM_ERROR.
                                        if (500 <= response.code() && 599 >= response.code()) {
                                            callback.onServerError(error.code!!, error.message!!)
                                        } else {
                                            if (response.code() == 409) {
                                                apayLogV("409 token refresh conflict")
                                                callback.onSuccess(Tokens())
                                            } else {
                                                callback.onFailure(error.code!!, error.message!!)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        apayLogE("[Error Response]But catch ${e.javaClass.canonicalName}. cause:${e.cause} , ${e.message}")
                                        callback.onServerError(SYSTEM_ERROR.value, messageInternalServerError)
                                    }
                                }
                            }
                        }
                    })
        }
    }

    /**
     * [概要] 認証コードによる認証
     * apayAuthCodeAuthentication
     *
     * @param authCodeAuthentication 認証コード認証依頼情報
     * @param token                  ホストアプリケーションで取得したAEONAPPトークン
     * @param callback               WebApiRequestCallback<Unit>型
     */
    fun authenticateAuthCode(authCodeAuthentication: AuthCodeAuthentication,
                             token: String,
                             callback: WebApiRequestCallback<Unit>) {
        // Posts the auth code and hands the response to deliverCallback. A successful Void
        // response has no body, so the caller receives onSuccess(Unit).
        apayLogI("#authenticateAuthCode")

        // retryable is captured by the CallbackDeliver below. The retried call reuses this same
        // Retrofit callback, so it reads the same variable. deliverCallback flips it to false
        // before the first refresh, so one enqueue chain is refreshed and retried at most once.
        var retryable = true
        setApiTimeoutSeconds(null)
        customersCreditCardsApi.postCreditCardsAuthCodeAuthentication("v1", authCodeAuthentication).enqueue(object: retrofit2.Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                apayLogE(t.message)
                deliverOnConnectionFailure(callback)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // The anonymous CallbackDeliver exposes the response and the retry flag to
                // deliverCallback. Passing this, the Retrofit callback itself, lets a token
                // refresh re-enqueue a clone of call with the same handler.
                deliverCallback(object : CallbackDeliver{
                    override val response: Response<Void>
                        get() = response
                    override var isRetryable: Boolean
                        get() = retryable
                        set(value) {
                            retryable = value
                        }

                }, callback, call, this)
            }

        })
    }

    /**
     * [概要] 絵文字による認証
     * authenticateEmojiAuthCode
     *
     * @param authCodeAuthentication 認証コード認証依頼情報
     * @param token                  ホストアプリケーションで取得したAEONAPPトークン
     * @param callback               WebApiRequestCallback<Unit>型
     */
    fun authenticateEmojiAuthCode(authCodeAuthentication: AuthCodeAuthentication,
                                  token: String,
                                  callback: WebApiRequestCallback<Unit>) {
        // Follows the same flow as authenticateAuthCode for the emoji auth code. Like that method,
        // it makes no access-token precheck before sending.
        apayLogI("#authenticateEmojiAuthCode")

        var retryable = true
        setApiTimeoutSeconds(null)
        customersCreditCardsApi.postCreditCardsEmojiAuthCodeAuthentication("v1", authCodeAuthentication).enqueue(object: retrofit2.Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                apayLogE(t.message)
                deliverOnConnectionFailure(callback)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                deliverCallback(object : CallbackDeliver{
                    override val response: Response<Void>
                        get() = response
                    override var isRetryable: Boolean
                        get() = retryable
                        set(value) {
                            retryable = value
                        }

                }, callback, call, this)
            }

        })
    }

    /**
     * [概要] 本人認証
     * apayAuthenticateIdentifier
     *
     * @param creditCardAuthentication 本人認証依頼情報
     * @param token                    ホストアプリケーションで取得したAEONAPPトークン
     * @param callback                 WebApiRequestCallback<CreditCardAuthenticationResult>型
     */
    fun authenticateIdentifier(creditCardAuthentication: CreditCardAuthentication,
                               token: String,
                               callback: WebApiRequestCallback<CreditCardAuthenticationResult>) {
        apayLogI("#authenticateIdentifier")
        // With no stored access token there is nothing to send or refresh with. The caller gets
        // onRefreshTokenValidationFailure synchronously, before any request is made.
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        // The AEONAPP token is written to preferences before the call is enqueued. The method does
        // not put it into the request body itself.
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        var retryable = true
        setApiTimeoutSeconds(null)
        customersCreditCardsApi
                .postCreditCardsAuthentication("v1", creditCardAuthentication)
                .enqueue(object : retrofit2.Callback<CreditCardAuthenticationResult> {
                    override fun onFailure(call: Call<CreditCardAuthenticationResult>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(
                            call: Call<CreditCardAuthenticationResult>,
                            response: Response<CreditCardAuthenticationResult>) {
                        deliverCallback(object : CallbackDeliver {
                            override val response: Response<CreditCardAuthenticationResult>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] WAON退会(WAON連携解除)
     * apayDeleteWaonCard
     *
     * @param deleteCustomerWaonCard WAON退会(WAON連携解除)依頼情報
     * @param token                  ホストアプリケーションで取得したAEONAPPトークン
     * @param callback               WebApiRequestCallback<Unit>型
     */
    fun deleteWaonCard(deleteCustomerWaonCard: DeleteCustomerWaonCard,
                       token: String, callback: WebApiRequestCallback<Unit>) {
        apayLogI("#deleteWaonCard")
        // Same precheck as authenticateIdentifier. Without an access token the caller is told
        // synchronously and nothing is stored or sent.
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        var retryable = true
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        setApiTimeoutSeconds(null)
        customersWaonApi
                .postCustomerWaonDelete("v1", deleteCustomerWaonCard)
                .enqueue(object : retrofit2.Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<Void>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }

                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] EC決済の取消
     * apayDoEcPaymentCancel
     *
     * @param gwTradeToken EC本人認証時に発行されたトランザクショントークン
     * @param token        ホストアプリケーションで取得したAEONAPPトークン
     * @param callback     WebApiRequestCallback<EcTradeCancelResult>型
     */
    fun doEcPaymentCancel(gwTradeToken: String, token: String, callback: WebApiRequestCallback<EcTradeCancelResult>) {
        apayLogI("#doEcPaymentCancel")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            // The trade token travels in an EcPaymentCancel body, and the response is mapped by
            // deliverCallback with a single refresh allowed.
            val ecPaymentCancel = EcPaymentCancel()
            ecPaymentCancel.gwTradeToken = gwTradeToken
            customersEcApi
                    .cancelEcPayment("v1", ecPaymentCancel)
                    .enqueue(object : retrofit2.Callback<EcTradeCancelResult> {
                        override fun onFailure(call: Call<EcTradeCancelResult>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<EcTradeCancelResult>,
                                response: Response<EcTradeCancelResult>) {
                            apayLogV("#doEcPaymentCancel[response]")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<EcTradeCancelResult>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] ログイン
     * apayDoLogin
     *
     * @param token    ホストアプリケーションで取得したAEONAPPトークン
     * @param callback LoginApiRequestCallback<Unit>型
     */
    fun doLogin(token: String, callback: LoginApiRequestCallback<Unit>) {
        // The AEONAPP token travels in the Login body, and the stored copy is removed first, so no
        // earlier AEONAPP token stays in preferences after login until another method stores one.
        // Errors are mapped here rather than in deliverCallback, so a 401 from login never starts
        // a token refresh.
        val login = Login()
        login.token = token

        // トークンの初期化
        sharedPreferencesService.remove(AEONAPP_TOKEN)

        setApiTimeoutSeconds(null)
        aeonappApi.postLogin("v1", login).enqueue(object : retrofit2.Callback<Tokens> {
            override fun onFailure(call: Call<Tokens>, t: Throwable) {
                apayLogE(t.message)
                deliverOnConnectionFailure(callback)
            }

            override fun onResponse(call: Call<Tokens>, response: Response<Tokens>) {
                apayLogV("#doLogin[response]")
                // On success the tokens are stored before onSuccess, so calls made from inside
                // onSuccess already see them. A successful response with no body is reported as
                // the CDN overload server error instead.
                if (response.isSuccessful) {
                    response.body()?.apply {
                        apayLogV("#doLogin[response] tokens received")
                        // トークン保持
                        sharedPreferencesService.setTokens(this)
                        callback.onSuccess(Unit)
                    }?: callback.onServerError(OVERLOAD_CDN.value, messageServerErrorOverLoadCdn)
                } else {
                    // JSON以外のレスポンス判定
                    apayLogV("#doLogin[response] not successful")
                    // A failed response that is not JSON, such as an HTML error page, is reported
                    // as OVERLOAD_CDN without its body being read.
                    if(!isJsonResponse(response)){
                        apayLogV("#doLogin[response] not valid response : ${response.body()}")
                        callback.onServerError(OVERLOAD_CDN.value, messageServerErrorOverLoadCdn)
                        return
                    }

                    response.errorBody()?.also {
                        try {
                            val error = gson.fromJson(response.errorBody()!!.string(), Error::class.java)
                            apayLogW("[ErrorResponse]code:${error.code}, message:${error.message}")
                            // 5xx and 409 both become server errors. Only a 500 carrying one of
                            // the two customer-mismatch codes becomes onCustomerMismatchFailure,
                            // so a 503 with a mismatch code still goes to onServerError. A missing
                            // code becomes SYSTEM_ERROR.
                            if (500 <= response.code() && 599 >= response.code() ||
                                    response.code() == 409) {
                                // 5xx または 409 の場合はサーバーエラー用のコールバック
                                // 顧客とのミスマッチ検知時は専用のコールバック
                                error.code?.let {
                                    if (response.code() == 500 &&
                                            (it == ErrorCode.CUSTOMER_MISMATCH_CALL.value ||
                                                    it == ErrorCode.CUSTOMER_MISMATCH_DISABLED.value)) {
                                        callback.onCustomerMismatchFailure(it, error.message!!)
                                        return
                                    }
                                    callback.onServerError(it, error.message!!)
                                } ?: callback.onServerError(SYSTEM_ERROR.value, messageInternalServerError)
                                return
                            }

                            // For other statuses, a 401 with either AEONAPP token code is a token
                            // validation failure, and a 401 with the phone mismatch code has its
                            // own callback. Anything else, for example a 400, is onFailure with
                            // the server's code and message.
                            error.code?.let {
                                if (response.code() == 401 &&
                                        (it == ErrorCode.AEONAPP_TOKEN_NOT_AVAILABLE.value ||
                                                it == ErrorCode.AEONAPP_TOKEN_INVALID.value)) {
                                    callback.onTokenValidationFailure(it, error.message!!)
                                    return
                                }

                                if (response.code() == 401 &&
                                        it == ErrorCode.MOBILE_PHONE_NUMBER_MISMATCH.value) {
                                    callback.onMobilePhoneNumberMismatchFailure()
                                    return
                                }
                                callback.onFailure(it, error.message!!)
                            } ?: callback.onServerError(SYSTEM_ERROR.value, messageInternalServerError)
                        } catch (e: Exception) {
                            apayLogE("[Error Response]But catch ${e.javaClass.canonicalName}. cause:${e.cause} , ${e.message}")
                            callback.onServerError(SYSTEM_ERROR.value, messageInternalServerError)
                        }
                    }
                }
            }
        })
    }

    /**
     * [概要] ログアウト
     * apayDoLogout
     *
     * @param token    ホストアプリケーションで取得したAEONAPPトークン
     * @param callback WebApiRequestCallback<Unit>型
     */
    fun doLogout(token: String, callback: WebApiRequestCallback<Unit>) {
        // The token is stored before the logout call. When any HTTP response arrives, whatever its
        // status, clearAuthTokens runs before the result is delivered. A connection failure leaves
        // all tokens in place.
        apayLogI("#doLogout")
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        setApiTimeoutSeconds(null)
        authApi.postLogout("v1").enqueue(object : retrofit2.Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                apayLogE(t.message)
                deliverOnConnectionFailure(callback)

            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                apayLogV("#postLogout[response]$response")

                //AeonAppログアウト時にトークンクリアを行う
                clearAuthTokens()

                deliverCallback(object : CallbackDeliver{
                    override val response: Response<Void>
                        get() = response
                    // Retry stays off because the tokens have just been cleared. A 401 therefore
                    // goes straight to onRefreshTokenValidationFailure instead of a refresh that
                    // would have no refresh token to send.
                    override var isRetryable: Boolean
                        get() = false
                        set(value) {}

                }, callback, call, this)
            }
        })
    }

    /**
     * [概要] QRコード読み取り決済(MPM)実行の為、外部連携トークン取得APIを呼び出す。
     * apayDoQrPayment
     * @param amount       決済金額
     * @param tradeToken   QRコード情報
     * @param sequenceNo    外部連携ID
     * @param token        ホストアプリケーションで取得したAEONAPPトークン
     * @param callback     MpmApiRequestCallback<MpmTradeResult>型
     */
    fun doQrPayment(tradeToken: String,
                    amount: Int,
                    sequenceNo: Long,
                    token: String,
                    callback: MpmApiRequestCallback<MpmTradeResult>) {
        apayLogI("#doQrPayment")
        // A negative amount fails validation before anything is stored or sent. Zero is accepted.
        if (amount < 0) {
            callback.onFailure(ErrorCode.VALIDATION_FAILURE.value, messageOnValidationFailure)
            return
        }

        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)

        // Boxed so the flag created here can be read and flipped from the callback built in
        // QrPaymentCallback, where a plain Boolean parameter could not be reassigned.
        val tokenRegistered = Ref.BooleanRef()
        tokenRegistered.element = true

        // This local token shadows the AEONAPP token parameter, which has already been stored
        // above. From here on, token is the external share token request keyed by sequenceNo.
        val token = RequestExternalShareToken()
        token.sequenceNo = sequenceNo
        setApiTimeoutSeconds(null)

        customersApi.getMpmExternalShareToken("v1", token).enqueue(QrPaymentCallback(this, tokenRegistered, callback, tradeToken, amount))
    }

    /**
     * [概要]バージョンチェック
     * apayVersionCheck
     *
     * @param version 配信Version
     * @param callback WebApiRequestCallback<VersionCheck>型
     */
    fun doVersionCheck(
            version : String,
            callback : WebApiRequestCallback<VersionCheck>) {
        apayLogI("#doVersionCheck : $version")

        // There is no access-token check, so this call can run before login. Retry is fixed off,
        // so a 401 ends in onRefreshTokenValidationFailure without a refresh.
        setApiTimeoutSeconds(null)
        versionCheckApi
                .getVersionCheck("v1", "2", version)
                .enqueue(object : retrofit2.Callback<VersionCheck> {
                    override fun onFailure(call: Call<VersionCheck>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(
                            call: Call<VersionCheck>,
                            response: Response<VersionCheck>) {
                        apayLogV("#getVersionCheck[response]$response")
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<VersionCheck>
                                get() = response
                            override var isRetryable: Boolean
                                get() = false
                                set(value) {}
                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] 暗号化済みのクレジットカード情報を取得する
     * apayEncryptionCreditCard
     *
     * @param sequenceNo 外部連携ID
     * @param token      ホストアプリケーションで取得したAEONAPPトークン
     * @param callback   WebApiRequestCallback<EncrypedCreditCards>型
     */
    fun encryptionCreditCard(sequenceNo: Long,
                             token: String,
                             callback: WebApiRequestCallback<EncrypedCreditCards>) {
        apayLogI("#encryptionCreditCard")
        // Same synchronous precheck as the other card methods. The caller's sequenceNo is passed
        // as the path value of the encryption request.
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            customersCreditCardsApi
                    .encryptionCreditCards("v1", sequenceNo)
                    .enqueue(object : retrofit2.Callback<EncrypedCreditCards> {
                        override fun onFailure(call: Call<EncrypedCreditCards>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<EncrypedCreditCards>,
                                response: Response<EncrypedCreditCards>) {
                            apayLogV("#getCollaborationParameter[response]$response")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<EncrypedCreditCards>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] 暗号化済みのWAON情報を取得する
     * apayEncryptionWaon
     *
     * @param sequenceNo 外部連携ID
     * @param waon       WAON情報
     * @param token      ホストアプリケーションで取得したAEONAPPトークン
     * @param callback   WebApiRequestCallback<EncrypedWaon>型
     */
    fun encryptionWaon(sequenceNo: Long,
                       waon: Waon,
                       token: String,
                       callback: WebApiRequestCallback<EncrypedWaon>) {
        apayLogI("#encryptionWaon")
        // Same precheck and flow as encryptionCreditCard. The WAON data is sent in the request
        // together with sequenceNo.
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            customersCreditCardsApi
                    .encryptionWaon("v1", sequenceNo, waon)
                    .enqueue(object : retrofit2.Callback<EncrypedWaon> {
                        override fun onFailure(call: Call<EncrypedWaon>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<EncrypedWaon>,
                                response: Response<EncrypedWaon>) {
                            apayLogV("#encryptionWaon[response]")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<EncrypedWaon>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] クレジットカードポイント交換
     * apayExchangeCreditCardsPoint
     *
     * @param exchangeCreditCardsPoint クレジットカードポイント交換依頼情報
     * @param token    ホストアプリケーションで取得したAEONAPPトークン
     * @param callback WebApiRequestCallback<Unit>型
     */
    fun exchangeCreditCardsPoint(exchangeCreditCardsPoint: ExchangeCreditCardsPoint, token: String, callback: WebApiRequestCallback<Unit>) {
        apayLogI("#exchangeCreditCardsPoint")
        // Without an access token the caller is told synchronously. Otherwise the point exchange
        // is posted and its empty Void success reaches the caller as onSuccess(Unit).
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            customersCreditCardsApi
                    .exchangeCreditCardsPoint("v1", exchangeCreditCardsPoint)
                    .enqueue(object : retrofit2.Callback<Void> {
                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(call: Call<Void>, response: Response<Void>) {
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<Void>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] 会員情報取得
     * apayGetCustomer
     *
     * @param forceRefresh api_cacheを無視して取得する
     * @param token        ホストアプリケーションで取得したAEONAPPトークン
     * @param callback     WebApiRequestCallback<Customer>型
     */
    fun getCustomer(forceRefresh: Boolean, token: String, callback: WebApiRequestCallback<Customer>) {
        apayLogI("#getCustomer")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        // A fresh cache hit is parsed and delivered synchronously on the caller's thread, without
        // storing the token or touching the network. forceRefresh set to true skips the cache.
        // Otherwise the response is fetched, and deliverCallback writes it back with a 60-minute
        // lifetime.
        getCachedString(forceRefresh, API_CACHE_CUSTOMER, API_CACHE_CUSTOMER_EXPIRED)?.let {
            val customer = gson.fromJson(it, Customer::class.java)
            callback.onSuccess(customer)
            apayLogD("load Customer from cache.")
        } ?: run {
            // キャッシュが無効だったらAPI呼び出し
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            customersApi
                    .getCustomer("v1")
                    .enqueue(object : retrofit2.Callback<Customer> {
                        override fun onFailure(call: Call<Customer>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<Customer>,
                                response: Response<Customer>) {
                            apayLogV("#getCustomer[response]$response")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<Customer>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }
                                // These three overrides turn on caching in deliverCallback. A
                                // CallbackDeliver that keeps the interface defaults writes
                                // nothing.
                                override val cacheMinute: Int
                                    get() = 60
                                override val cacheKey: SharedPreferencesKey
                                    get() = API_CACHE_CUSTOMER
                                override val cacheExpireKey: SharedPreferencesKey
                                    get() = API_CACHE_CUSTOMER_EXPIRED

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] EC決済確認
     * @param gwTradeToken EC本人認証時に発行されたトランザクショントークン
     * @param token        ホストアプリケーションで取得したAEONAPPトークン
     * @param callback     WebApiRequestCallback<EcPaymentInfo>型
     */
    fun getEcPaymentInfo(gwTradeToken: String, token: String, callback: WebApiRequestCallback<EcPaymentInfo>) {
        apayLogI("#getEcPaymentInfo")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        var retryable = true
        setApiTimeoutSeconds(null)

        // The trade token goes in an EcPaymentInfoRequest body rather than in the path.
        val ecPaymentInfoRequest = EcPaymentInfoRequest()
        ecPaymentInfoRequest.gwTradeToken = gwTradeToken
        customersEcApi
                .getEcPaymentInfo("v1", ecPaymentInfoRequest)
                .enqueue(object : retrofit2.Callback<EcPaymentInfo> {
                    override fun onFailure(call: Call<EcPaymentInfo>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(
                            call: Call<EcPaymentInfo>,
                            response: Response<EcPaymentInfo>) {
                        apayLogV("#getEcPaymentInfo[response]")
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<EcPaymentInfo>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }

                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] ワンタイムコード取得
     * apayGetOneTimeCode
     *
     * @param sequenceNo 外部連携ID
     * @param token      ホストアプリケーションで取得したAEONAPPトークン
     * @param callback   WebApiRequestCallback<OneTimeCode>型
     */
    fun getOneTimeCode(sequenceNo: Long, token: String, callback: WebApiRequestCallback<OneTimeCode>) {
        apayLogI("#getOneTimeCode : $sequenceNo")
        // Without an access token the caller is told synchronously. Otherwise the one-time code is
        // fetched for sequenceNo, with one token refresh allowed on a 401.
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            customersApi
                    .getOneTimeCode("v1", sequenceNo)
                    .enqueue(object : retrofit2.Callback<OneTimeCode> {
                        override fun onFailure(call: Call<OneTimeCode>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<OneTimeCode>,
                                response: Response<OneTimeCode>) {
                            apayLogV("#getOneTimeCode[response]$response")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<OneTimeCode>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] 利用明細一覧取得
     * apayGetSettlements
     *
     * @param from 決済期間From
     * @param to 決済期間To
     * @param token ホストアプリケーションで取得したAEONAPPトークン
     * @param callback WebApiRequestCallback<Settlements>型
     */
    fun getSettlements(from : String,
                       to : String,
                       token : String,
                       callback : WebApiRequestCallback<Settlements>) {
        apayLogI("#getSettlements : $from => $to")
        // Without an access token the method returns early. The from and to strings are passed to
        // the server unchanged, with no local format or order check.
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }

        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        var retryable = true
        setApiTimeoutSeconds(null)
        customersApi
                .getSettlements("v1", from, to)
                .enqueue(object : retrofit2.Callback<Settlements> {
                    override fun onFailure(call: Call<Settlements>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }
                    override fun onResponse(
                            call: Call<Settlements>,
                            response: Response<Settlements>) {
                        apayLogV("#getSettlements[response]$response")
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<Settlements>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }

                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] ポイント確認要求API
     * apayInquireCreditCardsPoint
     *
     * @param sequenceNo 外部連携ID
     * @param token      ホストアプリケーションで取得したAEONAPPトークン
     * @param callback   WebApiRequestCallback<CreditCardsPointSelect>型
     */
    fun inquireCreditCardsPoint(sequenceNo: Long,
                                token: String,
                                callback: WebApiRequestCallback<CreditCardsPointSelect>) {
        apayLogI("#inquireCreditCardsPoint : $sequenceNo")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            // This method's Retrofit callback is recognised by class name in deliverCallback.
            // There, a non-JSON 502 or 503 is split into two overload errors by the size of the
            // body.
            customersCreditCardsApi
                    .getCreditCardsPoint("v1", sequenceNo)
                    .enqueue(object : retrofit2.Callback<CreditCardsPointSelect> {
                        override fun onFailure(call: Call<CreditCardsPointSelect>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<CreditCardsPointSelect>,
                                response: Response<CreditCardsPointSelect>) {
                            apayLogV("#selectCreditCardsPoint[response]$response")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<CreditCardsPointSelect>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] 暗号化共通鍵の取得
     * issuingEncryptionParameter
     *
     * @param forceRefresh api_cacheを無視して取得する
     * @param token ホストアプリケーションで取得したAEONAPPトークン
     * @param callback WebApiRequestCallback<CollaborationParameter>型
     */
    fun issuingEncryptionParameter(forceRefresh: Boolean, token : String, callback : WebApiRequestCallback<CollaborationParameter>) {
        apayLogI("#issuingEncryptionParameter")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        // Uses the same cache scheme as getCustomer, with a 14-minute lifetime: the entry expires
        // 14 × 60 × 1000 = 840,000 ms after the response is stored.
        getCachedString(forceRefresh, API_CACHE_ISSUE, API_CACHE_ISSUE_EXPIRED)?.let {
            val collaborationParameter = gson.fromJson(it, CollaborationParameter::class.java)
            callback.onSuccess(collaborationParameter)
            apayLogD("load CollaborationParameter from cache.")
        }?: run {
            // キャッシュ無効の場合API呼び出し
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            customersApi
                    .getCollaborationParameter("v1")
                    .enqueue(object : retrofit2.Callback<CollaborationParameter> {
                        override fun onFailure(call: Call<CollaborationParameter>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<CollaborationParameter>,
                                response: Response<CollaborationParameter>) {
                            apayLogV("#getCollaborationParameter[response]")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<CollaborationParameter>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }
                                override val cacheMinute: Int
                                    get() = 14
                                override val cacheKey: SharedPreferencesKey
                                    get() = API_CACHE_ISSUE
                                override val cacheExpireKey: SharedPreferencesKey
                                    get() = API_CACHE_ISSUE_EXPIRED

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] クレジットカード登録要求API
     * registerCreditCard
     *
     * @param creditCard registerCreditCard
     * @param token      ホストアプリケーションで取得したAEONAPPトークン
     * @param callback   WebApiRequestCallback<RegisterCreditCardResult>型
     */
    fun registerCreditCard(creditCard : RegisterCreditCard,
                           token : String,
                           callback : WebApiRequestCallback<RegisterCreditCardResult>) {
        apayLogI("#registerCreditCard")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            setApiTimeoutSeconds(null)
            // Like inquireCreditCardsPoint, this method's Retrofit callback gets the body-size
            // split for non-JSON 502 and 503 failures in deliverCallback.
            customersCreditCardsApi
                    .postCreditCards("v1", creditCard)
                    .enqueue(object : retrofit2.Callback<RegisterCreditCardResult> {
                        override fun onFailure(call: Call<RegisterCreditCardResult>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<RegisterCreditCardResult>,
                                response: Response<RegisterCreditCardResult>) {
                            apayLogV("#postCreditCards[response]$response")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<RegisterCreditCardResult>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] Registration Tokenの登録
     * apayRegisterRegistrationtoken
     *
     * @param token    登録するRegistration Token
     * @param callback WebApiRequestCallback<DeviceId>型
     */
    fun registerRegistrationToken(token: String, callback: WebApiRequestCallback<DeviceId>) {
        // The device id is attached only when one is stored, and init stores one at construction.
        // The registration token is saved locally before the request is sent, so it stays saved
        // whatever the outcome.
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        }
        val registrationToken = RegistrationToken()

        val deviceUniqueIdentifier = sharedPreferencesService.getAsString(DEVICE_ID)
        deviceUniqueIdentifier?.apply {
            registrationToken.deviceId = this
        }

        registrationToken.registrationToken = token
        sharedPreferencesService.setAsString(REGISTRATION_TOKEN, token)
        apayLogI("#registerRegistrationToken : $registrationToken")
        var retryable = true
        setApiTimeoutSeconds(null)

        deviceApi
                .postDevice("v1", registrationToken)
                .enqueue(object : retrofit2.Callback<DeviceId> {
                    override fun onFailure(call: Call<DeviceId>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(
                            call: Call<DeviceId>,
                            response: Response<DeviceId>) {
                        apayLogV("#postDevice[response]$response")
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<DeviceId>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }

                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] クレジットカード認証コード要求API
     * requestCreditCardAuth
     *
     * @param creditCardAuthCodeRequest requestCreditCardAuth
     * @param token                     ホストアプリケーションで取得したAEONAPPトークン
     * @param callback                  WebApiRequestCallback<CreditCardAuthCodeRequestResult>型
     */
    fun requestCreditCardAuth(creditCardAuthCodeRequest : CreditCardAuthCodeRequest,
                              token : String,
                              callback : WebApiRequestCallback<CreditCardAuthCodeRequestResult>) {
        apayLogI("#requestCreditCardAuth")
        // No access-token precheck is made here. A 401 can still start one token refresh through
        // deliverCallback.
        var retryable = true
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        setApiTimeoutSeconds(null)
        customersCreditCardsApi
                .postCreditCardsAuthCodeRequest("v1", creditCardAuthCodeRequest)
                .enqueue(object : retrofit2.Callback<CreditCardAuthCodeRequestResult> {
                    override fun onFailure(call: Call<CreditCardAuthCodeRequestResult>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(
                            call: Call<CreditCardAuthCodeRequestResult>,
                            response: Response<CreditCardAuthCodeRequestResult>) {
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<CreditCardAuthCodeRequestResult>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] 絵文字による認証要求API
     * requestCreditCardEmojiAuth
     *
     * @param creditCardAuthCodeRequest requestCreditCardEmojiAuth
     * @param token                     ホストアプリケーションで取得したAEONAPPトークン
     * @param callback                  WebApiRequestCallback<CreditCardEmojiAuthCodeRequestResult>型
     */
    fun requestCreditCardEmojiAuth(creditCardAuthCodeRequest : CreditCardAuthCodeRequest,
                                   token : String,
                                   callback : WebApiRequestCallback<CreditCardEmojiAuthCodeRequestResult>) {
        // On success, deliverCallback recognises this method's Retrofit callback by class name. It
        // fills numberCharacters on the result from a bundled asset before calling onSuccess.
        apayLogI("#requestCreditCardEmojiAuth")
        var retryable = true
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        setApiTimeoutSeconds(null)
        customersCreditCardsApi
                .postCreditCardsEmojiAuthCodeRequest("v1", creditCardAuthCodeRequest)
                .enqueue(object : retrofit2.Callback<CreditCardEmojiAuthCodeRequestResult> {
                    override fun onFailure(call: Call<CreditCardEmojiAuthCodeRequestResult>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(
                            call: Call<CreditCardEmojiAuthCodeRequestResult>,
                            response: Response<CreditCardEmojiAuthCodeRequestResult>) {
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<CreditCardEmojiAuthCodeRequestResult>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] 認証コード再送要求API
     * resendAuthCode
     *
     * @param authCodeResend 認証コード再送依頼情報
     * @param token          ホストアプリケーションで取得したAEONAPPトークン
     * @param callback       WebApiRequestCallback<Unit>型
     */
    fun resendAuthCode(authCodeResend : AuthCodeResend,
                       token : String,
                       callback : WebApiRequestCallback<Unit>) {
        apayLogI("#resendAuthCode")
        // No access-token precheck is made. The empty Void success is delivered as
        // onSuccess(Unit).
        var retryable = true
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        setApiTimeoutSeconds(null)
        customersCreditCardsApi
                .postCreditCardsAuthCodeResend("v1", authCodeResend)
                .enqueue(object : retrofit2.Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<Void>
                                get() = response
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }

                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] パスワード変更トークン取得
     * setPasswordChangeToken
     *
     * @param token    ホストアプリケーションで取得したAEONAPPトークン
     * @param callback WebApiRequestCallback<PasswordChangeTokens>型
     */
    fun setPasswordChangeToken(
            token: String,
            callback: WebApiRequestCallback<PasswordChangeTokens>) {
        apayLogI("#setPasswordChangeToken")
        sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
        setApiTimeoutSeconds(null)
        customersApi
                .getCustomerPasswordToken("v1")
                .enqueue(object : retrofit2.Callback<PasswordChangeTokens> {
                    override fun onFailure(call: Call<PasswordChangeTokens>, t: Throwable) {
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(
                            call: Call<PasswordChangeTokens>,
                            response: Response<PasswordChangeTokens>) {
                        apayLogV("#getCustomerPasswordToken[response]$response")
                        deliverCallback(object : CallbackDeliver{
                            override val response: Response<PasswordChangeTokens>
                                get() {
                                    // The getter also acts as a hook. deliverCallback reads
                                    // response once, and a successful body's password change token
                                    // is saved at that moment for showCustomerUpdatePage to remove
                                    // later.
                                    response.body()?.apply {
                                        sharedPreferencesService.setAsString(PASSWORD_CHANGE_TOKEN, passwordChangeToken!!.token)
                                    }
                                    return response
                                }
                            override val cacheKey: SharedPreferencesKey?
                                get() = null
                            override val cacheExpireKey: SharedPreferencesKey?
                                get() = null
                            override var isRetryable: Boolean
                                get() = false
                                set(value) {}
                        }, callback, call, this)
                    }
                })
    }

    /**
     * [概要] EC決済
     * apayDoEcPayment
     *
     * @param gwTradeToken    EC本人認証時に発行されたトランザクショントークン
     * @param sequenceNo      外部連携ID
     * @param settlementAmount 決済金額
     * @param token           ホストアプリケーションで取得したAEONAPPトークン
     * @param callback        WebApiRequestCallback<EcTradeResult>型
     */
    fun doEcPayment(
            gwTradeToken: String,
            sequenceNo: Long,
            settlementAmount: Int,
            token: String,
            callback: WebApiRequestCallback<EcTradeResult>) {
        apayLogI("#doEcPayment")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            // EC payment uses a 31-second timeout instead of the default 15.
            setApiTimeoutSeconds(31)
            val ecPayment = EcPayment()
            ecPayment.apply {
                ecPayment.gwTradeToken = gwTradeToken
                ecPayment.sequenceNo = sequenceNo
                ecPayment.settlementAmount = settlementAmount
            }
            customersEcApi
                    .doEcPayment("v1", ecPayment)
                    .enqueue(object : retrofit2.Callback<EcTradeResult> {
                        override fun onFailure(call: Call<EcTradeResult>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<EcTradeResult>,
                                response: Response<EcTradeResult>) {
                            apayLogV("#doEcPayment[response]")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<EcTradeResult>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] MPM決済サインアップ
     * apayDoSignupMpm
     *
     * @param token    ホストアプリケーションで取得したAEONAPPトークン
     * @param callback MpmApiRequestCallback<Unit>型
     */
    fun doSignupMpm(token: String, callback: MpmApiRequestCallback<Unit>) {
        apayLogI("#doSignupMpm")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
            return
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            // Earlier Wallet Station tokens and ids are cleared before signup. If signup fails,
            // none remain stored, and getMerchantInfo then reports AUTHORIZATION_TOKEN_NOT_EXISTS.
            clearWsTokens()
            var retryable = true
            // The timeout here is the last value recorded in varWsApiTimeoutSeconds, which
            // getMerchantInfo and getPaymentTransactionStatus overwrite.
            setApiTimeoutSeconds(varWsApiTimeoutSeconds)
            customersApi
                    .mpmSignup("v1")
                    .enqueue(object : retrofit2.Callback<MpmSignup> {
                        override fun onFailure(call: Call<MpmSignup>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        /**
                         * 【処理概要】 MPM決済用トークンの保持
                         * レスポンスで発行されたトークン等をSharedPreferencesに保持する
                         *
                         * WS_AUTHORIZATION_TOKEN
                         * WS_REFRESH_TOKEN
                         * WS_AUTHORIZATION_TOKEN_EXPIRE_DATETIME
                         * WS_PAYMENT_METHOD_ID
                         * WS_LOGIN_ID
                         * WS_WALLET_SERVICE_ID
                         * WS_WALLET_SERVICE_KEY
                         */
                        override fun onResponse(call: Call<MpmSignup>, response: Response<MpmSignup>) {
                            apayLogV("#doSignupMpm[response]")
                            // Retrofit provides a body only for successful responses, so the
                            // Wallet Station values are written only on success and before
                            // deliverCallback runs. deliverCallback then reports onSuccess(Unit)
                            // for this callback, so the caller never receives the stored values
                            // directly.
                            response.body()?.apply {
                                sharedPreferencesService.apply {
                                    setAsString(WS_AUTHORIZATION_TOKEN, authorizationToken)
                                    setAsString(WS_REFRESH_TOKEN, refreshToken)
                                    setAsString(WS_AUTHORIZATION_TOKEN_EXPIRE_DATETIME, expireDate)
                                    setAsLong(WS_PAYMENT_METHOD_ID, paymentMethodId!!)
                                    setAsString(WS_LOGIN_ID, wsLoginId)
                                    setAsString(WS_WALLET_SERVICE_ID, walletServiceId)
                                    setAsString(WS_WALLET_SERVICE_KEY, walletServiceKey)
                                }
                            }

                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<MpmSignup>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }

                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     *
     * [概要] MPM組合せ情報取得
     * getMerchantInfo
     *
     * @param transactionToken 組合せ情報取得用トランザクショントークン
     * @param callback MpmApiRequestCallback<MpmMerchantInfo>型
     */
    fun getMerchantInfo(
            transactionToken : String,
            callback : MpmApiRequestCallback<MpmMerchantInfo>) {
        apayLogI("#getMerchantInfo")

        // Without a Wallet Station authorization token there is nothing to refresh with, so the
        // caller gets an authorization failure at once.
        if (isWsAuthorizationTokenMissing()) {
            callback.onPaymentAuthorizationFailure(
                    WsErrorCode.AUTHORIZATION_TOKEN_NOT_EXISTS.value,
                    messageWsAuthorizationTokenNotExists)
            return
        }

        var retryable = true
        val wsMatchTokens = WsMatchTokens()
        wsMatchTokens.transactionToken = transactionToken

        // The Wallet Station timeout and the request window use the same number of seconds. If an
        // earlier Wallet Station request still holds the window, the caller gets onRequestStopped
        // and nothing is sent.
        varWsApiTimeoutSeconds = wsApiTimeoutSeconds
        if (!tryStartRequest(wsApiTimeoutSeconds)) {
            callback.onRequestStopped()
            return
        }
        qrPaymentMpmService.matching("v1", wsMatchTokens).enqueue(
                object : retrofit2.Callback<WsMatchTokensTransaction> {
                    override fun onFailure(call: Call<WsMatchTokensTransaction>, t: Throwable) {
                        // requestStopDatetime is cleared directly here because this failure goes
                        // to the raw callback, not through WalletStationClientCallback.
                        requestStopDatetime = null
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }

                    override fun onResponse(call: Call<WsMatchTokensTransaction>, response: Response<WsMatchTokensTransaction>) {
                        apayLogV("#matching[response]")
                        // MPM_MERCHANT_INFO tells deliverWalletStationCallback to turn the
                        // matching result into an MpmMerchantInfo.
                        deliverWalletStationCallback(object : CallbackDeliverWalletStation{
                            override val response: Response<WsMatchTokensTransaction>
                                get() = response
                            override val responseType: CallbackObjectType?
                                get() = MPM_MERCHANT_INFO
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        }, callback, call, this)
                    }
                }
        )
    }

    /**
     * [概要] 決済取引状況確認・QRコード読み取り決済（MPM）
     * getPaymentTransactionStatus
     *
     * @param tradeToken  取引状況確認用トークン
     * @param callbackAny MpmApiRequestCallback<MpmTradeResult>型
     */
    fun getPaymentTransactionStatus(tradeToken : String,
                                    callbackAny : Any) {
        // The callback arrives as Any and is cast here. Anything that is not an
        // MpmApiRequestCallback throws ClassCastException before any other check.
        val callback = callbackAny as MpmApiRequestCallback<*>
        if (isWsAuthorizationTokenMissing()) {
            callback.onPaymentAuthorizationFailure(WsErrorCode.AUTHORIZATION_TOKEN_NOT_EXISTS.value, messageWsAuthorizationTokenNotExists)
            return
        }

        var retryable = true
        // The trade-status timeout is used for both the Wallet Station timeout variable and the
        // request window, as getMerchantInfo does with its own timeout.
        varWsApiTimeoutSeconds = wsTradeStatusApiTimeoutSeconds
        if (!tryStartRequest(wsTradeStatusApiTimeoutSeconds)) {
            callback.onRequestStopped()
            return
        }

        qrPaymentMpmService
                .qrPaymentStatus("v1", tradeToken)
                .enqueue(object : retrofit2.Callback<WsTransactionStatus> {
                    override fun onResponse(call: Call<WsTransactionStatus>, response: Response<WsTransactionStatus>) {
                        apayLogV("#qrPaymentStatus[response]")
                        deliverWalletStationCallback(object : CallbackDeliverWalletStation{
                            override val response: Response<WsTransactionStatus>
                                get() = response
                            // MPM_TRADE_RESULT makes the success path build an MpmTradeResult from
                            // the transaction in the status response.
                            override val responseType: CallbackObjectType?
                                get() = MPM_TRADE_RESULT
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        }, callback, call, this)
                    }

                    override fun onFailure(call: Call<WsTransactionStatus>, t: Throwable) {
                        requestStopDatetime = null
                        apayLogE(t.message)
                        deliverOnConnectionFailure(callback)
                    }
                })
    }

    /**
     * 利用明細取得
     * apayGetSettlement
     * @param id            決済ID
     * @param tradeBaseDate 取引基準日
     * @param token         ホストアプリケーションで取得したAEONAPPトークン
     * @param callback      WebApiRequestCallback<Settlement>型
     */
    fun getSettlement(id : String,
                      tradeBaseDate : String,
                      token : String,
                      callback : WebApiRequestCallback<Settlement>) {
        apayLogI("#getSettlement : $id @ $tradeBaseDate")
        if (isAccessTokenMissing()) {
            callback.onRefreshTokenValidationFailure()
        } else {
            sharedPreferencesService.setAsString(AEONAPP_TOKEN, token)
            var retryable = true
            // A 6-second timeout, shorter than the default 15.
            setApiTimeoutSeconds(6)
            customersApi
                    .getSettlement("v1", id, tradeBaseDate)
                    .enqueue(object : retrofit2.Callback<Settlement> {
                        override fun onFailure(call: Call<Settlement>, t: Throwable) {
                            apayLogE(t.message)
                            deliverOnConnectionFailure(callback)
                        }

                        override fun onResponse(
                                call: Call<Settlement>,
                                response: Response<Settlement>) {
                            apayLogV("#getSettlement[response]$response")
                            deliverCallback(object : CallbackDeliver{
                                override val response: Response<Settlement>
                                    get() = response
                                override var isRetryable: Boolean
                                    get() = retryable
                                    set(value) {
                                        retryable = value
                                    }
                            }, callback, call, this)
                        }
                    })
        }
    }

    /**
     * [概要] 契約申込画面: 保持している契約申込トークンを削除する
     * @param callback PageEventCallback型
     */
    fun showContractApplyPage(callback: PageEventCallback) {
        val urlString = UPDATE_CONTRACT_APPLY.url
        // Removes the contract apply token that refreshTokens saved when a refresh returned
        // contractApplyToken, if one is present.
        val contractApplyToken = sharedPreferencesService.getAsString(CONTRACT_APPLY_TOKEN)
        if (contractApplyToken != null) {
            sharedPreferencesService.remove(CONTRACT_APPLY_TOKEN)
        }
    }

    /**
     * 会員登録画面URLをログ出力する
     * @param callback PageEventCallback型
     */
    fun showCustomerRegisterPage(callback: PageEventCallback) {
        // baseUrl and the page path are joined by plain concatenation, so any separator must
        // already be in one of them.
        val urlString = baseUrl + REGISTER_CUSTOMER.url
        apayLogI("#showCustomerRegisterPage : $urlString")
    }

    /**
     * 会員情報変更画面: 保持しているパスワード変更トークンを削除する
     * @param callback PageEventCallback 型
     */
    fun showCustomerUpdatePage(callback: PageEventCallback) {
        val urlString = baseUrl + UPDATE_CUSTOMER.url
        apayLogI("#showCustomerUpdatePage : $urlString")
        // Removes the token saved by setPasswordChangeToken, if one is present.
        val passwordChangeToken = sharedPreferencesService.getAsString(PASSWORD_CHANGE_TOKEN)
        if (passwordChangeToken != null) {
            sharedPreferencesService.remove(PASSWORD_CHANGE_TOKEN)
        }
    }

    /**
     * ログイン画面: 保持している認証トークンを削除する
     * @param callback PageEventCallback 型
     */
    fun showLoginPage(callback: PageEventCallback) {
        val urlString = baseUrl + LOGIN.url
        // The clear that follows removes the auth tokens, both API caches and the Wallet Station
        // values, the same as when a logout response arrives.
        apayLogI("#showLoginPage : $urlString")

        //トークンクリア
        clearAuthTokens()
    }

    /**
     * 入力されたパスのURLをログ出力する
     * @param path      ベースURLからの相対パス
     * @param callback  PageEventCallback 型
     */
    fun showOtherPage(path: String, callback: PageEventCallback) {
        // The caller's path is appended to baseUrl as given and only logged.
        val urlString = baseUrl + path
        apayLogI("#showOtherPage : $urlString")
    }

    /**
     * private methods
     */

    /**
     * 接続失敗をコールバックに通知する
     * @param callback WebApiRequestCallback<*>型
     */
    internal fun deliverOnConnectionFailure(callback: WebApiRequestCallback<*>) {
        // Every Retrofit onFailure in this class, meaning no HTTP response at all, ends here. It
        // only forwards to onConnectionFailure.
        callback.onConnectionFailure()
    }

    /**
     * APIコール後のレスポンスを共通処理する為のIF
     */
    interface CallbackDeliver {
        /**
         * deliverCallback reads response once. It reads and sets isRetryable to allow a single
         * token refresh. A non-null cacheKey turns on caching, and cacheExpireKey must then be
         * non-null too, because both are unwrapped with !!.
         */
        val response: Response<*>
        var isRetryable: Boolean
        /**
         * cacheMinute is multiplied by 60 and 1000 in Int arithmetic before being added to the
         * current time in milliseconds.
         */
        val cacheMinute: Int
            get() = 0
        val cacheKey: SharedPreferencesKey?
            get() = null
        val cacheExpireKey: SharedPreferencesKey?
            get() = null
    }

    /**
     * Wallet Station APIコール後のレスポンスを共通処理する為のIF
     */
    interface CallbackDeliverWalletStation {
        /**
         * responseType selects how deliverWalletStationCallback maps a success body. Null passes
         * the body through unchanged, which the Wallet Station token refresh relies on.
         */
        val response: Response<*>
        var isRetryable: Boolean
        val responseType: CallbackObjectType?
            get() = null
    }

    /**
     * 外部連携トークン取得のレスポンスを共通処理に渡すコールバックを作成する
     */
    private fun <T> doQrPaymentCallback(
            tokenRegistered: Ref.BooleanRef,
            callback: MpmApiRequestCallback<MpmTradeResult>,
            tradeToken: String,
            amount: Int): retrofit2.Callback<T> {
        // The returned callback routes the response through deliverCallback with tokenRegistered
        // as its retry flag. A token refresh started from it flips the same flag object that the
        // caller created and may read afterwards.
        return object : retrofit2.Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                apayLogE(t.message)
                deliverOnConnectionFailure(callback)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                deliverCallback(object : CallbackDeliver{
                    override val response: Response<T>
                        get() = response
                    override var isRetryable: Boolean
                        get() = tokenRegistered.element
                        set(value) {
                            tokenRegistered.element = value
                        }
                }, callback, call, this)
            }
        }
    }

    /**
     * Wallet Station トークンリフレッシュのレスポンスを共通処理に渡すコールバックを作成する
     */
    private fun <T> postWalletStationTokenRefreshCallback(
            callbackReissue: MpmApiRequestCallback<Any>): retrofit2.Callback<T> {
        // Retry is fixed off, so a 401 on the refresh itself becomes an authorization failure
        // rather than another refresh. A success passes the raw body to callbackReissue, whose
        // type checks store the new tokens and re-enqueue the original request.
        return object : retrofit2.Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                apayLogE(t.message)
                deliverOnConnectionFailure(callbackReissue)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                deliverWalletStationCallback(object : CallbackDeliverWalletStation{
                    override val response: Response<T>
                        get() = response
                    override var isRetryable: Boolean
                        get() = false
                        set(value) {}
                }, callbackReissue, call, this)
            }
        }
    }

    /**
     * @param deliver           Call.enqueue のonResponse でRetrofitから得たresponse を共通処理するIF
     * @param callbackAny       WebApiRequestCallback
     * @param callAny           Call
     * @param callbackObjectAny Retrofit.Callback
     */
    @Suppress("UNCHECKED_CAST")
    internal fun deliverCallback(
            deliver: CallbackDeliver,
            callbackAny: Any?,
            callAny: Any?,
            callbackObjectAny: Any?) {
        // On success, it caches the body as JSON if asked, then delivers the body, or Unit when
        // there is no body or the callback came from doSignupMpm. On failure, non-JSON responses
        // become overload or system errors. JSON errors are parsed as Error and mapped by status
        // and code, and a 401 may start a single token refresh.
        val response = deliver.response
        // These casts check only the raw types. The Any type arguments let one method serve every
        // response type.
        val callback = callbackAny as WebApiRequestCallback<Any>
        val call = callAny as Call<Any>
        val callbackObject = callbackObjectAny as retrofit2.Callback<Any>
        if (response.isSuccessful) {
            // success
            response.body()?.apply {
                // The whole body is stored as JSON with an expiry of now plus cacheMinute minutes,
                // and getCachedString reads it back. For example, cacheMinute 60 gives now +
                // 3,600,000 ms.
                if (deliver.cacheKey != null) {
                    apayLogD("save response to cache.")
                    val json = gson.toJson(this)
                    val minute = deliver.cacheMinute
                    val cacheKey = deliver.cacheKey
                    val cacheExpireKey = deliver.cacheExpireKey
                    sharedPreferencesService.apply {
                        setAsString(cacheKey!!, json)
                        setAsLong(cacheExpireKey!!, System.currentTimeMillis() + minute * 60 * 1000)
                    }
                }
                // The branch is chosen by the runtime class name of the Retrofit callback, which
                // reflects the method that created that anonymous object. Renaming or moving
                // doSignupMpm or requestCreditCardEmojiAuth changes which path runs. The signup
                // callback receives Unit because its body was already stored in its onResponse.
                if (!callbackObject.javaClass.name.contains("doSignupMpm")) {
                    // 絵文字認証コード要求の結果に数字文字一覧を設定する
                    if (callbackObject.javaClass.name.contains("requestCreditCardEmojiAuth")) {
                        apayLogI("[callbackObject.javaClass.name]${callbackObject.javaClass.name}")
                        if (this is CreditCardEmojiAuthCodeRequestResult) {
                            apayLogI("[callbackObject.javaClass.name] body is ok!")
                            // The asset must exist and hold a JSON array of {character, image}. It is re-read
                            // on every successful emoji request.
                            val numberCharactersText = applicationContext.assets.open("auth_code/number_characters.json")
                                    .reader().use { it.readText() }
                            val listType: Type = AuthCodeCharacterListType().type
                            this.numberCharacters = gson.fromJson(numberCharactersText, listType)
                        }
                    }
                    callback.onSuccess(this)
                } else {
                    callback.onSuccess(Unit)
                }
            }?: callback.onSuccess(Unit)
        } else {

            // JSON以外のレスポンス判定
            var errorCode : String
            var errorMessage : String

            // A non-JSON failure is never parsed. Only a 502 or 503 that has a body counts as
            // overload, and any other status, or a missing body, is reported as SYSTEM_ERROR.
            if(!isJsonResponse(response)){
                val httpStatusCode = response.code()
                val responseBody = response.errorBody()

                if ((httpStatusCode == 502 || httpStatusCode == 503) && responseBody != null) {
                    // requestUrl holds the Retrofit callback's class name, not a URL. The name
                    // match picks out the callbacks created in registerCreditCard and
                    // inquireCreditCardsPoint.
                    val requestUrl = callbackObject.javaClass.toString()
                    if (requestUrl.contains("registerCreditCard") ||
                            requestUrl.contains("inquireCreditCardsPoint")) {
                        // bytes() reads and consumes the whole error body. A body of 100 bytes or
                        // more gives OVERLOAD_CDN and a shorter one gives OVERLOAD, so a 40-byte
                        // body yields OVERLOAD and a 2 KB HTML page yields OVERLOAD_CDN.
                        if (responseBody.bytes().size >= 100) {
                            errorCode = OVERLOAD_CDN.value
                            errorMessage = messageServerErrorOverLoadCdn
                        } else {
                            // システム混雑対応のメッセージ
                            errorCode = OVERLOAD.value
                            errorMessage = messageServerErrorOverLoad
                        }
                    } else {
                        // システム混雑対応のメッセージ
                        errorCode = OVERLOAD_CDN.value
                        errorMessage = messageServerErrorOverLoad
                    }
                } else {
                    errorCode = SYSTEM_ERROR.value
                    errorMessage = messageInternalServerError
                }

            }else{
                val errorBody = response.errorBody() ?: return
                try {
                    // Any exception from here on, such as a body that is not valid JSON or a null
                    // code or message reaching !!, is caught below and ends as SYSTEM_ERROR
                    // through onServerError.
                    val error = gson.fromJson(errorBody.string(), Error::class.java)
                    apayLogW("[ErrorResponse]code:${error.code}, message:${error.message}")
                    // MPM callbacks, such as the one from doSignupMpm, get Wallet Station-style
                    // mapping for codes starting with C or W. AUTHORIZATION_TOKEN_INVALID becomes
                    // a payment authorization failure, and every other such code becomes a payment
                    // service error. Other codes fall through to the generic mapping below.
                    if (callback is MpmApiRequestCallback<*>) {
                        val callbackMpm = callback as MpmApiRequestCallback<Any>
                        if (error.code!!.startsWith("C") ||
                                error.code!!.startsWith("W")) {
                            if (error.code.equals(AUTHORIZATION_TOKEN_INVALID.value)) {
                                callbackMpm.onPaymentAuthorizationFailure(error.code!!, error.message!!)
                            } else {
                                callbackMpm.onPaymentServiceError(error.code!!, error.message!!)
                            }
                            return
                        }
                    }
                    // 401 handling runs in this order. The AEONAPP token code and the phone
                    // mismatch code each have their own callback. Any other 401 refreshes the
                    // tokens once, and a 401 after that, or from a caller with retry off, is
                    // reported as a refresh token failure.
                    if (response.code() == 401) {
                        if (error.code.equals(AEONAPP_TOKEN_INVALID.value)) {
                            callback.onTokenValidationFailure(error.code!!, error.message!!)
                            return
                        }

                        if (error.code.equals(MOBILE_PHONE_NUMBER_MISMATCH.value)) {
                            callback.onMobilePhoneNumberMismatchFailure()
                            return
                        }
                        // API-Gatewayのトークンが失敗状態のときは
                        // トークンリフレッシュを行う
                        if (deliver.isRetryable) {
                            deliver.isRetryable = false
                            // トークンリフレッシュ
                            refreshTokens(TokenRefreshCallback(callback, call, callbackObject))
                            return
                        }
                        // リフレッシュトークンの検証エラー
                        callback.onRefreshTokenValidationFailure()
                        return
                    }

                    // 5xx and 409 are reported as server errors. Every other status, for example
                    // 400 or 404, becomes onFailure with the server's code and message.
                    if (500 <= response.code() && 599 >= response.code() ||
                            response.code() == 409) {
                        callback.onServerError(error.code!!, error.message!!)
                        return
                    }
                    callback.onFailure(error.code!!, error.message!!)
                    return
                } catch (e: Exception) {
                    apayLogE("[Error Response]But catch ${e.javaClass.canonicalName}. cause:${e.cause} , ${e.message}")
                }
                errorCode = SYSTEM_ERROR.value
                errorMessage = messageInternalServerError
            }
            callback.onServerError(errorCode, errorMessage)
        }
    }

    /**
     * @param deliver           Call.enqueue のonResponse でRetrofitから得たresponse を共通処理するIF
     * @param callbackAny       MpmApiRequestCallback
     * @param callAny           Call
     * @param callbackObjectAny Retrofit.Callback
     */
    @Suppress("LABEL_NAME_CLASH", "UNCHECKED_CAST")
    @SuppressLint("LogNotTimber")
    internal fun deliverWalletStationCallback(
            deliver: CallbackDeliverWalletStation,
            callbackAny: Any?,
            callAny: Any?,
            callbackObjectAny: Any?) {
        // Every outcome goes through a fresh WalletStationClientCallback around the caller's
        // callback, which also reopens the request window. Success bodies are mapped by
        // responseType, and failures are parsed with parseWsError. A 401 with
        // AUTHORIZATION_TOKEN_INVALID may start one Wallet Station token refresh, after which the
        // original call is retried.
        val response = deliver.response
        val callback = callbackAny as MpmApiRequestCallback<Any>
        val call = callAny as Call<Any>
        val callbackObject = callbackObjectAny as retrofit2.Callback<Any>
        val callbackWrapper = WalletStationClientCallback(callback)

        // Logs the body at debug level. For a failed response body() is null, so the error body is
        // not logged here.
        apayLogD("---[Response from Wallet Station]---\n${response.body()}")

        if (response.isSuccessful) {
            // success
            response.body()?.let {
                try {
                    var obj: Any = it
                    // Merchant info copies the transaction id and token plus the shop's id, name
                    // and phone. A body whose type does not match the expected model is delivered
                    // as it came.
                    when(deliver.responseType) {
                        MPM_MERCHANT_INFO -> {
                            if (it is WsMatchTokensTransaction) {
                                obj = MpmMerchantInfo(
                                        it.transactionId,
                                        it.transactionToken,
                                        it.shop.shopId,
                                        it.shop.shopName,
                                        it.shop.shopPhone)
                            }
                        }
                        MPM_TRADE_RESULT -> {
                            if (it is WsTransactionStatus) {
                                // A null transaction or status code is logged first. The !! on
                                // transactionStatusCode then throws, and the catch below logs the
                                // exception instead of delivering onSuccess.
                                if (it.transaction == null) {
                                    apayLogE("[WS Error]Trade Result : tradeStatus.transaction is null.")
                                } else if (it.transaction!!.transactionStatusCode == null) {
                                    apayLogE("[WS Error]Trade Result : transactionStatusCode is null.")
                                }
                                obj = MpmTradeResult(
                                        it.transaction?.transactionId,
                                        it.transaction?.transactionDate,
                                        it.transaction?.externalId,
                                        it.transaction?.transactionStatusCode!!,
                                        it.transaction?.transactionAmount,
                                        it.transaction?.shopName
                                        )
                            }
                        }
                        else -> {}
                    }
                    callbackWrapper.onSuccess(obj)
                    return
                } catch (e: Exception) {
                    apayLogE("[Success Response]But catch ${e.javaClass.canonicalName}. cause:${e.cause} , ${e.message}")
                }
            }?: run {
                // A successful response without a body is reported as onSuccess(Unit).
                callbackWrapper.onSuccess(Unit)
                return
            }
        } else {
            // These defaults apply when the failure is not JSON or its body cannot be read as a
            // WsError: ILLEGAL_SERVER_RESPONSE with its matching message.
            var errorCode = WsErrorCode.ILLEGAL_SERVER_RESPONSE.value
            var errorMessage = messageWsIllegalServerResponse
            if (isJsonResponse(response)) {
                response.errorBody()?.let {
                    // string() consumes the error body, so it is read once into responseBody and
                    // handed to parseWsError.
                    val responseBody = it.string()
                    val wsError = parseWsError(responseBody)
                    if (wsError != null) {
                        apayLogW("[ErrorResponse]code:${wsError.code}, message:${wsError.message}")

                        // A rejected authorization token triggers at most one refresh per request
                        // chain. isRetryable is set to false first, and the retried clone shares
                        // the same flag through its Retrofit callback.
                        if (response.code() == 401 &&
                                wsError.code == WsErrorCode.AUTHORIZATION_TOKEN_INVALID.value) {
                            // 認証トークン無効時
                            if (deliver.isRetryable) {
                                deliver.isRetryable = false

                                // ReIssueコール
                                val callbackReissue = WalletStationReissueCallback(callbackWrapper, call, callbackObject)

                                // The refresh request is built from the values doSignupMpm and
                                // earlier refreshes saved, plus the device id from init and the
                                // device name.
                                val wsTokenRefresh = WsTokenRefresh()

                                wsTokenRefresh.refreshToken = sharedPreferencesService.getAsString(SharedPreferencesKey.WS_REFRESH_TOKEN)
                                wsTokenRefresh.deviceId = sharedPreferencesService.getAsString(DEVICE_ID)
                                wsTokenRefresh.deviceName = deviceName
                                wsTokenRefresh.loginId =  sharedPreferencesService.getAsString(SharedPreferencesKey.WS_LOGIN_ID)
                                wsTokenRefresh.serviceId =  sharedPreferencesService.getAsString(SharedPreferencesKey.WS_WALLET_SERVICE_ID)
                                wsTokenRefresh.serviceSecret =  sharedPreferencesService.getAsString(SharedPreferencesKey.WS_WALLET_SERVICE_KEY)

                                apayLogI("#postWalletStationTokenRefresh")
                                // The refresh is sent only when the refresh token, login id,
                                // service id and service secret are all non-empty; the device id
                                // is not checked. If any of them is missing, the caller gets an
                                // authorization failure with the refresh-failure message through
                                // the reissue callback, which also clears the request window.
                                if (!TextUtils.isEmpty(wsTokenRefresh.refreshToken)
                                        && !TextUtils.isEmpty(wsTokenRefresh.loginId)
                                        && !TextUtils.isEmpty(wsTokenRefresh.serviceId)
                                        && !TextUtils.isEmpty(wsTokenRefresh.serviceSecret)) {

                                    // The refresh does not pass through tryStartRequest. The
                                    // window held by the original request stays set until the
                                    // refresh result comes back through a wrapper that clears it.
                                    varWsApiTimeoutSeconds = wsApiTimeoutSeconds
                                    qrPaymentMpmService.tokenRefresh("v1", wsTokenRefresh).enqueue(
                                            postWalletStationTokenRefreshCallback(callbackReissue))
                                    return
                                } else {
                                    apayLogW("#postWalletStationTokenRefresh Can't get variables for token refresh.")
                                    callbackReissue.onPaymentAuthorizationFailure(
                                            WsErrorCode.AUTHORIZATION_TOKEN_INVALID.value,
                                            messageWsTokenRefreshFailure)
                                    return
                                }
                            }
                            // Reached when the retry is already used, or was never allowed, as on
                            // the refresh call itself. The token failure goes straight to the
                            // caller.
                            callbackWrapper.onPaymentAuthorizationFailure(wsError.code!!, wsError.message!!)
                            return
                        }

                        // On a 400, an unregistered payment method is reported as an authorization
                        // failure and a duplicate transaction id as onTransactionDuplicate. Every
                        // other parsed error becomes onPaymentServiceError with the server's code
                        // and message.
                        if (response.code() == 400 &&
                                wsError.code == WsErrorCode.PAYMENT_METHOD_NOT_REGISTERED.value) {
                            // 決済手段未登録
                            callbackWrapper.onPaymentAuthorizationFailure(wsError.code!!, wsError.message!!)
                            return
                        }

                        if (response.code() == 400 &&
                                wsError.code == WsErrorCode.TRANSACTION_DUPLICATE.value) {
                            // トランザクションID重複
                            callbackWrapper.onTransactionDuplicate(wsError.code!!, wsError.message!!)
                            return
                        }

                        errorCode = wsError.code!!
                        errorMessage = wsError.message!!

                    } else {
                        apayLogW("[ErrorResponse]failed to get WS Error!")
                    }

                } ?: return
            }
            callbackWrapper.onPaymentServiceError(errorCode, errorMessage)
            return
        }
        // Reached only after mapping a success body threw. The caller then gets the
        // illegal-server-response error.
        callbackWrapper.onPaymentServiceError(WsErrorCode.ILLEGAL_SERVER_RESPONSE.value, messageWsIllegalServerResponse)
    }

    // キャッシュから情報を取得する
    private fun getCachedString(forceRefresh: Boolean, key: SharedPreferencesKey, expireKey: SharedPreferencesKey): String? {
        // Returns the cached JSON only while its expiry is later than now. A missing expiry reads
        // as 0, so a key that was never cached counts as expired. forceRefresh ignores the cache
        // without removing it, and a later successful response overwrites it.
        val currentMillis = System.currentTimeMillis()
        if(!forceRefresh && sharedPreferencesService.getAsLong(expireKey, 0) > currentMillis){
            return sharedPreferencesService.getAsString(key)
        }
        return null
    }

    // WebAPIからのエラーレスポンスをWsErrorにパースする。
    // 解析結果とログ表示つき
    internal fun parseWsError(responseBody: String): WsError? {

        try {
            // Only the first entry of errors is used. An empty body parses to null and, like
            // malformed JSON, ends in the catch. An empty list, or a first entry missing its code
            // or message, also yields null, so callers keep their own default error.
            val wsErrors = gson.fromJson(responseBody, WsErrors::class.java)

            if (wsErrors.errors.count() > 0) {
                val wsError = wsErrors.errors[0]
                if (wsError.code == null || wsError.message == null) {
                    apayLogE("[WS Error] WS Error has null field. code=${wsError.code}, message=${wsError.message}")
                    return null
                }
                return wsError
            } else {
                apayLogE("[WS Error] No error is found in errors.")
            }
        } catch (e: Exception) {
            apayLogE("[WS Error]catch ${e.javaClass.canonicalName}. cause:${e.cause} , ${e.message}")
            return null
        }

        return null
    }

    // APIタイムアウト時間設定
    private fun setApiTimeoutSeconds(timeoutSeconds: Int?) {
        // Writes the shared varApApiTimeoutSeconds, with null meaning the 15-second default. Each
        // API method calls this just before enqueueing, so each request overwrites the setting
        // left by the previous one.
        varApApiTimeoutSeconds = timeoutSeconds ?: 15
        apayLogI("[set]ApiTimeoutSecond=" + varApApiTimeoutSeconds)
    }

    // アクセストークンが存在しないか否かを確認する
    private fun isAccessTokenMissing(): Boolean {
        // A null or empty stored access token both count as missing.
        return TextUtils.isEmpty(sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN))
    }

    // リクエストが処理されて良いかをチェックする
    internal fun tryStartRequest(nextRequestIntervalSeconds: Int): Boolean {
        // Acts as a one-at-a-time gate for Wallet Station requests. It refuses while now is before
        // requestStopDatetime; otherwise it sets the stop time to now plus the interval and allows
        // the request. With an interval of 30 seconds, a call at t = 0 sets the stop to t = 30, a
        // call at t = 10 is refused unless a callback has cleared it, and a call at t = 30 or
        // later is allowed.
        val now = Calendar.getInstance()
        val nowDate = now.time
        if (requestStopDatetime != null && nowDate.compareTo(requestStopDatetime) < 0) {
            return false
        }
        now.add(Calendar.SECOND, nextRequestIntervalSeconds)
        requestStopDatetime = now.time
        return true
    }

    // ResponseがJSON形式か否かを判定する
    private fun isJsonResponse(response: Response<*>): Boolean {
        // Header names are matched case-insensitively, and the first Content-Type found decides.
        // "application/json; charset=UTF-8" counts as JSON and "text/html" does not, and a
        // response without Content-Type is never treated as JSON.
        for(headerName in response.headers().names()){
            if(headerName.lowercase() == "content-type"){
                apayLogD("$headerName : ${response.headers()[headerName]}")
                return (response.headers()[headerName]!!.contains("application/json"))
            }
        }

        return false
    }

    // WebAPIのベースとなるRetrofit.Builderを作成する
    private fun createAdapterBuilder(baseUrl : String): Retrofit.Builder {
        // Retrofit tries converters in the order they are added. The scalars converter therefore
        // takes String and primitive bodies as plain text, and everything else falls through to
        // Gson with the shared gson instance.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
    }

    // 保持している認証トークンを削除する
    private fun clearAuthTokens() {
        // Along with the API tokens, this removes both response caches, the password change and
        // contract apply tokens, and every Wallet Station value, so the next getCustomer or
        // issuingEncryptionParameter goes to the server. The device id, the registration token and
        // the stored AEONAPP token are kept.
        sharedPreferencesService.apply {
            remove(ACCESS_TOKEN)
            remove(REFRESH_TOKEN)
            remove(API_CACHE_CUSTOMER)
            remove(API_CACHE_CUSTOMER_EXPIRED)
            remove(API_CACHE_ISSUE)
            remove(API_CACHE_ISSUE_EXPIRED)
            remove(PASSWORD_CHANGE_TOKEN)
            remove(CONTRACT_APPLY_TOKEN)
            clearWsTokens()
        }
    }

    // 保持しているWallet Station認証トークンを削除する
    private fun clearWsTokens() {
        // Removes exactly the seven values doSignupMpm stores, so isWsAuthorizationTokenMissing
        // returns true afterwards.
        sharedPreferencesService.apply {
            remove(WS_AUTHORIZATION_TOKEN)
            remove(WS_REFRESH_TOKEN)
            remove(WS_AUTHORIZATION_TOKEN_EXPIRE_DATETIME)
            remove(WS_PAYMENT_METHOD_ID)
            remove(WS_LOGIN_ID)
            remove(WS_WALLET_SERVICE_ID)
            remove(WS_WALLET_SERVICE_KEY)
        }
    }

    // 認証トークンが存在しないか否かを確認する
    internal fun isWsAuthorizationTokenMissing(): Boolean {
        // Only the authorization token's presence is checked. A stored token that has expired
        // still counts as present, and the server's 401 then drives the refresh in
        // deliverWalletStationCallback.
        return TextUtils.isEmpty(sharedPreferencesService.getAsString(WS_AUTHORIZATION_TOKEN))
    }
}
