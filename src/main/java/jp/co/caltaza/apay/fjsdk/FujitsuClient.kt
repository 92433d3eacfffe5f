/*
 * Wraps the linkage service's REST API and its web pages behind one Android client. Each public
 * API call stores its request data in fields, resets a RetryStatus, hands the callback and a
 * method name to a TokenRefreshBroadcastReceiver, then runs an internal method that enqueues a
 * Retrofit call built from those fields. Every response handler checks for HTTP 200 first, then
 * maps the body's result code to onSuccess, a token-refresh broadcast, onFailure or onServerError.
 * The page methods keep both callbacks in fields and start a WebView activity, or report CA9999
 * when offline.
 */
package jp.co.caltaza.apay.fjsdk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri

import com.google.gson.Gson

import java.math.BigDecimal
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import jp.co.caltaza.apay.fjsdk.callback.ApiRequestCallback
import jp.co.caltaza.apay.fjsdk.callback.PageEventCallback
import jp.co.caltaza.apay.fjsdk.enumeration.ResultInfo
import jp.co.caltaza.apay.fjsdk.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.fjsdk.model.TokenRefreshRequest
import jp.co.caltaza.apay.fjsdk.network.RequestHeaderInterceptor
import jp.co.caltaza.apay.fjsdk.receiver.TokenRefreshBroadcastReceiver
import jp.co.caltaza.apay.fjsdk.service.SharedPreferencesService
import jp.co.caltaza.apay.fjsdk.ui.WebViewActivity
import jp.co.caltaza.apay.fjsdk.ui.WebViewActivityCashCharge
import jp.co.caltaza.apay.fjsdk.util.RetryStatus
import jp.co.caltaza.apay.fjsdk.util.apayLogD
import jp.co.caltaza.apay.fjsdk.util.apayLogE
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.getHushAccessToken
import jp.co.caltaza.apay.fjsdk.util.getTime
import jp.co.caltaza.apay.fjsdk.util.preRegisterPaymentErrMap

import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.converter.scalars.ScalarsConverterFactory

import org.openapitools.fjclient.ApiClient
import org.openapitools.fjclient.api.LinkageExtServiceApi
import org.openapitools.fjclient.model.CheckCashChargeCompletedRequest
import org.openapitools.fjclient.model.CheckCashChargeCompletedResponse
import org.openapitools.fjclient.model.CommonDealInfo
import org.openapitools.fjclient.model.RegisterCodeForCashChargeRequest
import org.openapitools.fjclient.model.RegisterCodeForCashChargeResponse
import org.openapitools.fjclient.model.RegisterRequest
import org.openapitools.fjclient.model.RegisterResponse
import org.openapitools.fjclient.model.StatusResponse
import org.openapitools.fjclient.model.UnregisterRequest
import org.openapitools.fjclient.model.UnregisterResponse
import org.openapitools.fjclient.model.VersionCheckResponse

/**
 * Constructing an instance builds the Retrofit service, reads the stored device ID, publishes the
 * instance as the companion's shared client and registers the refresh receiver. Request objects,
 * serviceType, linkageAppId and retryStatus all live in fields rather than in each call. A second
 * public call started before the first one's response arrives therefore overwrites them, and any
 * later run of an internal method sends the newer values.
 */
public class FujitsuClient(private val context: Context) {

    // ページ呼び出し側レスポンス返却用コールバック
    internal var pageEventCallback: PageEventCallback<*>? = null

    // API呼び出し側レスポンス返却用コールバック
    internal var apiRequestCallback: ApiRequestCallback<*>? = null

    // 連携アプリID
    internal var linkageAppId: String? = null

    // リクエストトークン
    internal var requestToken: String? = null

    // 拡張サービス連携登録APIリクエストオブジェクト
    internal lateinit var registerRequest: RegisterRequest

    // 拡張サービス連携解除APIリクエストオブジェクト
    internal lateinit var unregisterRequest: UnregisterRequest

    // 現金チャージ用決済バーコード登録APIリクエストオブジェクト
    internal lateinit var registerCodeForCashChargeRequest: RegisterCodeForCashChargeRequest

    // 現金チャージ完了確認APIリクエストオブジェクト
    internal lateinit var checkCashChargeCompletedRequest: CheckCashChargeCompletedRequest

    // アクセストークンの更新回数
    lateinit var retryStatus: RetryStatus

    // Preferences サービス
    private val sharedPreferences: SharedPreferencesService = SharedPreferencesService(context)

    // サービス種別(nanaco、WAON、ID)
    internal var serviceType: String = ""

    // API ベースURL
    private val apiBaseUrl = context.getString(R.string.fj_api_base_url)

    // ページ ベースURL
    val pageBaseUrl: String = context.getString(R.string.fj_page_base_url)

    /**
     * Created together with the client and registered in init. Before each API call it receives
     * the callback and a method name through setRequestInfo. Before each refresh broadcast it
     * receives the request ID through setTokenInfo. Because there is only one receiver, it holds
     * only the data of the latest call and the latest refresh.
     */
    private val tokenRefreshReceiver = TokenRefreshBroadcastReceiver()

    // デバイスID
    public var deviceId: String

    /**
     * Called from init before linkageExtServiceApi is assigned, so it can use only apiBaseUrl and
     * the companion's gson. Both are ready by then: Kotlin runs property initialisers and init
     * blocks in declaration order, and the companion is set up when the class loads.
     */
    fun createAdapterBuilder(): Retrofit.Builder {
        // Scalars is added first, so String and primitive bodies are converted as plain text and
        // every other type falls through to Gson. Retrofit tries converter factories in the order
        // they were added, so putting Gson first would make it handle String bodies as JSON.
        return Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            // Gsonを使用するコンバーター
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    // 拡張サービス連携API
    private val linkageExtServiceApi: LinkageExtServiceApi

    /**
     * Runs after every property initialiser declared above it. deviceId and linkageExtServiceApi
     * have no initialiser, so this block must assign them before any method on the client can be
     * used.
     */
    init {

        // The header interceptor is added to the OkHttp builder before the adapter builder is
        // replaced and before createService is called, so it is already in place when the service
        // is built.
        val apiClient = ApiClient()
        // リクエストヘッダー
        apiClient.okBuilder.addInterceptor(RequestHeaderInterceptor(context))
        // Replaces ApiClient's own builder with one that targets apiBaseUrl from resources and
        // uses the Scalars and Gson converters.
        apiClient.adapterBuilder = createAdapterBuilder()

        // All six internal API methods send their requests through this single service instance.
        this.linkageExtServiceApi = apiClient.createService(LinkageExtServiceApi::class.java)

        // The device ID is read only once, at construction, and every request sends it as its
        // first argument. A value saved to preferences later is not seen until a new client is
        // built.
        this.deviceId = sharedPreferences.getAsString(SharedPreferencesKey.DEVICE_ID).toString()
        apayLogD("deiceId : " + deviceId)
        // The companion keeps only the most recently constructed client. showSelectPaymentPage
        // writes serviceType, linkageAppId and requestToken through this reference, not through
        // this.
        fujitsuClient = this

        context.apply {
            // The filter matches only the refresh-finished action. The receiver therefore reacts
            // to the reply, not to the TOKEN_REFRESH request that this class sends itself.
            val intentFilter = IntentFilter().apply {
                addAction("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED")
            }

            // With RECEIVER_NOT_EXPORTED, other apps cannot deliver broadcasts to this receiver,
            // so only a finished broadcast sent from within this app reaches it.
            registerReceiver(
                tokenRefreshReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        // Both values come from string resources, so these log lines show which base URL the
        // running build targets.
        apayLogI("adapterBuilder:" + apiClient.adapterBuilder)
        apayLogI("apiBaseUrl:" + apiBaseUrl)


    }

    // コンパニオンオブジェクト
    companion object{
        // 共有インスタンス
        internal lateinit var fujitsuClient: FujitsuClient

        /**
         * This single instance is used only by createAdapterBuilder for the converter. The refresh
         * paths below create their own Gson instances.
         */
        private val gson: Gson = Gson()
    }
    // API通信用内部メソッド
    /**
     * 現金チャージ完了確認リクエストAPI呼び出し
     */
    internal fun checkCashChargeCompletedApi(apiCallback: ApiRequestCallback<CheckCashChargeCompletedResponse>) {
        // Sends deviceId and the checkCashChargeCompletedRequest field, which
        // checkCashChargeExtServiceLinkage sets first. Calling this before that field is set
        // throws UninitializedPropertyAccessException. enqueue returns at once, and exactly one of
        // the two overrides below runs later.
        linkageExtServiceApi.checkCashChargeCompletedApi(
            this.deviceId,
            checkCashChargeCompletedRequest
        )
            .enqueue(object :
                Callback<CheckCashChargeCompletedResponse> {
                // Handles any HTTP reply. Order matters here: a non-200 status is reported as a
                // connection failure before the body is looked at, so an error page from the
                // server never reaches the result-code dispatch.
                override fun onResponse(
                    call: Call<CheckCashChargeCompletedResponse>,
                    response: Response<CheckCashChargeCompletedResponse>
                ) {
                    apayLogI("#checkCashChargeCompletedApi : onResponse")
                    // Both values are null when there is no body or the body has no resultInfo.
                    // That case skips every named branch of the when and ends in the else branch.
                    val resultCode = response.body()?.resultInfo?.code
                    val resultMessage = response.body()?.resultInfo?.message

                    // response情報のログ出力
                    apayLogI("#registerExtServiceLinkage : response.body() : " + response.body())
                    // The status, message, success flag, error body, headers, raw response and
                    // call are all written to the info log on every reply, whatever the outcome.
                    apayLogI("#registerExtServiceLinkage : code : " + response.code())
                    apayLogI("#registerExtServiceLinkage : message : " + response.message())
                    apayLogI("#registerExtServiceLinkage : isSuccessful : " + response.isSuccessful())
                    apayLogI("#registerExtServiceLinkage : errorBody : " + response.errorBody())
                    apayLogI("#registerExtServiceLinkage : headers : " + response.headers())
                    apayLogI("#registerExtServiceLinkage : raw : " + response.raw())
                    apayLogI("#registerExtServiceLinkage : call : " + call)

                    // ステータスが200以外の通信エラー
                    if (response.code() != 200) {
                        apayLogI("#registerExtServiceLinkage : レスポンス情報のHTTPステータスが200以外の場合、ネットワークエラー通知を呼び出す。")
                        // ステータスが200以外の場合、ネットワークエラーのコールバックを行う
                        apiCallback.onConnectionFailure()
                        // Returning here keeps the when below from running, so the callback gets
                        // exactly one notification for this reply.
                        return
                    }

                    when {
                        // 結果コードが"0000(正常終了)"の場合
                        resultCode == ResultInfo.NOMAL.code -> {
                            // This branch is reached only when the code read from the body equals
                            // NOMAL's code, so the body is present and the !! below holds.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"0000(正常終了)\"の場合")
                            // 現金チャージ完了リクエストAPI結果をコールバックインタフェースに渡す
                            apiCallback.onSuccess(response.body()!!)
                        }

                        // 結果コードが"401(認証エラー)"の場合
                        resultCode == ResultInfo.AUTH_ERR.code -> {
                            // Worked case: the public method set RetryStatus(1). If addRetryCount
                            // returns true, a refresh is broadcast and apiCallback hears nothing
                            // yet. If it returns false, onAuthorizationFailure ends the call.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"401(認証エラー)\"の場合")
                            // リトライ回数を加算
                            if (!retryStatus.addRetryCount()) {
                                // アクセストークン再取得上限到達の場合、認証エラーのコールバックを行う
                                apiCallback.onAuthorizationFailure()
                            } else {
                                // ログ出力
                                apayLogE("${response.body().toString()}.${response.code()}.${resultMessage}.${resultCode}")

                                // アクセストークン再取得要求を作成する
                                val time = getTime()
                                // A fresh UUID is made for each refresh attempt. It goes into the
                                // JSON and into the receiver through setTokenInfo, so the receiver
                                // holds the ID of the latest request.
                                val requestId = UUID.randomUUID().toString()
                                // The stored access token is hashed with the same time value that
                                // travels in the request, so both must come from the single
                                // getTime call above.
                                val hushAccessToken = getHushAccessToken(
                                    sharedPreferences.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString(),
                                    time
                                )
                                val tokenRefreshRequest =
                                    TokenRefreshRequest(requestId, "FJSDK", time, hushAccessToken)
                                val requestJson = Gson().toJson(tokenRefreshRequest, TokenRefreshRequest::class.java)
                                // The receiver is given the request ID before the broadcast is
                                // sent.
                                tokenRefreshReceiver.setTokenInfo(requestId)
                                apayLogI("#refreshAccessToken : 要求-受信名 : jp.co.caltaza.apay.linkage.TOKEN_REFRESH")
                                apayLogI("#refreshAccessToken : 要求-オブジェクトキー : tokenRefreshRequest")
                                // Only the object key and action are logged in clear text; the
                                // request object itself is masked because it carries the hashed
                                // token.
                                apayLogI("#refreshAccessToken : 要求-オブジェクト : ****")

                                // アクセストークンの再取得をブロードキャストで要求する
                                val intent = Intent()
                                // setPackage limits delivery to receivers in this app's own
                                // package, so the request carrying the hashed token is not
                                // delivered to other apps.
                                intent.action = "jp.co.caltaza.apay.linkage.TOKEN_REFRESH"
                                intent.setPackage(context.packageName)
                                intent.putExtra("tokenRefreshRequest", requestJson.toString())
                                context.sendBroadcast(intent)
                            }
                        }

                        // 結果コードが"5001(クライアントエラー)"の場合
                        resultCode == ResultInfo.PARAM_ERR.code -> {
                            // resultCode matched PARAM_ERR's code, so it is non-null here. The
                            // message comes from the same body and is forwarded unchanged.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"5001(クライアントエラー)\"の場合")
                            // GUI上には結果コードと結果メッセージのみ通知可能なため
                            // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                            apiCallback.onFailure(resultCode!!, resultMessage!!)
                        }

                        // 結果コードが上記以外(サーバーエラー)の場合
                        else -> {
                            // Covers any other code, and also a missing code on a 200 reply.
                            // Worked case: a body whose code is outside the three named ones, with
                            // a message, is passed through as is; a body without resultInfo yields
                            // SYSTEM_ERR's own code and message instead.
                            apayLogI("#registerExtServiceLinkage : 結果コードが上記以外(サーバーエラー)の場合")
                            // resultCodeとresultMessageがnullでない場合
                            if (resultCode != null && resultMessage != null) {
                                // GUI上には結果コードと結果メッセージのみ通知可能なため
                                // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                                apiCallback.onServerError(resultCode, resultMessage)
                            } else {
                                // GUIに通達する想定外エラーコードを準備
                                val fujitsuSdkErrorCode = ResultInfo.SYSTEM_ERR
                                // 本SDKのコードと本SDKのメッセージを組み合わせて返却する
                                apiCallback.onServerError(
                                    fujitsuSdkErrorCode.code,
                                    fujitsuSdkErrorCode.message
                                )
                            }
                        }
                    }
                }

                // Retrofit calls this when no HTTP reply arrived or the body could not be
                // converted. Both are reported exactly like a non-200 status.
                override fun onFailure(
                    call: Call<CheckCashChargeCompletedResponse>,
                    t: Throwable
                ) {
                    apayLogI("#registerExtServiceLinkage : ネットワークエラー(HTTPステータスが200以外)の場合")
                    // 通信エラーログ出力
                    apayLogI("#registerExtServiceLinkage(Throwable) : $t")
                    apayLogI("#registerExtServiceLinkage(Call<CheckCashChargeCompletedResponse>) : $call")
                    apiCallback.onConnectionFailure()
                }
            })
    }


    // API通信メソッド

    /**
     * 現金チャージ完了リクエストAPI
     * 現金チャージの処理を完了させるためのAPI
     * @param barcodeData バーコードデータ
     * @param apiCallback コールバックインスタンス
     */
    public fun checkCashChargeExtServiceLinkage(
        barcodeData: String,
        apiCallback: ApiRequestCallback<CheckCashChargeCompletedResponse>
    ) {
        // アクセストークンの再取得回数を設定
        this.retryStatus = RetryStatus(1)

        // 利用者共通内ヘッダー
        val commonDealInfo = CommonDealInfo().barcodeData(barcodeData)

        // リクエストオブジェクトを作成
        this.checkCashChargeCompletedRequest = CheckCashChargeCompletedRequest().dealHeader(
            commonDealInfo
        )

        // リトライ時のコールバック設定
        tokenRefreshReceiver.setRequestInfo(apiCallback, "checkCashChargeCompletedRequestApi")

        // 自動生成されたAPIを呼び出す
        this.checkCashChargeCompletedApi(apiCallback)
    }

    /**
     * バージョンチェックリクエストAPI
     * SDKバーションチェック(Get)
     * @param linkageAppId 連携アプリID
     * @param apiCallback コールバックインスタンス
     */
    public fun doVersionCheck(
        linkageAppId: String?,
        apiCallback: ApiRequestCallback<VersionCheckResponse>
    ) {
        // The app ID is stored in a field because sdkVersionCheckGetApi reads it from there. Only
        // that exact string is mapped to "001"; every other value, including null, passes through
        // unchanged.
        apayLogI("#doVersionCheck : linkageAppId : $linkageAppId")
        this.linkageAppId =
            if (linkageAppId == "YOUR_LINKAGE_APP_ID") {
                // 特定の連携アプリIDは"001"に置き換える
                "001"
            } else {
                // その他の連携アプリIDはそのまま使用する
                linkageAppId
            }
        // A new RetryStatus is created for each call, so counts from an earlier call do not carry
        // over into this version check.
        this.retryStatus = RetryStatus(1)

        // リトライ時のコールバック設定
        tokenRefreshReceiver.setRequestInfo(apiCallback, "sdkVersionCheckGetApi")

        // 自動生成されたAPIを呼び出す
        this.sdkVersionCheckGetApi(apiCallback)

    }

    /**
     * 現金チャージ利用ページ
     * 現金チャージ利用ページを表示する
     * @param apiCallback: コールバックインスタンス
     * @param pageCallback: コールバックインスタンス
     */
    public fun showCashChargeUsagePage(
        apiCallback: ApiRequestCallback<String>,
        pageCallback: PageEventCallback<String>
    ) {
        // Unlike the other page methods, this one does not call isOnline, so the activity starts
        // even without a network.
        apayLogI("showCashChargeUsagePage")
        // Intent extras cannot carry these callback objects, so they are kept in fields that
        // outlive this call. Each page method replaces whatever the previous one stored.
        this.pageEventCallback = pageCallback
        this.apiRequestCallback = apiCallback

        // The page URL is pageBaseUrl followed by a path from resources, passed in the urlString
        // extra.
        val intent = Intent(context, WebViewActivityCashCharge::class.java)
        intent.putExtra(
            "urlString",
            "${pageBaseUrl}${context.getString(R.string.fj_cashChargeUsage)}"
        )
        // FLAG_ACTIVITY_NEW_TASK is needed because context may be a non-Activity Context, such as
        // the application context. Starting an activity from such a context without this flag
        // throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.context.startActivity(intent)
    }

    /**
     *  ステータス取得リクエストAPI
     * 連携状態の取得を行う
     * @param serviceType サービス種別(nanaco、WAON、ID)
     * @param apiCallback コールバックインスタンス
     */
    public fun getExtServiceLinkageStatus(
        serviceType: String,
        apiCallback: ApiRequestCallback<StatusResponse>
    ) {
        // serviceType is stored in the field that statusGetApi sends as its second argument.
        // Unlike the request objects, this field has a default and is not lateinit.
        apayLogI("#getExtServiceLinkageStatus : serviceType : $serviceType")
        this.retryStatus = RetryStatus(1)
        this.serviceType = serviceType

        // リトライ時のコールバック設定
        tokenRefreshReceiver.setRequestInfo(apiCallback, "statusGetApi")

        // 自動生成されたAPIを呼び出す
        this.statusGetApi(apiCallback)
    }

    /**
     *  拡張サービス連携登録リクエストAPI
     * 拡張サービス連携を登録する
     * @param paymentType : 決済種別(前払い、即時払い)
     * @param serviceType サービス種別(nanaco、WAON)
     * @param usePointFlg ID決済(d払い)におけるポイント利用有無
     * @param linkageAppId 連携アプリID
     * @param requestToken リクエストトークン
     * @param apiCallback コールバックインスタンス
     */
    public fun registerExtServiceLinkage(
        paymentType: String,
        serviceType: String,
        usePointFlg: String,
        linkageAppId: String?,
        requestToken: String?,
        apiCallback: ApiRequestCallback<RegisterResponse>
    ) {
        apayLogI("#registerExtServiceLinkage : paymentType : $paymentType")
        apayLogI("#registerExtServiceLinkage : serviceType : $serviceType")
        apayLogI("#registerExtServiceLinkage : usePointFlg : $usePointFlg")
        apayLogI("#registerExtServiceLinkage : linkageAppId : $linkageAppId")
        // Only the request token is masked in the log; the other parameters are logged as given.
        apayLogI("#registerExtServiceLinkage : requestToken : ****")
        // Resetting the count before building the request ensures that registerApi's
        // authentication branch starts from a fresh RetryStatus.
        this.retryStatus = RetryStatus(1)


        // リクエストオブジェクトを作成
        this.registerRequest =
            RegisterRequest().paymentType(paymentType)
                .serviceType(serviceType).usePointFlg(usePointFlg).linkageAppId(linkageAppId)
                .requestToken(requestToken)

        // リトライ時のコールバック設定
        tokenRefreshReceiver.setRequestInfo(apiCallback, "registerApi")

        // registerApi reads registerRequest from the field just set, so the builder chain above
        // must run before this call.
        this.registerApi(apiCallback)
    }

    /**
     * 拡張サービス連携解除リクエストAPI
     * 拡張サービス連携を解除する
     * @param serviceType サービス種別(nanaco、WAON、ID)
     * @param apiCallback コールバックインスタンス
     */
    public fun removeExtServiceLinkage(
        serviceType: String,
        apiCallback: ApiRequestCallback<UnregisterResponse>
    ) {
        apayLogI("#removeExtServiceLinkage : Start")
        this.retryStatus = RetryStatus(1)

        // リクエストオブジェクトを作成
        unregisterRequest = UnregisterRequest().serviceType(serviceType)

        // リトライ時のコールバック設定
        tokenRefreshReceiver.setRequestInfo(apiCallback, "unregisterApi")

        // unregisterApi sends the unregisterRequest field. A second removal started before this
        // one answers changes what any later run of unregisterApi sends.
        this.unregisterApi(apiCallback)
    }

    /**
     * 現金チャージ用決済バーコード登録リクエストAPI
     * 現金チャージ用の決済バーコードを登録する
     * @param barcodeData バーコードデータ
     * @param apiCallback コールバックインスタンス
     */
    public fun registerCodeExtServiceLinkage(
        barcodeData: String,
        apiCallback: ApiRequestCallback<RegisterCodeForCashChargeResponse>
    ) {
        // Follows the same shape as checkCashChargeExtServiceLinkage: the barcode is wrapped in a
        // CommonDealInfo deal header. Each method stores its request in its own field, so the two
        // flows do not overwrite each other's request.
        this.retryStatus = RetryStatus(1)
        // 利用者共通内ヘッダー
        val commonDealInfo =
            CommonDealInfo().barcodeData(barcodeData)

        // リクエストオブジェクトを作成
        this.registerCodeForCashChargeRequest =
            RegisterCodeForCashChargeRequest().dealHeader(commonDealInfo)

        // リトライ時のコールバック設定
        tokenRefreshReceiver.setRequestInfo(apiCallback, "registerCodeForCashChargeApi")

        // ApiClientから自動生成されたAPIを呼び出す
        this.registerCodeForCashChargeApi(apiCallback)
    }

    /**
     * SDK連携用ユーザインターフェースの表示
     * 下記のSDK連携用ユーザインターフェースを表示する
     * ・拡張サービス連携用画面
     * @param serviceType サービス種別(nanaco、WAON、ID)
     * @param linkageAppId  連携アプリID
     * @param requestToken リクエストトークン
     * @param apiCallback コールバックインスタンス
     * @param pageCallback コールバックインスタンス
     */
    public fun showSelectPaymentPage(
        serviceType: String,
        linkageAppId: String?,
        requestToken: String?,
        apiCallback: ApiRequestCallback<String>,
        pageCallback: PageEventCallback<RegisterResponse>
    ) {
        apayLogI("#showSelectPaymentPage : serviceType : $serviceType")
        apayLogI("#showSelectPaymentPage : linkageAppId : $linkageAppId")
        apayLogI("#showSelectPaymentPage : requestToken : ****")
        // These three writes go through the companion's shared client, which is this object only
        // if it was the last client constructed. The two callbacks below are stored on this.
        fujitsuClient.serviceType = serviceType
        // 特定の連携アプリIDは"001"に置き換える
        fujitsuClient.linkageAppId = if (linkageAppId == "YOUR_LINKAGE_APP_ID") {
            "001"
        } else {
            linkageAppId
        }
        // Only this page method stores requestToken. None of the API methods here reads it;
        // registerExtServiceLinkage takes its own token as a parameter.
        fujitsuClient.requestToken = requestToken
        this.apiRequestCallback = apiCallback
        this.pageEventCallback = pageCallback

        // isOnline only checks that the active network reports capabilities, so a connected
        // network without working internet still counts as online.
        if (isOnline()) {
            // 表示できる場合
            val intent = Intent(context, WebViewActivity::class.java)
            // The base URL and the query string travel as two separate extras, urlString and
            // queryString.
            intent.putExtra("urlString", "${pageBaseUrl}${context.getString(R.string.fj_select_payment)}")
            // The values are URL-encoded before insertion. A null value is sent as an empty value.
            intent.putExtra("queryString", "?serviceType=${Uri.encode(serviceType)}&linkageAppId=${Uri.encode(linkageAppId.orEmpty())}&requestToken=${Uri.encode(requestToken.orEmpty())}")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            // 表示できない場合、エラーを通知
            val code = "CA9999"
            // The error text is looked up in preRegisterPaymentErrMap under the same CA9999 code
            // that is reported.
            val message = preRegisterPaymentErrMap[code].toString()
            // Only this page method also passes a redirect URL from resources as a third argument
            // to onPageError. The other two page methods call it with two arguments.
            val redirectB = context.getString(R.string.fj_cokeon_failure_url)
            pageCallback.onPageError(code, message, redirectB)
        }
    }

    /**
     * 解除方法選択ページ画面遷移
     * @param apiCallback: コールバックインスタンス
     * @param  pageCallback: コールバックインスタンス
     */
    public fun showSelectUnregisterPage(
        apiCallback: ApiRequestCallback<String>,
        pageCallback: PageEventCallback<String>
    ) {
        // Unlike showSelectPaymentPage, this page receives no query string, only the URL. The
        // stored serviceType and linkageAppId are left as they were.
        this.apiRequestCallback = apiCallback
        this.pageEventCallback = pageCallback

        if (isOnline()) {
            // 表示できる場合
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "urlString",
                "${pageBaseUrl}${context.getString(R.string.fj_select_cokeon_service)}"
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            // 表示できない場合、エラーを通知
            val code = "CA9999"
            val message = preRegisterPaymentErrMap[code].toString()
            pageCallback.onPageError(code, message)
        }
    }

    /**
     * 解除選択ページ画面遷移
     * @param serviceType サービス種別
     * @param apiCallback: コールバックインスタンス
     * @param  pageCallback: コールバックインスタンス
     */
    public fun showUnregisterPage(
        serviceType: String, apiCallback: ApiRequestCallback<String>,
        pageCallback: PageEventCallback<String>
    ) {
        // serviceType is only logged and sent to the page; it is not stored in the serviceType
        // field.
        apayLogI("#showUnregisterPage : serviceType : $serviceType")
        this.apiRequestCallback = apiCallback
        this.pageEventCallback = pageCallback

        if (isOnline()) {
            // 表示できる場合
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "urlString",
                "${pageBaseUrl}${context.getString(R.string.fj_unregister_cokeon_service)}"
            )
            // The query string carries only serviceType, for example "?serviceType=X" for a
            // serviceType of X.
            intent.putExtra("queryString", "?serviceType=$serviceType")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            // 表示できない場合、エラーを通知
            pageCallback.onPageError("CA9999", preRegisterPaymentErrMap["CA9999"].toString())
        }
    }

    // API通信用内部メソッド
    /**
     * SDKバージョンチェックAPI呼び出し
     */
    internal fun sdkVersionCheckGetApi(apiCallback: ApiRequestCallback<VersionCheckResponse>) {
        // Sends deviceId, a fixed BigDecimal 2, the string from getSdkVersionName and the
        // linkageAppId field set by doVersionCheck. This call has no request-object field; all of
        // its data comes from these arguments.
        linkageExtServiceApi.sdkVersionCheckGetApi(
            this.deviceId, BigDecimal.valueOf(2), getSdkVersionName(), this.linkageAppId
        )
            .enqueue(object : Callback<VersionCheckResponse> {
                // Uses the same status-then-result-code dispatch as checkCashChargeCompletedApi;
                // on success it delivers a VersionCheckResponse.
                override fun onResponse(
                    call: Call<VersionCheckResponse>,
                    response: Response<VersionCheckResponse>
                ) {
                    apayLogI("#sdkVersionCheckGetApi : onResponse")
                    val resultCode = response.body()?.resultInfo?.code
                    val resultMessage = response.body()?.resultInfo?.message

                    // response情報のログ出力
                    apayLogI("#registerExtServiceLinkage : response.body() : " + response.body())
                    apayLogI("#registerExtServiceLinkage : code : " + response.code())
                    apayLogI("#registerExtServiceLinkage : message : " + response.message())
                    apayLogI("#registerExtServiceLinkage : isSuccessful : " + response.isSuccessful())
                    apayLogI("#registerExtServiceLinkage : errorBody : " + response.errorBody())
                    apayLogI("#registerExtServiceLinkage : headers : " + response.headers())
                    apayLogI("#registerExtServiceLinkage : raw : " + response.raw())
                    apayLogI("#registerExtServiceLinkage : call : " + call)

                    // ステータスが200以外の通信エラー
                    if (response.code() != 200) {
                        apayLogI("#registerExtServiceLinkage : レスポンス情報のHTTPステータスが200以外の場合、ネットワークエラー通知を呼び出す。")
                        // ステータスが200以外の場合、ネットワークエラーのコールバックを行う
                        apiCallback.onConnectionFailure()
                        return
                    }

                    when {
                        // 結果コードが"0000(正常終了)"の場合
                        resultCode == ResultInfo.NOMAL.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"0000(正常終了)\"の場合")
                            // バージョンチェック結果をコールバックインタフェースに渡す
                            apiCallback.onSuccess(response.body()!!)
                        }

                        // 結果コードが"401(認証エラー)"の場合
                        resultCode == ResultInfo.AUTH_ERR.code -> {
                            // retryStatus is read from the field when this reply arrives, not
                            // captured when the call was enqueued. A public call made while this
                            // request is pending resets the count that this branch reads.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"401(認証エラー)\"の場合")
                            // リトライ回数を加算
                            if (!retryStatus.addRetryCount()) {
                                // 認証エラーのコールバックを呼ぶ
                                apiCallback.onAuthorizationFailure()
                            } else {
                                // The error-level log is written only when a refresh follows; the
                                // limit-reached path above logs nothing beyond the info line.
                                apayLogE("${response.body().toString()}.${response.code()}.${resultMessage}.${resultCode}")

                                // アクセストークン再取得要求を作成する
                                val time = getTime()
                                val requestId = UUID.randomUUID().toString()
                                val hushAccessToken = getHushAccessToken(
                                    sharedPreferences.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString(),
                                    time
                                )
                                val tokenRefreshRequest =
                                    TokenRefreshRequest(requestId, "FJSDK", time, hushAccessToken)
                                // A new Gson instance serialises the request. The resulting JSON
                                // string is what travels in the broadcast extra under the key
                                // tokenRefreshRequest.
                                val requestJson = Gson().toJson(tokenRefreshRequest, TokenRefreshRequest::class.java)
                                tokenRefreshReceiver.setTokenInfo(requestId)
                                apayLogI("#refreshAccessToken : 要求-受信名 : jp.co.caltaza.apay.linkage.TOKEN_REFRESH")
                                apayLogI("#refreshAccessToken : 要求-オブジェクトキー : tokenRefreshRequest")
                                apayLogI("#refreshAccessToken : 要求-オブジェクト : ****")

                                // アクセストークンの再取得をブロードキャストで要求する
                                val intent = Intent()
                                intent.action = "jp.co.caltaza.apay.linkage.TOKEN_REFRESH"
                                intent.setPackage(context.packageName)
                                intent.putExtra("tokenRefreshRequest", requestJson.toString())
                                // sendBroadcast returns immediately. This handler then ends
                                // without calling apiCallback, so the receiver handles whatever
                                // comes next.
                                context.sendBroadcast(intent)
                            }
                        }

                        // 結果コードが"5001(クライアントエラー)"の場合
                        resultCode == ResultInfo.PARAM_ERR.code -> {
                            // The client-error branch passes the server's code and message to
                            // onFailure unchanged.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"5001(クライアントエラー)\"の場合")
                            // GUI上には結果コードと結果メッセージのみ通知可能なため
                            // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                            apiCallback.onFailure(resultCode!!, resultMessage!!)
                        }

                        // 結果コードが上記以外(サーバーエラー)の場合
                        else -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが上記以外(サーバーエラー)の場合")
                            // resultCodeとresultMessageがnullでない場合
                            if (resultCode != null && resultMessage != null) {
                                // GUI上には結果コードと結果メッセージのみ通知可能なため
                                // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                                apiCallback.onServerError(resultCode, resultMessage)
                            } else {
                                // GUIに通達する想定外エラーコードを準備
                                val fujitsuSdkErrorCode = ResultInfo.SYSTEM_ERR
                                // 本SDKのコードと本SDKのメッセージを組み合わせて返却する
                                apiCallback.onServerError(
                                    fujitsuSdkErrorCode.code,
                                    fujitsuSdkErrorCode.message
                                )
                            }
                        }
                    }
                }

                // Transport failures and conversion failures both end in onConnectionFailure, so
                // the caller cannot tell them apart from a non-200 status.
                override fun onFailure(
                    call: Call<VersionCheckResponse>,
                    t: Throwable
                ) {
                    apayLogI("#registerExtServiceLinkage : ネットワークエラー(HTTPステータスが200以外)の場合")
                    // 通信エラーログ出力
                    apayLogI("#registerExtServiceLinkage(Throwable) : $t")
                    apayLogI("#registerExtServiceLinkage(Call<RegisterResponse>) : $call")
                    apiCallback.onConnectionFailure()
                }
            })
    }

    /**
     * SDKバージョン
     */
    fun getSdkVersionName(): String {
        // A fixed literal that sdkVersionCheckGetApi sends to the server on every version check;
        // the reported version changes only when this string is edited.
        return "2.2.0"
    }

    /**
     * オンライン判定メソッド
     * @return インターネットの接続：可
     */
    internal fun isOnline(): Boolean {
        // The cast relies on CONNECTIVITY_SERVICE returning a ConnectivityManager, which Android
        // does for that service name.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when no network is up, and getNetworkCapabilities returns null for
        // a null network, so the result is false. Any active network, validated or not, gives
        // true.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
    }

    /**
     * ステータス取得リクエストAPI呼び出し
     */
    internal fun statusGetApi(apiCallback: ApiRequestCallback<StatusResponse>) {
        // Only deviceId and the serviceType field are sent. The service type comes from the field
        // set by getExtServiceLinkageStatus, not from a request object.
        linkageExtServiceApi.statusGetApi(this.deviceId, this.serviceType)
            .enqueue(object :
                Callback<StatusResponse> {
                // Dispatch order for this handler is the HTTP status first, then the result code.
                // A 200 reply with NOMAL's code hands the StatusResponse body to onSuccess.
                override fun onResponse(
                    call: Call<StatusResponse>,
                    response: Response<StatusResponse>
                ) {
                    apayLogI("#statusGetApi : onResponse")
                    val resultCode = response.body()?.resultInfo?.code
                    val resultMessage = response.body()?.resultInfo?.message
                    // response情報のログ出力
                    apayLogI("#registerExtServiceLinkage : response.body() : " + response.body())
                    apayLogI("#registerExtServiceLinkage : code : " + response.code())
                    apayLogI("#registerExtServiceLinkage : message : " + response.message())
                    apayLogI("#registerExtServiceLinkage : isSuccessful : " + response.isSuccessful())
                    apayLogI("#registerExtServiceLinkage : errorBody : " + response.errorBody())
                    apayLogI("#registerExtServiceLinkage : headers : " + response.headers())
                    apayLogI("#registerExtServiceLinkage : raw : " + response.raw())
                    apayLogI("#registerExtServiceLinkage : call : " + call)

                    // ステータスが200以外の通信エラー
                    if (response.code() != 200) {
                        apayLogI("#registerExtServiceLinkage : レスポンス情報のHTTPステータスが200以外の場合、ネットワークエラー通知を呼び出す。")
                        // ステータスが200以外の場合、ネットワークエラーのコールバックを行う
                        apiCallback.onConnectionFailure()
                        return
                    }

                    when {
                        // 結果コードが"0000(正常終了)"の場合
                        resultCode == ResultInfo.NOMAL.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"0000(正常終了)\"の場合")
                            // 連携状態取得をコールバックインタフェースに渡す
                            apiCallback.onSuccess(response.body()!!)
                        }

                        // 結果コードが"401(認証エラー)"の場合
                        resultCode == ResultInfo.AUTH_ERR.code -> {
                            // When addRetryCount returns true, the access token is read from
                            // preferences at that moment, so a token saved after the call started
                            // is the one that gets hashed.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"401(認証エラー)\"の場合")
                            // リトライ回数を加算
                            if (!retryStatus.addRetryCount()) {
                                // アクセストークン再取得上限到達の場合、認証エラーのコールバックを行う
                                apiCallback.onAuthorizationFailure()
                            } else {
                                // ログ出力
                                apayLogE("${response.body().toString()}.${response.code()}.${resultMessage}.${resultCode}")

                                // アクセストークン再取得要求を作成する
                                val time = getTime()
                                val requestId = UUID.randomUUID().toString()
                                val hushAccessToken = getHushAccessToken(
                                    sharedPreferences.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString(),
                                    time
                                )
                                val tokenRefreshRequest =
                                    TokenRefreshRequest(requestId, "FJSDK", time, hushAccessToken)
                                val requestJson = Gson().toJson(tokenRefreshRequest, TokenRefreshRequest::class.java)
                                // The receiver's stored request ID is overwritten here, so only
                                // the most recent refresh is tracked, across all of this client's
                                // calls.
                                tokenRefreshReceiver.setTokenInfo(requestId)
                                apayLogI("#refreshAccessToken : 要求-受信名 : jp.co.caltaza.apay.linkage.TOKEN_REFRESH")
                                apayLogI("#refreshAccessToken : 要求-オブジェクトキー : tokenRefreshRequest")
                                apayLogI("#refreshAccessToken : 要求-オブジェクト : ****")

                                // アクセストークンの再取得をブロードキャストで要求する
                                val intent = Intent()
                                intent.action = "jp.co.caltaza.apay.linkage.TOKEN_REFRESH"
                                intent.setPackage(context.packageName)
                                intent.putExtra("tokenRefreshRequest", requestJson.toString())
                                context.sendBroadcast(intent)
                            }
                        }

                        // 結果コードが"5001(クライアントエラー)"の場合
                        resultCode == ResultInfo.PARAM_ERR.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"5001(クライアントエラー)\"の場合")
                            // GUI上には結果コードと結果メッセージのみ通知可能なため
                            // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                            apiCallback.onFailure(resultCode!!, resultMessage!!)
                        }

                        // 結果コードが上記以外(サーバーエラー)の場合
                        else -> {
                            // A 200 reply whose body lacks resultInfo ends up here and is reported
                            // through onServerError with SYSTEM_ERR, not through
                            // onConnectionFailure.
                            apayLogI("#registerExtServiceLinkage : 結果コードが上記以外(サーバーエラー)の場合")
                            // resultCodeとresultMessageがnullでない場合
                            if (resultCode != null && resultMessage != null) {
                                // GUI上には結果コードと結果メッセージのみ通知可能なため
                                // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                                apiCallback.onServerError(resultCode, resultMessage)
                            } else {
                                // GUIに通達する想定外エラーコードを準備
                                val fujitsuSdkErrorCode = ResultInfo.SYSTEM_ERR
                                // 本SDKのコードと本SDKのメッセージを組み合わせて返却する
                                apiCallback.onServerError(
                                    fujitsuSdkErrorCode.code,
                                    fujitsuSdkErrorCode.message
                                )
                            }
                        }
                    }
                }

                // Whatever the Throwable is, this handler answers only with onConnectionFailure;
                // the Throwable itself goes only to the log.
                override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                    apayLogI("#registerExtServiceLinkage : ネットワークエラー(HTTPステータスが200以外)の場合")
                    // 通信エラーログ出力
                    apayLogI("#registerExtServiceLinkage(Throwable) : $t")
                    apayLogI("#registerExtServiceLinkage(Call<RegisterResponse>) : $call")
                    apiCallback.onConnectionFailure()
                }
            })
    }


    /**
     * 拡張サービス連携登録リクエストAPI呼び出し
     */
    internal fun registerApi(apiCallback: ApiRequestCallback<RegisterResponse>) {

        // Sends deviceId and the registerRequest built by registerExtServiceLinkage. That one body
        // carries paymentType, serviceType, usePointFlg, linkageAppId and requestToken.
        linkageExtServiceApi.registerApi(this.deviceId, this.registerRequest)
            .enqueue(object :
                Callback<RegisterResponse> {
                // On NOMAL's code the RegisterResponse goes to onSuccess; the other codes are
                // handled as in the other API handlers.
                override fun onResponse(
                    call: Call<RegisterResponse>,
                    response: Response<RegisterResponse>
                ) {
                    apayLogI("#registerApi : onResponse")
                    val resultCode = response.body()?.resultInfo?.code
                    val resultMessage = response.body()?.resultInfo?.message
                    // response情報のログ出力
                    apayLogI("#registerExtServiceLinkage : response.body() : " + response.body())
                    apayLogI("#registerExtServiceLinkage : code : " + response.code())
                    apayLogI("#registerExtServiceLinkage : message : " + response.message())
                    apayLogI("#registerExtServiceLinkage : isSuccessful : " + response.isSuccessful())
                    apayLogI("#registerExtServiceLinkage : errorBody : " + response.errorBody())
                    apayLogI("#registerExtServiceLinkage : headers : " + response.headers())
                    apayLogI("#registerExtServiceLinkage : raw : " + response.raw())
                    apayLogI("#registerExtServiceLinkage : call : " + call)

                    // ステータスが200以外の通信エラー
                    if (response.code() != 200) {
                        apayLogI("#registerExtServiceLinkage : レスポンス情報のHTTPステータスが200以外の場合、ネットワークエラー通知を呼び出す。")
                        // ステータスが200以外の場合、ネットワークエラーのコールバックを行う
                        apiCallback.onConnectionFailure()
                        return
                    }


                    when {
                        // 結果コードが"0000(正常終了)"の場合
                        resultCode == ResultInfo.NOMAL.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"0000(正常終了)\"の場合")
                            // 連携登録結果をコールバックインタフェースに渡す
                            apiCallback.onSuccess(response.body()!!)
                        }

                        // 結果コードが"401(認証エラー)"の場合
                        resultCode == ResultInfo.AUTH_ERR.code -> {
                            // The refresh request built below holds only a request ID, the literal
                            // FJSDK, a time and the hashed token. registerRequest is not part of
                            // it and stays in its field.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"401(認証エラー)\"の場合")
                            // リトライ回数を加算
                            if (!retryStatus.addRetryCount()) {
                                // 認証エラーのコールバックを呼ぶ
                                apiCallback.onAuthorizationFailure()
                            } else {
                                apayLogE("${response.body().toString()}.${response.code()}.${resultMessage}.${resultCode}")

                                // アクセストークン再取得要求を作成する
                                val time = getTime()
                                val requestId = UUID.randomUUID().toString()
                                val hushAccessToken = getHushAccessToken(
                                    sharedPreferences.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString(),
                                    time
                                )
                                val tokenRefreshRequest =
                                    TokenRefreshRequest(requestId, "FJSDK", time, hushAccessToken)
                                val requestJson = Gson().toJson(tokenRefreshRequest, TokenRefreshRequest::class.java)
                                tokenRefreshReceiver.setTokenInfo(requestId)
                                apayLogI("#refreshAccessToken : 要求-受信名 : jp.co.caltaza.apay.linkage.TOKEN_REFRESH")
                                apayLogI("#refreshAccessToken : 要求-オブジェクトキー : tokenRefreshRequest")
                                apayLogI("#refreshAccessToken : 要求-オブジェクト : ****")

                                // アクセストークンの再取得をブロードキャストで要求する
                                val intent = Intent()
                                // This TOKEN_REFRESH action is what the client sends out. It is
                                // distinct from the TOKEN_REFRESH_FINISHED action that the client
                                // registered for in init.
                                intent.action = "jp.co.caltaza.apay.linkage.TOKEN_REFRESH"
                                intent.setPackage(context.packageName)
                                intent.putExtra("tokenRefreshRequest", requestJson.toString())
                                context.sendBroadcast(intent)
                            }
                        }

                        // 結果コードが"5001(クライアントエラー)"の場合
                        resultCode == ResultInfo.PARAM_ERR.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"5001(クライアントエラー)\"の場合")
                            // GUI上には結果コードと結果メッセージのみ通知可能なため
                            // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                            apiCallback.onFailure(resultCode!!, resultMessage!!)
                        }

                        // 結果コードが上記以外(サーバーエラー)の場合
                        else -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが上記以外(サーバーエラー)の場合")
                            // resultCodeとresultMessageがnullでない場合
                            if (resultCode != null && resultMessage != null) {
                                // GUI上には結果コードと結果メッセージのみ通知可能なため
                                // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                                apiCallback.onServerError(resultCode, resultMessage)
                            } else {
                                // GUIに通達する想定外エラーコードを準備
                                val fujitsuSdkErrorCode = ResultInfo.SYSTEM_ERR
                                // 本SDKのコードと本SDKのメッセージを組み合わせて返却する
                                apiCallback.onServerError(
                                    fujitsuSdkErrorCode.code,
                                    fujitsuSdkErrorCode.message
                                )
                            }
                        }
                    }
                }

                // As with the other handlers, a call that never got an HTTP reply is reported only
                // through onConnectionFailure.
                override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                    apayLogI("#registerExtServiceLinkage : ネットワークエラー(HTTPステータスが200以外)の場合")
                    // 通信エラーログ出力
                    apayLogI("#registerExtServiceLinkage(Throwable) : $t")
                    apayLogI("#registerExtServiceLinkage(Call<RegisterResponse>) : $call")
                    apiCallback.onConnectionFailure()
                }
            })
    }

    /**
     * 現金チャージ用決済バーコード登録リクエストAPI呼び出し
     * @param apiCallback : コールバックオブジェクト
     */
    internal fun registerCodeForCashChargeApi(apiCallback: ApiRequestCallback<RegisterCodeForCashChargeResponse>) {
        // Sends deviceId and the registerCodeForCashChargeRequest field set by
        // registerCodeExtServiceLinkage; that field holds only a deal header with the barcode.
        linkageExtServiceApi.registerCodeForCashChargeApi(
            this.deviceId,
            this.registerCodeForCashChargeRequest
        )
            .enqueue(object :
                Callback<RegisterCodeForCashChargeResponse> {
                // Success delivers a RegisterCodeForCashChargeResponse. The checks run in the same
                // order as in every handler here: HTTP status, NOMAL, AUTH_ERR, PARAM_ERR, then
                // the rest.
                override fun onResponse(
                    call: Call<RegisterCodeForCashChargeResponse>,
                    response: Response<RegisterCodeForCashChargeResponse>
                ) {
                    apayLogI("#RegisterCodeForCashChargeApi : onResponse")
                    val resultCode = response.body()?.resultInfo?.code
                    val resultMessage = response.body()?.resultInfo?.message
                    // response情報のログ出力
                    apayLogI("#registerExtServiceLinkage : response.body() : " + response.body())
                    apayLogI("#registerExtServiceLinkage : code : " + response.code())
                    apayLogI("#registerExtServiceLinkage : message : " + response.message())
                    apayLogI("#registerExtServiceLinkage : isSuccessful : " + response.isSuccessful())
                    apayLogI("#registerExtServiceLinkage : errorBody : " + response.errorBody())
                    apayLogI("#registerExtServiceLinkage : headers : " + response.headers())
                    apayLogI("#registerExtServiceLinkage : raw : " + response.raw())
                    apayLogI("#registerExtServiceLinkage : call : " + call)

                    // ステータスが200以外の通信エラー
                    if (response.code() != 200) {
                        apayLogI("#registerExtServiceLinkage : レスポンス情報のHTTPステータスが200以外の場合、ネットワークエラー通知を呼び出す。")
                        // ステータスが200以外の場合、ネットワークエラーのコールバックを行う
                        apiCallback.onConnectionFailure()
                        return
                    }

                    when {
                        // 結果コードが"0000(正常終了)"の場合
                        resultCode == ResultInfo.NOMAL.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"0000(正常終了)\"の場合")
                            // 決済バーコード登録結果をコールバックインタフェースに渡す
                            apiCallback.onSuccess(response.body()!!)
                        }

                        // 結果コードが"401(認証エラー)"の場合
                        resultCode == ResultInfo.AUTH_ERR.code -> {
                            // With RetryStatus(1) set by the public method, whether a refresh
                            // happens on a given authentication error depends only on what
                            // addRetryCount returns; this code adds no limit of its own.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"401(認証エラー)\"の場合")
                            // リトライ回数を加算
                            if (!retryStatus.addRetryCount()) {
                                // 認証エラーのコールバックを呼ぶ
                                apiCallback.onAuthorizationFailure()
                            } else {
                                apayLogE("${response.body().toString()}.${response.code()}.${resultMessage}.${resultCode}")

                                // アクセストークン再取得要求を作成する
                                val time = getTime()
                                val requestId = UUID.randomUUID().toString()
                                val hushAccessToken = getHushAccessToken(
                                    sharedPreferences.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString(),
                                    time
                                )
                                val tokenRefreshRequest =
                                    TokenRefreshRequest(requestId, "FJSDK", time, hushAccessToken)
                                val requestJson = Gson().toJson(tokenRefreshRequest, TokenRefreshRequest::class.java)
                                tokenRefreshReceiver.setTokenInfo(requestId)
                                apayLogI("#refreshAccessToken : 要求-受信名 : jp.co.caltaza.apay.linkage.TOKEN_REFRESH")
                                apayLogI("#refreshAccessToken : 要求-オブジェクトキー : tokenRefreshRequest")
                                apayLogI("#refreshAccessToken : 要求-オブジェクト : ****")

                                // アクセストークンの再取得をブロードキャストで要求する
                                val intent = Intent()
                                intent.action = "jp.co.caltaza.apay.linkage.TOKEN_REFRESH"
                                intent.setPackage(context.packageName)
                                intent.putExtra("tokenRefreshRequest", requestJson.toString())
                                context.sendBroadcast(intent)
                            }
                        }

                        // 結果コードが"5001(クライアントエラー)"の場合
                        resultCode == ResultInfo.PARAM_ERR.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"5001(クライアントエラー)\"の場合")
                            // GUI上には結果コードと結果メッセージのみ通知可能なため
                            // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                            apiCallback.onFailure(resultCode!!, resultMessage!!)
                        }

                        // 結果コードが上記以外(サーバーエラー)の場合
                        else -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが上記以外(サーバーエラー)の場合")
                            // resultCodeとresultMessageがnullでない場合
                            if (resultCode != null && resultMessage != null) {
                                // GUI上には結果コードと結果メッセージのみ通知可能なため
                                // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                                apiCallback.onServerError(resultCode, resultMessage)
                            } else {
                                // GUIに通達する想定外エラーコードを準備
                                val fujitsuSdkErrorCode = ResultInfo.SYSTEM_ERR
                                // 本SDKのコードと本SDKのメッセージを組み合わせて返却する
                                apiCallback.onServerError(
                                    fujitsuSdkErrorCode.code,
                                    fujitsuSdkErrorCode.message
                                )
                            }
                        }
                    }


                }

                // The Throwable's details are only logged; the callback receives no error object.
                override fun onFailure(
                    call: Call<RegisterCodeForCashChargeResponse>,
                    t: Throwable
                ) {
                    apayLogI("#registerExtServiceLinkage : ネットワークエラー(HTTPステータスが200以外)の場合")
                    // 通信エラーログ出力
                    apayLogI("#registerExtServiceLinkage(Throwable) : $t")
                    apayLogI("#registerExtServiceLinkage(Call<RegisterResponse>) : $call")
                    // ネットワークエラーコールバック
                    apiCallback.onConnectionFailure()
                }
            })
    }

    /**
     * 拡張サービス連携解除リクエストAPI呼び出し
     */
    internal fun unregisterApi(apiCallback: ApiRequestCallback<UnregisterResponse>) {
        // Sends deviceId and the unregisterRequest field, which holds only serviceType.
        // removeExtServiceLinkage must set it first, or reading the lateinit field throws.
        linkageExtServiceApi.unregisterApi(this.deviceId, this.unregisterRequest)
            .enqueue(object :
                Callback<UnregisterResponse> {
                // A successful unregister hands the UnregisterResponse to onSuccess, after the
                // same status check as the other handlers.
                override fun onResponse(
                    call: Call<UnregisterResponse>,
                    response: Response<UnregisterResponse>
                ) {
                    apayLogI("#unregisterApi : onResponse")
                    val resultCode = response.body()?.resultInfo?.code
                    val resultMessage = response.body()?.resultInfo?.message
                    // response情報のログ出力
                    apayLogI("#registerExtServiceLinkage : response.body() : " + response.body())
                    apayLogI("#registerExtServiceLinkage : code : " + response.code())
                    apayLogI("#registerExtServiceLinkage : message : " + response.message())
                    apayLogI("#registerExtServiceLinkage : isSuccessful : " + response.isSuccessful())
                    apayLogI("#registerExtServiceLinkage : errorBody : " + response.errorBody())
                    apayLogI("#registerExtServiceLinkage : headers : " + response.headers())
                    apayLogI("#registerExtServiceLinkage : raw : " + response.raw())
                    apayLogI("#registerExtServiceLinkage : call : " + call)

                    // ステータスが200以外の通信エラー
                    if (response.code() != 200) {
                        apayLogI("#registerExtServiceLinkage : レスポンス情報のHTTPステータスが200以外の場合、ネットワークエラー通知を呼び出す。")
                        // ステータスが200以外の場合、ネットワークエラーのコールバックを行う
                        apiCallback.onConnectionFailure()
                        return
                    }

                    when {
                        // 結果コードが"0000(正常終了)"の場合
                        resultCode == ResultInfo.NOMAL.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"0000(正常終了)\"の場合")
                            // 連携解除結果をコールバックインタフェースに渡す
                            apiCallback.onSuccess(response.body()!!)
                        }

                        // 結果コードが"401(認証エラー)"の場合
                        resultCode == ResultInfo.AUTH_ERR.code -> {
                            // Both outcomes of addRetryCount end this branch, in either
                            // onAuthorizationFailure or a broadcast; it never calls onFailure or
                            // onServerError.
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"401(認証エラー)\"の場合")
                            // リトライ回数を加算
                            if (!retryStatus.addRetryCount()) {
                                // 認証エラーのコールバックを呼ぶ
                                apiCallback.onAuthorizationFailure()
                            } else {
                                apayLogE("${response.body().toString()}.${response.code()}.${resultMessage}.${resultCode}")

                                // アクセストークン再取得要求を作成する
                                val time = getTime()
                                val requestId = UUID.randomUUID().toString()
                                val hushAccessToken = getHushAccessToken(
                                    sharedPreferences.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString(),
                                    time
                                )
                                val tokenRefreshRequest =
                                    TokenRefreshRequest(requestId, "FJSDK", time, hushAccessToken)
                                // The TokenRefreshRequest class is passed explicitly, so Gson
                                // serialises the fields of exactly that type.
                                val requestJson = Gson().toJson(tokenRefreshRequest, TokenRefreshRequest::class.java)
                                tokenRefreshReceiver.setTokenInfo(requestId)
                                apayLogI("#refreshAccessToken : 要求-受信名 : jp.co.caltaza.apay.linkage.TOKEN_REFRESH")
                                apayLogI("#refreshAccessToken : 要求-オブジェクトキー : tokenRefreshRequest")
                                apayLogI("#refreshAccessToken : 要求-オブジェクト : ****")

                                // アクセストークンの再取得をブロードキャストで要求する
                                val intent = Intent()
                                intent.action = "jp.co.caltaza.apay.linkage.TOKEN_REFRESH"
                                intent.setPackage(context.packageName)
                                intent.putExtra("tokenRefreshRequest", requestJson.toString())
                                // No result receiver is attached to this broadcast, so any reply
                                // can arrive only through the registered finished action.
                                context.sendBroadcast(intent)
                            }
                        }

                        // 結果コードが"5001(クライアントエラー)"の場合
                        resultCode == ResultInfo.PARAM_ERR.code -> {
                            apayLogI("#registerExtServiceLinkage : 結果コードが\"5001(クライアントエラー)\"の場合")
                            // GUI上には結果コードと結果メッセージのみ通知可能なため
                            // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                            apiCallback.onFailure(resultCode!!, resultMessage!!)
                        }

                        // 結果コードが上記以外(サーバーエラー)の場合
                        else -> {
                            // Codes outside NOMAL, AUTH_ERR and PARAM_ERR, and a missing code,
                            // land here. Both variants call onServerError, so the caller sees a
                            // single error path for them.
                            apayLogI("#registerExtServiceLinkage : 結果コードが上記以外(サーバーエラー)の場合")
                            // resultCodeとresultMessageがnullでない場合
                            if (resultCode != null && resultMessage != null) {
                                // GUI上には結果コードと結果メッセージのみ通知可能なため
                                // サーバーから返却された結果コードと結果メッセージをレスポンス情報より取得し、コールバックに渡す
                                apiCallback.onServerError(resultCode, resultMessage)
                            } else {
                                // GUIに通達する想定外エラーコードを準備
                                val fujitsuSdkErrorCode = ResultInfo.SYSTEM_ERR
                                // 本SDKのコードと本SDKのメッセージを組み合わせて返却する
                                apiCallback.onServerError(
                                    fujitsuSdkErrorCode.code,
                                    fujitsuSdkErrorCode.message
                                )
                            }
                        }
                    }

                }

                // As in the other API methods, any transport failure during unregister also goes
                // to onConnectionFailure.
                override fun onFailure(call: Call<UnregisterResponse>, t: Throwable) {
                    apayLogI("#registerExtServiceLinkage : ネットワークエラー(HTTPステータスが200以外)の場合")
                    // 通信エラーログ出力
                    apayLogI("#registerExtServiceLinkage(Throwable) : $t")
                    apayLogI("#registerExtServiceLinkage(Call<RegisterResponse>) : $call")
                    // ネットワークエラーコールバック
                    apiCallback.onConnectionFailure()
                }
            })
    }
}
