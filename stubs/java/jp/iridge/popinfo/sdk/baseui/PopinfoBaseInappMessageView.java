// Stand-in for the Popinfo push SDK's PopinfoBaseInappMessageView: the activity that shows an in-app
// message (its HTML in the extra "content") in the app's WebView; a tapped link goes to onInappMessageTapAction.
package jp.iridge.popinfo.sdk.baseui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class PopinfoBaseInappMessageView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    protected abstract void onInappMessageTapAction(String actionUrl);

    protected void setInappMessageWebViewSettings(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                onInappMessageTapAction(request.getUrl().toString());
                finish();
                return true;
            }
        });
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "UTF-8", null);
    }
}
