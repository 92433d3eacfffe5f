package jp.co.caltaza.apay.remittance.web

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import jp.co.caltaza.apay.remit.sdk.model.RemitterContactCustomerIds
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient
import jp.co.caltaza.apay.remittance.callback.IRQAppCallbackErrorMethod
import jp.co.caltaza.apay.remittance.callback.IRQAppPageClosedReason
import jp.co.caltaza.apay.remittance.callback.interceptor.IRQAppApiCallbackInterceptor
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD

/**
 * The remittance pages' bridge, registered by WebViewActivity under javascriptInterfaceName: one method for each
 * call of SelmeViaIRQClient that a page makes, named after it, with its parameters (a list as JSON text). A
 * result goes to the page function on<Method>Finished (a String as it is, anything else as JSON); a failure goes
 * to onError(method name, IRQAppCallbackErrorMethod value, code, message) as IRQAppApiCallbackInterceptor.onError
 * delivers it, a missing code or message as an empty string. closePage and notifyError reach the client's page
 * event callback and close the page.
 */
internal class JavaScript(private val activity: Activity, private val webView: WebView) {

    private val client get() = SelmeViaIRQClient.selmeViaIRQClient

    @JavascriptInterface
    fun requestRemitHistoryInfo(filterCategory: String, pageNo: Int) =
        client.requestRemitHistoryInfo(filterCategory, pageNo, toPage("requestRemitHistoryInfo"))

    @JavascriptInterface
    fun checkRemitHistoryUpdate() = client.checkRemitHistoryUpdate(toPage("checkRemitHistoryUpdate"))

    @JavascriptInterface
    fun getRemitCustomer() = client.getRemitCustomer(toPage("getRemitCustomer"))

    @JavascriptInterface
    fun updateAcceptSetting(acceptSetting: String) = client.updateAcceptSetting(acceptSetting, toPage("updateAcceptSetting"))

    @JavascriptInterface
    fun updateAutoAcceptSetting(autoAcceptSetting: String) =
        client.updateAutoAcceptSetting(autoAcceptSetting, toPage("updateAutoAcceptSetting"))

    @JavascriptInterface
    fun getAcceptSetting() = client.getAcceptSetting(toPage("getAcceptSetting"))

    @JavascriptInterface
    fun getAutoAcceptSetting() = client.getAutoAcceptSetting(toPage("getAutoAcceptSetting"))

    @JavascriptInterface
    fun getTelNumSearchSetting() = client.getTelNumSearchSetting(toPage("getTelNumSearchSetting"))

    @JavascriptInterface
    fun searchContactTelNo(telNo: String) = client.searchContactTelNo(telNo, toPage("searchContactTelNo"))

    @JavascriptInterface
    fun updateTelNumSearchSetting(searchSetting: String) =
        client.updateTelNumSearchSetting(searchSetting, toPage("updateTelNumSearchSetting"))

    @JavascriptInterface
    fun confirmAccept(remitManageNo: String, authFlg: Boolean) = client.confirmAccept(remitManageNo, authFlg, toPage("confirmAccept"))

    @JavascriptInterface
    fun passcodeCheck(remitManageNo: String, passCode: String) = client.passcodeCheck(remitManageNo, passCode, toPage("passcodeCheck"))

    @JavascriptInterface
    fun executeAccept(remitManageNo: String, authFlg: Boolean) = client.executeAccept(remitManageNo, authFlg, toPage("executeAccept"))

    @JavascriptInterface
    fun getAcceptRemitHistory() = client.getAcceptRemitHistory(toPage("getAcceptRemitHistory"))

    @JavascriptInterface
    fun getRemitInfo(remitManageNo: String, authFlg: Boolean) = client.getRemitInfo(remitManageNo, authFlg, toPage("getRemitInfo"))

    @JavascriptInterface
    fun remitConfirm(recipientContactCustomerId: String) = client.remitConfirm(recipientContactCustomerId, toPage("remitConfirm"))

    @JavascriptInterface
    fun getRemitWhitelist() = client.getRemitWhitelist(toPage("getRemitWhitelist"))

    @JavascriptInterface
    fun registerWhiteList(contactCustomerId: String) = client.registerWhiteList(contactCustomerId, toPage("registerWhiteList"))

    @JavascriptInterface
    fun doExecuteRemit(contactCustomerId: String, remitAmount: Long, remitMessage: String?, processTime: Boolean, pass: String?, remitKbn: String) =
        client.doExecuteRemit(contactCustomerId, remitAmount, remitMessage, processTime, pass, remitKbn, toPage("doExecuteRemit"))

    /** contactCustomerIdList: JSON text of the list, [{"contactCustomerId":...},...]. */
    @JavascriptInterface
    fun deleteRemitWhitelist(contactCustomerIdList: String) = client.deleteRemitWhitelist(
        Gson().fromJson(contactCustomerIdList, Array<RemitterContactCustomerIds>::class.java).toList(), toPage("deleteRemitWhitelist"))

    @JavascriptInterface
    fun readQrCode(qrReadInfo: String) = client.readQrCode(qrReadInfo, toPage("readQrCode"))

    @JavascriptInterface
    fun requestRemitterDisplayName() = client.requestRemitterDisplayName(toPage("requestRemitterDisplayName"))

    @JavascriptInterface
    fun requestDisplayName() = client.requestDisplayName(toPage("requestDisplayName"))

    @JavascriptInterface
    fun updateRemitDisplayName(displayName: String) = client.updateRemitDisplayName(displayName, toPage("updateRemitDisplayName"))

    @JavascriptInterface
    fun requestBalaceInfo() = client.requestBalaceInfo(toPage("requestBalaceInfo"))

    @JavascriptInterface
    fun getValueBalance() = client.getValueBalance(toPage("getValueBalance"))

    @JavascriptInterface
    fun getBankChargeAvailability(baSequenceNo: String) = client.getBankChargeAvailability(baSequenceNo, toPage("getBankChargeAvailability"))

    @JavascriptInterface
    fun doBankCharge(baSequenceNo: String, amount: Int, valueBalanceBaseTime: String) =
        client.doBankCharge(baSequenceNo, amount, valueBalanceBaseTime, toPage("doBankCharge"))

    @JavascriptInterface
    fun doCreditCardCharge(amount: Long, cvcFlg: Int, valueBalanceBaseTime: String) =
        client.doCreditCardCharge(amount, cvcFlg, valueBalanceBaseTime, toPage("doCreditCardCharge"))

    @JavascriptInterface
    fun getPayBBillInfo(billBarCodeString: String) = client.getPayBBillInfo(billBarCodeString, toPage("getPayBBillInfo"))

    @JavascriptInterface
    fun doBillPayment(billBarCodeString: String, paymentMethod: String, payType: Int) =
        client.doBillPayment(billBarCodeString, paymentMethod, payType, toPage("doBillPayment"))

    @JavascriptInterface
    fun executeLinkRemit(amount: Long, passCode: String, remitMessage: String) =
        client.executeLinkRemit(amount, passCode, remitMessage, toPage("executeLinkRemit"))

    @JavascriptInterface
    fun getQRMyCode() = client.getQRMyCode(toPage("getQRMyCode"))

    @JavascriptInterface
    fun showMyCode() = client.showMyCode(toPage("showMyCode"), client.pageEventCallback!!)

    @JavascriptInterface
    fun closeMyCode() = client.closeMyCode()

    @JavascriptInterface
    fun getBillPaymentSettlement(billTradeNo: String) = client.getBillPaymentSettlement(billTradeNo, toPage("getBillPaymentSettlement"))

    @JavascriptInterface
    fun getBillPaymentSettlements(processKbn: String, startDate: String?, endDate: String?, paymentMethod: String, pageNo: Int, pageToken: String?) =
        client.getBillPaymentSettlements(processKbn, startDate, endDate, paymentMethod, pageNo, pageToken, toPage("getBillPaymentSettlements"))

    @JavascriptInterface
    fun getRecipientDisplayName(encryptedContactCustomerId: String) =
        client.getRecipientDisplayName(encryptedContactCustomerId, toPage("getRecipientDisplayName"))

    @JavascriptInterface
    fun getRemitHistoryDetail(remitManageNo: String, tradeTime: String) =
        client.getRemitHistoryDetail(remitManageNo, tradeTime, toPage("getRemitHistoryDetail"))

    @JavascriptInterface
    fun getRemitHistoryDetail(remitManageNo: String) = client.getRemitHistoryDetail(remitManageNo, toPage("getRemitHistoryDetail"))

    @JavascriptInterface
    fun cancelRemittance(remitManageNo: String) = client.cancelRemittance(remitManageNo, toPage("cancelRemittance"))

    @JavascriptInterface
    fun declineAccept(remitManageNo: String, processKbn: String) = client.declineAccept(remitManageNo, processKbn, toPage("declineAccept"))

    @JavascriptInterface
    fun getLinkageappCustomerClass() = resultToPage("getLinkageappCustomerClass", client.getLinkageappCustomerClass())

    @JavascriptInterface
    fun setLinkageappCustomerClass(linkageappCustomerClass: String) = client.setLinkageappCustomerClass(linkageappCustomerClass)

    @JavascriptInterface
    fun setBillPaymentMethod(paymentMethod: String) = client.setBillPaymentMethod(paymentMethod)

    @JavascriptInterface
    fun getPayMethod() = resultToPage("getPayMethod", client.getPayMethod())

    @JavascriptInterface
    fun setPayMethod(payMethod: String) = client.setPayMethod(payMethod)

    @JavascriptInterface
    fun getBillpaymentInfo() = resultToPage("getBillpaymentInfo", client.getBillpaymentInfo())

    /** The page closes itself: reason is the name of an IRQAppPageClosedReason. */
    @JavascriptInterface
    fun closePage(reason: String) {
        client.pageEventCallback?.onPageClosed(IRQAppPageClosedReason.valueOf(reason), null)
        activity.finish()
    }

    /** The page reports an error of its own and closes. */
    @JavascriptInterface
    fun notifyError(errorCode: String, message: String) {
        client.pageEventCallback?.onPageError(errorCode, message)
        activity.finish()
    }

    /** The callback of the call name: its result to the page, each failure to the page's onError. */
    private fun <T> toPage(name: String): IRQAppApiCallbackInterceptor<T> = object : IRQAppApiCallbackInterceptor<T> {
        override fun onSuccess(result: T) = resultToPage(name, result)

        override fun onError(method: IRQAppCallbackErrorMethod, errorCode: String?, message: String?) =
            script("onError", name, method.value, errorCode ?: "", message ?: "")
    }

    private fun resultToPage(name: String, result: Any?) =
        script("on" + name.replaceFirstChar(Char::uppercaseChar) + "Finished", result as? String ?: Gson().toJson(result))

    /** Calls the page function with the values as single-quoted strings, on the UI thread. */
    private fun script(function: String, vararg values: String) {
        val js = "javascript:var callbackFunction = $function; callbackFunction(" + values.joinToString(",") {
            "'" + it.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'"
        } + ")"
        apayIRQLogD(js)
        activity.runOnUiThread { webView.evaluateJavascript(js, null) }
    }
}
