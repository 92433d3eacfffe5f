/*
 * Declares the server-facing contract in five groups: state kept in preferences, calls that name a
 * customer id, page-bridge calls on the current customer, bank-account registration steps, and MPM
 * payment. Network operations return nothing and report only through a callback:
 * SublinkageAppApiRequestCallback for the REST calls and MpmApiRequestCallbackInterceptor for the
 * MPM calls. In the implementation below, the calls that take linkageappCustomerId rebuild the
 * services for that customer, and the later parameterless calls act for whichever customer was set
 * last. Apart from the four properties, doDataClear is the only member that returns a value.
 */
package jp.co.caltaza.apay.sublinkage.repository

import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback
import jp.co.caltaza.apay.sublinkage.callback.interceptor.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.sublinkage.model.BankPayURL
import jp.co.caltaza.apay.sublinkage.model.MpmMerchantInfo
import jp.co.caltaza.apay.sublinkage.model.MpmTradeResult
import jp.co.caltaza.apay.sublinkage.sdk.model.ApRegisterCreditCard
import jp.co.caltaza.apay.sublinkage.sdk.model.ApRegisterCreditCardResult
import jp.co.caltaza.apay.sublinkage.sdk.model.AvailableBankList
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountInput
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountPrepareResult
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountRegisteration
import jp.co.caltaza.apay.sublinkage.sdk.model.BankChargeAvailability
import jp.co.caltaza.apay.sublinkage.sdk.model.BankPayAccountToken
import jp.co.caltaza.apay.sublinkage.sdk.model.CreditChargeResult
import jp.co.caltaza.apay.sublinkage.sdk.model.RegisteredBank
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomer
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomerInternal
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApOneTimeCode
import jp.co.caltaza.apay.sublinkage.sdk.model.ValueBalance
import org.openapitools.client.model.Settlement
import org.openapitools.client.model.Settlements

/**
 * SDK-B's server access: the linkage AP API, the WS MPM payment through the client SDK, and the
 * state SDK-B keeps in preferences.
 */
internal interface SelmeViaServerClient {
    /**
     * These four are persisted values, not fields: in the implementation each one reads or writes
     * its own preferences key, and the getter returns an empty string when the key is absent.
     */
    var merchantName: String
    var settlementAmount: String
    var tradeToken: String
    var usePoint: String

    /**
     * These get/set pairs only touch local preferences, yet they still answer through the
     * callback. In the implementation each setter echoes the stored value back as its success
     * result.
     */
    fun getPayMethod(apiCallback: SublinkageAppApiRequestCallback<String>)
    fun setPayMethod(payMethod: String, apiCallback: SublinkageAppApiRequestCallback<String>)
    fun getPaymentMethod(apiCallback: SublinkageAppApiRequestCallback<String>)
    fun setPaymentMethod(paymentMethod: String, apiCallback: SublinkageAppApiRequestCallback<String>)
    fun getBankPaySuccessResult(apiCallback: SublinkageAppApiRequestCallback<String>)
    /**
     * Unlike its neighbours, this takes no callback, so the caller gets no confirmation that the
     * value was written.
     */
    fun setBankPaySuccessResult(result: String)
    /**
     * In the implementation, success is reported with an empty string after the key is removed.
     */
    fun removeBankPaySuccessResult(apiCallback: SublinkageAppApiRequestCallback<String>)
    /**
     * Returns how many of the cleared keys held a value before removal, so 0 means nothing was
     * stored.
     */
    fun doDataClear(): Int

    /**
     * This call and the next four name the customer explicitly. The page-bridge calls further down
     * take no id and act on the customer set by the most recent of these.
     */
    fun getCustomer(linkageappCustomerId: String, apiCallback: SublinkageAppApiRequestCallback<SubApCustomer>)
    fun createApZandaka(linkageappCustomerId: String, externalOrganizationId: String, externalMemberId: String, apiCallback: SublinkageAppApiRequestCallback<Unit>)
    /**
     * Two callbacks are used: apiCallback for request failures and pageCallback for the page that
     * opens afterwards. serviceId is counted from 1 in the implementation, and an out-of-range id
     * falls back to the first service.
     */
    fun showOneTimeCode(linkageappCustomerId: String, serviceId: Int, apiCallback: SublinkageAppApiRequestCallback<Unit>, pageCallback: SublinkageAppPageEventCallback)
    /**
     * When baSequenceNo is null, the implementation releases the sequence number stored by
     * registerBankAccountInAdvance.
     */
    fun removeBankAccount(linkageappCustomerId: String, isForceReleaseRequired: Boolean, baSequenceNo: Int?, apiCallback: SublinkageAppApiRequestCallback<Unit>)
    fun registerCreditCard(linkageappCustomerId: String, creditCard: ApRegisterCreditCard, apiCallback: SublinkageAppApiRequestCallback<ApRegisterCreditCardResult>)
    fun showTestPage(callback: SublinkageAppPageEventCallback)
    fun requestBankPayPolicyURL(bankCode: String, apiCallback: SublinkageAppApiRequestCallback<BankPayURL>)
    /**
     * Has no callback; the outcome is seen only through the page that is already open.
     */
    fun gotoBankPay(accountNum: String, bankCode: String, branchCode: String, depositType: String, accountName: String)

    fun getValueBalance(callback: SublinkageAppApiRequestCallback<ValueBalance>)
    /**
     * The dates are passed through as strings, and their format is not checked on this side.
     */
    fun getSettlements(from: String, to: String, callback: SublinkageAppApiRequestCallback<Settlements>)
    fun getSettlement(tradeBaseDate: String, settlementId: String, callback: SublinkageAppApiRequestCallback<Settlement>)
    fun getCustomerInternal(callback: SublinkageAppApiRequestCallback<SubApCustomerInternal>)
    fun resignCustomer(callback: SublinkageAppApiRequestCallback<Unit>)
    fun getOneTimeCode(cardId: Long, paymentMethod: String, callback: SublinkageAppApiRequestCallback<SubApOneTimeCode>)
    fun deleteLinkageAppCard(sequenceNo: Long, callback: SublinkageAppApiRequestCallback<Unit>)
    fun doCreditCardCharge(apCardId: Long, chargeAmount: Int, valueBalanceBaseTime: String, callback: SublinkageAppApiRequestCallback<CreditChargeResult>)

    /**
     * Bank-account sequence numbers are Strings in this group, while card ids above are Long.
     */
    fun getBankChargeAvailability(baSequenceNo: String, callback: SublinkageAppApiRequestCallback<BankChargeAvailability>)
    fun doBankCharge(baSequenceNo: String, amount: Int, valueBalanceBaseTime: String, callback: SublinkageAppApiRequestCallback<BankChargeResult>)
    fun getAvailableBankList(callback: SublinkageAppApiRequestCallback<AvailableBankList>)
    /**
     * The implementation stores a token here and a sequence number in
     * registerBankAccountInAdvance, and putBankAccountRegistrationResult sends both. The three
     * calls must therefore run in that order.
     */
    fun startBankAccountRegistration(callback: SublinkageAppApiRequestCallback<BankAccountRegisteration>)
    fun putBankAccountRegistrationResult(bankProcessingDate: String, bankProcessingTime: String, bankProcessingNumber: String, accountMethodNo: String, processingTime: String, transactionId: String, callback: SublinkageAppApiRequestCallback<RegisteredBank>)
    fun registerBankAccountInAdvance(bankCode: String, branchCode: String, depositType: String, accountNo: String, kanaName: String, callback: SublinkageAppApiRequestCallback<BankAccountPrepareResult>)
    fun getBankAccountInput(bankCode: String, callback: SublinkageAppApiRequestCallback<BankAccountInput>)
    /**
     * forcedRemove is text: the implementation treats only "true", in any letter case, as a forced
     * release.
     */
    fun releaseBankAccount(forcedRemove: String, sequenceNo: String, callback: SublinkageAppApiRequestCallback<Unit>)
    fun getBankPayAccountToken(callback: SublinkageAppApiRequestCallback<BankPayAccountToken>)

    fun doQrPayment(tradeToken: String, amount: Int, transactionId: Long, paymentMethod: String, usePoint: String, callback: MpmApiRequestCallbackInterceptor<MpmTradeResult>)
    /**
     * signupMpmFlag defaults to true, so callers that omit it allow the sign-up-and-retry path.
     */
    fun getMerchantInfo(transactionToken: String, callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>, signupMpmFlag: Boolean = true)
    fun doSignupMpm(callback: MpmApiRequestCallbackInterceptor<Unit>)
}
