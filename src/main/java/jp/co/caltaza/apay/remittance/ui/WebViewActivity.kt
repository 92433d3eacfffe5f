package jp.co.caltaza.apay.remittance.ui

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient
import jp.co.caltaza.apay.remittance.callback.IRQAppPageClosedReason
import jp.co.caltaza.apay.remittance.util.ConstantsKt.javascriptInterfaceName
import jp.co.caltaza.apay.remittance.web.JavaScript

/**
 * Hosts a remittance or bill-payment page, with the bridge JavaScript under javascriptInterfaceName: extra
 * urlString, loaded by GET, or by POST of postData when requestMethodPost is set. Back goes back in the page
 * history; on the first page it closes the page and reports USER_INTENTION to the client's page callback.
 */
class WebViewActivity : Activity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(JavaScript(this, webView), javascriptInterfaceName)
        setContentView(webView)
        val url = intent.getStringExtra("urlString") ?: return finish()
        if (intent.getBooleanExtra("requestMethodPost", false)) {
            webView.postUrl(url, (intent.getStringExtra("postData") ?: "").toByteArray())
        } else {
            webView.loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) return webView.goBack()
        finish()
        SelmeViaIRQClient.selmeViaIRQClient.pageEventCallback?.onPageClosed(IRQAppPageClosedReason.USER_INTENTION, null)
    }
}
