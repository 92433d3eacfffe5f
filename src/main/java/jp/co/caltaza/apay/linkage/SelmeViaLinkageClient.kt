/*
 * Gives the host app one entry point to the payment-app linkage server: each public method
 * forwards its arguments and callback unchanged to serverClient, built once from the context and
 * linkage ID. Constructing a client also stores it in a static field and registers a receiver for
 * the token refresh action on the application context. Any receiver from an earlier client is
 * unregistered first. Only doLogin and showOneTimeCode also keep the page callback on the
 * instance, in pageEventCallback. Results and errors reach the caller only through the supplied
 * callbacks, since no method here returns a value.
 */
package jp.co.caltaza.apay.linkage

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import jp.co.caltaza.apay.client.model.MpmMerchantInfo
import jp.co.caltaza.apay.client.model.MpmTradeResult
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.model.ApLoginResult
import jp.co.caltaza.apay.linkage.repository.SelmeViaServerClient
import jp.co.caltaza.apay.linkage.repository.SelmeViaServerClientImpl
import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer
import jp.co.caltaza.apay.linkage.sdk.model.ApOneTimeCode
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCard
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCardResult
import jp.co.caltaza.apay.linkage.service.SelmeViaLinkageBroadcastReceiver
import jp.co.caltaza.apay.linkage.util.apayLinkageLogD
import jp.co.caltaza.apay.linkage.util.apayLogI
import org.openapitools.client.model.Settlement

/**
 * 決済アプリ連携APIクライアントクラス
 *
 * @property context 外部連携アプリ側のコンテキスト
 * @property linkageappId 外部連携IT企業コード
 */
class SelmeViaLinkageClient(
    context: Context,
    linkageappId: String
) {
    companion object {
        /**
         * The field is lateinit, so reading it before any client has been built throws
         * UninitializedPropertyAccessException. Each construction overwrites it, so it refers to
         * the most recently built client.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var selmeViaLinkageClient: SelmeViaLinkageClient

        /**
         * Shared by all instances, and at most one instance's receiver is held here.
         * registerReceiver unregisters the previous one before replacing it, so building several
         * clients does not stack registrations.
         */
        private var receiver: SelmeViaLinkageBroadcastReceiver? = null
    }

    /**
     * The initializer runs before the init block because it is declared above it, so serverClient
     * exists by the time the receiver is registered.
     */
    internal val serverClient: SelmeViaServerClient =
        SelmeViaServerClientImpl(context, linkageappId)

    /** Webページイベントコールバック */
    var pageEventCallback: ApPageEventCallback? = null

    /**
     * The static is assigned before registration, so from the moment the receiver can get
     * broadcasts, selmeViaLinkageClient already points at this instance.
     */
    init {
        // トークンリフレッシュイベント受信
        selmeViaLinkageClient = this
        // The action string must match exactly what senders put in their Intent, or the broadcast
        // is not delivered to this receiver.
        registerReceiver(
            context = context,
            intentFilter = IntentFilter("jp.co.caltaza.apay.linkage.TOKEN_REFRESH")
        )
    }

    /**
     * 本人認証ログイン
     *
     * ログインWebを表示する
     *
     * @param linkageappToken 外部連携認証トークン
     * @param linkageappCustomerId 外部連携IT企業側会員ID
     * @param isLaunchExternalBrowser 外部ブラウザで開くかどうか
     * @param apiCallback APIレスポンスコールバック
     * @param pageCallback ページイベントコールバック
     */
    fun doLogin(
        linkageappToken: String,
        linkageappCustomerId: String,
        isLaunchExternalBrowser: Boolean,
        apiCallback: ApApiRequestCallback<ApLoginResult>,
        pageCallback: ApPageEventCallback
    ) {
        // Saved before the request starts and never cleared in this class, so it keeps the last
        // page callback passed to doLogin or showOneTimeCode.
        this.pageEventCallback = pageCallback
        serverClient.doLogin(
            linkageappToken,
            linkageappCustomerId,
            isLaunchExternalBrowser,
            apiCallback,
            pageCallback
        )
    }

    /**
     * ワンタイムコード表示
     *
     * ワンタイムコード表示画面を表示する
     *
     * @param linkageappCustomerId 外部連携IT企業側会員ID
     * @param apiCallback APIレスポンスコールバック
     * @param pageCallback ページイベントコールバック
     */
    fun showOneTimeCode(
        linkageappCustomerId: String,
        apiCallback: ApApiRequestCallback<Unit>,
        pageCallback: ApPageEventCallback
    ) {
        // Overwrites any callback stored by an earlier doLogin, just as doLogin overwrites this
        // one.
        this.pageEventCallback = pageCallback
        serverClient.showOneTimeCode(
            linkageappCustomerId,
            apiCallback,
            pageCallback
        )
    }

    /**
     * ログアウト
     *
     * 決済アプリ連携サーバよりログアウトする
     *
     * @param linkageappCustomerId 外部連携IT企業側会員ID
     * @param apiCallback APIレスポンスコールバック
     */
    fun doLogout(
        linkageappCustomerId: String,
        apiCallback: ApApiRequestCallback<Unit>
    ) {
        // Unlike login, logout takes no page callback and leaves pageEventCallback as it was.
        serverClient.doLogout(linkageappCustomerId, apiCallback)
    }

    /**
     * クレジットカード登録
     *
     * 決済アプリ連携サーバへクレジットカードを登録する
     *
     * @param linkageappCustomerId 外部連携IT企業側会員ID
     * @param creditCard 登録するクレジットカード情報
     * @param apiCallback APIレスポンスコールバック
     */
    fun registerCreditCard(
        linkageappCustomerId: String,
        creditCard: ApRegisterCreditCard,
        apiCallback: ApApiRequestCallback<ApRegisterCreditCardResult>
    ) {
        serverClient.registerCreditCard(
            linkageappCustomerId,
            creditCard,
            apiCallback
        )
    }

    /**
     * 連携会員情報取得
     *
     * 決済アプリ連携サーバより会員情報を取得する
     *
     * @param linkageappCustomerId 外部連携IT企業側会員ID
     * @param apiCallback APIレスポンスコールバック
     */
    fun getCustomer(
        linkageappCustomerId: String,
        apiCallback: ApApiRequestCallback<ApCustomer>
    ) {
        serverClient.getCustomer(linkageappCustomerId, apiCallback)
    }

    /**
     * エクスターナルアプリに紐付いたカード削除
     *
     * 決済アプリ連携サーバより外部連携IT企業とクレジットカードの紐付けを削除する
     *
     * @param cardId 決済アプリCardID
     * @param callback APIレスポンスコールバック
     */
    fun deleteLinkageAppCard(
        cardId: Long,
        callback: ApApiRequestCallback<Unit>
    ) {
        // Logs the method tag before delegating, as do the other card, MPM and internal calls
        // below.
        apayLogI("#deleteLinkageAppCard")
        serverClient.deleteLinkageAppCard(cardId, callback)
    }

    /**
     * ワンタイムコード取得
     *
     * ワンタイムコードを決済アプリ連携サーバより取得する
     *
     * @param cardId カードを一意に識別するID
     * @param callback APIのレスポンスコールバック
     */
    fun getOneTimeCode(
        cardId: Long,
        callback: ApApiRequestCallback<ApOneTimeCode>
    ) {
        apayLogI("#getOneTimeCode")
        serverClient.getOneTimeCode(cardId, callback)
    }

    /**
     * 加盟店情報取得
     *
     * 決済アプリ連携サーバより加盟店情報を取得する
     *
     * @param transactionToken トランザクショントークン
     * @param callback Mpm-APIレスポンスコールバック
     */
    fun getMerchantInfo(
        transactionToken: String,
        callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>
    ) {
        apayLogI("#getMerchantInfo")
        serverClient.getMerchantInfo(transactionToken, callback)
    }

    /**
     * QRコード決済
     *
     * 決済アプリ連携サーバに対してQRコード決済を申請する
     *
     * @param tradeToken トランザクションID
     * @param installments 支払回数
     * @param paySecretNumber 暗証番号
     * @param callback Mpm-APIレスポンスコールバック
     */
    fun doQrPayment(
        tradeToken: String,
        installments: Int,
        paySecretNumber: Long,
        callback: MpmApiRequestCallbackInterceptor<MpmTradeResult>
    ) {
        apayLogI("#doQrPayment")
        // installments and paySecretNumber are passed through with no range check here, so any
        // limits are left to serverClient.
        serverClient.doQrPayment(
            tradeToken,
            installments,
            paySecretNumber,
            callback
        )
    }

    /**
     * 即時リフレッシュ申請
     *
     * 即時リフレッシュを実行する
     *
     * @param callback APIのレスポンスコールバック
     */
    internal fun requestTokenRefresh(
        callback: ApApiRequestCallback<Unit>
    ) {
        // Internal, so the refresh request is reachable only from within this module and not from
        // the host app.
        apayLogI("#requestTokenRefresh")
        serverClient.requestTokenRefresh(callback)
    }

    /**
     * MPMユーザ登録
     *
     * @param callback Mpm-APIレスポンスコールバック
     */
    fun doSignupMpm(
        callback: MpmApiRequestCallbackInterceptor<Unit>
    ) {
        apayLogI("#doSignupMpm")
        serverClient.doSignupMpm(callback)
    }

     /**
     * 連携会員情報取得(frm内部処理向け)
     *
     * @param callback Web-APIレスポンスコールバック
     */
    fun getCustomerInternal(
        callback: ApApiRequestCallback<ApCustomer>
    ) {
        apayLogI("#getCustomerInternal")

        // Unlike getCustomer, no customer ID is passed; only the callback goes to serverClient.
        serverClient.getCustomerInternal(callback)
    }

    /**
     * 伝票参照
     *
     * @param tradeNo 取引番号
     * @param tradeBaseDate 取引基準日
     * @param callback Web-APIレスポンスコールバック
     */
    fun getSettlement(
        tradeNo: String,
        tradeBaseDate: String,
        callback: WebApiRequestCallbackInterceptor<Settlement>
    ) {
        apayLogI("#getSettlement")
        // tradeNo and tradeBaseDate go through as given, with no format check in this class.
        serverClient.getSettlement(tradeNo, tradeBaseDate, callback)
    }

    /**
     * 会員再登録
     *
     * @param callback Web-APIレスポンスコールバック
     */
    fun resignCustomer(
        callback: ApApiRequestCallback<Unit>
    ) {
        apayLogI("#resignCustomer")
        serverClient.resignCustomer(callback)
    }

    /**
     * SDKバージョン
     */
    val sdkVersion get() = "1.0.3"

    // region : private

    /**
     * ブロードキャスト用イベント受信登録
     *
     * @param context コンテキスト
     * @param intentFilter インテントフィルター
     */
    private fun registerReceiver(
        context: Context,
        intentFilter: IntentFilter?
    ) {
        // On the first construction receiver is null, so let is skipped and nothing is
        // unregistered.
        try {
            receiver?.let { context.applicationContext.unregisterReceiver(it) }
        } catch (e: IllegalArgumentException) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // currently registered. That exception is logged and ignored, so a fresh receiver is
            // still registered below.
            apayLinkageLogD("SelmeViaLinkageBroadcastReceiver is not registered.")
        }
        // A new receiver is created every time. Registering it on applicationContext, not the
        // passed context, ties it to the application rather than to a single Activity. The
        // three-argument overload with export flags exists only from API 33, hence the branch.
        receiver = SelmeViaLinkageBroadcastReceiver().also {
            // senders use setPackage: the receiver is not exported (required from Android 14)
            if (Build.VERSION.SDK_INT >= 33) context.applicationContext.registerReceiver(it, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            else context.applicationContext.registerReceiver(it, intentFilter)
        }
    }

    // endregion : private
}
