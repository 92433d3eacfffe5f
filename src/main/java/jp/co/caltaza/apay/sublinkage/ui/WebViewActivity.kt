/*
 * Shows the page named by the urlString extra in a WebView whose script can reach the JavaScript
 * bridge as "native". While alive, this activity is the shared client's webViewActivity, and it
 * gives the bridge a loading overlay and a brightness switch. zxing scan results and answers to
 * permission request 99998 go to the bridge. onDestroy releases the bridge and clears the client's
 * reference.
 */
package jp.co.caltaza.apay.sublinkage.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.zxing.integration.android.IntentIntegrator
import jp.co.caltaza.apay.sublinkage.R
import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient
import jp.co.caltaza.apay.sublinkage.web.JavaScript

/**
 * Shows an SDK-B page (extra urlString) with the bridge JavaScript as "native".
 */
class WebViewActivity : Activity() {
    private lateinit var javaScript: JavaScript

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sublinkage_activity_web_view)
        SelmeViaSubLinkageClient.selmeViaSubLinkageClient.webViewActivity = this
        val webView = findViewById<WebView>(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        javaScript = JavaScript(this)
        // Added before loadUrl, because an added interface only reaches pages loaded afterwards.
        webView.addJavascriptInterface(javaScript, "native")
        // Without the extra, onCreate ends here; the bridge already exists, so onDestroy can still
        // release it.
        webView.loadUrl(intent.getStringExtra("urlString") ?: return)
    }

    fun startNativeLoading() {
        findViewById<View>(R.id.sublinkage_loading)!!.visibility = View.VISIBLE
    }

    fun stopNativeLoading() {
        findViewById<View>(R.id.sublinkage_loading)!!.visibility = View.GONE
    }

    /** Full brightness while a code is shown; otherwise the system setting. */
    fun updateBrightness(brighten: Boolean) {
        val attributes = window.attributes
        // Assigning window.attributes back is what applies the change.
        attributes.screenBrightness = if (brighten) 1f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = attributes
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Null for results that don't come from the zxing scanner.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        stopNativeLoading()
        javaScript.onQrCodeReaderClosed(result.contents)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty grant array, as from an interrupted request, counts as denied.
        if (requestCode == 99998 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            javaScript.readQrCode()
        }
    }

    override fun onDestroy() {
        javaScript.destroy()
        val client = SelmeViaSubLinkageClient.selmeViaSubLinkageClient
        // Compared by identity, so a newer activity that has already registered keeps its place.
        if (client.webViewActivity === this) {
            client.webViewActivity = null
        }
        super.onDestroy()
    }
}
