package javascript;

import android.webkit.WebView;

import jp.co.caltaza.apay.sublinkage.R;
import jp.co.caltaza.apay.sublinkage.web.JavaScript;
import jp.co.caltaza.apay.sublinkage.web.LogValueCallback;

/**
 * Runs a script in the bridge activity's WebView (id web_view); posted to the UI thread.
 */
public final class EvaluateJsRunnable implements Runnable {
    private final JavaScript javaScript;
    private final String js;

    public EvaluateJsRunnable(JavaScript javaScript, String js) {
        this.javaScript = javaScript;
        this.js = js;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        WebView webView = javaScript.activity.findViewById(R.id.web_view);
        webView.evaluateJavascript(js, LogValueCallback.instance);
    }
}
