/*
 * Runs the cash-charge flow inside a WebView, exposing a JavaScriptCashCharge bridge to page
 * scripts as "native" and calling back into page functions through evaluateJavaScript.
 * getCameraControl checks camera permission, requests it when missing, and then starts a CODE_128
 * scan. The scanned code is sent to registerCodeExtServiceLinkage, and its outcome loads a result
 * page, loads an error page built from fj_page_base_url, shows a connection dialog or ends the
 * activity. A page countdown is kept in step across pause and resume through timerFlg, timer and
 * pausedAt. callbackFlg records whether the host callback has already fired, so onDestroy reports
 * onPageClosed only when no other path did.
 */
package jp.co.caltaza.apay.fjsdk.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import java.util.Calendar
import jp.co.caltaza.apay.fjsdk.FujitsuClient
import jp.co.caltaza.apay.fjsdk.R
import jp.co.caltaza.apay.fjsdk.callback.ApiRequestCallback
import jp.co.caltaza.apay.fjsdk.callback.PageEventCallback
import jp.co.caltaza.apay.fjsdk.enumeration.ResultCode
import jp.co.caltaza.apay.fjsdk.enumeration.ResultInfo
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.cashChargeErrMap
import jp.co.caltaza.apay.fjsdk.util.devicePlatform
import jp.co.caltaza.apay.fjsdk.web.JavaScriptCashCharge
import org.openapitools.fjclient.model.RegisterCodeForCashChargeResponse

/**
 * APayチャージのWebViewActivity
 */
class WebViewActivityCashCharge : Activity() {

    private lateinit var webView: WebView
    private var url: String? = null
    /**
     * Holds the last non-null scan contents; it is set before the length check, so it also keeps
     * codes that are then rejected.
     */
    var barcodeData: String? = null
    /**
     * Becomes true once webViewClose or an authorization failure has notified the host; onDestroy
     * reads it to avoid a second onPageClosed.
     */
    var callbackFlg = false
    /**
     * Set true after a successful code registration and false when an error page loads; it gates
     * the countdown handling in onPause and onResume.
     */
    var timerFlg = false
    /**
     * Remaining countdown in seconds, compared in onResume with the seconds spent paused; it is
     * never assigned within this class.
     */
    var timer: Int = 0
    private var cookieManager: CookieManager = CookieManager.getInstance()
    private val gson = Gson()
    /**
     * responsePageCallback picks onPageClosed while this equals the normal code, and onPageError
     * once a connection or load error has set it to CA9999.
     */
    var errCode:String = ResultInfo.NOMAL.code
    var errMsg:String = ""
    /**
     * Reference to this activity, used by the inner FjWebViewClient to set the error fields.
     */
    var webViewActivityObj: WebViewActivityCashCharge = this
    /**
     * Time of the last onPause that happened while the countdown was running.
     */
    private var pausedAt: Calendar = Calendar.getInstance()

    /**
     * Builds the call by single-quoting each param and joining them with commas, so
     * ("setCountdownTime", "48") gives javascript:setCountdownTime('48') and a call with no params
     * gives name().
     */
    fun evaluateJavaScript(methodName: String, vararg params: String) {
        // 取得する対象
        var script = "javascript:$methodName("
        // 連結する
        params.forEachIndexed { i, p ->
            script += if (i == 0) "'$p'" else ",'$p'"
        }
        script = "$script)"
        apayLogI("#evaluateJavaScript : script : $script")
        // WebView methods must run on the UI thread; runOnUiThread executes at once when the
        // caller is already on it.
        runOnUiThread {
            webView.evaluateJavascript(script, null)
        }
    }

    /**
     * Shows the page's loading overlay, then launches the ZXing scanner with ApCaptureActivity,
     * accepting CODE_128 only and with no beep; the result comes back through onActivityResult's
     * else branch.
     */
    private fun startCameraScan() {

        evaluateJavaScript("showLoadingViewCashCharge")
        // バーコードリーダー画面呼び出し
        runOnUiThread {
            val integrator = IntentIntegrator(this@WebViewActivityCashCharge)
            integrator.setCaptureActivity(ApCaptureActivity::class.java)
            integrator.setDesiredBarcodeFormats(listOf("CODE_128"))
            integrator.setBeepEnabled(false)
            integrator.initiateScan()
        }
    }

    /**
     * Shown when camera permission is refused; the positive button opens this app's system
     * settings page so the user can grant it, and the negative button only dismisses.
     */
    private fun showCameraPermissionDialog() {
        Log.i("#getCameraControl", "CAMERAPERMISSON_NOT-GRANTED");
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.camera_authorization_dialog_title))
        builder.setMessage(getString(R.string.camera_authorization_dialog_message))
            .setPositiveButton(
                getString(R.string.camera_authorization_dialog_positive_button)
            ) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Produces a URI of the form package:<packageName>, which the settings intent
                // needs to open the details page for this app.
                val uri = Uri.fromParts("package", this@WebViewActivityCashCharge.packageName, null)
                intent.data = uri
                this@WebViewActivityCashCharge.startActivity(intent)
            }
            .setNegativeButton(
                getString(R.string.camera_authorization_dialog_negative_button),
                null
            )
            .create().show()
    }

    /**
     * barcode読み込み開始
     */
    fun getCameraControl() {
        //Camera permission check
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is asynchronous; the answer arrives in onRequestPermissionsResult under
            // request code 99998.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        }
        //permission OK
        else {
            startCameraScan()
        }
    }
    /**
     * 外部サイトパネル表示
     */
    fun loadingExternalSite() {
        val extSiteUrl = getString(R.string.cashCharge_fq_url)
        Log.i("loadingExternalSite", "url=$extSiteUrl")
        // Hands the URL to whichever app handles ACTION_VIEW and leaves the WebView as it is.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(extSiteUrl))
        startActivity(intent)
    }
    /**
     * 入力エラーページ表示
     */
    fun loadingReadBarcodeErr(errorCode : String) {
        // Clears timerFlg because the error page ends the countdown, then loads base URL + error
        // page + ?errorCode=code, for example ...?errorCode=CA5101.
        runOnUiThread {
            timerFlg = false
            val url = getString(R.string.fj_page_base_url)
            val chargeErr = getString(R.string.fj_chargeErr)
            val param = "?errorCode=$errorCode"
            val uLog = "$url$chargeErr$param"
            Log.i("loadingReadBarcodeErr", "url=$uLog")
            webView.loadUrl(uLog)
        }
    }

    /**
     * Dispatches on resultCode alone: CLOSE_PAGE closes the page, CASH_CHARGE_USAGE hides the
     * loading overlay, and every other code is treated as a scanner result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Log.i("#onActivityResult", "requestCode:$requestCode , resultCode:$resultCode")
        when(resultCode) {
            ResultCode.CLOSE_PAGE.resultCode -> {
                runOnUiThread {
                    webViewClose()
                }
            }
            ResultCode.CASH_CHARGE_USAGE.resultCode -> {
                evaluateJavaScript("hideLoadingViewCashCharge")
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, intent)
                // contents is null when the scan was cancelled or read nothing; that case loads
                // the CA5101 error page.
                val result = IntentIntegrator.parseActivityResult(resultCode, intent)
                if (result.contents != null) {
                    Log.i("#onActivityResult", "バーコード内容:${result.contents} バーコード桁数:${result.contents.length}")
                    barcodeData = result.contents

                    //バーコードの桁数チェックが通らない場合はエラーページを表示
                    if (result.contents.length <= 48) {
                        // The registration call is asynchronous, and each of its callbacks ends in
                        // exactly one outcome: result page, error page, connection dialog or
                        // finishing the activity.
                        FujitsuClient.fujitsuClient.registerCodeExtServiceLinkage(
                            result.contents,
                            object :
                                ApiRequestCallback<RegisterCodeForCashChargeResponse> {
                                override fun onSuccess(response: RegisterCodeForCashChargeResponse) {
                                    super.onSuccess(response)

                                    // Turns on countdown handling before the result page is
                                    // loaded.
                                    timerFlg = true
                                    runOnUiThread {
                                        val url = getString(R.string.fj_page_base_url)
                                        val chargeErr = getString(R.string.fj_readBarcodeResult)
                                        val uLog = "$url$chargeErr"
                                        Log.i("onActivityResult", "url=$uLog")
                                        webView.loadUrl("$url$chargeErr")
                                    }
                                }

                                override fun onServerError(errorCode: String, message: String) {
                                    // A server code is given a "CA" prefix, so 5001 would show as
                                    // CA5001 on the error page.
                                    loadingReadBarcodeErr("CA$errorCode")
                                }

                                override fun onFailure(errorCode: String, message: String) {
                                    loadingReadBarcodeErr("CA$errorCode")
                                }

                                override fun onConnectionFailure() {
                                    showConnectionErrAlert()
                                }

                                override fun onAuthorizationFailure() {
                                    (FujitsuClient.fujitsuClient.apiRequestCallback as ApiRequestCallback<String>).onAuthorizationFailure()
                                    callbackFlg = true
                                    finish()
                                }
                            })
                    }
                    else {
                        Log.i("#onActivityResult", "バーコード桁数:${result.contents.length}")
                        loadingReadBarcodeErr("CA5101")
                    }
                } else {
                    Log.i("#onActivityResult", "result.contents=null")
                    loadingReadBarcodeErr("CA5101")
                }
            }
        }
    }

    /**
     * 戻るキー無効化
     */
    override fun onBackPressed() {
        // super is not called, so the back key only logs and the activity stays open.
        apayLogI("#onBackPressed")
    }

    /**
     * WebView表示(onCreate)
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        apayLogI("#WebViewActivityCashCharge : onCreate : Start")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modal)

        webView = findViewById<View>(R.id.web_view) as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = false
        webView.settings.useWideViewPort = false
        // Keeps the default agent string and appends the devicePlatform value and a fixed token.
        webView.settings.userAgentString = "${webView.settings.userAgentString
        } $devicePlatform SelmeVia"
        // Page scripts reach the bridge object as window.native.
        webView.addJavascriptInterface(
            JavaScriptCashCharge(FujitsuClient.fujitsuClient,this, webView),
            "native"
        )
        // Passing true also clears disk-cached files, so each opening fetches fresh pages.
        webView.clearCache(true)

        webView.webViewClient = FjWebViewClient()
        // urlに表示するwebページURL文字列, queryに渡すクエリ文字列,　を受け取り, WebViewのloadUrl()メソッドへ渡してあげる
        val bundle = this.intent.extras
        // The extras choose one load mode: a POST to the URL, a GET of URL + query, or an asset
        // HTML file when no URL is given.
        if (bundle != null) {
            val url = bundle.getString(URL_STRING_KEY)
            apayLogI("#WebViewActivityCashCharge : url : $url")
            this.url = url
            // The value read here is discarded.
            bundle.getBoolean(IS_MODAL, false)
            val query = bundle.getString(QUERY_STRING_KEY, "")

            if (url != null) {
                // When POST is requested, POST_DATA must be present; the !! throws if it is
                // missing.
                if (bundle.getBoolean(REQUEST_METHOD_POST, false)) {
                    // POST:メッセージ
                    webView.postUrl(
                        url,
                        bundle.getString(POST_DATA)!!.toByteArray()
                    )
                }
                else {
                    // GET:メッセージ
                    webView.loadUrl(url + query)
                }
            }
            else {
                // 非通信時のページ
                val filename = bundle.getString(STATIC_CONTENTS_KEY)
                if (filename != null) {
                    val text = assets.open(filename).reader().use { it.readText() }
                    webView.loadDataWithBaseURL(
                        "file:///android_asset/", text, "text/html", "utf-8", null
                    )
                }
            }
        }
        apayLogI("#WebViewActivityCashCharge : onCreate : End")
    }

    /**
     * WebView表示(onDestory)
     */
    override fun onDestroy() {
        apayLogI("#WebViewActivityCashCharge : onDestroy: callbackFlg=$callbackFlg")

        // When no other path has set callbackFlg, the closing is reported as the user's choice.
        if (callbackFlg != true) {
            (FujitsuClient.fujitsuClient.pageEventCallback as PageEventCallback<String>).onPageClosed(
                "USER_INTENTION")
        }
        super.onDestroy()
    }

    fun responsePageCallback() {

        apayLogI("#WebViewActivityCashCharge : responsePageCallback: $url")
        if (errCode == ResultInfo.NOMAL.code) {
            (FujitsuClient.fujitsuClient.pageEventCallback as PageEventCallback<String>).onPageClosed("USER_INTENTION")
        }
        else {
            (FujitsuClient.fujitsuClient.pageEventCallback as PageEventCallback<String>).onPageError("$errCode", errMsg)
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
        // Records when the pause began and asks the page for its countdown time; the page's reply
        // is not read here.
        if (timerFlg) {
            pausedAt = Calendar.getInstance()
            evaluateJavaScript("getCountdownTime")
            apayLogI("#onPause")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other outcome, including an empty grantResults or a different request code, shows
        // the settings dialog.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            Log.i("#onRequestPermissionsResult", "CAMERAPERMISSON_GRANTED")
            startCameraScan()
        } else {
            Log.i("#onRequestPermissionsResult", "CAMERAPERMISSON_NOT-GRANTED")
            showCameraPermissionDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        if (timerFlg) {
            val now = Calendar.getInstance()
            // Integer division truncates, so a 12.9 s pause counts as 12 s.
            val seconds = (now.timeInMillis - pausedAt.timeInMillis) / 1000
            apayLogI("#onResume seconds:$seconds")
            // With timer 60 and 12 s elapsed, the page gets setCountdownTime('48'); at 60 s or
            // more it gets timeOut instead.
            if (seconds < timer) {
                val sec = timer - seconds
                evaluateJavaScript("setCountdownTime", sec.toString())
            }
            else {
                apayLogI("#onResume timer:$timer")
                evaluateJavaScript("timeOut")
            }
        }
    }

    /**
     * WebView表示(ErrorDialog)
     */
    fun showConnectionErrAlert() {
        apayLogI("#showConnectionErrAlert")
        errCode = "CA9999"
        // Removes <br/> tags for the plain dialog text; a missing map entry would show as the text
        // "null".
        errMsg = cashChargeErrMap[errCode].toString().replace("<br/>","")
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(errCode)
        builder.setMessage(errMsg)
        builder.setPositiveButton("OK") { _, _ ->
            webViewClose()
        }

        //ダイアログの背景をクリックしてもダイアログを閉じないようにする
        builder.setCancelable(false)
        val dialog: AlertDialog = builder.create()

        dialog.show()
    }

    /**
     * ページを閉じる
     */
    fun webViewClose() {

        // The host is notified first and callbackFlg is set before finish, so onDestroy does not
        // send a second onPageClosed.
        runOnUiThread {
            apayLogI("#WebViewActivityCashCharge : webViewClose")
            responsePageCallback()
            callbackFlg = true

            webView.stopLoading()
            finish()
        }
    }

    companion object {
        const val URL_STRING_KEY = "urlString"
        const val IS_MODAL = "isModal"
        const val REQUEST_METHOD_POST = "requestMethodPost"
        const val POST_DATA = "postData"
        const val QUERY_STRING_KEY = "queryString"
        const val STATIC_CONTENTS_KEY = "staticContents"
        const val CAMERA_PERMISSION_REQUEST_CODE = 99998
    }

    /**
     * On a load error it sets CA9999 so the later close reports onPageError, then replaces the
     * page with the bundled offline page.
     */
    inner class FjWebViewClient : WebViewClient() {
        override fun onReceivedError(view: WebView?,
                                     errorCode: Int,
                                     description: String?,
                                     failingUrl: String?) {
            apayLogI("#onReceivedError errorCode:$errorCode description:$description")
            webViewActivityObj.errCode = "CA9999"
            // Reads the errCode that was just set to CA9999 on the same activity.
            webViewActivityObj.errMsg = cashChargeErrMap[this@WebViewActivityCashCharge.errCode].toString().replace("<br/>","")
            runOnUiThread {

                // オフラインページを表示する
                webView.loadUrl(
                    "file:///android_asset/fjSdk/common/offline.html"
                )
            }
        }
    }
}
