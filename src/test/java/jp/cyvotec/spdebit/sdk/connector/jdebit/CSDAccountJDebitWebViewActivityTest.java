/*
 * Drives the bank-account WebView activity under Robolectric by calling its WebViewClient and
 * WebChromeClient directly. The activity gets a finance URL, a method and hidden form inputs,
 * loads a form that posts them, and leaves one CSDWebViewStatus on CSDContextManager's shared
 * queue when it ends. Tests cover return URLs, load and SSL errors, links to other apps and new
 * windows. Because the queue is a singleton, start clears it and finishAndPoll expects exactly one
 * entry.
 */
package jp.cyvotec.spdebit.sdk.connector.jdebit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static host.Console.request;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import jp.cyvotec.spdebit.sdk.common.CSDContextManager;
import jp.cyvotec.spdebit.sdk.common.CSDWebViewStatus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CSDAccountJDebitWebViewActivityTest {
    private ActivityController<CSDAccountJDebitWebViewActivity> controller;
    private WebView webView;

    @Before
    public void start() {
        // The queue outlives each activity and test. Clearing it keeps a status left behind
        // earlier from being polled here.
        CSDContextManager.getInstance().getQueue().clear();
        Intent intent = new Intent().putExtra("financeURL", "https://bank.example/entry")
                .putExtra("method", "POST").putExtra("passingData", "<input type=\"hidden\" name=\"acct\" value=\"1234567\">");
        controller = Robolectric.buildActivity(CSDAccountJDebitWebViewActivity.class, intent).setup();
        // The WebView is the first child of the content view; its shadow exposes the clients the
        // activity set.
        webView = (WebView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private boolean go(String url) {
        // The request is a main-frame GET with a gesture. True means the activity handled the URL
        // itself rather than letting the WebView load it.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(url));
    }

    /**
     * The activity must already be finishing. The lifecycle then runs to destroy, exactly one
     * status must be queued, and poll removes it and returns it.
     */
    private CSDWebViewStatus finishAndPoll() {
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals(1, CSDContextManager.getInstance().getQueue().size());
        return CSDContextManager.getInstance().getQueue().poll();
    }

    @Test
    public void postsTheBankFormThenFinishesAtEachReturnUrl() {
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // The form posts to financeURL with the given method and a shift_jis charset, and
        // passingData is inserted verbatim as its fields.
        assertTrue(page, page.contains("<form name=\"form\" method=\"POST\" action=\"https://bank.example/entry\" accept-charset=\"shift_jis\"><input type=\"hidden\" name=\"acct\" value=\"1234567\">"));
        // A page on the bank's host loads normally and leaves the activity running.
        assertFalse(go("https://bank.example/confirm"));
        assertFalse(controller.get().isFinishing());
        // A URL with path NORMAL on the return host is taken over; its status is result true with
        // error code 0.
        assertTrue(go("https://return.example/NORMAL?id=1"));
        CSDWebViewStatus status = finishAndPoll();
        assertTrue(status.getResult());
        assertEquals(0, status.getErrorCode());
        // ERROR and CANCEL also finish with result true, even over http and with a query. Each one
        // calls start() again, for a fresh activity and an empty queue.
        for (String ret : new String[] {"https://return.example/ERROR", "http://return.example/CANCEL?c=9"}) {
            start();
            assertTrue(go(ret));
            assertTrue(finishAndPoll().getResult());
        }
    }

    @Test
    public void aMainFrameLoadErrorEndsWithItsErrorStatus() {
        // A main-frame host lookup failure with its network error text.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request("https://bank.example/entry"), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        // The failure status carries result false with the error code and description passed
        // through unchanged.
        CSDWebViewStatus status = finishAndPoll();
        assertFalse(status.getResult());
        assertEquals(WebViewClient.ERROR_HOST_LOOKUP, status.getErrorCode());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", status.getDescription());
    }

    @Test
    public void anSslErrorEndsWithItsPrimaryError() {
        // The handler is null, so the activity must not rely on it to end the load.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, null,
                new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://bank.example/entry"));
        CSDWebViewStatus status = finishAndPoll();
        assertEquals(SslError.SSL_UNTRUSTED, status.getErrorCode());
        // The description is a fixed "SSL Error" and does not come from the SslError's URL.
        assertEquals("SSL Error", status.getDescription());
    }

    @Test
    public void otherSchemesOpenInTheAppThatResolvesThem() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("bankapp://auth?t=1"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "example.bankapp";
        info.activityInfo.name = "example.bankapp.Auth";
        // A ResolveInfo for this exact VIEW intent lets the package manager resolve the bankapp
        // scheme.
        shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(view, info);
        assertTrue(go("bankapp://auth?t=1"));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("bankapp://auth?t=1", started.getDataString());
        // An intent: URI with scheme=bankapp is turned into the same bankapp URI and started. The
        // activity keeps running in both cases.
        assertTrue(go("intent://auth?t=1#Intent;scheme=bankapp;end"));
        assertEquals("bankapp://auth?t=1", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void anIntentLinkToAnAppWithoutAMatchingActivityShowsTheAlert() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "example.other";
        shadowOf(controller.get().getPackageManager()).installPackage(installed);
        ComponentName launcher = new ComponentName("example.other", "example.other.Main");
        shadowOf(controller.get().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(controller.get().getPackageManager()).addIntentFilterForActivity(launcher, main);
        // checkActivities(true) makes starting an unresolvable intent throw. The installed package
        // has only a launcher activity, so the intent link cannot open and the activity shows a
        // dialog rather than finishing.
        shadowOf(controller.get().getApplication()).checkActivities(true);
        assertTrue(go("intent://pay#Intent;scheme=otherapp;package=example.other;end"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void aNewWindowOpensItsLinkInACustomTab() {
        // WebView hands onCreateWindow a Message holding a WebViewTransport; the chrome client
        // fills in the child WebView.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = webView.new WebViewTransport();
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, message));
        WebView child = ((WebView.WebViewTransport) message.obj).getWebView();
        // The child's navigation is taken over and leaves as a VIEW intent carrying the Custom
        // Tabs session extra.
        assertTrue(shadowOf(child).getWebViewClient().shouldOverrideUrlLoading(child, request("https://bank.example/help")));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://bank.example/help", started.getDataString());
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}
