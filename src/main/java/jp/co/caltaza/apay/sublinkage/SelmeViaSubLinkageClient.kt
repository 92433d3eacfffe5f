/*
 * Exposes a payment client facade whose methods forward their arguments and callback unchanged to
 * a SelmeViaServerClientImpl created during construction; results come back through the callbacks,
 * and doDataClear is the only wrapper here that returns a value. The merchantName,
 * settlementAmount, tradeToken and usePoint properties are views onto that server client, not
 * copies. Constructing an instance publishes it through the companion object and registers the
 * refresh-token broadcast receiver. The class also keeps public mutable fields that other code
 * reads and writes: the web view, four bank-input flags, token-refresh fields and the page
 * callback. It also plays the payment tone at a volume read from shared preferences.
 */
package jp.co.caltaza.apay.sublinkage

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import jp.co.caltaza.apay.sublinkage.broadcast.RefreshTokenBroadcastReceiver
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback
import jp.co.caltaza.apay.sublinkage.callback.interceptor.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.sublinkage.model.BankPayURL
import jp.co.caltaza.apay.sublinkage.model.MpmMerchantInfo
import jp.co.caltaza.apay.sublinkage.model.MpmTradeResult
import jp.co.caltaza.apay.sublinkage.model.TokenRefreshFinishedBroadcast
import jp.co.caltaza.apay.sublinkage.repository.SelmeViaServerClient
import jp.co.caltaza.apay.sublinkage.repository.SelmeViaServerClientImpl
import jp.co.caltaza.apay.sublinkage.sdk.model.ApRegisterCreditCard
import jp.co.caltaza.apay.sublinkage.sdk.model.ApRegisterCreditCardResult
import jp.co.caltaza.apay.sublinkage.sdk.model.AvailableBankList
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountInput
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountPrepareResult
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountRegisteration
import jp.co.caltaza.apay.sublinkage.sdk.model.BankChargeAvailability
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult
import jp.co.caltaza.apay.sublinkage.sdk.model.BankPayAccountToken
import jp.co.caltaza.apay.sublinkage.sdk.model.CreditChargeResult
import jp.co.caltaza.apay.sublinkage.sdk.model.RegisteredBank
import org.openapitools.client.model.Settlement
import org.openapitools.client.model.Settlements
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomer
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomerInternal
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApOneTimeCode
import jp.co.caltaza.apay.sublinkage.sdk.model.ValueBalance
import jp.co.caltaza.apay.sublinkage.ui.WebViewActivity
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.sublinkage.service.SharedPreferencesService
import jp.co.caltaza.apay.sublinkage.util.apayLogI
import jp.co.caltaza.apay.sublinkage.util.MIN_VOLUME_VALUE

/**
 * context is kept for the preferences read in startPaymentWarning and is also passed to the server
 * client and the receiver registration; linkageappId is used only to build the server client.
 */
class SelmeViaSubLinkageClient(private val context: Context, linkageappId: String) {
    companion object {
        /**
         * Holds the most recently constructed client, because each init overwrites it; being
         * lateinit, reading it before any client exists throws
         * UninitializedPropertyAccessException. The suppression silences the lint warning about a
         * static field reaching a Context through the stored private context.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var selmeViaSubLinkageClient: SelmeViaSubLinkageClient
    }

    //-----------------------------------------------------------
    /**
     * SDK Version
     */
    val sdkVersion: String
        get() = "1.0.17"

    //-----------------------------------------------------------
    /**
     * Merchant Name
     */
    var merchantName: String
        get() = serverClient.merchantName
        set(merchantName) {
            // Like the three properties below, this has no backing field: both accessors go
            // straight to serverClient, so the value lives only there and every reader sees the
            // latest write.
            serverClient.merchantName = merchantName
        }

    //-----------------------------------------------------------
    /**
     * Settlement Amount
     */
    var settlementAmount: String
        get() = serverClient.settlementAmount
        set(settlementAmount) {
            serverClient.settlementAmount = settlementAmount
        }

    //-----------------------------------------------------------
    /**
     * Trade Token
     */
    var tradeToken: String
        get() = serverClient.tradeToken
        set(tradeToken) {
            serverClient.tradeToken = tradeToken
        }

    //-----------------------------------------------------------
    /**
     * Usepoint
     */
    var usePoint: String
        get() = serverClient.usePoint
        set(usePoint) {
            serverClient.usePoint = usePoint
        }

    //-----------------------------------------------------------
    /**
     * pay_method
     */

    fun getPayMethod(apiCallback: SublinkageAppApiRequestCallback<String>) {
        // The value is not returned; it arrives through apiCallback. The matching setter also
        // reports through a callback, unlike setBankPaySuccessResult, which takes none.
        serverClient.getPayMethod(apiCallback)
    }

    //-----------------------------------------------------------
    /**
     * set pay_method
     */
    fun setPayMethod(payMethod: String, apiCallback: SublinkageAppApiRequestCallback<String>) {
        serverClient.setPayMethod(payMethod, apiCallback)
    }



    //-----------------------------------------------------------
    /**
     * payment_method
     */

    fun getPaymentMethod(apiCallback: SublinkageAppApiRequestCallback<String>) {
        serverClient.getPaymentMethod(apiCallback)
    }

    //-----------------------------------------------------------
    /**
     * set payment_method
     */
    fun setPaymentMethod(paymentMethod: String, apiCallback: SublinkageAppApiRequestCallback<String>) {
        serverClient.setPaymentMethod(paymentMethod, apiCallback)
    }


    //-----------------------------------------------------------
    /**
     * get BankPay Success Result
     */
    fun getBankPaySuccessResult(apiCallback: SublinkageAppApiRequestCallback<String>) {
        serverClient.getBankPaySuccessResult(apiCallback)
    }

    //-----------------------------------------------------------
    /**
     * set bankpay_success_result
     */
    fun setBankPaySuccessResult(result: String) {
        // Takes no callback, so this class gives the caller no way to learn whether the store
        // succeeded.
        serverClient.setBankPaySuccessResult(result)
    }
    //-----------------------------------------------------------
    /**
     * remove bankpay_success_result
     */
    fun removeBankPaySuccessResult(apiCallback: SublinkageAppApiRequestCallback<String>) {
        serverClient.removeBankPaySuccessResult(apiCallback)
    }

    /**
     * A val with no initializer, so the init block below must assign it exactly once before
     * anything reads it.
     */
    private val serverClient: SelmeViaServerClient

    init {
        // Kotlin runs property initializers and init blocks in source order, so this block runs
        // before webViewActivity, the four flags, the token fields, pageEventCallback and
        // toneGenerator below get their starting values; refreshTokenResult is set only by the
        // last init block.
        serverClient = SelmeViaServerClientImpl(context, linkageappId)
        // Publishes this instance to the companion field, replacing any client constructed
        // earlier.
        selmeViaSubLinkageClient = this

        // Runs on every construction, with the context given to that instance.
        RefreshTokenBroadcastReceiver.doRegister(context)
    }

    /**
     * closeWebView does nothing while this is null, and it does not reset the field after calling
     * finish().
     */
    var webViewActivity: WebViewActivity? = null

    fun closeWebView() {
        webViewActivity?.finish()
    }

    fun getApCustomer(linkageappCustomerId: String, apiCallback: SublinkageAppApiRequestCallback<SubApCustomer>) {
        serverClient.getCustomer(linkageappCustomerId, apiCallback)
    }

    fun createApZandaka(linkageappCustomerId: String, externalOrganizationId: String, externalMemberId: String, apiCallback: SublinkageAppApiRequestCallback<Unit>) {
        serverClient.createApZandaka(linkageappCustomerId, externalOrganizationId, externalMemberId, apiCallback)
    }

    /**
     * Passes serverClient's Int result back unchanged; this class neither checks nor interprets
     * it.
     */
    fun doDataClear():  Int {
        return serverClient.doDataClear()
    }

    fun showTestPage(callback: SublinkageAppPageEventCallback) {
        serverClient.showTestPage(callback)
    }

    fun requestBankPayPolicyURL(bankCode: String, apiCallback: SublinkageAppApiRequestCallback<BankPayURL>) {
        serverClient.requestBankPayPolicyURL(bankCode, apiCallback)
    }

    /**
     * These four public flags start false and are not read or written anywhere else in this class.
     */
    var branchCodeFlag = false
    var depositTypeFlag = false
    var accountNumFlag = false
    var accountNameFlag = false

    // バリュー残高取得
    fun getValueBalance(callback: SublinkageAppApiRequestCallback<ValueBalance>) {
        // Most wrappers from here on log a tag with apayLogI and then forward their parameters in
        // the same order. removeBankAccount and registerCreditCard forward without logging.
        apayLogI("#getSettlement")
        serverClient.getValueBalance(callback)
    }

    // 精算一覧取得
    fun getSettlements(from: String, to: String, callback: SublinkageAppApiRequestCallback<Settlements>) {
        apayLogI("#getSettlements")
        serverClient.getSettlements(from, to, callback)
    }

    // 精算詳細情報取得
    fun getSettlement(tradeBaseDate: String, settlementId: String, callback: SublinkageAppApiRequestCallback<Settlement>) {
        apayLogI("#getSettlement")
        serverClient.getSettlement(tradeBaseDate, settlementId, callback)
    }

    // ユーザ情報取得
    fun getCustomerInternal(callback: SublinkageAppApiRequestCallback<SubApCustomerInternal>) {
        apayLogI("#getCustomerInternal")
        serverClient.getCustomerInternal(callback)
    }

    // ユーザ再同意
    fun resignCustomer(callback: SublinkageAppApiRequestCallback<Unit>) {
        apayLogI("#resignCustomer")
        serverClient.resignCustomer(callback)
    }

    // ワンタイムコード取得
    fun getOneTimeCode(
        cardId: Long,
        paymentMethod: String,
        callback: SublinkageAppApiRequestCallback<SubApOneTimeCode>,
    ) {
        apayLogI("#getOneTimeCode")
        // cardId is a Long here, the same type as the card ids taken by deleteLinkageAppCard and
        // doCreditCardCharge.
        serverClient.getOneTimeCode(cardId, paymentMethod, callback)
    }

    // QRコード決済
    fun doQrPayment(
        tradeToken: String,
        amount: Int,
        transactionId: Long,
        paymentMethod: String,
        usePoint: String,
        callback: MpmApiRequestCallbackInterceptor<MpmTradeResult>,
    ) {
        apayLogI("#doQrPayment")
        // tradeToken and usePoint come from this call's parameters; the tradeToken and usePoint
        // properties stored in serverClient are not read here. Like getMerchantInfo and
        // doSignupMpm, this takes an MpmApiRequestCallbackInterceptor rather than a
        // SublinkageAppApiRequestCallback.
        serverClient.doQrPayment(tradeToken, amount, transactionId, paymentMethod, usePoint, callback)
    }

    // 加盟店情報取得
    fun getMerchantInfo(transactionToken: String, callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>) {
        apayLogI("#getMerchantInfo")
        serverClient.getMerchantInfo(transactionToken, callback)
    }

    // 連携アプリカード削除
    fun deleteLinkageAppCard(apCardId: Long, callback: SublinkageAppApiRequestCallback<Unit>) {
        apayLogI("#deleteLinkageAppCard")
        serverClient.deleteLinkageAppCard(apCardId,callback);
    }

    // 口座有効性チェック
    fun getBankChargeAvailability(
        baSequenceNo: String,
        callback: SublinkageAppApiRequestCallback<BankChargeAvailability>
    ) {
        apayLogI("#getBankChargeAvailability")
        serverClient.getBankChargeAvailability(baSequenceNo, callback)
    }

    // MPM利用登録
    fun doSignupMpm(callback: MpmApiRequestCallbackInterceptor<Unit>) {
        apayLogI("#doSignupMpm")
        serverClient.doSignupMpm(callback)
    }

    // 銀行チャージ
    fun doBankCharge(
        baSequenceNo: String,
        amount: Int,
        valueBalanceBaseTime: String,
        callback: SublinkageAppApiRequestCallback<BankChargeResult>
    ) {
        apayLogI("#doBankCharge")
        // The amount is an Int, and valueBalanceBaseTime is forwarded as a plain String without
        // parsing.
        serverClient.doBankCharge(baSequenceNo, amount, valueBalanceBaseTime, callback)
    }

    // 利用可能銀行一覧取得
    fun getAvailableBankList(callback: SublinkageAppApiRequestCallback<AvailableBankList>) {
        apayLogI("#getAvailableBankList")
        serverClient.getAvailableBankList(callback)
    }

    // 銀行口座登録開始
    fun startBankAccountRegistration(callback: SublinkageAppApiRequestCallback<BankAccountRegisteration>) {
        apayLogI("#startBankAccountRegistration")
        serverClient.startBankAccountRegistration(callback)
    }

    // 銀行口座登録結果送信
    fun putBankAccountRegistrationResult(
        bankProcessingDate: String,
        bankProcessingTime: String,
        bankProcessingNumber: String,
        accountMethodNo: String,
        processingTime: String,
        transactionId: String,
        callback: SublinkageAppApiRequestCallback<RegisteredBank>
    ) {
        apayLogI("#putBankAccountRegistrationResult")
        // All six values are Strings forwarded by position, so swapping two arguments at a call
        // site would still compile; keep the order in step with the server client's signature.
        serverClient.putBankAccountRegistrationResult(
            bankProcessingDate,
            bankProcessingTime,
            bankProcessingNumber,
            accountMethodNo,
            processingTime,
            transactionId,
            callback
        )
    }


    // 口座情報仮登録
    fun registerBankAccountInAdvance(
        bankCode: String,
        branchCode: String,
        depositType: String,
        accountNo: String,
        kanaName: String,
        callback: SublinkageAppApiRequestCallback<BankAccountPrepareResult>,
    ) {
        apayLogI("#registerBankAccountInAdvance")
        // The same positional-String caution applies here: bankCode, branchCode, depositType,
        // accountNo and kanaName must stay in this order.
        serverClient.registerBankAccountInAdvance(
            bankCode, branchCode, depositType,
            accountNo, kanaName, callback
        )
    }

    // 口座入力画面情報取得
    fun getBankAccountInput(bankCode: String,  callback: SublinkageAppApiRequestCallback<BankAccountInput>) {
        apayLogI("#getBankAccountInput")
        serverClient.getBankAccountInput(bankCode, callback)
    }

    // チャージ元口座リリース
    fun releaseBankAccount(
        forcedRemove: String,
        sequenceNo: String,
        callback: SublinkageAppApiRequestCallback<Unit>
    ) {
        apayLogI("#releaseBankAccount")
        // forcedRemove is a String here, while removeBankAccount takes a Boolean; neither is
        // converted in this class.
        serverClient.releaseBankAccount(forcedRemove, sequenceNo, callback)
    }

    // 一時利用コード発行
    fun getBankPayAccountToken(callback: SublinkageAppApiRequestCallback<BankPayAccountToken>) {
        apayLogI("#getBankPayAccountToken")
        serverClient.getBankPayAccountToken(callback)
    }


    // 口座削除
    fun removeBankAccount(
        linkageappCustomerId: String,
        isForceReleaseRequired: Boolean,
        baSequenceNo: Int?,
        apiCallback: SublinkageAppApiRequestCallback<Unit>
    ) {
        // baSequenceNo may be null and is passed through unchanged.
        serverClient.removeBankAccount(linkageappCustomerId, isForceReleaseRequired, baSequenceNo, apiCallback)
    }


    // クレジットカード登録
    fun registerCreditCard(
        linkageappCustomerId: String,
        creditCard: ApRegisterCreditCard,
        apiCallback: SublinkageAppApiRequestCallback<ApRegisterCreditCardResult>) {
        // Forwards without a log line, unlike most wrappers in this class.
        serverClient.registerCreditCard(linkageappCustomerId, creditCard, apiCallback)
    }



    // クレジットカードチャージ
    fun doCreditCardCharge(
        apCardId: Long,
        chargeAmount: Int,
        valueBalanceBaseTime: String,
        callback: SublinkageAppApiRequestCallback<CreditChargeResult>
    ) {
        apayLogI("#creditCardsCharge")
        // chargeAmount and valueBalanceBaseTime follow the same types as in doBankCharge.
        serverClient.doCreditCardCharge(apCardId, chargeAmount, valueBalanceBaseTime, callback)
    }


    /**
     * All four start empty or false, so the refresh receiver can read them before any refresh.
     */
    var refreshTokenRequestId = ""
    var oldAccessToken = ""
    var cAccessToken = ""
    var requstIdOk = false

    fun showOneTimeCode(
        linkageappCustomerId: String,
        serviceId: Int,
        apiCallback: SublinkageAppApiRequestCallback<Unit>,
        pageCallback: SublinkageAppPageEventCallback
    ) {
        // Stored before forwarding, so the field already holds this callback while
        // serverClient.showOneTimeCode runs; it stays set after the call until the next call or a
        // direct assignment replaces it.
        pageEventCallback = pageCallback
        serverClient.showOneTimeCode(linkageappCustomerId, serviceId, apiCallback, pageCallback)
    }

    /**
     * All five parameters are Strings passed by position, and nothing comes back, not even through
     * a callback.
     */
    fun gotoBankPay(accountNum: String, bankCode: String, branchCode: String, depositType: String, accountName: String) {
        serverClient.gotoBankPay(accountNum, bankCode, branchCode, depositType, accountName)
    }

    /**
     * Written by showOneTimeCode and public, so other code can reach the latest page callback
     * through the companion instance.
     */
    var pageEventCallback: SublinkageAppPageEventCallback? = null

    /**
     * At most one generator is held; each call to startPaymentWarning releases the previous one
     * before creating its replacement.
     */
    private var toneGenerator: ToneGenerator? = null

    /**
     * Plays the payment sound at the volume set in VolumeSettingActivity (its bar's progress over
     * MIN_VOLUME_VALUE..1; full volume while none is stored).
     */
    fun startPaymentWarning() {
        // A stored value is read as a Long; only a missing value falls back to 100.
        val progress = SharedPreferencesService(context).getAsLong(SharedPreferencesKey.VOLUME_VALUE) ?: 100L
        // Multiplication happens before the division. A progress of 0 yields MIN_VOLUME_VALUE, 100
        // yields exactly 1, and 50 yields the midpoint between them. Stored values outside 0..100
        // are not clamped here.
        val volume = MIN_VOLUME_VALUE + (1 - MIN_VOLUME_VALUE) * progress / 100
        // Releasing first frees the previous generator's resources, so repeated payment sounds do
        // not pile up live instances.
        toneGenerator?.release()
        // ToneGenerator takes a volume from 0 to 100, so the fraction is scaled and truncated; a
        // volume of 1 becomes 100, the maximum.
        toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, (volume * 100).toInt())
        // Plays the acknowledgement tone for 300 ms. The generator stays held after the tone and
        // is released only on the next call.
        toneGenerator?.startTone(ToneGenerator.TONE_PROP_ACK, 300)
    }

    /**
     * Declared after the first init block, so it is assigned only in the init block that follows,
     * once every other property has its starting value.
     */
    var refreshTokenResult :TokenRefreshFinishedBroadcast
    init {
        // The starting value is six empty strings with false as the fourth argument.
        refreshTokenResult = TokenRefreshFinishedBroadcast("","","",false,"","","")
    }
}
