/*
 * Routes custom aw-app URLs from the WebView: handleUrl runs the coupon and clipboard paths
 * locally and forwards every other web-to-app path to Flutter over the given MethodChannel. Page
 * JavaScript can name a function in the callback query parameter, and processCallback calls it in
 * the WebView, either right away (clipboard) or once Flutter replies through CustomSchemeCallback.
 */
package app.webbridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import app.security.ApiLogger
import io.flutter.plugin.common.MethodChannel
import jp.co.drabevan.credit.android.wallet.ApplicationWrapper
import org.json.JSONObject

interface ResultCallback{
    fun onResult(result: Any?)
}

class CustomSchemeManager {

    /**
     * Ties a reply from Flutter to the uri and view of the request it answers, so onResult can
     * find the callback name again.
     */
    inner class CustomSchemeCallback(
        private val uri: Uri?,
        private val view: WebView?
    ) : ResultCallback {
        override fun onResult(result: Any?) {
            processCallback(uri, view, result)
        }
    }

    /**
     * Parse failures are swallowed and count as not custom; host and path are not checked here.
     */
    fun isCustomScheme(url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            return uri.scheme == "aw-app"
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * If target is missing the clip holds no text; any exception is only logged, and Flutter is
     * then not notified.
     */
    fun processClipboard(uri: Uri?, channel: MethodChannel) {
        try {
            val targetString = uri?.getQueryParameter("target")
            val cm = ApplicationWrapper.getCurrentActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", targetString)
            cm.setPrimaryClip(clip)
            channel.invokeMethod("onCopyToClipboardEvent", null)
        } catch (e: java.lang.Exception) {
            ApiLogger.logInfo("#### CustomSchemeManager processClipboard exception")
        }
    }

    /**
     * Only parameters present in the URL are sent, so Flutter may get an empty map; this path runs
     * no JS callback.
     */
    fun processCoupon(uri: Uri?, channel: MethodChannel) {
        var map = mutableMapOf<String, String>()
        val couponId = uri?.getQueryParameter("target_coupon_uuid")
        if (couponId != null) {
            map["target_coupon_uuid"] = couponId
        }
        val tabIndex = uri?.getQueryParameter("target_tab")
        if (tabIndex != null) {
            map["target_tab"] = tabIndex
        }
        channel.invokeMethod("onUsedCouponEvent", map)
    }

    // callbackだけならMethodChannelには送らない。　注意 processClipboardは両方やる必要あり
    internal fun handleUrl(
        view: WebView?,
        url: String?,
        methodChannel: MethodChannel
    ): Boolean {
        val uri = Uri.parse(url)
        // Any aw-app URL returns true, even with another host, so the WebView does not load it
        // itself; other schemes return false.
        if (uri.scheme == "aw-app") {
            val host = uri.host
            if (host.equals("web-to-app")) {
                when (uri.path) {
                    "/use-coupon" -> {
                        processCoupon(uri, methodChannel)
                        return true
                    }
                    "/clipboard" -> {
                        processClipboard(uri, methodChannel)
                       processCallback(uri, view, null)
                        return true
                    }
                }
                val params =
                    mutableMapOf("url" to url, "path" to uri.path)

                // Slashes are stripped, so /load-finished matches and Flutter also gets the URL
                // the view currently shows.
                if (uri.path?.replace("/","") == "load-finished"){
                    params["current-url"] = view?.url
                }

                // Flutter側の結果をJSのコールバックに渡す
                methodChannel.invokeMethod(
                    "onCustomSchemeEvent",
                    params,
                    object : MethodResultHandler(CustomSchemeCallback(uri, view)) {}
                )
            }
            return true
        }
        return false
    }


    /**
     * Does nothing without a callback parameter; null calls it with no argument, a String is
     * passed as a quoted JS string, and any other value is inserted as its toString text.
     */
    fun processCallback(uri: Uri?, view: WebView?, result: Any?){
        val callback = uri?.getQueryParameter("callback")
        if (callback != null) {
            if (result == null)
            {
                view?.evaluateJavascript(callback + "()") {
                }
            }
            else if (result is String) {
                view?.evaluateJavascript(callback + "(" + JSONObject.quote(result) + ")") {
                }
            } else {
                view?.evaluateJavascript(callback + "(" + result + ")") {
                }
            }
        }
    }

}
