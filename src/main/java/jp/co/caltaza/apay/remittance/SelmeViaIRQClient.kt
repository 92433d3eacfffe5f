/*
 * Gives the app one entry point for remittance, bill payment, receipt approval, whitelist, balance
 * and charge features, and passes almost every call on to a server-side implementation built from
 * the context and linkage app ID. The caller's arguments and callbacks go through unchanged, and
 * results come back through those callbacks rather than return values. The exceptions are
 * doDataClear, the getters and getBillpaymentInfo. The object also holds state that other code
 * reads: a companion reference to the latest instance, the current page callback, activity
 * references and token refresh data. Construction registers a broadcast receiver, which
 * releaseClientResource later unregisters, so the two calls should be paired.
 */
package jp.co.caltaza.apay.remittance

import android.content.Context

import jp.co.caltaza.apay.remit.sdk.model.AcceptConfirmResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptPasscdCheckResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptRemitInfoResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingResult
import jp.co.caltaza.apay.remit.sdk.model.AccountAcceptDisplayNameResult
import jp.co.caltaza.apay.remit.sdk.model.AccountWhiteListResult
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingResult
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingUpdateResult
import jp.co.caltaza.apay.remit.sdk.model.BankChargeAvailability
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult
import jp.co.caltaza.apay.remit.sdk.model.CreditChargeResult
import jp.co.caltaza.apay.remit.sdk.model.DisplayNameUpdateResult
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryConfirmResult
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryInfoResult
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult
import jp.co.caltaza.apay.remit.sdk.model.PaymentDetailResult
import jp.co.caltaza.apay.remit.sdk.model.PaymentHistorysResult
import jp.co.caltaza.apay.remit.sdk.model.QRmycodeResult
import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResult
import jp.co.caltaza.apay.remit.sdk.model.RemitDetailResult
import jp.co.caltaza.apay.remit.sdk.model.RemitDisplayNameResult
import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoriesResult
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoryDetailResult
import jp.co.caltaza.apay.remit.sdk.model.RemitLinkRemitExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResult
import jp.co.caltaza.apay.remit.sdk.model.RemitTelNumSearchResult
import jp.co.caltaza.apay.remit.sdk.model.RemitVersionCheck
import jp.co.caltaza.apay.remit.sdk.model.RemitterContactCustomerIds
import jp.co.caltaza.apay.remit.sdk.model.SubApCustomerInternal
import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingResult
import jp.co.caltaza.apay.remit.sdk.model.ValueBalance
import jp.co.caltaza.apay.remit.sdk.model.WhitelistDeleteResult
import jp.co.caltaza.apay.remit.sdk.model.WhitelistRegisterResult
import jp.co.caltaza.apay.remittance.broadcast.RefreshTokenBroadcastReceiver
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.callback.IRQAppPageEventCallback
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor
import jp.co.caltaza.apay.remittance.model.BillpaymentInfoResult
import jp.co.caltaza.apay.remittance.model.SubApConfirmRecipientWaitRemit
import jp.co.caltaza.apay.remittance.model.TokenRefreshFinishedBroadcast
import jp.co.caltaza.apay.remittance.repository.SelmeViaRemittanceServerImpl
import jp.co.caltaza.apay.remittance.repository.SelmeViaRemittanceServerInterface
import jp.co.caltaza.apay.remittance.ui.LoadingActivity
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD


/**
 * 送金連携機能のクライアントクラス.
 *
 * 責務。
 * callbackの設定
 * サーバ側インタフェースへの処理の委譲
 *
 * [Context]、連携アプリIDを元に初期化を行う。
 *
 * @property context アプリケーションコンテキスト
 */
class SelmeViaIRQClient(
        private val context: Context,
        linkageappId: String
) {

    /**
     * Holds the most recently constructed client so other code can reach it without a reference
     * being passed around; each new construction replaces the previous value.
     */
    companion object {
        /**
         * Being lateinit, reading this before any client has been constructed throws
         * UninitializedPropertyAccessException rather than returning null.
         */
        internal lateinit var selmeViaIRQClient: SelmeViaIRQClient

    }

    /**
     * 送金連携機能 サーバ側インタフェース.
     */
    private val remitServer: SelmeViaRemittanceServerInterface

    /**
     * リクエストIDの確認結果.
     */
    internal var isRequstIdOk = false

    /**
     * ページ系コールバック.
     */
    internal var pageEventCallback: IRQAppPageEventCallback? = null

    /**
     * ローディング画面.
     */
    internal var loadingView: LoadingActivity? = null

    /**
     * 読取画面.
     */
    internal var apCaptureActivity: android.app.Activity? = null

    /**
     * 更新前のアクセストークン.
     */
    internal lateinit var oldAccessToken: String

    /**
     * リフレッシュトークンのリクエストID.
     */
    internal var refreshTokenRequestId: String = ""

    /**
     * 請求書払い情報.
     */
    internal var billpaymentInfoResultObject: BillpaymentInfoResult = BillpaymentInfoResult()

    /**
     * リフレッシュトークンの結果.
     */
    internal var refreshTokenResult: TokenRefreshFinishedBroadcast


    /**
     * The static reference is assigned first, so for the rest of this block it points to an object
     * whose remitServer and refreshTokenResult are not yet assigned. Each construction calls
     * doRegister, and only releaseClientResource calls doUnregister.
     */
    init {
        selmeViaIRQClient = this
        remitServer = SelmeViaRemittanceServerImpl(context, linkageappId)
        apayIRQLogD("#SelmeViaRemittanceClient init")
        RefreshTokenBroadcastReceiver.doRegister(context)
        // refreshTokenResult has no initializer, so Kotlin requires this assignment. Starting with
        // empty strings and a false flag means it can be read before any token refresh result has
        // been stored.
        refreshTokenResult = TokenRefreshFinishedBroadcast("", "", "", false, "", "", "")
    }


    /**
     * [受取画面]送金連携機能ファインダーを使用したメニュー画面表示処理.
     *
     * @param linkageappCustomerId 連携先会員ID
     * @param linkageappCustomerClass 会員種別
     * @param apiCallback APIコールバック
     * @param pageCallback ページ系コールバック
     */
    fun showRemitMenu(
            linkageappCustomerId: String,
            linkageappCustomerClass: String,
            apiCallback: IRQAppApiRequestCallback<Unit>,
            pageCallback: IRQAppPageEventCallback
    ) {
        // Only one page callback is held at a time. It is replaced before the server call, so page
        // events raised from this request reach this caller, and the callback from any earlier
        // show call is dropped.
        pageEventCallback = pageCallback
        remitServer.showRemitMenu(linkageappCustomerId, linkageappCustomerClass, apiCallback)
    }




    /**
     * [請求and更新付き]送金連携機能ファインダーを使用した請求書払い画面表示処理.
     *
     * @param barCodeQrCode barCodeQrCodeから検索する値を設定する
     * @param apiCallback APIコールバック
     * @param pageCallback ページ系コールバック
     */
    fun showBillPayment(
            barCodeQrCode: String,
            apiCallback: IRQAppApiRequestCallback<Unit>,
            pageCallback: IRQAppPageEventCallback
    ) {
        // As in showRemitMenu, the page callback is stored before delegating, so the latest show
        // call decides where page events go.
        pageEventCallback = pageCallback
        remitServer.showBillPayment(barCodeQrCode, apiCallback)
    }


    /**
     * [請求のみ]送金連携機能ファインダーを使用した請求書払いメニュー画面表示処理.
     *
     * @param apiCallback APIコールバック
     * @param pageCallback ページ系コールバック
     */
    fun showBillPaymentMenu(
            apiCallback: IRQAppApiRequestCallback<Unit>,
            pageCallback: IRQAppPageEventCallback
    ) {
        // Takes no search value, unlike showBillPayment. It still replaces the shared page
        // callback before delegating.
        pageEventCallback = pageCallback
        remitServer.showBillPaymentMenu(apiCallback)
    }


    /**
     * [受取画面]送金連携機能ファインダーを使用した受取承認、受取取消画面表示処理.
     *
     * @param messageAplUrl アプリURL
     * @param linkageappCustomerId 連携先会員ID
     * @param linkageappCustomerClass 会員種別
     * @param apiCallback APIコールバック
     * @param pageCallback ページ系コールバック
     */
    fun showAcceptContentConfirm(
            messageAplUrl: String,
            linkageappCustomerId: String,
            linkageappCustomerClass: String,
            apiCallback: IRQAppApiRequestCallback<Unit>,
            pageCallback: IRQAppPageEventCallback
    ) {
        // All three string arguments go to the server unchanged. Any URL or ID checks happen there
        // or not at all, since none are made here.
        pageEventCallback = pageCallback
        remitServer.showAcceptContentConfirm(messageAplUrl, linkageappCustomerId, linkageappCustomerClass, apiCallback)
    }




    /**
     * [ひとり送金及び、受取連携用]送金機能のデータを初期化する.
     */
    fun doDataClear(): Int {
        // The Int comes straight from the server implementation. Its meaning is defined there, and
        // this method neither checks nor changes it.
        return remitServer.doDataClear()
    }

    /**
     * [ひとり送金]アプリバージョンチェック処理
     *
     * @param apiCallback APIコールバック
     */
    fun doVersionCheck(
            apiCallback: IRQAppApiRequestCallback<RemitVersionCheck>
    ) {
        // Nothing is returned here; the version check result is delivered to apiCallback as a
        // RemitVersionCheck.
        remitServer.doVersionCheck(apiCallback)
    }






    /**
     * [受取画面]会員種別取得処理.
     *
     * @return 会員種別
     */
    internal fun getLinkageappCustomerClass(): String {
        // This class keeps no copy of the customer class, so the value read is whatever the server
        // object currently holds, including what setLinkageappCustomerClass last wrote.
        return remitServer.getLinkageappCustomerClass()
    }

    /**
     * 請求書払い 支払方法設定処理
     *
     * @param paymentMethod 支払方法
     */
    internal fun setBillPaymentMethod(paymentMethod: String) {
        // The payment method is stored in the server object, not in this class. Repeated calls
        // simply pass each new value on.
        remitServer.setBillPaymentMethod(paymentMethod)
    }

    /**
     * 請求書払い 支払方法取得処理
     *
     * @return 支払方法
     */
    internal fun getPayMethod(): String {
        // Reads the payment method from the server object, so the result depends on earlier set
        // calls made through this client.
        return remitServer.getPayMethod()
    }

    /**
     * 支払方法設定処理
     *
     * @param payMethod 支払方法
     */
    internal fun setPayMethod(payMethod: String) {
        // Like setBillPaymentMethod, this writes into the server object; this class adds no
        // checking of the value.
        remitServer.setPayMethod(payMethod)
    }

    /**
     * 会員種別設定処理
     *
     * @param linkageappCustomerClass   会員種別
     */
    internal fun setLinkageappCustomerClass(linkageappCustomerClass: String) {
        // Writes the value that getLinkageappCustomerClass later reads back through the same
        // server object.
        remitServer.setLinkageappCustomerClass(linkageappCustomerClass)
    }

    /**
     * 送金連携 請求書払い決済処理
     *
     * @param billBarCodeString 読取バーコード値
     * @param paymentMethod 支払い方法
     * @param payType 支払い種別
     * @param apiCallback      コールバック
     */
    internal fun doBillPayment(
            billBarCodeString: String,
            paymentMethod: String,
            payType: Int,
            apiCallback: IRQAppApiCallbackInterceptor<PayExecuteResult>
    ) {
        // Takes an IRQAppApiCallbackInterceptor rather than an IRQAppApiRequestCallback. The
        // interceptor is passed through as given, and the PayExecuteResult arrives through it.
        remitServer.doBillPayment(
                billBarCodeString, paymentMethod, payType, apiCallback)
    }

    /**
     * 送金連携 送金処理
     *
     * @param amount       送金金額
     * @param passCode     パスコード
     * @param remitMessage 送金メッセージ
     * @param apiCallback  コールバック
     */
    internal fun executeLinkRemit(
            amount: Long,
            passCode: String,
            remitMessage: String,
            apiCallback: IRQAppApiCallbackInterceptor<RemitLinkRemitExecuteResult>
    ) {
        // The amount is a Long, and the passcode and message are forwarded as given. Zero or
        // negative amounts are not checked here.
        remitServer.executeLinkRemit(amount, passCode, remitMessage, apiCallback)
    }

    /**
     * QRコードMyコード取得処理
     *
     * @param apiCallback コールバック
     */
    internal fun getQRMyCode(apiCallback: IRQAppApiCallbackInterceptor<QRmycodeResult>) {
        // Only requests the code data. Showing the screen is done by showMyCode, which also sets
        // the page callback.
        remitServer.getQRMyCode(apiCallback)
    }

    /**
     * Myコード画面を閉じる.
     */
    internal fun closeMyCode() {
        // Finishes whichever activity was last stored in apCaptureActivity. The safe call makes
        // this a no-op when none is stored, and the field itself is left unchanged.
        apCaptureActivity?.finish()
    }

    /**
     * QRコード表示処理
     *
     * @param apiCallback コールバック
     * @param pageCallback ページ系コールバック
     */
    internal fun showMyCode(
            apiCallback: IRQAppApiCallbackInterceptor<Unit>,
            pageCallback: IRQAppPageEventCallback
    ) {
        // The only show method that takes an interceptor-type API callback, yet it replaces the
        // shared page callback in the same way as the others.
        pageEventCallback = pageCallback
        remitServer.showMyCode(apiCallback)
    }

    /**
     * 請求書払い 決済結果確認業務処理.
     *
     * @param billTradeNo 請求書払い取引コード
     * @param apiCallback      コールバック
     */
    internal fun getBillPaymentSettlement(
            billTradeNo: String,
            apiCallback: IRQAppApiCallbackInterceptor<PaymentDetailResult>
    ) {
        // Looks up one settlement by trade number; the PaymentDetailResult arrives through
        // apiCallback.
        remitServer.getBillPaymentSettlement(billTradeNo, apiCallback)
    }

    /**
     * 請求書払い 決済履歴・決済明細一覧取得.
     *
     * @param processKbn 請求書払い処理区分
     * @param startDate 取引開始年月日
     * @param endDate  取引終了年月日
     * @param paymentMethod 決済方法
     * @param pageNo  請求書払いページ
     * @param pageToken  請求書払いページトークン
     * @param apiCallback      コールバック
     */
    internal fun getBillPaymentSettlements(
            processKbn: String,
            startDate: String?,
            endDate: String?,
            paymentMethod: String,
            pageNo: Int,
            pageToken: String?,
            apiCallback: IRQAppApiCallbackInterceptor<PaymentHistorysResult>
    ) {
        // startDate, endDate and pageToken may be null and are passed on as null, so any
        // defaulting happens in the server implementation. pageNo and pageToken are both
        // forwarded, one beside the other.
        remitServer.getBillPaymentSettlements(
                processKbn, startDate, endDate, paymentMethod, pageNo, pageToken, apiCallback)
    }

    /**
     * 受取人の表示名取得処理.
     *
     * @param encryptedContactCustomerId     連携先会員ID
     * @param apiCallback コールバック
     */
    internal fun getRecipientDisplayName(
            encryptedContactCustomerId: String,
            apiCallback: IRQAppApiCallbackInterceptor<AccountAcceptDisplayNameResult>
    ) {
        // The contact customer ID is forwarded exactly as received, with no transformation in this
        // class.
        remitServer.getRecipientDisplayName(encryptedContactCustomerId, apiCallback)
    }

    /**
     * 送金履歴情報取得処理
     *
     * @param filterCategory  絞り込み区分
     * @param pageNo     表示ページ
     * @param apiCallback コールバック
     */
    internal fun requestRemitHistoryInfo(
            filterCategory: String,
            pageNo: Int,
            apiCallback: IRQAppApiRequestCallback<MenuHistoryInfoResult>
    ) {
        // filterCategory and pageNo are passed unchanged, so paging state belongs to the caller.
        // The MenuHistoryInfoResult arrives through apiCallback.
        remitServer.requestRemitHistoryInfo(filterCategory, pageNo, apiCallback)
    }

    /**
     * 送金履歴更新確認処理
     *
     * @param apiCallback コールバック
     */
    internal fun checkRemitHistoryUpdate(apiCallback: IRQAppApiRequestCallback<MenuHistoryConfirmResult>) {
        // Takes no arguments beyond the callback, so what counts as an update is decided by the
        // server implementation.
        remitServer.checkRemitHistoryUpdate(apiCallback)
    }

    /**
     * [受取画面] 会員情報を取得する.
     *
     * @param apiCallback      コールバック
     */
    internal fun getRemitCustomer(apiCallback: IRQAppApiRequestCallback<SubApCustomerInternal>) {
        // Customer data is delivered to the callback as SubApCustomerInternal; nothing is cached
        // here.
        remitServer.getRemitCustomer(apiCallback)
    }

    /**
     * [受取画面] 受取承認設定更新処理.
     *
     * @param acceptSetting 受取動作設定
     * @param apiCallback 　コールバック
     */
    internal fun updateAcceptSetting(
            acceptSetting: String,
            apiCallback: IRQAppApiRequestCallback<AcceptSettingResult>
    ) {
        // Shares the AcceptSettingResult type with getAcceptSetting, so one result handler can
        // serve both the read and the update.
        remitServer.updateAcceptSetting(acceptSetting, apiCallback)
    }

    /**
     * [自動受取画面] 受取承認設定更新処理.
     *
     * @param autoAcceptSetting 受取動作設定
     * @param apiCallback 　コールバック
     */
    internal fun updateAutoAcceptSetting(
            autoAcceptSetting: String,
            apiCallback: IRQAppApiRequestCallback<AutoAcceptSettingUpdateResult>
    ) {
        // Returns AutoAcceptSettingUpdateResult, not the AutoAcceptSettingResult that
        // getAutoAcceptSetting returns, so each needs its own handler.
        remitServer.updateAutoAcceptSetting(autoAcceptSetting, apiCallback)
    }

    /**
     * [受取画面] 受取承認設定取得処理.
     *
     * @param apiCallback コールバック
     */
    internal fun getAcceptSetting(apiCallback: IRQAppApiRequestCallback<AcceptSettingResult>) {
        // Reads the setting that updateAcceptSetting writes.
        remitServer.getAcceptSetting(apiCallback)
    }

    /**
     * [自動受取画面] 自動受取設定取得処理.
     *
     * @param apiCallback コールバック
     */
    internal fun getAutoAcceptSetting(apiCallback: IRQAppApiRequestCallback<AutoAcceptSettingResult>) {
        // Reads the setting that updateAutoAcceptSetting writes.
        remitServer.getAutoAcceptSetting(apiCallback)
    }

    /**
     *  [受取画面] 受取承認画面　電話番号検索設定取得
     *
     * @param apiCallback コールバック
     */
    internal fun getTelNumSearchSetting(apiCallback: IRQAppApiRequestCallback<TelNumSearchSettingResult>) {
        // Shares TelNumSearchSettingResult with updateTelNumSearchSetting.
        remitServer.getTelNumSearchSetting(apiCallback)
    }

    /**
     * [受取画面] 受取承認画面　電話番号検索
     *
     * @param telNo 電話番号
     * @param apiCallback コールバック
     */
    internal fun searchContactTelNo(
            telNo: String,
            apiCallback: IRQAppApiCallbackInterceptor<RemitTelNumSearchResult>
    ) {
        // Uses the interceptor callback type, unlike the neighbouring telephone-search setting
        // methods. The number string is forwarded without formatting.
        remitServer.searchContactTelNo(telNo, apiCallback)
    }

    /**
     *  [受取画面] 受取承認画面　電話番号検索設定更新
     *
     * @param searchSetting 検索方法区分
     * @param apiCallback コールバック
     */
    internal fun updateTelNumSearchSetting(
            searchSetting: String, apiCallback: IRQAppApiRequestCallback<TelNumSearchSettingResult>
    ) {
        // searchSetting is forwarded as a raw string, and the result type matches
        // getTelNumSearchSetting.
        remitServer.updateTelNumSearchSetting(searchSetting, apiCallback)
    }

    /**
     * [受取画面] 受取確認処理.
     *
     * @param remitManageNo    送金取引コード
     * @param authFlg    認証状態
     * @param apiCallback コールバック
     */
    internal fun confirmAccept(
            remitManageNo: String,
            authFlg: Boolean,
            apiCallback: IRQAppApiRequestCallback<AcceptConfirmResult>
    ) {
        // The same remitManageNo and authFlg pair is taken by confirmAccept, executeAccept and
        // getRemitInfo. Callers pass the flag explicitly to each one, because this class does not
        // remember it.
        remitServer.confirmAccept(remitManageNo, authFlg, apiCallback)
    }

    /**
     * [受取画面] 承認機能 受取請求　パスコード認証
     *
     * @param remitManageNo   送金取引コード
     * @param passCode　   パスコード
     * @param apiCallback コールバック
     */
    internal fun passcodeCheck(
            remitManageNo: String,
            passCode: String,
            apiCallback: IRQAppApiRequestCallback<AcceptPasscdCheckResult>
    ) {
        // Checks the passcode for one remittance identified by remitManageNo. The check result
        // arrives as AcceptPasscdCheckResult and is not stored here.
        remitServer.passcodeCheck(remitManageNo, passCode, apiCallback)
    }

    /**
     * [受取画面] 受取実行処理.
     *
     * @param remitManageNo    送金取引コード
     * @param authFlg    認証状態
     * @param apiCallback コールバック
     */
    internal fun executeAccept(
            remitManageNo: String,
            authFlg: Boolean,
            apiCallback: IRQAppApiRequestCallback<AcceptExecuteResult>
    ) {
        // Carries out the acceptance with the same arguments as confirmAccept. This class does not
        // require confirmAccept or passcodeCheck to run first.
        remitServer.executeAccept(remitManageNo, authFlg, apiCallback)
    }

    /**
     * [受取画面] 受取送金履歴取得処理.
     *
     * @param apiCallback コールバック
     */
    internal fun getAcceptRemitHistory(apiCallback: IRQAppApiRequestCallback<RemitHistoriesResult>) {
        // Takes no filter or page arguments, unlike requestRemitHistoryInfo.
        remitServer.getAcceptRemitHistory(apiCallback)
    }

    /**
     * [受取画面] 承認機能 承認状態確認処理.
     *
     * @param remitManageNo   送金取引コード
     * @param authFlg    認証状態
     * @param apiCallback コールバック
     */
    internal fun getRemitInfo(
            remitManageNo: String,
            authFlg: Boolean,
            apiCallback: IRQAppApiRequestCallback<AcceptRemitInfoResult>
    ) {
        // Delivers an AcceptRemitInfoResult for one remittance; authFlg is forwarded unchanged.
        remitServer.getRemitInfo(remitManageNo, authFlg, apiCallback)
    }

    /**
     * [受取画面] ひとり送金 送金確認画面.
     *
     * @param recipientContactCustomerId   受取人の連携先会員ID
     * @param apiCallback コールバック
     */
    internal fun remitConfirm(
            recipientContactCustomerId: String,
            apiCallback: IRQAppApiRequestCallback<RemitConfirmResult>
    ) {
        // Confirms a remittance to one recipient ID before execution; doExecuteRemit does not
        // depend on this call having run.
        remitServer.remitConfirm(recipientContactCustomerId, apiCallback)
    }

    /**
     * [受取画面] 送金機能ホワイトリスト取得.
     *
     * @param apiCallback コールバック
     */
    internal fun getRemitWhitelist(apiCallback: IRQAppApiRequestCallback<AccountWhiteListResult>) {
        // The list read here is changed by registerWhiteList and deleteRemitWhitelist.
        remitServer.getRemitWhitelist(apiCallback)
    }

    /**
     * [受取画面] 送金機能ホワイトリスト登録.
     *
     * @param contactCustomerId 連携先会員ID
     * @param apiCallback コールバック
     */
    internal fun registerWhiteList(
            contactCustomerId: String,
            apiCallback: IRQAppApiRequestCallback<WhitelistRegisterResult>
    ) {
        // Adds a single ID per call; deleteRemitWhitelist removes several at once.
        remitServer.registerWhiteList(contactCustomerId, apiCallback)
    }

    /**
     * 送金実行処理.
     *
     * @param apiCallback コールバック
     */
    internal fun doExecuteRemit(
             contactCustomerId: String,
             remitAmount: Long,
             remitMessage:String?,
             processTime:Boolean,
             pass: String?,
             remitKbn:String,
             apiCallback: IRQAppApiCallbackInterceptor<RemitExecuteResult>
    ) {
        // Arguments keep their order. remitMessage and pass may be null and are forwarded as null;
        // processTime and remitKbn are passed unchanged.
        remitServer.doExecuteRemit(
               contactCustomerId,
               remitAmount,
               remitMessage,
               processTime,
               pass,
               remitKbn,
               apiCallback)
    }

    /**
     * [受取画面] ホワイトリスト削除処理.
     *
     * @param apiCallback コールバック
     */
    internal fun deleteRemitWhitelist(
            contactCustomerIdList: List<RemitterContactCustomerIds>,
            apiCallback: IRQAppApiRequestCallback<WhitelistDeleteResult>
    ) {
        // The list is handed over as given, so an empty list or duplicate entries reach the server
        // unfiltered.
        remitServer.deleteRemitWhitelist(contactCustomerIdList, apiCallback)
    }

    /**
     * [受取画面] QRコード読取し、送金先情報を確認する.
     *
     * @param qrReadInfo   QR読取で読み取った情報
     * @param apiCallback コールバック
     */
    internal fun readQrCode(
            qrReadInfo: String,
            apiCallback: IRQAppApiRequestCallback<RemitRecipientCustomerResult>
    ) {
        // Takes a request-type callback, while requestRecipientInfo takes the same QR string with
        // an interceptor callback and yields the same RemitRecipientCustomerResult.
        remitServer.readQrCode(qrReadInfo, apiCallback)
    }

    /**
     * 送金者表示名取得処理.
     *
     * @param apiCallback コールバック
     */
    internal fun requestRemitterDisplayName(
            apiCallback: IRQAppApiCallbackInterceptor<RemitDisplayNameResult>
    ) {
        // Shares RemitDisplayNameResult with requestDisplayName, but each calls a different server
        // method.
        remitServer.requestRemitterDisplayName(apiCallback)
    }

    /**
     * 表示名取得処理.
     *
     * @param apiCallback コールバック
     */
    internal fun requestDisplayName(
            apiCallback: IRQAppApiCallbackInterceptor<RemitDisplayNameResult>
    ) {
        // Same result type as requestRemitterDisplayName, so a handler must know which request it
        // made.
        remitServer.requestDisplayName(apiCallback)
    }

    /**
     * [受取画面] 送金用表示名更新処理.
     *
     * @param displayName 送金用表示名
     * @param apiCallback コールバック
     */
    internal fun updateRemitDisplayName(
            displayName: String, apiCallback: IRQAppApiCallbackInterceptor<DisplayNameUpdateResult>
    ) {
        // The new name is forwarded as given; empty strings are not rejected here.
        remitServer.updateRemitDisplayName(displayName, apiCallback)
    }

    /**
     * [受取画面] ひとり送金残高情報取得.
     *
     * @param apiCallback      コールバック
     */
    internal fun requestBalaceInfo(apiCallback: IRQAppApiRequestCallback<ValueBalance>) {
        // Both this method and getValueBalance produce a ValueBalance, each through its own server
        // call.
        remitServer.requestBalaceInfo(apiCallback)
    }

    /**
     * 残高取得.
     *
     * @param apiCallback      コールバック
     */
    internal fun getValueBalance(apiCallback: IRQAppApiRequestCallback<ValueBalance>) {
        // See requestBalaceInfo; only the server method called differs.
        remitServer.getValueBalance(apiCallback)
    }


    /**
     * 銀行チャージ可否取得
     *
     * @param baSequenceNo 銀行口座連番
     * @param apiCallback コールバック
     *
     */
    internal fun getBankChargeAvailability(
            baSequenceNo: String,
            apiCallback: IRQAppApiRequestCallback<BankChargeAvailability>
    ){
        // Availability is checked for the account identified by baSequenceNo.
        remitServer.getBankChargeAvailability(baSequenceNo, apiCallback)
    }

    /**
     * 銀行チャージ処理
     *
     * @param baSequenceNo 銀行口座連番
     * @param amount チャージ金額
     * @param valueBalanceBaseTime 決済の基準日時
     * @param apiCallback コールバック
     *
     */
    internal fun doBankCharge(
            baSequenceNo:String,
            amount:Int,
            valueBalanceBaseTime:String,
            apiCallback: IRQAppApiRequestCallback<BankChargeResult>
    ){
        // The amount is an Int here, while doCreditCardCharge takes a Long. valueBalanceBaseTime
        // is passed through as a string with no parsing.
        remitServer.doBankCharge(baSequenceNo, amount, valueBalanceBaseTime, apiCallback)
    }

    /**
     * 送金連携機能に使用されるリソースを解放する.
     */
    fun releaseClientResource() {
        // Only unregisters the receiver registered in init. The companion reference, page callback
        // and activity references are left as they were.
        RefreshTokenBroadcastReceiver.doUnregister(context)
    }

    /**
     * クレジットチャージ
     *
     * @param amount チャージ金額
     * @param cvcFlg CVC認証フラグ
     * @param valueBalanceBaseTime 決済の基準日時
     */
    internal fun doCreditCardCharge(
            amount:Long,
            cvcFlg:Int,
            valueBalanceBaseTime:String,
            apiCallback: IRQAppApiRequestCallback<CreditChargeResult>
    ){
        // cvcFlg is an Int flag, forwarded unchanged along with the Long amount and base time.
        remitServer.doCreditCardCharge(amount, cvcFlg, valueBalanceBaseTime, apiCallback)
    }


    /**
     * 送金連携 支払い内容確認 業務処理.
     *
     * @param billBarCodeString     読取バーコード値
     * @param apiCallback      コールバック
     */
    internal fun getPayBBillInfo(
            billBarCodeString: String,
            apiCallback: IRQAppApiCallbackInterceptor<PayInfoResult>
    ) {
        // Takes the same barcode string that doBillPayment later takes, but delivers a
        // PayInfoResult through its interceptor callback.
        remitServer.getPayBBillInfo(
                  billBarCodeString,
                  apiCallback)
    }

    /**
     * 連携先会員確認
     *
     * @param qrReadInfo QRコード情報
     */
    internal fun requestRecipientInfo(qrReadInfo: String, apiCallback: IRQAppApiCallbackInterceptor<RemitRecipientCustomerResult>) {
        // Forwards the QR string unchanged; see readQrCode for the request-callback form.
        remitServer.requestRecipientInfo(qrReadInfo, apiCallback)
    }

    /**
     * [自動受取] 受取待ちのメッセージがあるか確認
     *
     * @param linkageappCustomerId  連携先会員ID
     * @param apiCallback           コールバック
     */
    fun confirmRecipientWaitRemit(
            linkageappCustomerId: String,
            apiCallback: IRQAppApiRequestCallback<SubApConfirmRecipientWaitRemit>) {

        // Public, so it can be used without any show method and without touching the page
        // callback.
        remitServer.confirmRecipientWaitRemit(linkageappCustomerId, apiCallback)
    }



    /**
     * Returns the field itself, not a copy. It starts as a newly constructed
     * BillpaymentInfoResult, so it is never null.
     */
    internal fun getBillpaymentInfo(): BillpaymentInfoResult{
        return this.billpaymentInfoResultObject
    }

    /**
     * 送金履歴詳細取得(取引日時指定).
     */
    internal fun getRemitHistoryDetail(remitManageNo: String, tradeTime: String, apiCallback: IRQAppApiRequestCallback<RemitDetailResult>){
        // This overload takes tradeTime and delivers RemitDetailResult. The other overload
        // delivers RemitHistoryDetailResult, so the overload is chosen by the result type needed.
        remitServer.getRemitHistoryDetail(remitManageNo, tradeTime, apiCallback)
    }

    /**
     * 送金履歴詳細取得.
     */
    internal fun getRemitHistoryDetail(remitManageNo: String, apiCallback: IRQAppApiRequestCallback<RemitHistoryDetailResult>){
        // Without tradeTime this overload yields a RemitHistoryDetailResult, a different type from
        // the tradeTime overload.
        remitServer.getRemitHistoryDetail(remitManageNo, apiCallback)
    }

    /**
     * Identifies the remittance only by remitManageNo. No result payload comes back; completion is
     * reported through apiCallback alone.
     */
    internal fun cancelRemittance(remitManageNo: String, apiCallback: IRQAppApiRequestCallback<Unit>){
        // This reports through the same Unit callback type as the show methods.
        remitServer.cancelRemittance(remitManageNo, apiCallback)
    }

    /**
     * processKbn is forwarded as a raw string beside remitManageNo, and completion is reported
     * through the Unit callback.
     */
    internal fun declineAccept(remitManageNo: String, processKbn: String, apiCallback: IRQAppApiRequestCallback<Unit>){
        remitServer.declineAccept(remitManageNo, processKbn, apiCallback)
    }
}
