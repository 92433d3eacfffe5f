/*
 * Shows a web page in a JavaScript-enabled WebView that carries a native bridge object, and relays
 * camera permission and barcode scan results back to that bridge. The page comes from the
 * launching intent: a GET or a POST to a URL, or an asset file when no URL is given. A native
 * loading overlay can be toggled from any thread.
 */
package jp.co.caltaza.apay.linkage.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.zxing.integration.android.IntentIntegrator
import jp.co.caltaza.apay.client.util.devicePlatform
import jp.co.caltaza.apay.linkage.R
import jp.co.caltaza.apay.linkage.util.apayLogI
import jp.co.caltaza.apay.linkage.web.JavaScript
import java.io.InputStreamReader

/**
 * SDK-A WebViewアクティビティ (電話番号入力・ワンタイムコード画面)
 */
class WebViewActivity : Activity() {

    private lateinit var webView: WebView

    private lateinit var javaScript: JavaScript

    override fun onCreate(savedInstanceState: Bundle?) {
        apayLogI("#WebViewActivity : onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_linkage_web_view)

        webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString = webView.settings.userAgentString + " $devicePlatform SelmeVia"
        javaScript = JavaScript(this)
        webView.addJavascriptInterface(javaScript, "native")
        webView.webViewClient = WebViewClient()

        val extras = intent.extras ?: return
        val url = extras.getString(URL_STRING_KEY)
        if (url != null) {
            if (extras.getBoolean(REQUEST_METHOD_POST)) {
                // A POST requires the post data extra; if it is absent, this line throws.
                webView.postUrl(url, extras.getString(POST_DATA)!!.toByteArray())
            } else {
                webView.loadUrl(url)
            }
        } else {
            // 静的プリセットコンテンツ (非通信時)
            extras.getString(STATIC_CONTENTS_KEY)?.let { name ->
                val contents = InputStreamReader(assets.open(name), Charsets.UTF_8).use { it.readText() }
                // The asset base URL lets relative links in the preset page resolve against the
                // app's assets; with neither extra present, nothing loads and the screen stays
                // blank.
                webView.loadDataWithBaseURL("file:///android_asset/", contents, "text/html", "utf-8", null)
            }
        }
    }

    fun startNativeLoading() {
        // runOnUiThread makes this callable from the bridge's thread, because views may only be
        // touched on the UI thread.
        runOnUiThread { findViewById<View>(R.id.native_loading)!!.visibility = View.VISIBLE }
    }

    fun stopNativeLoading() {
        runOnUiThread { findViewById<View>(R.id.native_loading)!!.visibility = View.GONE }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for this request code retries the scan; a denial or an empty result array
        // does nothing.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            javaScript.readQrCode()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A null parse means the result did not come from the scanner, so it goes to the default
        // handling.
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        stopNativeLoading()
        // A cancelled scan has null contents and is reported as an empty string.
        javaScript.onQrCodeReaderClosed(result.contents ?: "")
    }

    override fun onDestroy() {
        javaScript.destroy()
        super.onDestroy()
    }

    companion object {
        const val URL_STRING_KEY = "urlString"
        const val STATIC_CONTENTS_KEY = "staticContents"
        const val REQUEST_METHOD_POST = "requestMethodPost"
        const val POST_DATA = "postData"
        const val CAMERA_PERMISSION_REQUEST_CODE = 99998
    }
}
