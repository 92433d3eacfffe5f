package app.webbridge

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.flutter.plugin.common.MethodChannel

/**
 * The web view's URL filter: aw-app: links go to CustomSchemeManager; other URLs load only if no
 * denylist entry and (with a non-empty allowlist) some allowlist entry starts them.
 */
class UrlFilterClient(private val channel: MethodChannel) : WebViewClient() {
    private var allowlist: List<String> = emptyList()
    private var denylist: List<String> = emptyList()
    var couponDetailWebView = false
        private set

    fun setAllowDenyLists(allowlist: List<String>, denylist: List<String>) {
        this.allowlist = allowlist
        this.denylist = denylist
    }

    fun setCouponDetailWebView(value: Boolean) {
        couponDetailWebView = value
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (CustomSchemeManager().handleUrl(view, url, channel)) return true
        return denylist.any { url.startsWith(it) } || (allowlist.isNotEmpty() && allowlist.none { url.startsWith(it) })
    }
}
