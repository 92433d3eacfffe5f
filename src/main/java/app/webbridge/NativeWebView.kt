/*
 * Provides a Flutter platform view backed by an Android WebView, with its own MethodChannel named
 * after the view id. The constructor configures the WebView, attaches a UrlFilterClient that
 * shares that channel and exposes a JavaScriptBridge to page scripts. Nothing is loaded until
 * Flutter calls setUrl, which applies allow and deny lists, a coupon-detail flag and an optional
 * user agent before loading the URL. dispose detaches the handler before destroying the WebView.
 */
package app.webbridge

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.security.ApiLogger
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import unnamed.JavaScriptBridge

@SuppressLint("SetJavaScriptEnabled")
internal class NativeWebView(
    context: Context,
    messenger: BinaryMessenger?,
    viewId: Int,
    activity: FragmentActivity
) : PlatformView, MethodChannel.MethodCallHandler {

    private val webView: WebView
    private val channel: MethodChannel
    private val webViewClient: UrlFilterClient

    init {
        ApiLogger.logInfo("########## AndroidNativeWebViewinit() id:$viewId")

        webView = WebView(context)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true

        // messenger must be non-null; the id suffix keeps each view's channel apart from other
        // views.
        channel = MethodChannel(messenger!!, "plugins.native.views/webview_$viewId")
        channel.setMethodCallHandler(this)

        // The client gets the same channel, so URL events it reports reach the same Flutter side
        // that calls setUrl.
        webViewClient = UrlFilterClient(channel)
        webView.webViewClient = webViewClient
        webView.clearCache(true)
        // Page scripts reach JavaScriptBridge under this global name; the bridge also holds the
        // channel and the activity.
        webView.addJavascriptInterface(JavaScriptBridge(context, channel, activity), "aeonwallet")
    }

    override fun getView(): View {
        ApiLogger.logInfo("########## AndroidNativeWebViewgetView()")
        return webView
    }

    /**
     * 受け取ったFlutterから受け取ったデータをWebViewに設定
     */
    private fun setUrl(call: MethodCall, result: MethodChannel.Result) {
        ApiLogger.logInfo("########## AndroidNativeWebView setUrl()")

        // Arguments must be a map; url is read outside the try, so a missing or non-String url
        // throws instead of being logged.
        val map = call.arguments<Any>() as Map<String, Any>

        // URL
        val url = map.get("url") as String

        // A failed cast in this block skips the remaining settings, but the URL is still loaded
        // and success is still returned.
        try {
            //コンテンツURL許可ホワイトリスト取得
            val allowlist = (map.get("allowlist") as List<String>)

            //コンテンツURL許可ブラックリスト取得
            val denylist = (map.get("denylist") as List<String>)

            // allowlist,banlistを設定
            webViewClient.setAllowDenyLists(allowlist, denylist)

            // クーポン詳細用WebView判定用true/false
            val couponDetailWebView = map.get("couponDetailWebView") as String
            // Only the string "true" sets the flag; any other value leaves the client's earlier
            // setting unchanged.
            if (couponDetailWebView == "true") {
                webViewClient.setCouponDetailWebView(true)
            }

            // Text zoom is reset to 100 percent on each setUrl call.
            webView.getSettings().setTextZoom(100);

            // UserAgentを設定する
            var userAgent = map.get("userAgent") as String?;
            if (userAgent != null) {
                ApiLogger.logInfo("########## AndroidNativeWebView setFanshipUserAgent() userAgent:" + userAgent)
                webView.getSettings().setUserAgentString(userAgent);
            }
        } catch (e: Exception) {
            ApiLogger.logInfo("########## AndroidNativeWebView setUrl() allowlist denylist exception: " + e)
        }

        ApiLogger.logInfo("########## AndroidNativeWebView setUrl() url:$url")

        //WebViewにURLをセット
        webView.loadUrl(url)

        result.success(null)
    }

    override fun dispose() {
        // Clearing the handler first stops further setUrl calls from reaching a destroyed WebView.
        channel.setMethodCallHandler(null)
        webView.destroy()
    }

    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        ApiLogger.logInfo("########## AndroidNativeWebViewonMethodCall()")
        // Only setUrl is handled; every other method answers notImplemented to Flutter.
        when (methodCall.method) {
            "setUrl" -> setUrl(methodCall, result)
            else -> result.notImplemented()
        }
    }
}
