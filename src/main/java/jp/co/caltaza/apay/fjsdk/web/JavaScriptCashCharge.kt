/*
 * Bridges page script in the cash charge WebView to its hosting activity. Page calls store
 * countdown and error state on the activity, navigate the WebView, or show dialogs.
 * checkCashChargeCompleted sends the activity's stored barcode data to sdkClient and routes each
 * callback outcome back to the page through evaluateJavaScript. Page polling is halted with
 * "stopLoop" on every outcome except server code 8501, which only clears the page's polling flag.
 * WebView loads and dialogs go through runOnUiThread because JavascriptInterface methods run on a
 * WebView background thread.
 */
package jp.co.caltaza.apay.fjsdk.web

import android.app.Activity
import android.app.AlertDialog
import android.webkit.JavascriptInterface
import android.webkit.WebView
import jp.co.caltaza.apay.fjsdk.FujitsuClient
import jp.co.caltaza.apay.fjsdk.R
import jp.co.caltaza.apay.fjsdk.callback.ApiRequestCallback
import jp.co.caltaza.apay.fjsdk.ui.WebViewActivityCashCharge
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.cashChargeErrMap
import org.openapitools.fjclient.model.CheckCashChargeCompletedResponse

/**
 * 現金チャージ画面のJavaScriptインターフェース
 */
class JavaScriptCashCharge(private val sdkClient: FujitsuClient, private val activity: Activity, private val webView:WebView) {
    /**
     * The cast runs at construction, so any activity other than WebViewActivityCashCharge throws
     * ClassCastException before the page can call in.
     */
    var webViewActivityCashCharge: WebViewActivityCashCharge = activity as WebViewActivityCashCharge
    @JavascriptInterface
    fun getCountdownTime(timer : Int) {
        webViewActivityCashCharge.timer = timer
        apayLogI("#getCountdownTime timer:" + webViewActivityCashCharge.timer)
    }

    @JavascriptInterface
    fun setErrInfo(errCode :String) {
        // A code missing from the map gives an empty message rather than null.
        val errMsg = cashChargeErrMap[errCode]?.toString() ?: ""
        apayLogI("#setErrInfo errCode:$errCode errMsg:$errMsg")
        webViewActivityCashCharge.errCode = errCode
        // Only the activity's copy has "<br/>" removed; the page receives the unmodified message
        // on the next line.
        webViewActivityCashCharge.errMsg = errMsg.replace("<br/>","")
        webViewActivityCashCharge.evaluateJavaScript("setErrInfo", errCode,errMsg)
    }

    @JavascriptInterface
    fun closePage() {
        webViewActivityCashCharge.webViewClose()
    }

    /**
     * アラート（現金チャージのポーリング終了）
     */
    @JavascriptInterface
    fun showPollingAlert() {
        apayLogI("#showPollingAlert")
        activity.runOnUiThread {
            val confirmBuilder = AlertDialog.Builder(webViewActivityCashCharge)
            confirmBuilder.setMessage(activity.applicationContext.getString(R.string.cashCharge_notEnd))
            confirmBuilder.setPositiveButton("OK",null).create().show()
        }
    }

    @JavascriptInterface
    fun loadingBarcodeTimeout() {
        apayLogI("#loadingBarcodeTimeout")
        // A fixed code and message are recorded on the activity because the redirect target page
        // is not given them by this method.
        webViewActivityCashCharge.timerFlg = false
        webViewActivityCashCharge.errCode = "CA8501"
        webViewActivityCashCharge.errMsg = "該当する取引明細が見つかりませんでした。"
        // Two string resources are joined with no separator, so the base URL resource must end
        // where the path resource begins.
        val redirectUrl = activity.applicationContext.getString(R.string.fj_page_base_url) +
                activity.applicationContext.getString(R.string.fj_readBarcodeTimeout)
        activity.runOnUiThread {
            webView.loadUrl(redirectUrl)
        }
    }

    @JavascriptInterface
    fun loadingExternalSite() {
        apayLogI("#loadingExternalSite")
        webViewActivityCashCharge.loadingExternalSite()
    }

    @JavascriptInterface
    fun getCameraControl() {
        webViewActivityCashCharge.getCameraControl()
    }

    /**
     * チャージ結果画面表示
     *
     * @param type
     * "1" の場合、ポーリング終了時にアラートを表示する
     */
    @JavascriptInterface
    fun checkCashChargeCompleted(type : String) {
        val barcodeData = webViewActivityCashCharge.barcodeData.toString()
        apayLogI("#checkCashChargeCompleted : barcodeData : $barcodeData　type : $type")
        sdkClient.checkCashChargeExtServiceLinkage(barcodeData,object : ApiRequestCallback<CheckCashChargeCompletedResponse> {
            override fun onSuccess(response: CheckCashChargeCompletedResponse) {
                super.onSuccess(response)
                // Polling is stopped and timerFlg cleared before the result page loads, so no
                // further check runs against this barcode.
                webViewActivityCashCharge.evaluateJavaScript("stopLoop")
                webViewActivityCashCharge.timerFlg = false
                // ロードURL
                val fjCashChargeResultUrl =
                    activity.applicationContext.getString(R.string.fj_page_base_url) +
                            activity.applicationContext.getString(R.string.fj_cashChargeResult) +
                            "?tradeStatus=" + response.dealHeader.tradeStatus +
                            "&gwTradeTime=" + response.dealHeader.gwTradeTime  +
                            "&chargeAmount=" + response.dealHeader.chargeAmount  +
                            "&settlementNumber=" + response.dealHeader.settlementNumber  +
                            "&terminalNo=" + response.dealHeader.terminalNo

                activity.runOnUiThread {
                    webView.loadUrl(fjCashChargeResultUrl)
                }
            }

            override fun onConnectionFailure() {
                webViewActivityCashCharge.evaluateJavaScript("stopLoop")
                webViewActivityCashCharge.showConnectionErrAlert()
            }

            override fun onAuthorizationFailure() {
                webViewActivityCashCharge.evaluateJavaScript("stopLoop")
                (FujitsuClient.fujitsuClient.apiRequestCallback as ApiRequestCallback<String>).onAuthorizationFailure()
                webViewActivityCashCharge.callbackFlg = true
                activity.finish()
            }

            override fun onFailure(errorCode: String, message: String) {
                webViewActivityCashCharge.evaluateJavaScript("stopLoop")
                // API error codes get a "CA" prefix, e.g. "1234" becomes "CA1234", matching the
                // activity's error code form.
                webViewActivityCashCharge.loadingReadBarcodeErr("CA$errorCode")
            }

            override fun onServerError(errorCode: String, message: String) {
                if (errorCode == "8501"){
                    // サーバーエラー　8501（ポーリングend）
                    apayLogI("#checkCashChargeCompleted ポーリングend")
                    // The page loop is not stopped here; only its polling flag is cleared, and the
                    // alert appears only when the page passed type "1".
                    webViewActivityCashCharge.evaluateJavaScript("updatePollingFlg", "0")
                    if (type == "1"){
                        showPollingAlert()
                    }
                }else{
                    // サーバーエラー　その他のエラー
                    webViewActivityCashCharge.evaluateJavaScript("stopLoop")
                    webViewActivityCashCharge.loadingReadBarcodeErr("CA$errorCode")
                }
            }
        })
    }
}
