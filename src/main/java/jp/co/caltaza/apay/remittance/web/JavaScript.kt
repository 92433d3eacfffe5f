/*
 * Turns each page call into a call on the shared client, with a callback built by toPage that
 * sends the outcome back into the same WebView as a JavaScript call. toPage logs the request name
 * and fixes the page function when the call is made; onSuccess then goes through resultToPage and
 * onError through script. script escapes every value into a single-quoted literal and runs it on
 * the UI thread. A few getters answer at once through resultToPage, while the setters and
 * closeMyCode send nothing back.
 */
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
import jp.co.caltaza.apay.remittance.util.ErrorCallbackMapKt.errorCallbackMap
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.sublinkage.web.JavaScript.CallbackFunctionName.BankAccountsChargeFinished
import jp.co.caltaza.apay.sublinkage.web.JavaScript.CallbackFunctionName.ConfirmChargeReceived
import jp.co.caltaza.apay.sublinkage.web.JavaScript.CallbackFunctionName.CreditCardsChargeFinished
import jp.co.caltaza.apay.sublinkage.web.JavaScript.CallbackFunctionName.ValueReceived

/**
 * The remittance pages' bridge, registered by WebViewActivity under javascriptInterfaceName: one method for each
 * call of SelmeViaIRQClient that a page makes, named as the page's request (errorCallbackMap's key, SDK-B's page
 * request where it makes the same one), with its parameters (a list as JSON text). A result goes to the page function
 * on<Name>Finished, or SDK-B's CallbackFunctionName for SDK-B's requests (a String as it is, anything else as JSON);
 * a failure goes to onError(name, IRQAppCallbackErrorMethod value, code, message) as
 * IRQAppApiCallbackInterceptor.onError delivers it, a missing code or message as an empty string. closePage and
 * notifyError reach the client's page event callback and close the page.
 */
internal class JavaScript(private val activity: Activity, private val webView: WebView) {

    /**
     * A getter, so each call uses whichever client object is current at that moment.
     */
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

    /**
     * The page name, not the client method name, selects the reply function
     * onRequestTelephoneNumberSearchSettingFinished and the errorCallbackMap entry.
     */
    @JavascriptInterface
    fun requestTelephoneNumberSearchSetting() = client.getTelNumSearchSetting(toPage("requestTelephoneNumberSearchSetting"))

    @JavascriptInterface
    fun searchContactTelNo(telNo: String) = client.searchContactTelNo(telNo, toPage("searchContactTelNo"))

    @JavascriptInterface
    fun requestTelephoneNumberSettingUpdate(searchSetting: String) =
        client.updateTelNumSearchSetting(searchSetting, toPage("requestTelephoneNumberSettingUpdate"))

    @JavascriptInterface
    fun confirmAccept(remitManageNo: String, authFlg: Boolean) = client.confirmAccept(remitManageNo, authFlg, toPage("confirmAccept"))

    /**
     * The page name checkPassCd, not passcodeCheck, gives the reply function onCheckPassCdFinished
     * and the errorCallbackMap key.
     */
    @JavascriptInterface
    fun checkPassCd(remitManageNo: String, passCode: String) = client.passcodeCheck(remitManageNo, passCode, toPage("checkPassCd"))

    @JavascriptInterface
    fun executeAccept(remitManageNo: String, authFlg: Boolean) = client.executeAccept(remitManageNo, authFlg, toPage("executeAccept"))

    @JavascriptInterface
    fun getAcceptRemitHistory() = client.getAcceptRemitHistory(toPage("getAcceptRemitHistory"))

    @JavascriptInterface
    fun requestRemitInfo(remitManageNo: String, authFlg: Boolean) = client.getRemitInfo(remitManageNo, authFlg, toPage("requestRemitInfo"))

    @JavascriptInterface
    fun checkRemit(recipientContactCustomerId: String) = client.remitConfirm(recipientContactCustomerId, toPage("checkRemit"))

    @JavascriptInterface
    fun getWhiteList() = client.getRemitWhitelist(toPage("getWhiteList"))

    @JavascriptInterface
    fun registerWhiteList(contactCustomerId: String) = client.registerWhiteList(contactCustomerId, toPage("registerWhiteList"))

    @JavascriptInterface
    fun executeRemit(contactCustomerId: String, remitAmount: Long, remitMessage: String?, processTime: Boolean, pass: String?, remitKbn: String) =
        client.doExecuteRemit(contactCustomerId, remitAmount, remitMessage, processTime, pass, remitKbn, toPage("executeRemit"))

    /** contactCustomerIdList: JSON text of the list, [{"contactCustomerId":...},...]. */
    @JavascriptInterface
    fun deleteWhiteList(contactCustomerIdList: String) = client.deleteRemitWhitelist(
        Gson().fromJson(contactCustomerIdList, Array<RemitterContactCustomerIds>::class.java).toList(), toPage("deleteWhiteList"))

    @JavascriptInterface
    fun readQrCode(qrReadInfo: String) = client.readQrCode(qrReadInfo, toPage("readQrCode"))

    @JavascriptInterface
    fun requestRemitterDisplayName() = client.requestRemitterDisplayName(toPage("requestRemitterDisplayName"))

    @JavascriptInterface
    fun requestDisplayName() = client.requestDisplayName(toPage("requestDisplayName"))

    @JavascriptInterface
    fun updateDisplayName(displayName: String) = client.updateRemitDisplayName(displayName, toPage("updateDisplayName"))

    @JavascriptInterface
    fun requestBalanceInfo() = client.requestBalaceInfo(toPage("requestBalanceInfo"))

    /**
     * Answers through SDK-B's function name in place of onRequestValueFinished, while onError and
     * the log still use requestValue.
     */
    @JavascriptInterface
    fun requestValue() = client.getValueBalance(toPage("requestValue", ValueReceived.value))

    /**
     * Like requestValue, the result goes to SDK-B's ConfirmChargeReceived function. The two charge
     * methods below do the same with their own SDK-B names.
     */
    @JavascriptInterface
    fun confirmCharge(baSequenceNo: String) = client.getBankChargeAvailability(baSequenceNo, toPage("confirmCharge", ConfirmChargeReceived.value))

    @JavascriptInterface
    fun bankAccountsCharge(baSequenceNo: String, amount: Int, valueBalanceBaseTime: String) =
        client.doBankCharge(baSequenceNo, amount, valueBalanceBaseTime, toPage("bankAccountsCharge", BankAccountsChargeFinished.value))

    @JavascriptInterface
    fun creditCardsCharge(uuid: Long, amount: Int, valueBalanceBaseTime: String) =
        client.doCreditCardCharge(uuid, amount, valueBalanceBaseTime, toPage("creditCardsCharge", CreditCardsChargeFinished.value))

    @JavascriptInterface
    fun getPayBBillInfo(billBarCodeString: String) = client.getPayBBillInfo(billBarCodeString, toPage("getPayBBillInfo"))

    @JavascriptInterface
    fun doBillPayment(billBarCodeString: String, paymentMethod: String, payType: Int) =
        client.doBillPayment(billBarCodeString, paymentMethod, payType, toPage("doBillPayment"))

    @JavascriptInterface
    fun executeLinkRemit(amount: Long, passCode: String, remitMessage: String) =
        client.executeLinkRemit(amount, passCode, remitMessage, toPage("executeLinkRemit"))

    @JavascriptInterface
    fun generateMyCode() = client.getQRMyCode(toPage("generateMyCode"))

    /**
     * The double-bang throws NullPointerException when no page event callback is set, before the
     * client is called.
     */
    @JavascriptInterface
    fun showMyCode() = client.showMyCode(toPage("showMyCode"), client.pageEventCallback!!)

    /**
     * Nothing is logged or sent back to the page for this call.
     */
    @JavascriptInterface
    fun closeMyCode() = client.closeMyCode()

    @JavascriptInterface
    fun getBillPaymentSettlement(billTradeNo: String) = client.getBillPaymentSettlement(billTradeNo, toPage("getBillPaymentSettlement"))

    /**
     * startDate, endDate and pageToken may come as null from the page and are passed on as null.
     */
    @JavascriptInterface
    fun getBillPaymentSettlements(processKbn: String, startDate: String?, endDate: String?, paymentMethod: String, pageNo: Int, pageToken: String?) =
        client.getBillPaymentSettlements(processKbn, startDate, endDate, paymentMethod, pageNo, pageToken, toPage("getBillPaymentSettlements"))

    @JavascriptInterface
    fun requestRecipientDisplayName(encryptedContactCustomerId: String) =
        client.getRecipientDisplayName(encryptedContactCustomerId, toPage("requestRecipientDisplayName"))

    @JavascriptInterface
    fun getRemitHistoryDetail(remitManageNo: String, tradeTime: String) =
        client.getRemitHistoryDetail(remitManageNo, tradeTime, toPage("getRemitHistoryDetail"))

    /**
     * Uses the same page name as the two-argument form, so both reply to
     * onGetRemitHistoryDetailFinished.
     */
    @JavascriptInterface
    fun getRemitHistoryDetail(remitManageNo: String) = client.getRemitHistoryDetail(remitManageNo, toPage("getRemitHistoryDetail"))

    @JavascriptInterface
    fun cancelRemit(remitManageNo: String) = client.cancelRemittance(remitManageNo, toPage("cancelRemit"))

    @JavascriptInterface
    fun declineAccept(remitManageNo: String, processKbn: String) = client.declineAccept(remitManageNo, processKbn, toPage("declineAccept"))

    /**
     * Makes no request: the client's current value is sent at once to
     * onGetLinkageappCustomerClassFinished.
     */
    @JavascriptInterface
    fun getLinkageappCustomerClass() = resultToPage(finished("getLinkageappCustomerClass"), client.getLinkageappCustomerClass())

    /**
     * The setters return nothing to the page, and no Finished function is called for them.
     */
    @JavascriptInterface
    fun setLinkageappCustomerClass(linkageappCustomerClass: String) = client.setLinkageappCustomerClass(linkageappCustomerClass)

    @JavascriptInterface
    fun setBillPaymentMethod(paymentMethod: String) = client.setBillPaymentMethod(paymentMethod)

    /**
     * Like getLinkageappCustomerClass, getPayMethod and getBillpaymentInfo read the client's
     * current value and send it straight to their Finished function.
     */
    @JavascriptInterface
    fun getPayMethod() = resultToPage(finished("getPayMethod"), client.getPayMethod())

    @JavascriptInterface
    fun setPayMethod(payMethod: String) = client.setPayMethod(payMethod)

    @JavascriptInterface
    fun getBillpaymentInfo() = resultToPage(finished("getBillpaymentInfo"), client.getBillpaymentInfo())

    /** The page closes itself: reason is the name of an IRQAppPageClosedReason. */
    @JavascriptInterface
    fun closePage(reason: String) {
        // valueOf throws IllegalArgumentException for a name outside the enum, and the activity is
        // then not finished.
        client.pageEventCallback?.onPageClosed(IRQAppPageClosedReason.valueOf(reason), null)
        activity.finish()
    }

    /** The page reports an error of its own and closes. */
    @JavascriptInterface
    fun notifyError(errorCode: String, message: String) {
        // The error reaches the host only when a page event callback is set, but the activity
        // finishes either way.
        client.pageEventCallback?.onPageError(errorCode, message)
        activity.finish()
    }

    /**
     * The callback of the page request name (logged as the call is made): its result to the page function, each
     * failure to the page's onError, its message with the request's errorCallbackMap code as LoadingActivity shows it.
     */
    private fun <T> toPage(name: String, function: String = finished(name)): IRQAppApiCallbackInterceptor<T> {
        // Logged when the callback is built, which happens while the bridge method's arguments are
        // evaluated, so before the client call runs.
        apayIRQLogD("JavaScript#$name")
        return object : IRQAppApiCallbackInterceptor<T> {
            override fun onSuccess(result: T) = resultToPage(function, result)

            // When errorCallbackMap has a code for the name, that code follows the message in
            // parentheses with the error code: message Failed, error code 500 and map code E1 give
            // Failed(E1-500). A null message sends an empty string.
            override fun onError(method: IRQAppCallbackErrorMethod, errorCode: String?, message: String?) = script("onError", name,
                method.value, errorCode ?: "", message?.let { errorCallbackMap[name]?.let { code -> "$message($code-$errorCode)" } ?: it } ?: "")
        }
    }

    /**
     * Raises only the first letter, so getPayMethod becomes onGetPayMethodFinished.
     */
    private fun finished(name: String) = "on" + name.replaceFirstChar(Char::uppercaseChar) + "Finished"

    /**
     * A String result goes unchanged, and anything else goes as Gson JSON, so a null result
     * becomes the text null and a list becomes a JSON array.
     */
    private fun resultToPage(function: String, result: Any?) = script(function, result as? String ?: Gson().toJson(result))

    /** Calls the page function with the values as single-quoted strings, on the UI thread. */
    private fun script(function: String, vararg values: String) {
        // Backslashes are escaped first so the escapes added after are not doubled; for example,
        // It's followed by a line break becomes 'It\'s\n'. Values are joined with commas in their
        // given order.
        val js = "javascript:var callbackFunction = $function; callbackFunction(" + values.joinToString(",") {
            "'" + it.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'"
        } + ")"
        apayIRQLogD(js)
        // JavascriptInterface methods run on a WebView background thread, while evaluateJavascript
        // has to be called on the UI thread.
        activity.runOnUiThread { webView.evaluateJavascript(js, null) }
    }
}
