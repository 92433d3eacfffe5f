/*
 * Exercises the SDK client's API calls and page launches under Robolectric against a local HTTP
 * server. The server is loaded with canned responses from start/responses/fjsdk, and each test
 * checks both the callbacks the caller receives and the exact request lines the server logged.
 * setUp stores a device id and access token before building the client, so every request carries
 * deviceId=dev1. API tests go through call, which records callbacks in a Rec and runs the main
 * looper. Page tests take the launched activity through open, drive its "native" JavaScript
 * interface, and read back loaded URLs or the scripts kept in PageWebView.loads. Entries added
 * with a ".once" suffix are expected to answer a single request each, in name order.
 */
package jp.co.caltaza.apay.fjsdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import app.biometric.PhoneTest;
import host.PageWebView;
import jp.co.caltaza.apay.fjsdk.callback.ApiRequestCallback;
import jp.co.caltaza.apay.fjsdk.callback.PageEventCallback;
import jp.co.caltaza.apay.fjsdk.enumeration.ResultCode;
import jp.co.caltaza.apay.fjsdk.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.fjsdk.service.SharedPreferencesService;
import jp.co.caltaza.apay.fjsdk.ui.ApCaptureActivity;
import jp.co.caltaza.apay.fjsdk.ui.WebViewActivity;
import jp.co.caltaza.apay.fjsdk.ui.WebViewActivityCashCharge;
import jp.co.caltaza.apay.fjsdk.web.JavaScript;
import jp.co.caltaza.apay.fjsdk.web.JavaScriptCashCharge;
import jp.co.caltaza.apay.linkage.SelmeViaLinkageClient;
import org.junit.Before;
import org.junit.Test;
import org.openapitools.fjclient.model.CheckCashChargeCompletedResponse;
import org.openapitools.fjclient.model.RegisterResponse;
import org.openapitools.fjclient.model.StatusResponse;
import org.openapitools.fjclient.model.VersionCheckResponse;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** FujitsuClient's calls against the server stand-in (start/responses/fjsdk), its pages and their `native` bridges. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FujitsuClientTest extends PhoneTest {
    // Prefix that follows the method in every API request line the server logs.
    private static final String API = "/fj/api/";
    // Base of every page URL; open compares full loaded URLs built from it.
    private static final String WEB = "http://127.0.0.1:18080/fj/web";
    private Application app;
    private SharedPreferencesService prefs;
    private FujitsuClient client;
    // Controller of the activity last opened through open, kept so a test can pause, stop and
    // destroy it and see whether teardown adds another page-closed callback; tests with a local
    // Rec named page reach it as this.page.
    private ActivityController<?> page;

    /** The caller's callbacks, in order. */
    static class Rec implements ApiRequestCallback, PageEventCallback {
        /**
         * One string per callback with codes and messages joined by spaces, so tests compare the
         * whole list and a duplicate or extra callback fails.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Payload of the last onSuccess, which each test casts to the response model it expects.
         */
        Object data;

        @Override public void onSuccess(Object d) { data = d; events.add("success"); }
        @Override public void onFailure(String c, String m) { events.add("failure " + c + " " + m); }
        @Override public void onServerError(String c, String m) { events.add("serverError " + c + " " + m); }
        @Override public void onAuthorizationFailure() { events.add("authorizationFailure"); }
        @Override public void onConnectionFailure() { events.add("connectionFailure"); }
        /**
         * The payload is appended even when empty, which leaves the trailing space seen in "closed
         * USER_INTENTION ".
         */
        @Override public void onPageClosed(String r, String p) { events.add("closed " + r + " " + p); }
        @Override public void onPageError(String c, String m, String p) { events.add("error " + c + " " + m + " " + p); }
    }

    @Before
    public void setUp() throws Exception {
        // Reloaded before each test, so entries added by one test do not carry into the next.
        server.load(new File("start/responses/fjsdk"));
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesService(app);
        // These two values must exist before the client is built; "dev1" then shows up in every
        // request's query string.
        prefs.setAsString(SharedPreferencesKey.DEVICE_ID, "dev1");
        prefs.setAsString(SharedPreferencesKey.ACCESS_TOKEN, "at1");
        client = new FujitsuClient(app);
        // PageWebView.loads is static, so without this clear got and last could match scripts
        // loaded by an earlier test.
        PageWebView.loads.clear();
    }

    /** Runs the main looper until done, then a little longer to catch what follows (extra callbacks, scripts). */
    private void until(BooleanSupplier done) throws Exception {
        phone.until(done);
        // The extra 300 ms lets a duplicate or late callback land before the assertions, so
        // exact-list checks can catch it.
        long end = System.currentTimeMillis() + 300;
        phone.until(() -> System.currentTimeMillis() > end);
    }

    // Returns once at least n events exist; with the grace period in until, a test can assert that
    // exactly n arrived.
    private Rec await(Rec rec, int n) throws Exception {
        until(() -> rec.events.size() >= n);
        return rec;
    }

    /** Runs the main looper until the server has had n requests in all. */
    private void served(int n) throws Exception {
        // http accumulates over the whole test, so n counts all requests so far; the third
        // unregister in a test waits with served(3), not served(1).
        until(() -> http.size() >= n);
    }

    // Waits only for the first callback; the grace period afterwards is what exposes a second one
    // to the assertion.
    private Rec call(Consumer<Rec> call) throws Exception {
        Rec rec = new Rec();
        call.accept(rec);
        return await(rec, 1);
    }

    private List<String> requests() {
        // Trimming drops the trailing space left on lines for requests that carry no body.
        return http.stream().map(String::trim).collect(Collectors.toList());
    }

    private <T extends Activity> T open(Class<T> type, String url) {
        // Each call consumes one queued launch, so two page launches in one test need two open
        // calls in the same order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        page = controller;
        // Checks the URL the activity loaded, including its encoded query, before the test touches
        // the bridge.
        assertEquals(url, shadowOf(web(controller.get())).getLastLoadedUrl());
        return controller.get();
    }

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.web_view);
    }

    /** Whether the page got this script. */
    private static boolean got(String script) {
        // Scripts are kept in PageWebView.loads with a "script " prefix, which tells them apart
        // from plain URL loads.
        return PageWebView.loads.contains("script " + script);
    }

    private static String last() {
        List<String> s = PageWebView.loads;
        // Strips only the script prefix, so a plain URL entry comes back unchanged; with nothing
        // loaded it returns "".
        return s.isEmpty() ? "" : s.get(s.size() - 1).replaceFirst("^script ", "");
    }

    @Test
    public void versionCheckSendsItsQueryAndHandsBackTheResult() throws Exception {
        Rec rec = call(r -> client.doVersionCheck("YOUR_LINKAGE_APP_ID", r));
        assertEquals(List.of("success"), rec.events);
        assertEquals(true, ((VersionCheckResponse) rec.data).getResponseInfo().getIsLatestVersion());
        // The query's linkageAppId is 001, not the argument passed, and sdkVersion matches what
        // getSdkVersionName reports.
        assertEquals(List.of("http GET " + API + "version-check?deviceId=dev1&osType=2&sdkVersion=2.2.0&linkageAppId=001"), requests());
        assertEquals("2.2.0", client.getSdkVersionName());
    }

    @Test
    public void statusCallHandsBackTheLinkages() throws Exception {
        Rec rec = call(r -> client.getExtServiceLinkageStatus("1", r));
        // responseInfo is a list with one entry per linkage; only the first entry's expiration is
        // checked.
        assertEquals("20271231", ((StatusResponse) rec.data).responseInfo.get(0).getExpiration());
        assertEquals(List.of("http GET " + API + "status?deviceId=dev1&serviceType=1"), requests());
    }

    @Test
    public void registerPostsItsRequestAndHandsBackTheRedirect() throws Exception {
        Rec rec = call(r -> client.registerExtServiceLinkage("2", "1", "0", "app1", "rt1", r));
        assertEquals("http://127.0.0.1:18080/fj/web/linked", ((RegisterResponse) rec.data).responseInfo.redirectUrl);
        // The body holds the five arguments in call order under their field names, and the device
        // id stays in the query.
        assertEquals(List.of("http POST " + API + "register?deviceId=dev1 "
                + "{\"paymentType\":\"2\",\"serviceType\":\"1\",\"usePointFlg\":\"0\",\"linkageAppId\":\"app1\",\"requestToken\":\"rt1\"}"), requests());
    }

    @Test
    public void removeAndCashChargeCallsPostTheirRequests() throws Exception {
        // Each call is awaited before the next starts, which fixes the order of the three request
        // lines checked below.
        assertEquals(List.of("success"), call(r -> client.removeExtServiceLinkage("1", r)).events);
        assertEquals(List.of("success"), call(r -> client.registerCodeExtServiceLinkage("123", r)).events);
        Rec rec = call(r -> client.checkCashChargeExtServiceLinkage("123", r));
        assertEquals("1000", ((CheckCashChargeCompletedResponse) rec.data).dealHeader.chargeAmount);
        assertEquals(List.of("http POST " + API + "unregister?deviceId=dev1 {\"serviceType\":\"1\"}",
                "http POST " + API + "cash-charge/register-code?deviceId=dev1 {\"dealHeader\":{\"barcodeData\":\"123\"}}",
                "http POST " + API + "cash-charge/check-completed?deviceId=dev1 {\"dealHeader\":{\"barcodeData\":\"123\"}}"), requests());
    }

    @Test
    public void resultCodesAndHttpErrorsMapToOneCallbackEach() throws Exception {
        // The four entries answer the next four status calls in order: a 5001 result goes to
        // onFailure, 8001 goes to onServerError, a body without resultInfo becomes serverError
        // 9001 with a fixed message, and HTTP 500 becomes onConnectionFailure.
        server.add("0a.once", "GET /fj/api/status*\n200\n\n{\"resultInfo\":{\"code\":\"5001\",\"message\":\"bad\"}}");
        server.add("0b.once", "GET /fj/api/status*\n200\n\n{\"resultInfo\":{\"code\":\"8001\",\"message\":\"down\"}}");
        server.add("0c.once", "GET /fj/api/status*\n200\n\n{}");
        server.add("0d.once", "GET /fj/api/status*\n500\n\n");
        assertEquals(List.of("failure 5001 bad"), call(r -> client.getExtServiceLinkageStatus("1", r)).events);
        assertEquals(List.of("serverError 8001 down"), call(r -> client.getExtServiceLinkageStatus("1", r)).events);
        assertEquals(List.of("serverError 9001 システムエラーが発生しました"), call(r -> client.getExtServiceLinkageStatus("1", r)).events);
        assertEquals(List.of("connectionFailure"), call(r -> client.getExtServiceLinkageStatus("1", r)).events);
    }

    @Test
    public void a401AsksForATokenRefreshAndReplaysTheCall() throws Exception {
        // The refresh token goes into the linkage client's preferences, because the refresh
        // request below is made through that client.
        new jp.co.caltaza.apay.client.service.SharedPreferencesService(app).setAsString(
                jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey.REFRESH_TOKEN, "rt1");
        prefs.setAsString(SharedPreferencesKey.DEVICE_ID, java.util.UUID.randomUUID().toString()); // SDK-A's requests need a real one
        // The instance is not kept; only its construction matters for the refresh path below.
        new SelmeViaLinkageClient(app, "001");
        server.add("0r", "POST /ap/v1/api/customer/tokens/refresh/\n200\n\n{\"accessToken\":{\"token\":\"at2\",\"exp\":\"e\"},\"refreshToken\":{\"token\":\"rt2\",\"exp\":\"e\"}}");
        // Only the first version check gets a 401, so after one refresh the replay reaches the
        // regular response.
        server.add("0a.once", "GET /fj/api/version-check*\n200\n\n{\"resultInfo\":{\"code\":\"401\",\"message\":\"auth\"}}");
        Rec rec = new Rec();
        client.doVersionCheck("001", rec);
        assertEquals(List.of("success"), await(rec, 1).events);
        // The three requests are the rejected version check, the token refresh, and the replayed
        // version check.
        assertEquals(3, requests().size());
        assertEquals("at2", prefs.getAsString(SharedPreferencesKey.ACCESS_TOKEN, null));

        // Without ".once" every unregister gets a 401, so the replay after the refresh fails as
        // well and the caller sees authorizationFailure.
        server.add("0b", "POST /fj/api/unregister*\n200\n\n{\"resultInfo\":{\"code\":\"401\",\"message\":\"auth\"}}");
        assertEquals(List.of("authorizationFailure"), call(r -> client.removeExtServiceLinkage("1", r)).events);
        // Two refreshes in all, one per call that hit a 401, so a call that keeps failing does not
        // refresh again.
        assertEquals(2, requests().stream().filter(l -> l.contains("tokens/refresh")).count());
    }

    @Test
    public void selectPaymentPageRegistersThroughItsBridgeAndClosesOnce() throws Exception {
        Rec api = new Rec();
        Rec page = new Rec();
        client.showSelectPaymentPage("1", "YOUR_LINKAGE_APP_ID", "rt1", api, page);
        WebViewActivity activity = open(WebViewActivity.class, WEB + "/select-payment?serviceType=1&linkageAppId=YOUR_LINKAGE_APP_ID&requestToken=rt1");
        JavaScript js = (JavaScript) shadowOf(web(activity)).getJavascriptInterface("native");
        // Registering through the bridge both posts the request and closes the page, whose closed
        // event carries the redirect JSON.
        js.register("2", "0");
        await(page, 1);
        // Tearing the activity down after the close must not add a second closed event, which the
        // single-entry assertion checks.
        this.page.pause().stop().destroy();
        assertEquals(List.of("closed USER_INTENTION {\"redirectUrl\":\"http://127.0.0.1:18080/fj/web/linked\"}"), page.events);
        // The posted body carries linkageAppId 001 even though the page was opened with another
        // value.
        assertTrue(requests().get(0).endsWith("\"linkageAppId\":\"001\",\"requestToken\":\"rt1\"}"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectPaymentPageEncodesItsQueryValues() throws Exception {
        client.showSelectPaymentPage("1", "001", "a+b/c=&d", new Rec(), new Rec());
        // '+', '/', '=' and '&' are percent-encoded, so a token cannot break the query into extra
        // parameters.
        open(WebViewActivity.class, WEB + "/select-payment?serviceType=1&linkageAppId=001&requestToken=a%2Bb%2Fc%3D%26d");
        client.showSelectPaymentPage("1", null, null, new Rec(), new Rec());
        // Null arguments become empty values, and both keys are kept.
        open(WebViewActivity.class, WEB + "/select-payment?serviceType=1&linkageAppId=&requestToken=");
    }

    @Test
    public void registerOfflineOffTheUiThreadShowsTheDialogOnIt() throws Exception {
        client.showSelectPaymentPage("1", "001", "rt1", new Rec(), new Rec());
        WebViewActivity activity = open(WebViewActivity.class, WEB + "/select-payment?serviceType=1&linkageAppId=001&requestToken=rt1");
        // With no active network the client treats the register as offline.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        JavaScript js = (JavaScript) shadowOf(web(activity)).getJavascriptInterface("native");
        // The bridge call runs on another thread and is joined; the dialog only appears once the
        // main looper runs what it posted.
        java.util.concurrent.CompletableFuture.runAsync(() -> js.register("2", "0")).get();
        shadowOf(getMainLooper()).idle();
        assertEquals("通信に失敗しました", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void selectUnregisterPageClosesOnceOnTheBackKey() throws Exception {
        Rec page = new Rec();
        client.showSelectUnregisterPage(new Rec(), page);
        WebViewActivity activity = open(WebViewActivity.class, WEB + "/select-service");
        ((JavaScript) shadowOf(web(activity)).getJavascriptInterface("native")).backPage();
        assertTrue(activity.isFinishing());
        this.page.pause().stop().destroy();
        // An empty payload still leaves its separating space.
        assertEquals(List.of("closed USER_INTENTION "), page.events);
    }

    @Test
    public void unregisterPageBridgeGetsStatusUnregistersAndReportsTheHeldError() throws Exception {
        Rec page = new Rec();
        client.showUnregisterPage("1", new Rec(), page);
        WebViewActivity activity = open(WebViewActivity.class, WEB + "/unregister?serviceType=1");
        JavaScript js = (JavaScript) shadowOf(web(activity)).getJavascriptInterface("native");
        js.showUnregisterPage("2");
        // Switching service reloads the same activity with the new serviceType instead of
        // launching another one.
        assertEquals(WEB + "/unregister?serviceType=2", shadowOf(web(activity)).getLastLoadedUrl());
        js.getStatus("1");
        served(1);
        // The status reply reaches the page as a script call carrying the expiration and two
        // further fields from the response.
        assertTrue(got("javascript:onGetStatusReceived(\"20271231\",\"1\",\"0\")"));
        js.unregister("1");
        served(2);
        assertTrue(got("javascript:onUnregisterSucceed()"));
        // From this point unregister fails once with 5001; the page is told through
        // onGetStatusFailed.
        server.add("0a.once", "POST /fj/api/unregister*\n200\n\n{\"resultInfo\":{\"code\":\"5001\",\"message\":\"bad\"}}");
        js.unregister("1");
        served(3);
        assertTrue(got("javascript:onGetStatusFailed(\"5001\",\"bad\")"));
        js.closePage();
        // The held 5001 error reaches the caller on close as CA5001 with the client's own message
        // and an empty URL.
        assertEquals(List.of("error CA5001 入力内容に誤りがあります。 "), page.events);
    }

    @Test
    public void pagesReportCA9999WhenOffline() throws Exception {
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Rec page = new Rec();
        client.showSelectPaymentPage("1", "001", "rt1", new Rec(), page);
        // The callback is checked without running the looper, so the offline check answers at once
        // with CA9999 and the failure page URL.
        assertEquals(List.of("error CA9999 通信に失敗しました。 " + WEB + "/failure"), page.events);
    }

    @Test
    public void cashChargePageBridgeScansChargesAndCloses() throws Exception {
        Rec page = new Rec();
        client.showCashChargeUsagePage(new Rec(), page);
        WebViewActivityCashCharge activity = open(WebViewActivityCashCharge.class, WEB + "/cash-charge/usage");
        JavaScriptCashCharge js = (JavaScriptCashCharge) shadowOf(web(activity)).getJavascriptInterface("native");
        // The countdown value from the page is stored on the activity.
        js.getCountdownTime(90);
        assertEquals(90, activity.getTimer());
        // The permission is granted before getCameraControl, so the scanner opens without a
        // permission prompt once the looper runs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        js.getCameraControl();
        shadowOf(getMainLooper()).idle();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ApCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned code "123" drives a register-code request, after which the page moves to
        // barcode-result.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "123"));
        served(1);
        assertEquals(WEB + "/cash-charge/barcode-result", shadowOf(web(activity)).getLastLoadedUrl());
        js.checkCashChargeCompleted("0");
        served(2);
        // The result page query is built from fields of the check-completed response.
        assertEquals(WEB + "/cash-charge/result?tradeStatus=1&gwTradeTime=20261216100000&chargeAmount=1000&settlementNumber=S1&terminalNo=T1",
                shadowOf(web(activity)).getLastLoadedUrl());
        // With polling flag "1", an 8501 reply makes the page clear its flag through
        // updatePollingFlg('0') and shows the not-finished dialog.
        server.add("0a.once", "POST /fj/api/cash-charge/check-completed*\n200\n\n{\"resultInfo\":{\"code\":\"8501\",\"message\":\"wait\"}}");
        js.checkCashChargeCompleted("1");
        served(3);
        assertTrue(got("javascript:updatePollingFlg('0')"));
        assertEquals(app.getString(R.string.cashCharge_notEnd), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        js.showPollingAlert();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        js.loadingExternalSite();
        assertEquals(WEB + "/faq", shadowOf(activity).getNextStartedActivity().getDataString());
        js.setErrInfo("CA5101");
        // A known code gets its message filled in, while the unknown CA0000 gets an empty message.
        assertEquals("javascript:setErrInfo('CA5101','バーコードを読み取れませんでした。')", last());
        js.setErrInfo("CA0000");
        assertEquals("javascript:setErrInfo('CA0000','')", last());
        js.loadingBarcodeTimeout();
        assertEquals(WEB + "/cash-charge/barcode-timeout", shadowOf(web(activity)).getLastLoadedUrl());
        js.closePage();
        this.page.pause().stop().destroy();
        // Closing reports the last held error, the 8501 reply, as CA8501 with its message.
        assertEquals(List.of("error CA8501 該当する取引明細が見つかりませんでした。 "), page.events);
        assertEquals(List.of("register-code", "check-completed", "check-completed"),
                requests().stream().map(l -> l.replaceAll(".*/cash-charge/([a-z-]+).*", "$1")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void captureScreenButtonsReturnTheirResultCodes() {
        ApCaptureActivity capture = Robolectric.buildActivity(ApCaptureActivity.class).setup().get();
        // The button sets the activity result to the matching ResultCode value and finishes the
        // activity.
        capture.findViewById(R.id.cashChargeUsageButton).performClick();
        assertEquals(ResultCode.CASH_CHARGE_USAGE.getResultCode(), shadowOf(capture).getResultCode());
        assertTrue(capture.isFinishing());
    }
}
