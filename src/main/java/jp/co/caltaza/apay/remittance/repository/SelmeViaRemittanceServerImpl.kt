/*
 * Implements the remittance and bill-payment server interface by forwarding each request to one of
 * eight API service objects, wrapping the caller's callback in a per-operation callback class. The
 * services are first built with a null customer id. Only confirmRecipientWaitRemit,
 * showAcceptContentConfirm, showBillPayment, showBillPaymentMenu and showRemitMenu rebuild them
 * with an id through initApiServices; every other request runs on whichever services were built
 * last. The screen entry points chain token, version or availability checks before opening
 * WebViewActivity or fetching bill data, and showAcceptContentConfirm shows LoadingActivity
 * meanwhile. Stored settings go through SharedPreferencesService, and bill details are written
 * into the SelmeViaIRQClient singleton.
 */
package jp.co.caltaza.apay.remittance.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils


import jp.co.caltaza.apay.R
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
import jp.co.caltaza.apay.remit.sdk.model.PayAvailableResult
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResource
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult
import jp.co.caltaza.apay.remit.sdk.model.PaymentDetailResult
import jp.co.caltaza.apay.remit.sdk.model.PaymentHistorysResult
import jp.co.caltaza.apay.remit.sdk.model.QRmycodeResult
import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResult
import jp.co.caltaza.apay.remit.sdk.model.RemitDetailResult
import jp.co.caltaza.apay.remit.sdk.model.RemitDisplayNameResult
import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResource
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
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor
import jp.co.caltaza.apay.remittance.enumeration.ErrorCode
import jp.co.caltaza.apay.remittance.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.remittance.enumeration.WebViewUrl
import jp.co.caltaza.apay.remittance.model.BillpaymentInfoResult
import jp.co.caltaza.apay.remittance.model.SubApConfirmRecipientWaitRemit
import jp.co.caltaza.apay.remittance.service.SharedPreferencesService
import jp.co.caltaza.apay.remittance.ui.LoadingActivity
import jp.co.caltaza.apay.remittance.ui.WebViewActivity
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogI
import jp.co.caltaza.apay.remittance.util.NetworkUtils


/**
 * SelmeViaRemittanceServer実装クラス
 */
class SelmeViaRemittanceServerImpl(val context: Context, val linkageappId: String) :
    SelmeViaRemittanceServerInterface {

    /** アプリケーションコンテキスト */
    private val applicationContext: Context = context.applicationContext

    /** SharedPreferencesService */
    private val sharedPreferencesService = SharedPreferencesService(context)

    /** 送金BaseURL */
    internal val remitBaseUrl =
        applicationContext.getString(R.string.sublinkage_remittance_ap_base_url)

    /** AP BaseUrl */
    internal val apBaseUrl =
        applicationContext.getString(R.string.sublinkage_ap_base_url)

    /** 送金ApiService */
    internal var menuApiService = IRQMenuApiService(context, linkageappId, null)
    /**
     * Like menuApiService above, these start with a null customer id. Until one of the rebuilding
     * entry points runs, calls such as cancelRemittance or getValueBalance go through services
     * that were built without a linkage customer id.
     */
    private var acceptApiService = IRQAcceptApiService(context, linkageappId, null)
    private var accountApiService = IRQAccountApiService(context, linkageappId, null)
    private var remitApiService = IRQRemitApiService(context, linkageappId, null)
    private var chargeApiService = IRQChargeApiService(context, linkageappId, null)
    /**
     * Internal visibility lets other code in the module reach the current instance. Because
     * initApiServices reassigns this var, a reference read before a rebuild keeps pointing at the
     * old service.
     */
    internal var linkageApiService = IRQLinkageApiService(context, linkageappId, null)
    private var customersBankApiService = IRQCustomersBankApiService(context, linkageappId, null)
    internal var billPaymentApiService = IRQBillPaymentApiService(context, linkageappId, null)

    /**
     * 送金サービスを初期化
     *
     * @param linkageappCustomerId 連携先のお客様のIDを指定します。
     */
    private fun initApiServices(linkageappCustomerId: String?) {
        // シングルトン破棄
        IRQApiService.instance = null

        // ApiService初期化
        menuApiService = IRQMenuApiService(context, linkageappId, linkageappCustomerId)
        // All eight services are rebuilt together, each with the same id, so none keeps the
        // previous customer id. A new service field must be added here as well as in the
        // declarations, or it will stay on its old id.
        acceptApiService = IRQAcceptApiService(context, linkageappId, linkageappCustomerId)
        accountApiService = IRQAccountApiService(context, linkageappId, linkageappCustomerId)
        remitApiService = IRQRemitApiService(context, linkageappId, linkageappCustomerId)
        chargeApiService = IRQChargeApiService(context, linkageappId, linkageappCustomerId)
        linkageApiService = IRQLinkageApiService(context, linkageappId, linkageappCustomerId)
        customersBankApiService =
            IRQCustomersBankApiService(context, linkageappId, linkageappCustomerId)
        billPaymentApiService =
            IRQBillPaymentApiService(context, linkageappId, linkageappCustomerId)
    }

    /**
     * SharedPreferencesに保存されたAccessTokenの存在をチェック
     *
     * @return アクセストークンの存在有無結果(true: 未取得, false:取得済み)
     */
    internal fun isAccessTokenEmpty():Boolean {
        // Reads the token through IRQApiService's shared preferences service, not through this
        // class's own sharedPreferencesService. A null value and an empty string both make
        // TextUtils.isEmpty return true, so either one counts as "no token" and the screen entry
        // points report onAuthorizationFailure.
        return TextUtils.isEmpty(
            IRQApiService.sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN))
    }

    /**
     * WebView画面表示処理
     *
     * @param url host名＋ [urlString]
     * @param next 未使用
     * @return コネクション成功フラグ
     */
    internal fun startWebViewActivity(url:String?, next: String? = null): Boolean {
        // WebViewActivity 生成
        val intent = Intent(applicationContext, WebViewActivity::class.java)
        // 通信チェック
        var connectFlg: Boolean = false
        // The activity is launched only when NetworkUtils reports a connection. Otherwise nothing
        // starts and false comes back; showBillPaymentMenu, showMyCode and showRemitMenu turn that
        // false into onConnectionFailure.
        if (NetworkUtils.isConnected(applicationContext)) {
            connectFlg = true
            // インテントにパラメータ受渡し
            intent.putExtra("urlString", url)
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an Activity; without it Android refuses the
            // start.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        }
        // True means only that the intent was handed to startActivity after the connectivity
        // check, not that the page itself loaded.
        return connectFlg
    }

    /**
     * WebView画面をPOSTで表示
     *
     * @param url 表示するURL
     * @param postData POSTデータ
     * @return コネクション成功フラグ
     */
    internal fun startWebViewActivityByPOST(url: String?, postData: String?): Boolean {
        // Same connectivity gate as startWebViewActivity. On a connection, it adds
        // requestMethodPost set to true and postData as extras alongside urlString before starting
        // WebViewActivity in a new task.
        val intent = Intent(applicationContext, WebViewActivity::class.java)
        // 通信チェック
        var connectFlg: Boolean = false
        if (NetworkUtils.isConnected(applicationContext)) {
            intent.putExtra("urlString", url)
            connectFlg = true
            intent.putExtra("requestMethodPost", true)
            intent.putExtra("postData", postData)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        }
        // Returns false without starting anything when offline; the POST data is then dropped, not
        // queued.
        return connectFlg
    }

    /**
     * ローディング画面を閉じる
     */
    internal fun hideLoadingView() {
        // Finishes the Activity held in the client singleton as loadingView, if one is set. When
        // none is set the call does nothing, so each failure branch in showAcceptContentConfirm
        // can call it whether or not the loading screen is still up.
        if (SelmeViaIRQClient.selmeViaIRQClient.loadingView != null) {
            val activity: Activity? = SelmeViaIRQClient.selmeViaIRQClient.loadingView
            activity!!.finish()
        }
    }

    /**
     * 支払い情報を取得
     */
    private fun getPayInfoCommon(
        billBarCodeString: String,
        apiCallback: IRQAppApiRequestCallback<Unit>,
        paymentKbn: String,
        cardNoLastFour: String?,
        customerChargePaymentFlg: Boolean,
        customerCreditCardPaymentFlg: Boolean,
        chargePaymentTabFlg: Boolean,
        creditCardPaymentTabFlg: Boolean,
        paymentNoteViewFlg: Boolean
    ) {
        // Fetches bill details for the given payment kind. At this call the flags reach
        // GetPayInfoCommonCallback with the credit-card flag before the charge flag, which is the
        // order setBillpaymentInfoResult takes, not the order of this method's own parameters.
        // Keep both orders aligned when editing either signature.
        billPaymentApiService.getPayInfo(
            billBarCodeString,
            paymentKbn,
            GetPayInfoCommonCallback(
                this,
                cardNoLastFour,
                customerCreditCardPaymentFlg,
                customerChargePaymentFlg,
                chargePaymentTabFlg,
                creditCardPaymentTabFlg,
                paymentNoteViewFlg,
                apiCallback,
                billBarCodeString
            )
        )
    }

    /**
     * 支払い情報をクライアントに保持
     */
    internal fun setBillpaymentInfoResult(
        result: PayInfoResult,
        cardNoLastFour: String?,
        customerCreditCardPaymentFlg: Boolean,
        customerChargePaymentFlg: Boolean,
        chargePaymentTabFlg: Boolean,
        creditCardPaymentTabFlg: Boolean,
        paymentNoteViewFlg: Boolean
    ) {
        // A fresh BillpaymentInfoResult replaces the client's object before any field is set, so
        // values from a previously scanned bill cannot carry over into this one.
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject = BillpaymentInfoResult()
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.displayCorporationName =
            result.displayCorporationName
        // The server's totalAmount is narrowed with toInt() for the client field. The other amount
        // fields are copied as they are.
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.totalAmount =
            result.totalAmount.toInt()
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.billingDateInfo =
            result.billingDateInfo
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.billingDateInfo =
            result.billingDateInfo
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.faceAmount = result.faceAmount
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.commissionDescription =
            result.commissionDescription
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.commissionName = result.commissionName
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.handlingCharge1 = result.handlingCharge1
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.handlingCharge2 = result.handlingCharge2
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.taxAmount = result.taxAmount
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.billBarCodeString =
            result.billBarCodeString
        // From here on the values come from this method's parameters, not from result. In
        // showBillPayment they originate in the PayAvailableResult of the availability check and
        // in the branch chosen there.
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.cardNoLastFour = cardNoLastFour
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.isCustomerCreditCardPaymentFlg =
            customerCreditCardPaymentFlg
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.isCustomerChargePaymentFlg =
            customerChargePaymentFlg
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.isChargePaymentTabFlg = chargePaymentTabFlg
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.isCreditCardPaymentTabFlg =
            creditCardPaymentTabFlg
        SelmeViaIRQClient.selmeViaIRQClient.billpaymentInfoResultObject.isPaymentNoteViewFlg = paymentNoteViewFlg
    }

    /**
     * Overload that takes a trade time. It calls remitApiService.getRemitHistoryDetail and yields
     * a RemitDetailResult, whereas the overload below without tradeTime calls
     * requestRemitHistoryDetailInfo and yields a RemitHistoryDetailResult.
     */
    override fun getRemitHistoryDetail(
        remitManageNo: String,
        tradeTime: String,
        apiCallback: IRQAppApiRequestCallback<RemitDetailResult>
    ) {
        apayIRQLogI("#getRemitHistoryDetail")
        remitApiService.getRemitHistoryDetail(
            remitManageNo,
            tradeTime,
            RemitDetailCallback(apiCallback))
    }

    /**
     * Uses whichever remitApiService the last initApiServices call built, or the initial one with
     * a null customer id.
     */
    override fun getRemitHistoryDetail(
        remitManageNo: String,
        apiCallback: IRQAppApiRequestCallback<RemitHistoryDetailResult>
    ) {
        apayIRQLogI("#getRemitHistoryDetail")
        remitApiService.requestRemitHistoryDetailInfo(
            remitManageNo,
            RemitHistoryDetailCallback(apiCallback))
    }

    /**
     * Cancelling goes through the accept service's cancelRemit, not the remit service. The
     * callback type is Unit, so success carries no data.
     */
    override fun cancelRemittance(remitManageNo: String,
                                  apiCallback: IRQAppApiRequestCallback<Unit>
    ) {
        apayIRQLogI("#cancelRemit")
        acceptApiService.cancelRemit(remitManageNo, CancelRemittanceCallback(apiCallback))
    }

    /**
     * Takes no request parameters. The customer context is whatever the current menuApiService was
     * built with.
     */
    override fun checkRemitHistoryUpdate(apiCallback: IRQAppApiRequestCallback<MenuHistoryConfirmResult>) {
        apayIRQLogI("#checkRemitHistoryUpdate")
        menuApiService.checkRemitHistoryUpdate(CheckRemitHistoryUpdateCallback(apiCallback))
    }

    /**
     * autoAcceptFlg is forwarded unchanged; executeAccept and getRemitInfo take the same flag
     * alongside the same remitManageNo.
     */
    override fun confirmAccept(
        remitManageNo: String,
        autoAcceptFlg: Boolean,
        apiCallback: IRQAppApiRequestCallback<AcceptConfirmResult>
    ) {
        apayIRQLogI("#confirmAccept")
        acceptApiService.acceptConfirm(remitManageNo, autoAcceptFlg, ConfirmAcceptCallback(apiCallback))
    }

    /**
     * The only plain request method that rebuilds the services first. This request, and every
     * later request on this instance, uses linkageappCustomerId until another rebuild.
     */
    override fun confirmRecipientWaitRemit(
        linkageappCustomerId: String,
        apiCallback: IRQAppApiRequestCallback<SubApConfirmRecipientWaitRemit>
    ) {
        apayIRQLogI("#confirmRecipientWaitRemit")
        // ApiService初期化
        initApiServices(linkageappCustomerId)
        menuApiService.confirmRecipientWaitRemit(ConfirmRecipientWaitRemitCallback(apiCallback))
    }

    /**
     * processKbn is passed through as given; nothing here checks its value.
     */
    override fun declineAccept(
        remitManageNo: String,
        processKbn: String,
        apiCallback: IRQAppApiRequestCallback<Unit>
    ) {
        apayIRQLogI("#declineAccept")
        acceptApiService.declineAccept(remitManageNo, processKbn, DeclineAcceptCallback(apiCallback))
    }

    /**
     * The list is forwarded as is. An empty list is not rejected here.
     */
    override fun deleteRemitWhitelist(
        contactCustomerIdList: List<RemitterContactCustomerIds>,
        apiCallback: IRQAppApiRequestCallback<WhitelistDeleteResult>
    ) {
        apayIRQLogI("#deleteRemitWhitelist")
        accountApiService.deleteWhiteList(contactCustomerIdList, DeleteRemitWhitelistCallback(apiCallback))
    }

    /**
     * chargeAmount is an Int here, while doCreditCardCharge takes a Long amount. baSequenceNo is
     * the same identifier getBankChargeAvailability takes.
     */
    override fun doBankCharge(
        baSequenceNo: String,
        chargeAmount: Int,
        valueBalanceBaseTime: String,
        apiCallback: IRQAppApiRequestCallback<BankChargeResult>
    ) {
        apayIRQLogI("#doBankCharge")
        customersBankApiService.doBankCharge(
            baSequenceNo,
            chargeAmount,
            valueBalanceBaseTime,
            DoBankChargeCallback(apiCallback))
    }

    /**
     * Builds the request body itself instead of passing arguments through. billBarCodeString,
     * paymentMethod and totalAmount are copied with no format or range check.
     */
    override fun doBillPayment(
        billBarCodeString: String,
        paymentMethod: String,
        totalAmount: Int,
        apiCallback: IRQAppApiRequestCallback<PayExecuteResult>
    ) {
        apayIRQLogI("#doBillPayment")
        val payExecuteResource = PayExecuteResource()
        payExecuteResource.billBarCodeString = billBarCodeString
        payExecuteResource.paymentMethod = paymentMethod
        payExecuteResource.totalAmount = totalAmount
        // 連携アプリケーションID (002 固定)
        payExecuteResource.linkageAppId = "002"
        // Goes through billPaymentApiService, which showBillPayment and showBillPaymentMenu
        // rebuild with the stored customer id.
        billPaymentApiService.executeBillPayment(payExecuteResource, DoBillPaymentCallback(apiCallback))
    }

    /**
     * Credit-card charges go through linkageApiService, while bank charges use
     * customersBankApiService.
     */
    override fun doCreditCardCharge(
        chargeAmount: Long,
        chargeNo: Int,
        valueBalanceBaseTime: String,
        apiCallback: IRQAppApiRequestCallback<CreditChargeResult>
    ) {
        apayIRQLogI("#doCreditCardCharge")
        linkageApiService.doCreditCardCharge(
            chargeAmount,
            chargeNo,
            valueBalanceBaseTime,
            DoCreditCardChargeCallback(apiCallback))
    }

    /**
     * Removes the device id, both tokens, the pay method and the customer class, then returns 0.
     * If any removal throws, it returns 1, and keys removed before the exception stay removed.
     * LINKAGE_CUSTOMER_ID and PAYMENT_METHOD are left in place.
     */
    override fun doDataClear(): Int {

        return try {
            sharedPreferencesService.remove(SharedPreferencesKey.DEVICE_ID)
            sharedPreferencesService.remove(SharedPreferencesKey.ACCESS_TOKEN)
            sharedPreferencesService.remove(SharedPreferencesKey.REFRESH_TOKEN)
            sharedPreferencesService.remove(SharedPreferencesKey.PAY_METHOD)
            sharedPreferencesService.remove(SharedPreferencesKey.LINKAGE_CUSTOMER_CLASS)
            0
        }catch (e: Exception){
            1
        }
    }

    /**
     * Every argument is copied into a RemitExecuteResource without validation. A null remitMessage
     * or passCode stays null in the resource.
     */
    override fun doExecuteRemit(
        contactCustomerId: String,
        remitAmount: Long,
        remitMessage: String?,
        passFlg: Boolean,
        passCode: String?,
        remitKbn: String,
        apiCallback: IRQAppApiRequestCallback<RemitExecuteResult>
    ) {
        apayIRQLogI("#doExecuteRemit")
        val remitExecuteResource = RemitExecuteResource()
        remitExecuteResource.contactCustomerId = contactCustomerId
        remitExecuteResource.remitAmount = remitAmount
        remitExecuteResource.remitMessage = remitMessage
        remitExecuteResource.passFlg = passFlg
        remitExecuteResource.passCode = passCode
        remitExecuteResource.remitKbn = remitKbn

        remitApiService.executeRemit(
            remitExecuteResource,
            DoExecuteRemitCallback(apiCallback))
    }

    /**
     * The same getVersioncheck call that showRemitMenu and showAcceptContentConfirm wrap in
     * RemitVersionCheckCallback. Here the RemitVersionCheck result goes to the caller through
     * DoVersionCheckCallback instead of gating a screen.
     */
    override fun doVersionCheck(apiCallback: IRQAppApiRequestCallback<RemitVersionCheck>) {
        apayIRQLogI("#doVersionCheck")
        menuApiService.getVersioncheck(DoVersionCheckCallback(apiCallback))
    }

    /**
     * Sends the same remitManageNo and autoAcceptFlg pair that confirmAccept and getRemitInfo use.
     */
    override fun executeAccept(remitManageNo: String, autoAcceptFlg: Boolean, apiCallback: IRQAppApiRequestCallback<AcceptExecuteResult>) {
        apayIRQLogI("#executeAccept")
        acceptApiService.executeAccept(remitManageNo, autoAcceptFlg, ExecuteAcceptCallback(apiCallback))
    }

    /**
     * Unlike doExecuteRemit, passCode and remitMessage are non-null and passed as separate
     * arguments rather than inside a resource object.
     */
    override fun executeLinkRemit(
        remitAmount: Long,
        passCode: String,
        remitMessage: String,
        apiCallback: IRQAppApiRequestCallback<RemitLinkRemitExecuteResult>
    ) {
        apayIRQLogI("#executeLinkRemit")
        remitApiService.executeLinkRemit(
            remitAmount,
            passCode,
            remitMessage,
            ExecuteLinkRemitCallback(apiCallback))
    }

    /**
     * Calls remitApiService.getRemitHistories, the remit service's history list, not a method on
     * acceptApiService.
     */
    override fun getAcceptRemitHistory(apiCallback: IRQAppApiRequestCallback<RemitHistoriesResult>) {
        apayIRQLogI("#getAcceptRemitHistory")
        remitApiService.getRemitHistories(GetAcceptRemitHistoryCallback(apiCallback))
    }

    /**
     * Reads the setting that updateAcceptSetting writes; both deliver an AcceptSettingResult.
     */
    override fun getAcceptSetting(apiCallback: IRQAppApiRequestCallback<AcceptSettingResult>) {
        apayIRQLogI("#getAcceptSetting")
        accountApiService.getAcceptSetting(GetAcceptSettingCallback(apiCallback))
    }

    /**
     * Reads the setting that updateAutoAcceptSetting changes.
     */
    override fun getAutoAcceptSetting(apiCallback: IRQAppApiRequestCallback<AutoAcceptSettingResult>) {
        apayIRQLogI("#getAutoAcceptSetting")
        accountApiService.getAutoAcceptSetting(GetAutoAcceptSettingCallback(apiCallback))
    }

    /**
     * Checks availability for the same baSequenceNo that doBankCharge sends.
     */
    override fun getBankChargeAvailability(
        baSequenceNo: String,
        apiCallback: IRQAppApiRequestCallback<BankChargeAvailability>
    ) {
        apayIRQLogI("#getBankChargeAvailability")
        customersBankApiService.getBankChargeAvailability(
            baSequenceNo,
            GetBankChargeAvailabilityCallback(apiCallback))
    }

    /**
     * Takes an IRQAppApiCallbackInterceptor rather than an IRQAppApiRequestCallback, as do
     * getBillPaymentSettlements, getQRMyCode and showMyCode.
     */
    override fun getBillPaymentSettlement(
        billTradeNo: String,
        apiCallback: IRQAppApiCallbackInterceptor<PaymentDetailResult>
    ) {
        apayIRQLogI("#getBillPaymentSettlement")
        billPaymentApiService.requestBillPaymentSettlement(
            billTradeNo,
            GetBillPaymentSettlementCallback(
                apiCallback))
    }

    /**
     * startDate, endDate and latestPaymentDate are nullable and forwarded as null when absent.
     * pageNo and processKbn are passed through unchecked.
     */
    override fun getBillPaymentSettlements(
        processKbn: String,
        startDate: String?,
        endDate: String?,
        paymentMethod: String,
        pageNo: Int,
        latestPaymentDate: String?,
        apiCallback: IRQAppApiCallbackInterceptor<PaymentHistorysResult>
    ) {
        apayIRQLogI("#getBillPaymentSettlements")
        billPaymentApiService.requestBillPaymentSettlements(
            processKbn,
            startDate,
            endDate,
            paymentMethod,
            pageNo,
            latestPaymentDate,
            GetBillPaymentSettlementsCallback(apiCallback))
    }

    /**
     * Returns an empty string when the key was never stored or was removed by doDataClear, so
     * callers never see null.
     */
    override fun getLinkageappCustomerClass(): String {
        return sharedPreferencesService.getAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_CLASS) ?: ""
    }

    /**
     * Always requests with PA10, the same code showBillPayment uses when only the credit card is
     * available. The PayInfoResult goes back to the caller through GetPayBBillInfoCallback, not
     * through setBillpaymentInfoResult.
     */
    override fun getPayBBillInfo(
        billBarCodeString: String,
        apiCallback: IRQAppApiRequestCallback<PayInfoResult>
    ) {
        apayIRQLogI("#getPayBBillInfo")
        billPaymentApiService.getPayInfo(
            billBarCodeString,
            "PA10",
            GetPayBBillInfoCallback(apiCallback))
    }

    /**
     * Returns an empty string when nothing is stored. Only setPayMethod writes this key;
     * setBillPaymentMethod writes PAYMENT_METHOD, which this getter does not read.
     */
    override fun getPayMethod(): String {
        return sharedPreferencesService.getAsString(SharedPreferencesKey.PAY_METHOD) ?: ""
    }

    /**
     * Asks the account service to generate the code. showMyCode instead opens the MY_CODE web
     * page.
     */
    override fun getQRMyCode(apiCallback: IRQAppApiCallbackInterceptor<QRmycodeResult>) {
        apayIRQLogI("#getQRMyCode")
        accountApiService.generateMyCode(QRMyCodeCallback(apiCallback))
    }

    /**
     * The id is forwarded in the encrypted form the caller supplies; nothing is decoded here.
     */
    override fun getRecipientDisplayName(
        encryptedContactCustomerId: String,
        apiCallback: IRQAppApiRequestCallback<AccountAcceptDisplayNameResult>
    ) {
        apayIRQLogI("#getRecipientDisplayName")
        accountApiService.requestRecipientDisplayName(
            encryptedContactCustomerId,
            RecipientDisplayNameCallback(apiCallback))
    }

    /**
     * Customer data comes from linkageApiService, so the result reflects the customer id that
     * service was built with.
     */
    override fun getRemitCustomer(apiCallback: IRQAppApiRequestCallback<SubApCustomerInternal>) {
        apayIRQLogI("#getRemitCustomer")
        linkageApiService.getCustomer(RemitCustomerCallback(apiCallback))
    }

    /**
     * autoAcceptFlg travels with remitManageNo to requestRemitInfo, as in confirmAccept and
     * executeAccept.
     */
    override fun getRemitInfo(remitManageNo: String, autoAcceptFlg: Boolean ,apiCallback: IRQAppApiRequestCallback<AcceptRemitInfoResult>) {
        apayIRQLogI("#getRemitInfo")
        acceptApiService.requestRemitInfo(remitManageNo, autoAcceptFlg, RemitInfoCallback(apiCallback))
    }

    /**
     * Reads the list that registerWhiteList adds to and deleteRemitWhitelist removes from.
     */
    override fun getRemitWhitelist(apiCallback: IRQAppApiRequestCallback<AccountWhiteListResult>) {
        apayIRQLogI("#getRemitWhitelist")
        accountApiService.getWhiteList(RemitWhitelistCallback(apiCallback))
    }

    /**
     * Reads the setting that updateTelNumSearchSetting writes; both use TelNumSearchSettingResult.
     */
    override fun getTelNumSearchSetting(apiCallback: IRQAppApiRequestCallback<TelNumSearchSettingResult>) {
        apayIRQLogI("#getTelNumSearchSetting")
        accountApiService.getAccountTelNumSearchSetting(TelNumSearchSettingCallback(apiCallback))
    }

    /**
     * Same service call as requestBalaceInfo; only the wrapping callback class differs.
     */
    override fun getValueBalance(apiCallback: IRQAppApiRequestCallback<ValueBalance>) {
        apayIRQLogI("#getValueBalance")
        linkageApiService.getValueBalance(ValueBalanceCallback(apiCallback))
    }

    /**
     * Sends the pass code with its remitManageNo; the check is made by the accept service.
     */
    override fun passcodeCheck(remitManageNo: String, passCode: String, apiCallback: IRQAppApiRequestCallback<AcceptPasscdCheckResult>) {
        apayIRQLogI("#passcodeCheck")
        acceptApiService.checkPassCd(remitManageNo, passCode, PasscodeCheckCallback(apiCallback))
    }

    override fun readQrCode(qrReadInfo: String,
                            apiCallback: IRQAppApiRequestCallback<RemitRecipientCustomerResult>) {
        apayIRQLogI("#readQrCode")
        //TODO 未対応メソッド
    }

    /**
     * Registers one contactCustomerId per call, while deleteRemitWhitelist takes a list of
     * RemitterContactCustomerIds.
     */
    override fun registerWhiteList(
        contactCustomerId: String,
        apiCallback: IRQAppApiRequestCallback<WhitelistRegisterResult>
    ) {
        apayIRQLogI("#registerWhiteList")
        accountApiService.registerWhiteList(contactCustomerId, RegisterWhiteListCallback(apiCallback))
    }

    /**
     * Logged as #checkRemit, the service method's name rather than this override's.
     */
    override fun remitConfirm(
        recipientContactCustomerId: String,
        apiCallback: IRQAppApiRequestCallback<RemitConfirmResult>
    ) {
        apayIRQLogI("#checkRemit")
        remitApiService.checkRemit(recipientContactCustomerId, RemitConfirmCallback(apiCallback))
    }

    /**
     * Calls the same linkageApiService.getValueBalance as getValueBalance, wrapped in
     * RequestBalaceInfoCallback instead of ValueBalanceCallback.
     */
    override fun requestBalaceInfo(apiCallback: IRQAppApiRequestCallback<ValueBalance>) {
        apayIRQLogI("#requestBalaceInfo")
        linkageApiService.getValueBalance(RequestBalaceInfoCallback(apiCallback))
    }

    /**
     * Uses accountApiService.requestDisplayName. requestRemitterDisplayName calls a separate
     * service method but returns the same RemitDisplayNameResult type.
     */
    override fun requestDisplayName(apiCallback: IRQAppApiRequestCallback<RemitDisplayNameResult>) {
        apayIRQLogI("#requestDisplayName")
        accountApiService.requestDisplayName(RequestDisplayNameCallback(apiCallback))
    }

    /**
     * Posts the QR read info to the remit service to look up the recipient customer.
     */
    override fun requestRecipientInfo(
        qrReadInfo: String,
        apiCallback: IRQAppApiRequestCallback<RemitRecipientCustomerResult>
    ) {
        apayIRQLogI("#requestRecipientInfo")
        remitApiService.postRemitRecipientCustomer(
            qrReadInfo,
            RequestRecipientInfoCallback(apiCallback))
    }

    /**
     * filterCategory and pageNo are forwarded unchanged to the menu service.
     */
    override fun requestRemitHistoryInfo(filterCategory: String, pageNo: Int, apiCallback: IRQAppApiRequestCallback<MenuHistoryInfoResult>) {
        apayIRQLogI("#requestRemitHistoryInfo")
        menuApiService.requestRemitHistoryInfo(filterCategory, pageNo, RequestRemitHistoryInfoCallback(apiCallback))
    }

    /**
     * Takes no arguments; the remitter is whoever the current accountApiService was built for.
     */
    override fun requestRemitterDisplayName(apiCallback: IRQAppApiRequestCallback<RemitDisplayNameResult>) {
        apayIRQLogI("#requestRemitterDisplayName")
        accountApiService.requestRemitterDisplayName(
            RequestRemitterDisplayNameCallback(apiCallback)
        )
    }

    /**
     * telNo is sent as given, with no formatting or validation here.
     */
    override fun searchContactTelNo(telNo: String, apiCallback: IRQAppApiRequestCallback<RemitTelNumSearchResult>) {
        apayIRQLogI("#searchContactTelNo")
        remitApiService.searchContactTelNo(telNo, SearchContactTelNoCallback(apiCallback))
    }

    /**
     * Writes PAYMENT_METHOD, a different key from the PAY_METHOD that setPayMethod and
     * getPayMethod use.
     */
    override fun setBillPaymentMethod(paymentMethod: String) {
        sharedPreferencesService.setAsString(SharedPreferencesKey.PAYMENT_METHOD, paymentMethod)
    }

    /**
     * Also called by showRemitMenu once its version check succeeds, which overwrites any value set
     * here earlier.
     */
    override fun setLinkageappCustomerClass(linkageappCustomerClass: String) {
        sharedPreferencesService.setAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_CLASS, linkageappCustomerClass)
    }

    /**
     * Writes PAY_METHOD, the key getPayMethod reads and doDataClear removes.
     */
    override fun setPayMethod(payMethod: String) {
        sharedPreferencesService.setAsString(SharedPreferencesKey.PAY_METHOD, payMethod)
    }

    /**
     * Steps: check the token, rebuild the services with the customer id, show LoadingActivity, and
     * run the version check. On success menuApiService.pageDivision is called for messageAplUrl,
     * and its result goes to ShowAcceptContentConfirmCallback along with the customer class.
     */
    override fun showAcceptContentConfirm(
        messageAplUrl: String,
        linkageappCustomerId: String,
        linkageappCustomerClass: String,
        apiCallback: IRQAppApiRequestCallback<Unit>
    ) {
        // アクセストークンの存在チェック
        if (isAccessTokenEmpty()) {
            // Returns before rebuilding services or showing the loading screen, so no request is
            // sent.
            apiCallback.onAuthorizationFailure()
        } else {
            // ApiService初期化
            initApiServices(linkageappCustomerId)

            // ローディング画面表示
            val intent = Intent(applicationContext, LoadingActivity::class.java)
            // Needed because the start comes from the application context, as in
            // startWebViewActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            applicationContext.startActivity(intent)
            // Each failure path closes the loading screen before reporting, so the user is not
            // left on it. onSuccess does not close it and instead passes this instance to
            // ShowAcceptContentConfirmCallback.
            val showAcceptContentConfirmCallback = object :
                IRQAppApiRequestCallback<Unit> {
                override fun onConnectionFailure() {
                    hideLoadingView()
                    apiCallback.onConnectionFailure()
                }

                override fun onAuthorizationFailure() {
                    hideLoadingView()
                    apiCallback.onAuthorizationFailure()
                }

                override fun onSdkVersionDisabled() {
                    hideLoadingView()
                    apiCallback.onSdkVersionDisabled()
                }

                override fun onFailure(errorCode: String, message: String) {
                    hideLoadingView()
                    apiCallback.onFailure(errorCode, message)
                }

                override fun onServerError(errorCode: String, message: String) {
                    hideLoadingView()
                    apiCallback.onServerError(errorCode, message)
                }

                override fun onSuccess(response: Unit) {
                    // Runs only after RemitVersionCheckCallback reports success. It uses the
                    // menuApiService rebuilt at the start of this method.
                    menuApiService.pageDivision(
                        messageAplUrl,
                        "",
                        ShowAcceptContentConfirmCallback(
                            this@SelmeViaRemittanceServerImpl,
                            linkageappCustomerClass,
                            apiCallback
                        )
                    )
                }
            }

            // Same log tag that showRemitMenu uses before its own version check.
            apayIRQLogI("#remitSDKInit")
            // 端末のSDKのバージョンチェック
            menuApiService.getVersioncheck(
                RemitVersionCheckCallback(
                    showAcceptContentConfirmCallback,
                    this@SelmeViaRemittanceServerImpl
                )
            )
        }
    }

    /**
     * Checks run in this order: stored access token, code format, stored linkage customer id. The
     * first failure reports through apiCallback and sends no request.
     */
    override fun showBillPayment(barCodeQrCode: String, apiCallback: IRQAppApiRequestCallback<Unit>) {

        // アクセストークンの存在チェック
        if (isAccessTokenEmpty()) {
            apiCallback.onAuthorizationFailure()
        // バーコードまたはQRコードでないパターン
        }else if(!Regex("0002010102122796[0-9]{96}5411[0-9]{11}6226[0-9]{26}8085[0-9]{85}6305[0-9]{05}").matches(barCodeQrCode)
            && !Regex("91[0-9]{42}").matches(barCodeQrCode)) {
            // Reached when the input matches neither the long all-digit pattern nor "91" followed
            // by exactly 42 digits. For example, a 43-character string starting with 91 fails both
            // and gets S1035. matches() requires the whole string to fit, so trailing spaces also
            // fail.
            apiCallback.onFailure(ErrorCode.VALUE_NOT_ISSUED_S1035.value,
                applicationContext.getString(R.string.sublinkage_value_relation_s1035))
        }else {
            // 連携先のお客様のIDを取得
            val linkageappCustomerId = sharedPreferencesService.getAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_ID) ?: ""
            // A missing id is read as "" through the elvis operator and treated like a missing
            // token, so the caller gets onAuthorizationFailure.
            if(TextUtils.isEmpty(linkageappCustomerId)){
                apiCallback.onAuthorizationFailure()
            }else {
                // ApiService初期化
                initApiServices(linkageappCustomerId)

                // Every failure callback forwards unchanged; only onSuccess decides the next step.
                billPaymentApiService.checkBillPaymentPossible(
                    object : IRQAppApiRequestCallback<PayAvailableResult> {
                        override fun onConnectionFailure() {
                            apiCallback.onConnectionFailure()
                        }

                        override fun onAuthorizationFailure() {
                            apiCallback.onAuthorizationFailure()
                        }

                        override fun onSdkVersionDisabled() {
                            apiCallback.onSdkVersionDisabled()
                        }

                        override fun onFailure(errorCode: String, message: String) {
                            apiCallback.onFailure(errorCode, message)
                        }

                        override fun onServerError(errorCode: String, message: String) {
                            apiCallback.onServerError(errorCode, message)
                        }

                        override fun onSuccess(response: PayAvailableResult) {
                            // A false version flag is reported as onSdkVersionDisabled rather than
                            // as a failure with an error code.
                            if (response.isBillPaymentPossibleVersionFlg) {
                                // お客様が決済手段の利用対象者でない…という判定になる・・・
                                if (!response.isCustomerChargePaymentFlg && !response.isCustomerCreditCardPaymentFlg) {
                                    // The customer can use neither charge nor credit card, so
                                    // S1007 is reported and no pay info is fetched.
                                    apiCallback.onFailure(ErrorCode.VALUE_NOT_ISSUED_S1007.value,
                                        applicationContext.getString(R.string.sublinkage_value_relation_s1007))
                                }
                                // チャージが使える場合
                                else if (response.isCustomerChargePaymentFlg) {
                                    // Example: charge true and card true gives PA09, charge tab
                                    // true, card tab true, note view false. Charge true and card
                                    // false takes this branch too, because only the charge flag is
                                    // tested here.
                                    getPayInfoCommon(
                                        barCodeQrCode,
                                        apiCallback,
                                        "PA09",
                                        response.cardNoLastFour,
                                        response.isCustomerChargePaymentFlg,
                                        response.isCustomerCreditCardPaymentFlg,
                                        true,
                                        true,
                                        false
                                    )
                                }
                                // クレカのみ使える場合
                                else {
                                    // Reached only with the charge flag false and the card flag
                                    // true. PA10 is used, and the charge tab flag is false.
                                    getPayInfoCommon(
                                        barCodeQrCode,
                                        apiCallback,
                                        "PA10",
                                        response.cardNoLastFour,
                                        response.isCustomerChargePaymentFlg,
                                        response.isCustomerCreditCardPaymentFlg,
                                        false,
                                        true,
                                        false
                                    )
                                }
                            } else {
                                apiCallback.onSdkVersionDisabled()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Same token, customer id and availability checks as showBillPayment, but without code
     * validation. On success it opens the bill-payment home page instead of fetching pay info.
     */
    override fun showBillPaymentMenu(apiCallback: IRQAppApiRequestCallback<Unit>) {
        // アクセストークンの存在チェック
        if (isAccessTokenEmpty()) {
            apiCallback.onAuthorizationFailure()
        } else {
            // 連携先のお客様のIDを取得
            val linkageappCustomerId = sharedPreferencesService.getAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_ID) ?: ""
            if(TextUtils.isEmpty(linkageappCustomerId)){
                apiCallback.onAuthorizationFailure()
            }else {
                // ApiService初期化
                initApiServices(linkageappCustomerId)

                billPaymentApiService.checkBillPaymentPossible(
                    object : IRQAppApiRequestCallback<PayAvailableResult> {
                        override fun onConnectionFailure() {
                            apiCallback.onConnectionFailure()
                        }

                        override fun onAuthorizationFailure() {
                            apiCallback.onAuthorizationFailure()
                        }

                        override fun onSdkVersionDisabled() {
                            apiCallback.onSdkVersionDisabled()
                        }

                        override fun onFailure(errorCode: String, message: String) {
                            apiCallback.onFailure(errorCode, message)
                        }

                        override fun onServerError(errorCode: String, message: String) {
                            apiCallback.onServerError(errorCode, message)
                        }

                        override fun onSuccess(response: PayAvailableResult) {
                            if (response.isBillPaymentPossibleVersionFlg) {
                                // お客様が決済手段の利用対象者でない場合
                                if (!response.isCustomerCreditCardPaymentFlg && !response.isCustomerChargePaymentFlg) {
                                    apiCallback.onFailure(ErrorCode.VALUE_NOT_ISSUED_S1007.value,
                                        applicationContext.getString(R.string.sublinkage_value_relation_s1007))
                                } else {
                                    // Built from apBaseUrl, whereas the remittance screens use
                                    // remitBaseUrl.
                                    val url: String = apBaseUrl + WebViewUrl.BILLPAYMENT_HOME.url

                                    apayIRQLogI("#showBillPaymentMenu : $url")
                                    // ブラウザを起動する
                                    val connectFlg = startWebViewActivity(url)
                                    // startWebViewActivity returns false only when NetworkUtils
                                    // reports no connection.
                                    if (!connectFlg) {
                                        apiCallback.onConnectionFailure()
                                    }
                                }
                            } else {
                                apiCallback.onSdkVersionDisabled()
                            }
                        }
                    })
            }
        }
    }

    override fun showMyCode(apiCallback: IRQAppApiCallbackInterceptor<Unit>) {
        // Unlike the other screens, there is no version check, token check or service reset.
        // apiCallback is invoked only when the screen cannot be opened for lack of a connection.
        val url = remitBaseUrl + WebViewUrl.MY_CODE.url
        apayIRQLogI("#showMyCode : $url")
        // The URL is remitBaseUrl plus the MY_CODE path, the same base that showRemitMenu uses.
        if (!startWebViewActivity(url)) {
            apiCallback.onConnectionFailure()
        }
    }

    /**
     * Rebuilds the services with the given customer id without checking the access token first.
     * The web view opens only from onSuccess, after the version check passes.
     */
    override fun showRemitMenu(linkageappCustomerId: String, linkageappCustomerClass: String, apiCallback: IRQAppApiRequestCallback<Unit>) {
        // ApiService初期化
        initApiServices(linkageappCustomerId)

        val showRemitMenuCallback = object : IRQAppApiRequestCallback<Unit> {
            override fun onConnectionFailure() {
                apiCallback.onConnectionFailure()
            }

            override fun onAuthorizationFailure() {
                apiCallback.onAuthorizationFailure()
            }

            override fun onSdkVersionDisabled() {
                apiCallback.onSdkVersionDisabled()
            }

            override fun onFailure(errorCode: String, message: String) {
                apiCallback.onFailure(errorCode, message)
            }

            override fun onServerError(errorCode: String, message: String) {
                apiCallback.onServerError(errorCode, message)
            }

            override fun onSuccess(response: Unit) {
                // The class is stored before the connectivity check, so it is saved even when the
                // web view then cannot start.
                setLinkageappCustomerClass(linkageappCustomerClass)

                val url: String = remitBaseUrl + WebViewUrl.REMITTANCE_MENU.url

                apayIRQLogI("#showRemitMenu : $url")
                // ブラウザを起動する
                val connectFlg = startWebViewActivity(url)
                if (!connectFlg) {
                    apiCallback.onConnectionFailure()
                }
            }
        }

        // RemitVersionCheckCallback gets this instance along with the wrapper, as in
        // showAcceptContentConfirm.
        apayIRQLogI("#remitSDKInit")
        // 端末のSDKのバージョンチェック
        menuApiService.getVersioncheck(RemitVersionCheckCallback(showRemitMenuCallback, this))
    }

    override fun updateAcceptSetting(
        acceptSetting: String,
        apiCallback: IRQAppApiRequestCallback<AcceptSettingResult>
    ) {
        apayIRQLogI("#updateAcceptSetting")
        // acceptSetting is forwarded as given; getAcceptSetting reads the stored value back.
        accountApiService.updateAcceptSetting(acceptSetting, UpdateAcceptSettingCallback(apiCallback))
    }

    override fun updateAutoAcceptSetting(
        autoAcceptSetting: String,
        apiCallback: IRQAppApiRequestCallback<AutoAcceptSettingUpdateResult>
    ) {
        // Logged as #autoAcceptSettingUpdate rather than under this method's name.
        apayIRQLogI("#autoAcceptSettingUpdate")
        accountApiService.updateAutoAcceptSetting(autoAcceptSetting, UpdateAutoAcceptSettingCallback(apiCallback))
    }

    override fun updateRemitDisplayName(
        displayName: String,
        apiCallback: IRQAppApiRequestCallback<DisplayNameUpdateResult>
    ) {
        apayIRQLogI("#updateRemitDisplayName")
        // Wrapped in DisplayNameUpdateCallbackWrapper. This method and updateTelNumSearchSetting
        // use wrapper classes, while the other requests use classes named after their callback.
        accountApiService.updateDisplayName(displayName, DisplayNameUpdateCallbackWrapper(apiCallback))
    }

    override fun updateTelNumSearchSetting(
        searchSetting: String,
        apiCallback: IRQAppApiRequestCallback<TelNumSearchSettingResult>
    ) {
        apayIRQLogI("#updateTelNumSearchSetting")
        // Delivers the same TelNumSearchSettingResult type that getTelNumSearchSetting returns.
        accountApiService.updateAccountTelNumSearchSetting(searchSetting, TelNumSearchSettingCallbackWrapper(apiCallback))
    }
}
