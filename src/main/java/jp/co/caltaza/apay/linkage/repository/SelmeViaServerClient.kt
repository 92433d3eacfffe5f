/*
 * Contract for the linkage server calls. Every operation reports through a callback and declares
 * no result type. Account and card operations use ApApiRequestCallback, the QR payment calls use
 * MpmApiRequestCallbackInterceptor, and the settlement lookup uses
 * WebApiRequestCallbackInterceptor.
 */
package jp.co.caltaza.apay.linkage.repository

import jp.co.caltaza.apay.client.model.MpmMerchantInfo
import jp.co.caltaza.apay.client.model.MpmTradeResult
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback
import jp.co.caltaza.apay.linkage.callback.MpmApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.callback.WebApiRequestCallbackInterceptor
import jp.co.caltaza.apay.linkage.model.ApLoginResult
import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer
import jp.co.caltaza.apay.linkage.sdk.model.ApOneTimeCode
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCard
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCardResult
import org.openapitools.client.model.Settlement

/**
 * AEONPay連携用API呼び出しクライアント
 */
internal interface SelmeViaServerClient {
    /**
     * doLogin and showOneTimeCode are the only calls that take a page callback alongside the API
     * callback.
     */
    fun doLogin(linkageappToken: String, linkageappCustomerId: String, confirmDeviceOwnerFlag: Boolean,
                apiCallback: ApApiRequestCallback<ApLoginResult>, pageCallback: ApPageEventCallback)

    fun doLogout(linkageappCustomerId: String, apiCallback: ApApiRequestCallback<Unit>)

    fun showOneTimeCode(linkageappCustomerId: String, apiCallback: ApApiRequestCallback<Unit>, pageCallback: ApPageEventCallback)

    fun registerCreditCard(linkageappCustomerId: String, creditCard: ApRegisterCreditCard,
                           apiCallback: ApApiRequestCallback<ApRegisterCreditCardResult>)

    fun getCustomer(linkageappCustomerId: String, apiCallback: ApApiRequestCallback<ApCustomer>)

    /**
     * Unlike getCustomer, this variant takes no customer id.
     */
    fun getCustomerInternal(callback: ApApiRequestCallback<ApCustomer>)

    /**
     * deleteLinkageAppCard and getOneTimeCode select a card by its Long sequence number, the same
     * type the delete body uses.
     */
    fun deleteLinkageAppCard(sequenceNo: Long, callback: ApApiRequestCallback<Unit>)

    fun getOneTimeCode(sequenceNo: Long, callback: ApApiRequestCallback<ApOneTimeCode>)

    /**
     * signupMpmFlag defaults to true, so Kotlin callers who omit it pass true.
     */
    fun getMerchantInfo(transactionToken: String, callback: MpmApiRequestCallbackInterceptor<MpmMerchantInfo>,
                        signupMpmFlag: Boolean = true)

    fun doQrPayment(tradeToken: String, reAuthMode: Int, timeLimit: Long, callback: MpmApiRequestCallbackInterceptor<MpmTradeResult>)

    fun doSignupMpm(callback: MpmApiRequestCallbackInterceptor<Unit>)

    fun getSettlement(tradeNo: String, tradeBaseDate: String, callback: WebApiRequestCallbackInterceptor<Settlement>)

    fun requestTokenRefresh(callback: ApApiRequestCallback<Unit>)

    fun resignCustomer(callback: ApApiRequestCallback<Unit>)
}
