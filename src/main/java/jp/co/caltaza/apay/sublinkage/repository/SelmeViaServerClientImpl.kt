/*
 * Implements the server client by routing each call one of three ways. Preference getters and
 * setters answer at once through SharedPreferencesService; REST calls go through send and
 * deliverCallback on Retrofit services; MPM calls go to a SelmeViaClient whose results mpm maps
 * into this module's models. Any call that names a customer runs initApiServicesFor, which
 * rebuilds both the Retrofit services and the client SDK with that id, so later parameterless
 * calls act for that customer. send refuses to go out without a stored access token.
 * deliverCallback sorts each response into success, server error, failure or authorization
 * failure, and on a first 401 it asks for a token refresh and posts a replay runnable on the main
 * looper. The bank registration steps pass their pegging token and sequence number to each other
 * through preferences.
 */
package jp.co.caltaza.apay.sublinkage.repository

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import com.google.gson.Gson
import jp.co.caltaza.apay.client.SelmeViaClient
import jp.co.caltaza.apay.client.SelmeViaServerClientConstants
import jp.co.caltaza.apay.client.network.RequestHeaderInterceptor
import jp.co.caltaza.apay.linkage.model.TokenRefreshRequest
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult
import jp.co.caltaza.apay.remit.sdk.model.CreditCharge
import jp.co.caltaza.apay.remit.sdk.model.GetBankChargeAvailability
import jp.co.caltaza.apay.sublinkage.R
import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppCallbackErrorMethod
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppWebApiRequestCallback
import jp.co.caltaza.apay.sublinkage.callback.interceptor.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.sublinkage.enumeration.ErrorCode
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.sublinkage.enumeration.WebViewUrl
import jp.co.caltaza.apay.sublinkage.model.BankPayURL
import jp.co.caltaza.apay.sublinkage.model.MpmMerchantInfo
import jp.co.caltaza.apay.sublinkage.model.MpmTradeResult
import jp.co.caltaza.apay.sublinkage.model.TokenRefreshFinishedBroadcast
import jp.co.caltaza.apay.sublinkage.sdk.CustomersBankApi
import jp.co.caltaza.apay.sublinkage.sdk.LinkageApi
import jp.co.caltaza.apay.sublinkage.sdk.VersionCheckApi
import jp.co.caltaza.apay.sublinkage.sdk.model.*
import jp.co.caltaza.apay.sublinkage.service.SharedPreferencesService
import jp.co.caltaza.apay.sublinkage.ui.WebViewActivity
import jp.co.caltaza.apay.sublinkage.util.EncryptionHelper
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogE
import jp.co.caltaza.apay.sublinkage.util.apayLogI
import kotlin.jvm.internal.Ref
import org.openapitools.client.ApiClient
import org.openapitools.client.model.Error
import org.openapitools.client.model.Settlement
import org.openapitools.client.model.Settlements
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import jp.co.caltaza.apay.client.model.MpmMerchantInfo as ClientMerchantInfo
import jp.co.caltaza.apay.client.model.MpmTradeResult as ClientTradeResult

/**
 * SDK-B's server client: REST calls on the linkage AP API (a 401 asks SDK-A for a token refresh
 * by broadcast and replays the call once), WS MPM through the client SDK, and prefs state.
 */
internal class SelmeViaServerClientImpl(context: Context, private val linkageappId: String) : SelmeViaServerClient {

    /**
     * Only the application context is kept, so this client holds no Activity. Starting an activity
     * from this context needs FLAG_ACTIVITY_NEW_TASK, as openWebViewPage sets.
     */
    val applicationContext: Context = context.applicationContext
    val sharedPreferencesService = SharedPreferencesService(context)
    /**
     * Page base address, used for the test page URL and handed to the client SDK constants.
     */
    val baseUrl: String = applicationContext.getString(R.string.ap_base_url)

    /** AP API addresses, one per service (linkageappCustomerClass 1, 2, ...). */
    private val serviceUrls = applicationContext.resources.getStringArray(R.array.sublinkage_api_base_urls)
    /**
     * Base URL the Retrofit services are currently built on. It changes only through
     * initApiServices.
     */
    private var serviceUrl = serviceUrls[0]
    /**
     * Null until the first call that names a customer, so the services built by init carry a null
     * customer id.
     */
    private var linkageappCustomerId: String? = null
    /**
     * These lateinit services are assigned in init through initApiServices, so they are set before
     * any method can run.
     */
    private lateinit var linkageApi: LinkageApi
    private lateinit var customersBankApi: CustomersBankApi
    private lateinit var versionCheckApi: VersionCheckApi
    private lateinit var selmeViaClient: SelmeViaClient

    /**
     * Property initializers and init blocks run in text order. This block must stay below
     * serviceUrl and the fields it reads, or it would see them unset.
     */
    init {
        initApiServices(serviceUrl)
    }

    /**
     * リトライ可否付きレスポンス
     */
    interface RetryableResponse {
        /**
         * Lets deliverCallback read and clear the retry flag owned by the send call that produced
         * this response.
         */
        fun getResponse(): Response<*>

        fun isRetryable(): Boolean

        fun setRetryable(value: Boolean)
    }

    /**
     * Rebuilds the AP services on serviceUrl and the client SDK, both with the current customer id.
     */
    fun initApiServices(serviceUrl: String) {
        // Stored before building, so initApiServicesFor's default argument and later rebuilds
        // reuse the same service.
        this.serviceUrl = serviceUrl
        val apiClient = ApiClient()
        // The interceptor captures the customer id at build time. A new id reaches requests only
        // after a rebuild, which is why initApiServicesFor calls this method.
        apiClient.okBuilder.addInterceptor(RequestHeaderInterceptor(applicationContext, linkageappId, linkageappCustomerId))
        // Retrofit tries converters in the order they are added. The scalars converter therefore
        // handles String bodies first, and everything else falls to Gson, which would otherwise
        // accept every type.
        apiClient.setAdapterBuilder(
            Retrofit.Builder().baseUrl(serviceUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
        )
        linkageApi = apiClient.createService(LinkageApi::class.java)
        customersBankApi = apiClient.createService(CustomersBankApi::class.java)
        versionCheckApi = apiClient.createService(VersionCheckApi::class.java)
        // The client SDK gets fixed resource URLs rather than serviceUrl, so switching service
        // moves only the Retrofit services.
        selmeViaClient = SelmeViaClient(
            applicationContext,
            SelmeViaServerClientConstants(
                baseUrl,
                applicationContext.getString(R.string.ap_api_base_url),
                applicationContext.getString(R.string.ws_api_base_url),
                applicationContext.getString(R.string.ws_wallet_tenant_agent),
                applicationContext.getString(R.string.ws_wallet_app_name),
                applicationContext.getString(R.string.ws_wallet_app_ver)
            ).also {
                it.setLinkageappId(linkageappId)
                it.setLinkageappCustomerId(linkageappCustomerId)
            }
        )
    }

    /**
     * The default keeps the current service and changes only the customer.
     */
    private fun initApiServicesFor(linkageappCustomerId: String, serviceUrl: String = this.serviceUrl) {
        this.linkageappCustomerId = linkageappCustomerId
        initApiServices(serviceUrl)
    }

    // region prefs state
    private fun pref(key: SharedPreferencesKey) = sharedPreferencesService.getAsString(key) ?: ""

    /**
     * Each property getter goes through pref, so a missing key reads as an empty string rather
     * than null.
     */
    override var merchantName: String
        get() = pref(SharedPreferencesKey.MERCHANT_NAME)
        set(value) = sharedPreferencesService.setAsString(SharedPreferencesKey.MERCHANT_NAME, value)
    override var settlementAmount: String
        get() = pref(SharedPreferencesKey.SETTLEMENT_AMOUNT)
        set(value) = sharedPreferencesService.setAsString(SharedPreferencesKey.SETTLEMENT_AMOUNT, value)
    override var tradeToken: String
        get() = pref(SharedPreferencesKey.TRADE_TOKEN)
        set(value) = sharedPreferencesService.setAsString(SharedPreferencesKey.TRADE_TOKEN, value)
    override var usePoint: String
        get() = pref(SharedPreferencesKey.USE_POINT)
        set(value) = sharedPreferencesService.setAsString(SharedPreferencesKey.USE_POINT, value)

    /**
     * Answers synchronously on the caller's thread, before this method returns.
     */
    override fun getPayMethod(apiCallback: SublinkageAppApiRequestCallback<String>) =
        apiCallback.onSuccess(pref(SharedPreferencesKey.PAY_METHOD))

    override fun setPayMethod(payMethod: String, apiCallback: SublinkageAppApiRequestCallback<String>) {
        sharedPreferencesService.setAsString(SharedPreferencesKey.PAY_METHOD, payMethod)
        apiCallback.onSuccess(payMethod)
    }

    override fun getPaymentMethod(apiCallback: SublinkageAppApiRequestCallback<String>) =
        apiCallback.onSuccess(pref(SharedPreferencesKey.PAYMENT_METHOD))

    override fun setPaymentMethod(paymentMethod: String, apiCallback: SublinkageAppApiRequestCallback<String>) {
        sharedPreferencesService.setAsString(SharedPreferencesKey.PAYMENT_METHOD, paymentMethod)
        apiCallback.onSuccess(paymentMethod)
    }

    override fun getBankPaySuccessResult(apiCallback: SublinkageAppApiRequestCallback<String>) =
        apiCallback.onSuccess(pref(SharedPreferencesKey.BANKPAY_SUCCESS_RESULT))

    override fun setBankPaySuccessResult(result: String) =
        sharedPreferencesService.setAsString(SharedPreferencesKey.BANKPAY_SUCCESS_RESULT, result)

    override fun removeBankPaySuccessResult(apiCallback: SublinkageAppApiRequestCallback<String>) {
        sharedPreferencesService.remove(SharedPreferencesKey.BANKPAY_SUCCESS_RESULT)
        apiCallback.onSuccess("")
    }

    /**
     * Removes SDK-B's own state (the unencrypted keys; the tokens SDK-A shares stay) and returns
     * how many values were held.
     */
    override fun doDataClear(): Int {
        // Only unencrypted keys are cleared.
        val keys = SharedPreferencesKey.values().filter { !it.isEncrypted }
        // Counted before removal; swapping these two steps would always return 0.
        val held = keys.count { sharedPreferencesService.contains(it) }
        keys.forEach { sharedPreferencesService.remove(it) }
        return held
    }
    // endregion

    // region plugin and public API
    override fun getCustomer(linkageappCustomerId: String, apiCallback: SublinkageAppApiRequestCallback<SubApCustomer>) {
        apayLogI("#getCustomer")
        // The rebuild must happen before the call is created, so the request is made on services
        // carrying this customer id.
        initApiServicesFor(linkageappCustomerId)
        // Only four fields of the internal customer are copied into the public SubApCustomer.
        // Anything else in the response is dropped.
        send(linkageApi.getCustomer("v1"), relay<SubApCustomerInternal>(apiCallback) {
            apiCallback.onSuccess(SubApCustomer().apply {
                contactCustomerId = it.contactCustomerId
                isCustomerChangeable = it.isCustomerChangeable
                isValueIssued = it.isValueIssued
                cards = it.cards
            })
        })
    }

    /**
     * Registers the external point card; when the server answers that a value account is still
     * needed, issues it.
     */
    override fun createApZandaka(linkageappCustomerId: String, externalOrganizationId: String, externalMemberId: String, apiCallback: SublinkageAppApiRequestCallback<Unit>) {
        apayLogI("#createApZandaka")
        // Sets the customer for this request and for later parameterless calls.
        initApiServicesFor(linkageappCustomerId)
        val card = PointCardRequestResource().also {
            it.externalOrganizationId = externalOrganizationId
            it.externalMemberId = externalMemberId
        }
        send(linkageApi.postPointCard("v1", card), relay<SetIsNeedValueIssuance>(apiCallback) {
            // Both null and false end here with success. Only an explicit true leads to the second
            // request.
            if (it.isNeedValueIssuance != true) {
                apiCallback.onSuccess(Unit)
                return@relay
            }
            val account = IssueValueAccount().also { body ->
                body.externalOrganizationId = externalOrganizationId
                body.externalMemberId = externalMemberId
            }
            // relay forwards the second request's failures to the same apiCallback, so the caller
            // sees one outcome for the whole chain.
            send(linkageApi.issueValue("v1", account), relay<SetIssueValueAccount>(apiCallback) { apiCallback.onSuccess(Unit) })
        })
    }

    /**
     * Version check, then the customer's card checks (ShowOneTimeCodeCallback) on the service's
     * AP API, then the one-time code page.
     */
    override fun showOneTimeCode(linkageappCustomerId: String, serviceId: Int, apiCallback: SublinkageAppApiRequestCallback<Unit>, pageCallback: SublinkageAppPageEventCallback) {
        apayLogI("#showOneTimeCode")
        // The version check always goes to the first service.
        initApiServicesFor(linkageappCustomerId, serviceUrls[0])
        // serviceId is counted from 1: 2 picks serviceUrls[1], while 0 or a value past the array's
        // end falls back to serviceUrls[0].
        val serviceUrl = serviceUrls.getOrElse(serviceId - 1) { serviceUrls[0] }
        send(
            versionCheckApi.getVersionCheck("v1", "2", SelmeViaSubLinkageClient.selmeViaSubLinkageClient.sdkVersion),
            web(VersionCheckCallback(ShowOneTimeCodeCallback(this, serviceUrl, apiCallback, pageCallback)))
        )
    }

    override fun removeBankAccount(linkageappCustomerId: String, isForceReleaseRequired: Boolean, baSequenceNo: Int?, apiCallback: SublinkageAppApiRequestCallback<Unit>) {
        apayLogI("#removeBankAccount")
        initApiServicesFor(linkageappCustomerId)
        // With no sequence number given, the stored one is used, or an empty string if none was
        // ever stored.
        release(isForceReleaseRequired, baSequenceNo?.toString() ?: pref(SharedPreferencesKey.BA_SEQUENCE_NO), apiCallback)
    }

    override fun registerCreditCard(linkageappCustomerId: String, creditCard: ApRegisterCreditCard, apiCallback: SublinkageAppApiRequestCallback<ApRegisterCreditCardResult>) {
        apayLogI("#registerCreditCard")
        initApiServicesFor(linkageappCustomerId)
        // The response body goes straight to the caller, with no mapping.
        send(linkageApi.linkageappCardRegister("v1", creditCard), apiCallback)
    }

    /**
     * The page address is the base URL followed by the test page path.
     */
    override fun showTestPage(callback: SublinkageAppPageEventCallback) =
        openWebViewPage(baseUrl + WebViewUrl.TEST_PAGE.url, callback)

    /**
     * Looks the bank up in the charge bank list; its BankPay terms page is under the BankPay site.
     */
    override fun requestBankPayPolicyURL(bankCode: String, apiCallback: SublinkageAppApiRequestCallback<BankPayURL>) {
        // No rebuild happens here, so the list is fetched for whichever customer was set last.
        send(customersBankApi.getBankList("v1"), relay<AvailableBankList>(apiCallback) { list ->
            val bank = list.bankList?.firstOrNull { it.bankCode == bankCode }
            if (bank == null) {
                // A bank code missing from the list becomes a validation failure, with the code
                // itself as the message.
                apiCallback.onFailure(ErrorCode.VALIDATION_FAILURE.value, bankCode)
            } else {
                // The URL is the policy base followed by the raw code: for code 0005, the resource
                // text then 0005.
                val url = applicationContext.getString(R.string.sublinkage_bankpay_policy_url) + bankCode
                // bankCode fills both of the first two fields of BankPayURL, and missing names or
                // logos become empty strings.
                apiCallback.onSuccess(BankPayURL(bankCode, bankCode, bank.bankName ?: "", url, bank.logoImageUrl ?: ""))
            }
        })
    }

    /**
     * Opens the BankPay site in the open page's WebView, posting the account and the BankPay access
     * token; that page's own close still answers its caller.
     */
    override fun gotoBankPay(accountNum: String, bankCode: String, branchCode: String, depositType: String, accountName: String) {
        val fields = listOf(
            "cAccessToken" to SelmeViaSubLinkageClient.selmeViaSubLinkageClient.cAccessToken, "bankCode" to bankCode,
            "branchCode" to branchCode, "depositType" to depositType, "accountNum" to accountNum, "accountName" to accountName
        )
        // Only the values are form-encoded, so a space becomes + and & becomes %26. The keys are
        // joined as written.
        val postData = fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        // Nothing happens when no page is open. WebView methods must run on the UI thread, hence
        // runOnUiThread.
        SelmeViaSubLinkageClient.selmeViaSubLinkageClient.webViewActivity?.let { page ->
            page.runOnUiThread { page.findViewById<WebView>(R.id.web_view)!!.postUrl(applicationContext.getString(R.string.sublinkage_bankpay_url), postData.toByteArray()) }
        }
    }
    // endregion

    // region page bridge: customer, value, cards
    override fun getValueBalance(callback: SublinkageAppApiRequestCallback<ValueBalance>) =
        send(linkageApi.inquireBalance("v1"), callback)

    /**
     * The from and to strings are forwarded unchanged.
     */
    override fun getSettlements(from: String, to: String, callback: SublinkageAppApiRequestCallback<Settlements>) =
        send(linkageApi.getTradesHistory("v1", from, to), callback)

    /**
     * The API takes settlementId before tradeBaseDate, the reverse of this method's parameter
     * order.
     */
    override fun getSettlement(tradeBaseDate: String, settlementId: String, callback: SublinkageAppApiRequestCallback<Settlement>) =
        send(linkageApi.getTradesHistoryDetail("v1", settlementId, tradeBaseDate), callback)

    override fun getCustomerInternal(callback: SublinkageAppApiRequestCallback<SubApCustomerInternal>) =
        send(linkageApi.getCustomer("v1"), callback)

    override fun resignCustomer(callback: SublinkageAppApiRequestCallback<Unit>) =
        send(linkageApi.resignCustomer("v1"), callback)

    override fun getOneTimeCode(cardId: Long, paymentMethod: String, callback: SublinkageAppApiRequestCallback<SubApOneTimeCode>) =
        send(linkageApi.getOneTimeCode("v1", cardId, paymentMethod), callback)

    override fun deleteLinkageAppCard(sequenceNo: Long, callback: SublinkageAppApiRequestCallback<Unit>) =
        send(linkageApi.linkageappCardDelete("v1", SubApDeleteCreditCard().also { it.sequenceNo = sequenceNo }), callback)

    /**
     * The card id is sent in the request as its sequenceNo.
     */
    override fun doCreditCardCharge(apCardId: Long, chargeAmount: Int, valueBalanceBaseTime: String, callback: SublinkageAppApiRequestCallback<CreditChargeResult>) {
        val body = CreditCharge().also {
            it.sequenceNo = apCardId
            it.chargeAmount = chargeAmount
            it.valueBalanceBaseTime = valueBalanceBaseTime
        }
        send(linkageApi.creditCharge("v1", body), callback)
    }
    // endregion

    // region page bridge: bank account
    override fun getBankChargeAvailability(baSequenceNo: String, callback: SublinkageAppApiRequestCallback<BankChargeAvailability>) =
        send(customersBankApi.getAccountChargeResultShare("v1", GetBankChargeAvailability().also { it.baSequenceNo = baSequenceNo }), callback)

    /**
     * The amount is sent as chargeAmount, together with the sequence number and base time.
     */
    override fun doBankCharge(baSequenceNo: String, amount: Int, valueBalanceBaseTime: String, callback: SublinkageAppApiRequestCallback<BankChargeResult>) {
        val body = BankCharge().also {
            it.baSequenceNo = baSequenceNo
            it.chargeAmount = amount
            it.valueBalanceBaseTime = valueBalanceBaseTime
        }
        send(customersBankApi.doAccountCharge("v1", body), callback)
    }

    override fun getAvailableBankList(callback: SublinkageAppApiRequestCallback<AvailableBankList>) =
        send(customersBankApi.getBankList("v1"), callback)

    /** Keeps the account pegging token the later registration steps send. */
    override fun startBankAccountRegistration(callback: SublinkageAppApiRequestCallback<BankAccountRegisteration>) =
        send(customersBankApi.getAccountChargeApplyStart("v1"), relay<BankAccountRegisteration>(callback) {
            // A null token is stored as an empty string, which the later steps will send as it is.
            sharedPreferencesService.setAsString(SharedPreferencesKey.ACCOUNT_PEGGING_TOKEN, it.accountPeggingToken ?: "")
            callback.onSuccess(it)
        })

    /**
     * Reads both values stored by the earlier steps, so it must follow
     * startBankAccountRegistration and registerBankAccountInAdvance. Otherwise it sends empty
     * strings.
     */
    override fun putBankAccountRegistrationResult(bankProcessingDate: String, bankProcessingTime: String, bankProcessingNumber: String, accountMethodNo: String, processingTime: String, transactionId: String, callback: SublinkageAppApiRequestCallback<RegisteredBank>) {
        val body = BankAccountRegistrationResult().also {
            it.accountPeggingToken = pref(SharedPreferencesKey.ACCOUNT_PEGGING_TOKEN)
            it.baSequenceNo = pref(SharedPreferencesKey.BA_SEQUENCE_NO)
            it.bankProcessingDate = bankProcessingDate
            it.bankProcessingTime = bankProcessingTime
            it.bankProcessingNumber = bankProcessingNumber
            it.accountMethodNo = accountMethodNo
            it.processingTime = processingTime
            it.transactionId = transactionId
        }
        send(customersBankApi.getAccountChargeResultLinking("v1", body), callback)
    }

    /** Keeps the sequence number the server gives the pre-registered account. */
    override fun registerBankAccountInAdvance(bankCode: String, branchCode: String, depositType: String, accountNo: String, kanaName: String, callback: SublinkageAppApiRequestCallback<BankAccountPrepareResult>) {
        val body = BankAccountPreparation().also {
            it.bankCode = bankCode
            it.branchCode = branchCode
            it.depositType = depositType
            it.accountNo = accountNo
            it.kanaName = kanaName
            // The token comes from startBankAccountRegistration.
            it.accountPeggingToken = pref(SharedPreferencesKey.ACCOUNT_PEGGING_TOKEN)
        }
        send(customersBankApi.getBaSequenceNo("v1", body), relay<BankAccountPrepareResult>(callback) {
            // This stored number is read later by putBankAccountRegistrationResult,
            // getBankPayAccountToken, and removeBankAccount when it is called with null.
            sharedPreferencesService.setAsString(SharedPreferencesKey.BA_SEQUENCE_NO, it.baSequenceNo ?: "")
            callback.onSuccess(it)
        })
    }

    override fun getBankAccountInput(bankCode: String, callback: SublinkageAppApiRequestCallback<BankAccountInput>) =
        send(customersBankApi.inquireAccountInputInfo("v1", GetBankAccountInput().also { it.bankCode = bankCode }), callback)

    /**
     * String.toBoolean yields true only for "true", in any case. Any other text, such as "1",
     * releases without force.
     */
    override fun releaseBankAccount(forcedRemove: String, sequenceNo: String, callback: SublinkageAppApiRequestCallback<Unit>) =
        release(forcedRemove.toBoolean(), sequenceNo, callback)

    private fun release(isForcedRemove: Boolean, baSequenceNo: String, callback: SublinkageAppApiRequestCallback<Unit>) {
        val body = AccountChargeDeleteApply().also {
            it.isForcedRemove = isForcedRemove
            it.baSequenceNo = baSequenceNo
        }
        // The release goes through linkageApi, although the other bank-account calls use
        // customersBankApi.
        send(linkageApi.postAccountsRelease("v1", body), callback)
    }

    /**
     * Uses the sequence number stored by registerBankAccountInAdvance.
     */
    override fun getBankPayAccountToken(callback: SublinkageAppApiRequestCallback<BankPayAccountToken>) =
        send(customersBankApi.getCustomerAccessToken("v1", GetBankPayAccountToken().also { it.baSequenceNo = pref(SharedPreferencesKey.BA_SEQUENCE_NO) }), callback)
    // endregion

    // region MPM through the client SDK
    override fun doQrPayment(tradeToken: String, amount: Int, transactionId: Long, paymentMethod: String, usePoint: String, callback: MpmApiRequestCallbackInterceptor<MpmTradeResult>) {
        apayLogI("#doQrPayment")
        // Both values are stored before the payment is sent, so getPaymentMethod and usePoint
        // reflect this attempt even if the payment fails.
        sharedPreferencesService.setAsString(SharedPreferencesKey.PAYMENT_METHOD, paymentMethod)
        this.usePoint = usePoint
        // QrPaymentCallback receives the mapped MpmTradeResult, built from six fields of the
        // client SDK result.
        selmeViaClient.doQrPayment(tradeToken, amount, transactionId, "AEON-APP-TOKEN", mpm<ClientTradeResult, MpmTradeResult>(QrPaymentCallback(callback)) {
            MpmTradeResult(it.tradeId, it.tradeDate, it.tradeNo, it.tradeStatusCode, it.settlementAmount, it.merchantName)
        })
    }

    /** An authorization failure signs up for MPM once and retries (MerchantInfoCallback). */
    override fun getMerchantInfo(transactionToken: String, callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>, signupMpmFlag: Boolean) {
        apayLogI("#getMerchantInfo")
        // MerchantInfoCallback is given this client, the flag and the token.
        selmeViaClient.getMerchantInfo(transactionToken, mpm<ClientMerchantInfo, MpmMerchantInfo>(MerchantInfoCallback(this, callback, signupMpmFlag, transactionToken)) {
            MpmMerchantInfo(it.tradeId, it.tradeToken, it.merchantId, it.merchantName, it.merchantPhoneNo)
        })
    }

    override fun doSignupMpm(callback: MpmApiRequestCallbackInterceptor<Unit>) {
        apayLogI("#doSignupMpm")
        // No mapping step is needed here, since the result is Unit.
        selmeViaClient.doSignupMpm("AEON-APP-TOKEN", SignupMpmCallback(callback))
    }

    /**
     * On success the result is converted by map; errors pass through unchanged.
     */
    private fun <C, S> mpm(callback: MpmApiRequestCallbackInterceptor<S>, map: (C) -> S) = object : MpmApiRequestCallbackInterceptor<C> {
        override fun onSuccess(response: C) = callback.onSuccess(map(response))

        override fun onError(errorType: SublinkageAppCallbackErrorMethod, errorCode: String?, errorMessage: String?) =
            callback.onError(errorType, errorCode, errorMessage)
    }
    // endregion

    // region REST delivery
    /** Passes failures to callback and a success body to onSuccess. */
    private fun <T> relay(callback: SublinkageAppApiRequestCallback<*>, onSuccess: (T) -> Unit) = object : SublinkageAppApiRequestCallback<T> {
        // The outer callback receives every failure kind, so chained requests report to the
        // original caller while the success is handled here.
        override fun onSuccess(response: T) = onSuccess(response)
        override fun onFailure(errorCode: String, message: String) = callback.onFailure(errorCode, message)
        override fun onServerError(errorCode: String, message: String) = callback.onServerError(errorCode, message)
        override fun onAuthorizationFailure() = callback.onAuthorizationFailure()
        override fun onConnectionFailure() = callback.onConnectionFailure()
    }

    /**
     * Adapts a web callback to the callback type send accepts, forwarding all five outcomes one
     * for one.
     */
    private fun <T> web(callback: SublinkageAppWebApiRequestCallback<T>) = object : SublinkageAppApiRequestCallback<T> {
        override fun onSuccess(response: T) = callback.onSuccess(response)
        override fun onFailure(errorCode: String, message: String) = callback.onFailure(errorCode, message)
        override fun onServerError(errorCode: String, message: String) = callback.onServerError(errorCode, message)
        override fun onAuthorizationFailure() = callback.onAuthorizationFailure()
        override fun onConnectionFailure() = callback.onConnectionFailure()
    }

    /** Sends call; the answer goes through deliverCallback (a void success is Unit). */
    private fun <T> send(call: Call<T>, callback: SublinkageAppApiRequestCallback<*>) {
        // Without a stored access token, authorization failure is reported synchronously and no
        // request is made.
        if (TextUtils.isEmpty(sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN))) {
            callback.onAuthorizationFailure()
            return
        }
        // Each send call has its own flag. The Callback below captures it, and every
        // RetryableResponse it creates reads and writes that same variable.
        var retryable = true
        call.enqueue(object : Callback<T> {
            // Reached when no HTTP response arrives at all, such as on an I/O error, and reported
            // as a connection failure.
            override fun onFailure(call: Call<T>, t: Throwable) {
                apayLinkageLogE(t.message)
                deliverOnConnectionFailure(callback)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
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

    @Suppress("UNCHECKED_CAST")
    private fun <T> deliverCallback(retryableResponse: RetryableResponse, callback: SublinkageAppApiRequestCallback<*>, call: Call<T>, callbackObject: Callback<T>) {
        val response = retryableResponse.getResponse()
        if (response.isSuccessful) {
            (callback as SublinkageAppApiRequestCallback<Any>).onSuccess(response.body() ?: Unit)
            return
        }
        // Only the first 401 for a given Callback object takes this path, because the flag is
        // cleared before the refresh.
        if (response.code() == 401 && retryableResponse.isRetryable()) {
            // SDK-A refreshes the tokens; the runnable replays the call once its answer is in.
            retryableResponse.setRetryable(false)
            requestTokenRefresh()
            val handler = Handler(Looper.getMainLooper())
            // The runnable gets a fresh counter starting at 0 along with everything needed to
            // deliver or replay. Its first run is posted 100 ms later on the main thread.
            handler.postDelayed(DeliverCallbackRunnable(Ref.IntRef(), 100L, 3000, handler, this, response, retryableResponse, callback, call, callbackObject), 100L)
            return
        }
        // A 401 after the retry has been used goes straight to authorization failure.
        if (response.code() == 401) {
            callback.onAuthorizationFailure()
            return
        }
        try {
            // Any exception here, such as a null error body, unreadable JSON or a null code or
            // message, ends in the catch and becomes SYSTEM_ERROR.
            val error = gson.fromJson(response.errorBody()!!.string(), Error::class.java)
            // For example, 503 goes to onServerError, while 400 or 404 goes to onFailure. An
            // unsuccessful code outside 500..599 is also treated as a failure.
            if (response.code() in 500..599) {
                callback.onServerError(error.code!!, error.message!!)
            } else {
                callback.onFailure(error.code!!, error.message!!)
            }
        } catch (e: Exception) {
            apayLinkageLogE("[Error Response]But catch " + e.javaClass.canonicalName + ". cause:" + e.cause + " , " + e.message)
            callback.onServerError(ErrorCode.SYSTEM_ERROR.value, applicationContext.getString(R.string.sublinkage_internal_server_error))
        }
    }

    /**
     * Asks SDK-A, by an in-app broadcast, to refresh the tokens; RefreshTokenBroadcastReceiver
     * records its answer.
     */
    private fun requestTokenRefresh() {
        // These shared fields are reset before the broadcast goes out, so an answer to an earlier
        // request cannot be taken for this one.
        val client = SelmeViaSubLinkageClient.selmeViaSubLinkageClient
        val accessToken = pref(SharedPreferencesKey.ACCESS_TOKEN)
        val requestId = UUID.randomUUID().toString()
        // The timestamp has 17 digits, from year to milliseconds. The same value is sent in the
        // request and mixed into the hash.
        val time = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())
        client.refreshTokenRequestId = requestId
        client.oldAccessToken = accessToken
        client.requstIdOk = false
        client.refreshTokenResult = TokenRefreshFinishedBroadcast("", "", "", false, "", "", "")
        // The hash covers the access token, the timestamp and a fixed word, joined by |
        // characters.
        val hashed = EncryptionHelper().encryptInSha256("$accessToken|$time|SelmeVia")
        val request = gson.toJson(TokenRefreshRequest(requestId, "SDKB", time, hashed))
        // setPackage limits delivery to receivers in this app's own package.
        applicationContext.sendBroadcast(
            Intent("jp.co.caltaza.apay.linkage.TOKEN_REFRESH").setPackage(applicationContext.packageName)
                .putExtra("tokenRefreshRequest", request)
        )
    }

    /**
     * When the response is null, nothing is delivered to the callback.
     */
    fun <T> deliverOnSuccess(response: T?, callback: SublinkageAppApiRequestCallback<T>?) {
        response?.let { callback?.onSuccess(it) }
    }

    /**
     * Null code or message arrive as empty strings, since the callback takes non-null values.
     */
    fun deliverOnFailure(errorCode: String?, message: String?, callback: SublinkageAppApiRequestCallback<*>?) {
        callback?.onFailure(errorCode ?: "", message ?: "")
    }

    fun deliverOnAuthorizationFailure(callback: SublinkageAppApiRequestCallback<*>?) {
        callback?.onAuthorizationFailure()
    }

    fun deliverOnConnectionFailure(callback: SublinkageAppApiRequestCallback<*>?) {
        callback?.onConnectionFailure()
    }

    /**
     * エラー種別に応じてコールバックへ通知
     */
    fun deliverApRequestErrorCallback(callback: SublinkageAppApiRequestCallback<*>, method: SublinkageAppCallbackErrorMethod, errorCode: String?, message: String?) {
        // Error kinds not listed here are reported through onServerError.
        when (method) {
            SublinkageAppCallbackErrorMethod.CONNECTION_FAILURE -> callback.onConnectionFailure()
            SublinkageAppCallbackErrorMethod.FAILURE -> callback.onFailure(errorCode ?: "", message ?: "")
            SublinkageAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE -> callback.onAuthorizationFailure()
            else -> callback.onServerError(errorCode ?: "", message ?: "")
        }
    }
    // endregion

    fun openWebViewPage(url: String, pageCallback: SublinkageAppPageEventCallback?) {
        apayLogI("#openWebViewPage : $url")
        // A null pageCallback leaves the previously registered one in place.
        pageCallback?.let { SelmeViaSubLinkageClient.selmeViaSubLinkageClient.pageEventCallback = it }
        val intent = Intent(applicationContext, WebViewActivity::class.java).putExtra("urlString", url)
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        applicationContext.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /**
         * One Gson instance serves the Retrofit converter, error parsing and the refresh request
         * JSON.
         */
        val gson = Gson()
    }
}
