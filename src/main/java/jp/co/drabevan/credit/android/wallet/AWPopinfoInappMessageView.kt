/*
 * Popinfo in-app message screen that shows the message in a full-screen WebView built in code and
 * forwards taps to the Flutter side through MainActivity's event handler.
 */
package jp.co.drabevan.credit.android.wallet

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import app.security.ApiLogger
import jp.iridge.popinfo.sdk.baseui.PopinfoBaseInappMessageView

/**
 * アプリ内プッシュメッセージを表示するためのView。
 */
class AWPopinfoInappMessageView : PopinfoBaseInappMessageView() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // アプリ内プッシュ（メッセージ）がタップされた際に呼び出される。
    override fun onInappMessageTapAction(actionUrl: String) {
        ApiLogger.logInfo("AWPopinfoCallback: onInappMessageTapAction(actionUrl:$actionUrl)")
        // The cast throws if the current activity is not a MainActivity, and the tap is dropped
        // while messageHandler is still null before engine setup.
        val activity = ApplicationWrapper.activity as MainActivity
        activity.messageHandler?.postInAppMessage(actionUrl);
    }

    // onNewIntentにてレイアウトをセットする処理を実施。
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The layout is rebuilt on every new intent; setContentView replaces the previous WebView.
        setupInappLayout()
    }

    fun setupInappLayout() {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        setContentView(layout)
        val parms = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val webView = WebView(this)
        layout.addView(webView, parms)
        // The WebView is attached to the layout before the base class applies its message
        // settings.
        setInappMessageWebViewSettings(webView)
    }
}
