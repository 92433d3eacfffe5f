/*
 * Hosts a WebView that loads either a URL, by GET with extra query text or by POST, or an HTML
 * file from assets. It exposes a JavaScript bridge named native so page scripts can reach this
 * activity. Closing is reported to the client's pageEventCallback: responsePageCallback picks a
 * result from the loaded URL, and callbackFlg records that this happened so onDestroy reports a
 * user close only if nothing was sent yet. evaluateJavaScript, webViewClose and webViewHistoryBack
 * post their work to the UI thread before touching the WebView.
 */
package jp.co.caltaza.apay.fjsdk.ui

import android.annotation.TargetApi
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import jp.co.caltaza.apay.fjsdk.FujitsuClient
import jp.co.caltaza.apay.fjsdk.R
import jp.co.caltaza.apay.fjsdk.callback.PageEventCallback
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.devicePlatform
import jp.co.caltaza.apay.fjsdk.web.JavaScript
import java.io.InputStreamReader

/**
 * TransientWebViewアクティビティ
 */
class WebViewActivity : Activity() {
    private val cookieManager: CookieManager = CookieManager.getInstance()
    private val gson = Gson()

    /**
     * Empty unless set from outside; responsePageCallback sends onPageError only when errCode is
     * non-empty, and only for the two service-page URLs.
     */
    var errCode: String = ""
    var errMsg: String = ""

    internal lateinit var webView: WebView

    private var url: String? = null

    /**
     * When true, back skips the WebView history and closes the page at once.
     */
    var closeFlg = false

    // コールバック実行済みかの判定フラグ
    var callbackFlg = false

    private fun evaluateScript(script: String) {
        // With a null callback, the script's return value is discarded.
        val valueCallback: ValueCallback<String>? = null
        webView.evaluateJavascript(script, valueCallback)
    }

    /**
     * 内部JavaScriptインターフェース
     * 連携動作実行用
     * @param methodName JavaScriptメソッド名
     */
    @TargetApi(19)
    fun evaluateJavaScript(methodName: String, vararg params: String) {
        // Each parameter is JSON-encoded by Gson, so it arrives quoted and escaped:
        // evaluateJavaScript("f", "a", "b\"c") builds javascript:f("a","b\"c").
        var script = "javascript:$methodName("
        for ((i, param) in params.withIndex()) {
            if (i != 0) {
                script += ","
            }
            script += gson.toJson(param)
        }
        script += ")"

        apayLogI("#evaluateJavaScript : script : $script")
        // The script is built on the calling thread and run on the UI thread, where the WebView
        // must be used.
        runOnUiThread { evaluateScript(script) }
    }


    /**
     * WebViewを閉じる
     */
    private fun onWebViewClose() {
        apayLogI("#WebViewActivity : webViewClose")
        responsePageCallback()
        // Set after the callback so that onDestroy, reached through finish(), does not send a
        // second onPageClosed.
        callbackFlg = true
        this.finish()

    }

    /**
     * WebView内でのバック
     */
    private fun handleHistoryBack() {
        // Goes back in history when possible, unless closeFlg is set; otherwise it closes the same
        // way onWebViewClose does, with the same callback and flag.
        if (webView.canGoBack() && !closeFlg) {
            apayLogI("#WebViewActivity : webViewHistoryBack:true")
            webView.goBack()
            return
        }
        apayLogI("#WebViewActivity : webViewHistoryBack:false")
        responsePageCallback()
        callbackFlg = true
        this.finish()
    }

    fun hideLoadingView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        apayLogI("#WebViewActivity : onCreate : Start")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_modal)

        webView = findViewById<WebView>(R.id.web_view)!!

        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = false
        webView.settings.useWideViewPort = false
        // Keeps the stock agent string and appends the platform value and a fixed marker.
        webView.settings.userAgentString =
                webView.settings.userAgentString + " ${devicePlatform} SelmeVia"

        val fujitsuClient = FujitsuClient.fujitsuClient
        // Page scripts reach this bridge as window.native.
        webView.addJavascriptInterface(
            JavaScript(fujitsuClient, this, webView),
            "native"
        )
        webView.clearCache(true)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()

        // URL情報
        val extras = intent.extras
        if (extras != null) {
            // A URL takes priority. The asset named by STATIC_CONTENTS_KEY is used only when no
            // URL is given, and with no extras nothing loads.
            val url = extras.getString(URL_STRING_KEY)
            apayLogI("#WebViewActivity : url : $url")
            this.url = url
            // モーダル
            val isModal = extras.getBoolean(IS_MODAL, false)

            // 追加クエリ
            val queryString = extras.getString(QUERY_STRING_KEY, "")
            if (url!= null) {
                // POST needs POST_DATA, and the !! throws if it is missing. For GET, the query
                // text is appended as-is with no separator added.
                if (extras.getBoolean(REQUEST_METHOD_POST)) {
                    val postData = extras.getString(POST_DATA)
                    webView.postUrl(url, postData!!.toByteArray())
                } else {
                    webView.loadUrl(url + queryString)
                }
            } else {
                // 静的プリセットコンテンツ
                val staticContents = extras.getString(STATIC_CONTENTS_KEY)
                if (staticContents != null) {
                    val inputStream = assets.open(staticContents)
                    val contents = InputStreamReader(inputStream, Charsets.UTF_8)
                            .use {
                                it.readText()
                            }
                    // The asset folder is the base URL, so relative links in the HTML resolve to
                    // other assets.
                    webView.loadDataWithBaseURL(
                            "file:///android_asset/",
                            contents,
                            "text/html",
                            "utf-8",
                            null
                    )
                }
            }
        }

        apayLogI("#WebViewActivity : onCreate : End")
    }

    override fun onDestroy() {
        apayLogI("#WebViewActivityCashCharge : onDestroy: callbackFlg=${callbackFlg}")

        // Covers any exit that did not pass through onWebViewClose or handleHistoryBack, so the
        // client still learns the page closed.
        if (!callbackFlg) {
            val pageEventCallback = FujitsuClient.fujitsuClient.pageEventCallback
            pageEventCallback?.onPageClosed("USER_INTENTION")
        }
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        apayLogI("#onKeyUp: KeyEvent.KEYCODE_BACK:" + KeyEvent.KEYCODE_BACK + "\u3001keyCode:" + keyCode)
        // Back is handled on key up and consumed, and goes through the same history-or-close path
        // the bridge uses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            webViewHistoryBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * 遷移元に結果を返す
     */
    fun responsePageCallback() {
        apayLogI("#WebViewActivity : onBackPressed: $url")
        var contents = ""
        // The result depends on which base URL plus resource path was loaded. The
        // payment-selection page sends a failure redirect URL as JSON, and the two service pages
        // send a close or an error. Any other URL sends nothing, yet callers still set
        // callbackFlg, so onDestroy stays silent too.
        if((url == FujitsuClient.fujitsuClient.pageBaseUrl + applicationContext.getString(R.string.fj_select_payment))) {

            //CokeonPay決済時のリダイレクトパラメータ
            contents = "{\"redirectUrl\":\"" + applicationContext.getString(R.string.fj_cokeon_failure_url) + "\"}"

            val callback = FujitsuClient.fujitsuClient.pageEventCallback
            callback?.onPageClosed("USER_INTENTION", contents)

        } else if ((url == FujitsuClient.fujitsuClient.pageBaseUrl + applicationContext.getString(R.string.fj_select_cokeon_service)) || (url == FujitsuClient.fujitsuClient.pageBaseUrl + applicationContext.getString(R.string.fj_unregister_cokeon_service))) {
            apayLogI("errCode : $errCode")
            // An empty errCode means a normal user close; otherwise errCode and errMsg go to
            // onPageError.
            if (errCode == "") {
                val callbackB = FujitsuClient.fujitsuClient.pageEventCallback as PageEventCallback<String>
                callbackB.onPageClosed("USER_INTENTION")
            } else {
                val callbackB = FujitsuClient.fujitsuClient.pageEventCallback as PageEventCallback<String>
                callbackB.onPageError(errCode,errMsg)
            }
        }
    }

    fun showLoadingView() {
    }

    /**
     * 連携完了コールバック
     */
    fun webViewClose() {
        runOnUiThread { onWebViewClose() }
    }

    /**
     * WebView内でのバック
     */
    fun webViewHistoryBack() {
        runOnUiThread { handleHistoryBack() }
    }

    /**
     * Extra keys that callers put on the launching intent and that onCreate reads back.
     */
    companion object {
        const val URL_STRING_KEY = "urlString" // URL文字列キー
        const val QUERY_STRING_KEY = "queryString" // URLクエリストリング
        const val IS_MODAL = "isModal" // モーダル表示
        const val STATIC_CONTENTS_KEY = "staticContents" // URL文字列がない場合のステイックコンテンツ
        const val REQUEST_METHOD_POST = "requestMethodPost" // URLリクエストメソッド（POST）
        const val POST_DATA = "postData" // POSTデータ
    }

}
