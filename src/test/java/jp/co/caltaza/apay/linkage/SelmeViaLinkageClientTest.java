/*
 * Drives the linkage client against a local server, where each test adds canned responses through
 * respond and checks the callbacks recorded in Rec together with the exact request lines in http.
 * Login runs a version check only when the initial flag is set, then the wallet login, stores the
 * tokens, and tries an MPM signup whose failure does not fail the login. A 401 leads to one token
 * refresh and one replay. Page tests open WebViewActivity directly and call its "native" bridge.
 * The js helper captures the javascript: URL each bridge method loads to answer the page. The last
 * test answers a token-refresh broadcast with a hashed token.
 */
package jp.co.caltaza.apay.linkage;

import static android.os.Looper.getMainLooper;
import static jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey.ACCESS_TOKEN;
import static jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey.REFRESH_TOKEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import com.google.gson.Gson;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import app.biometric.PhoneTest;
import jp.co.caltaza.apay.client.service.SharedPreferencesService;
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback;
import jp.co.caltaza.apay.linkage.callback.ApPageClosedReason;
import jp.co.caltaza.apay.linkage.callback.ApPageEventCallback;
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCard;
import jp.co.caltaza.apay.linkage.ui.ApCaptureActivity;
import jp.co.caltaza.apay.linkage.ui.WebViewActivity;
import jp.co.caltaza.apay.linkage.web.JavaScript;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** SDK-A as SelmeViaPlugin calls it, against the server stand-in. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SelmeViaLinkageClientTest extends PhoneTest {
    // Prefix that follows the method in the API request lines.
    private static final String AP = "/ap/v1/api/";
    // Signup reply; its paymentMethodId 77 shows up again in the payment request body, so it is
    // kept between bridge calls.
    private static final String SIGNUP = "{\"authorizationToken\":\"wsat1\",\"expireDate\":\"e\",\"paymentMethodId\":77,"
            + "\"refreshToken\":\"wsrt1\",\"walletServiceId\":\"sid\",\"walletServiceKey\":\"skey\",\"wsLoginId\":\"login\"}";
    private Context context;
    private SharedPreferencesService prefs;
    private SelmeViaLinkageClient client;

    /** Records what the SDK calls back, one line each. */
    static class Rec implements ApApiRequestCallback, ApPageEventCallback {
        /**
         * Synchronized because await polls the list from the test thread while callbacks add to
         * it.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());

        /**
         * The payload is serialized with Gson so tests can compare it as a JSON string, for
         * example {"sequenceNo":"7"}.
         */
        @Override public void onSuccess(Object r) { events.add("onSuccess " + new Gson().toJson(r)); }
        /**
         * Only the code is recorded; messages are left out of the comparison.
         */
        @Override public void onFailure(String c, String m) { events.add("onFailure " + c); }
        @Override public void onServerError(String c, String m) { events.add("onServerError " + c); }
        @Override public void onAuthorizationFailure() { events.add("onAuthorizationFailure"); }
        @Override public void onConnectionFailure() { events.add("onConnectionFailure"); }
        @Override public void onSdkVersionDisabled() { events.add("onSdkVersionDisabled"); }
        @Override public void onPageClosed(ApPageClosedReason reason) { events.add("onPageClosed " + reason); }
        @Override public void onPageError(String c, String m) { events.add("onPageError " + c); }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesService(context);
        client = new SelmeViaLinkageClient(context, "app1");
    }

    private void respond(String name, String request, int code, String body) {
        // Builds the server entry: request pattern, status, a JSON content-type header, a blank
        // line, then the body.
        server.add(name, request + "\n" + code + "\nContent-Type: application/json\n\n" + body);
    }

    private static String tokens(String at, String rt, String extra) {
        // extra is inserted before the closing brace, so ",\"isNewCustomer\":true" becomes a
        // top-level field next to the two tokens.
        return "{\"accessToken\":{\"token\":\"" + at + "\",\"exp\":\"e\"},\"refreshToken\":{\"token\":\"" + rt + "\",\"exp\":\"e\"}" + extra + "}";
    }

    private void loggedIn() {
        prefs.setAsString(ACCESS_TOKEN, "at1");
        // rt1 is the value a later refresh request must send.
        prefs.setAsString(REFRESH_TOKEN, "rt1");
    }

    private String await(Rec rec) throws Exception {
        phone.until(() -> !rec.events.isEmpty());
        // Gives "none" when until returns without any event, so the assertion shows a missing
        // callback rather than throwing.
        return rec.events.isEmpty() ? "none" : rec.events.get(0);
    }

    private ActivityController<WebViewActivity> page(String url) {
        // Opens the page directly with its urlString extra, without going through the client.
        return Robolectric.buildActivity(WebViewActivity.class,
                new Intent(context, WebViewActivity.class).putExtra("urlString", url)).setup();
    }

    private static JavaScript bridge(Activity activity) {
        return (JavaScript) shadowOf((WebView) activity.findViewById(R.id.web_view)).getJavascriptInterface("native");
    }

    /** Calls a bridge method and returns the script the SDK loads into the page next. */
    private String js(Activity activity, Runnable call) throws Exception {
        WebView web = activity.findViewById(R.id.web_view);
        String before = shadowOf(web).getLastLoadedUrl();
        call.run();
        // Waits for the last loaded URL to change from the one seen before the call, which covers
        // replies that arrive after an HTTP round trip.
        phone.until(() -> shadowOf(web).getLastLoadedUrl() != before);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void doLoginChecksTheVersionLogsInStoresTheTokensAndSignsUpMpm() throws Exception {
        respond("1", "GET " + AP + "versionCheck/*", 200, "{\"isForcedUpdate\":false}");
        respond("2", "POST " + AP + "linkageapp/auth/login/wallet/", 200, tokens("at1", "rt1", ",\"isNewCustomer\":true"));
        respond("3", "POST " + AP + "mpm/signup/", 200, SIGNUP);
        Rec rec = new Rec();
        client.doLogin("lt", "c1", true, rec, rec);
        assertEquals("onSuccess {\"isNewCustomer\":true}", await(rec));
        assertEquals("at1", prefs.getAsString(ACCESS_TOKEN, null));
        // The version check carries no body and so ends with a space; the login sends the token
        // given to doLogin.
        assertEquals(Arrays.asList("http GET " + AP + "versionCheck/2/1.0.3/ ",
                "http POST " + AP + "linkageapp/auth/login/wallet/ {\"linkageappToken\":\"lt\"}",
                "http POST " + AP + "mpm/signup/ "), http);
    }

    @Test
    public void doLoginWithoutInitialFlagSkipsTheVersionCheckAndSurvivesAnMpmSignupError() throws Exception {
        respond("2", "POST " + AP + "linkageapp/auth/login/wallet/", 200, tokens("at1", "rt1", ",\"isNewCustomer\":false"));
        respond("3", "POST " + AP + "mpm/signup/", 500, "{\"code\":\"E500\",\"message\":\"m\"}");
        Rec rec = new Rec();
        // Without the initial flag the version check is skipped, and the signup's 500 does not
        // affect the login result.
        client.doLogin("lt", "c1", false, rec, rec);
        assertEquals("onSuccess {\"isNewCustomer\":false}", await(rec));
        assertEquals(2, http.size());
    }

    @Test
    public void aLoginErrorWithoutACodeIsASystemError() throws Exception {
        for (int status : new int[] {500, 400}) {
            // Each status gets its own ".once" entry, so each pass of the loop is answered by its
            // own response.
            respond(status + ".once", "POST " + AP + "linkageapp/auth/login/wallet/", status, "{\"message\":\"m\"}");
            Rec rec = new Rec();
            client.doLogin("lt", "c1", false, rec, rec);
            // A login error body without a code becomes onServerError 9001 for both 500 and 400.
            assertEquals("status " + status, "onServerError 9001", await(rec));
        }
    }

    @Test
    public void aForcedUpdateStopsTheLogin() throws Exception {
        respond("1", "GET " + AP + "versionCheck/*", 200, "{\"isForcedUpdate\":true}");
        Rec rec = new Rec();
        client.doLogin("lt", "c1", true, rec, rec);
        assertEquals("onSdkVersionDisabled", await(rec));
        // A forced update stops the flow after the version check, so no login request is made.
        assertEquals(1, http.size());
    }

    @Test
    public void doLoginOpensThePhoneNumberPageOn8453AndThePageAnswers() throws Exception {
        // The 8453 code opens the setup page instead of calling back.
        respond("2", "POST " + AP + "linkageapp/auth/login/wallet/", 400, "{\"code\":\"8453\",\"message\":\"m\"}");
        Rec rec = new Rec();
        client.doLogin("l t", "c1", false, rec, rec);
        assertTrue(phone.until(() -> phone.top() instanceof WebViewActivity));
        Activity activity = phone.top();
        assertEquals("http://127.0.0.1:18080/ap/web/linkageapp/auth/setup/wallet/", activity.getIntent().getStringExtra("urlString"));
        // The login token is form-encoded into postData, so "l t" becomes "l+t", followed by the
        // app id the client was built with.
        assertEquals("accessToken=l+t&linkageappId=app1", activity.getIntent().getStringExtra("postData"));
        // No callback has fired yet; the result waits for the page.
        assertTrue(rec.events.isEmpty());

        bridge(activity).notifyAuthenticationSuccess(true);
        // A success flagged as a new customer closes with the NEW_CUSTOMER reason and finishes the
        // page.
        assertEquals("onPageClosed AUTHENTICATION_SUCCESS_NEW_CUSTOMER", await(rec));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doLogoutLogsOutOnTheServer() throws Exception {
        loggedIn();
        respond("1", "POST " + AP + "auth/logout/", 200, "");
        Rec rec = new Rec();
        client.doLogout("c1", rec);
        // An empty reply body still reaches onSuccess as an empty JSON object.
        assertEquals("onSuccess {}", await(rec));
        assertEquals("http POST " + AP + "auth/logout/ ", http.get(0));
    }

    @Test
    public void registerCreditCardSendsTheCardAndReturnsItsSequenceNo() throws Exception {
        loggedIn();
        respond("1", "POST " + AP + "linkageapp/customer/creditCards/register/", 200, "{\"sequenceNo\":\"7\"}");
        ApRegisterCreditCard card = new ApRegisterCreditCard();
        card.contractNo = "k1";
        card.cardNoLastFour = "1234";
        card.familyKbn = "1";
        Rec rec = new Rec();
        client.registerCreditCard("c1", card, rec);
        assertEquals("onSuccess {\"sequenceNo\":\"7\"}", await(rec));
        // Only the three fields that were set are sent.
        assertEquals("http POST " + AP + "linkageapp/customer/creditCards/register/ {\"contractNo\":\"k1\",\"cardNoLastFour\":\"1234\",\"familyKbn\":\"1\"}", http.get(0));
    }

    @Test
    public void a401RefreshesTheTokensOnceAndReplays() throws Exception {
        loggedIn();
        String register = "POST " + AP + "linkageapp/customer/creditCards/register/";
        respond("1.once", register, 401, "{\"code\":\"E401\",\"message\":\"m\"}");
        respond("2", "POST " + AP + "customer/tokens/refresh/", 200, tokens("at2", "rt2", ""));
        respond("3", register, 200, "{\"sequenceNo\":\"8\"}");
        Rec rec = new Rec();
        client.registerCreditCard("c1", new ApRegisterCreditCard(), rec);
        assertEquals("onSuccess {\"sequenceNo\":\"8\"}", await(rec));
        // The refresh sends the stored rt1, and the replay repeats the same empty card body.
        assertEquals(Arrays.asList("http " + register + " {}", "http POST " + AP + "customer/tokens/refresh/ {\"refreshToken\":\"rt1\"}",
                "http " + register + " {}"), http);
        assertEquals("at2", prefs.getAsString(ACCESS_TOKEN, null));
    }

    @Test
    public void a401AfterTheReplayIsAnAuthorizationFailure() throws Exception {
        loggedIn();
        // Without ".once" the replay is also rejected; after a single refresh the caller gets
        // onAuthorizationFailure from three requests.
        respond("1", "POST " + AP + "linkageapp/customer/creditCards/register/", 401, "{\"code\":\"E401\",\"message\":\"m\"}");
        respond("2", "POST " + AP + "customer/tokens/refresh/", 200, tokens("at2", "rt2", ""));
        Rec rec = new Rec();
        client.registerCreditCard("c1", new ApRegisterCreditCard(), rec);
        assertEquals("onAuthorizationFailure", await(rec));
        assertEquals(3, http.size());
    }

    @Test
    public void showOneTimeCodeOpensItsPageForAValidSettlementCard() throws Exception {
        loggedIn();
        respond("1", "GET " + AP + "versionCheck/*", 200, "{\"isForcedUpdate\":false}");
        respond("2", "GET " + AP + "linkageapp/customer/", 200,
                "{\"isCustomerChangeable\":true,\"cards\":[{\"sequenceNo\":5,\"settlementCardKbn\":1,\"cardExpiration\":\"1240\"}]}");
        Rec rec = new Rec();
        client.showOneTimeCode("c1", rec, rec);
        assertTrue(phone.until(() -> phone.top() instanceof WebViewActivity));
        // The version check and the customer fetch come before the one-time-code page opens.
        assertEquals("http://127.0.0.1:18080/ap/web/linkageapp/oneTimeCode/", phone.top().getIntent().getStringExtra("urlString"));
    }

    @Test
    public void theApBridgeMethodsReachTheirCallsAndAnswerThePage() throws Exception {
        loggedIn();
        respond("1", "GET " + AP + "linkageapp/customer/", 200, "{\"mobilePhoneNo\":\"090\"}");
        respond("2", "GET " + AP + "linkageapp/customer/oneTimeCode/?sequenceNo=5", 200, "{\"onetimeCd\":\"123\"}");
        respond("3", "POST " + AP + "linkageapp/customer/creditCards/delete/", 200, "");
        respond("4", "POST " + AP + "linkageapp/customer/resign/", 200, "");
        respond("5", "GET " + AP + "customer/settlements/s1/?tradeBaseDate=20240101", 200, "{\"merchantName\":\"M\"}");
        Activity activity = page("http://127.0.0.1:18080/ap/web/linkageapp/customer/").get();
        JavaScript js = bridge(activity);
        // Each reply is a script that binds the named page function and passes the JSON; the
        // customer reply gains "cards":[] when the server sent none.
        assertEquals("javascript:var callbackFunction = onCustomerReceived; callbackFunction('{\"mobilePhoneNo\":\"090\",\"cards\":[]}')",
                js(activity, js::requestCustomer));
        assertEquals("javascript:var callbackFunction = onOneTimeCodeReceived; callbackFunction('{\"onetimeCd\":\"123\"}')",
                js(activity, () -> js.requestOneTimeCode(5)));
        assertEquals("javascript:var callbackFunction = onCreditCardDeleted; callbackFunction('{}')", js(activity, () -> js.deleteCreditCard(5)));
        // The third request is the delete, with sequenceNo sent as a number.
        assertEquals("http POST " + AP + "linkageapp/customer/creditCards/delete/ {\"sequenceNo\":5}", http.get(2));
        assertEquals("javascript:var callbackFunction = onResignFinished; callbackFunction('{}')", js(activity, js::resignCustomer));
        assertTrue(js(activity, () -> js.requestTradeResult("s1", "20240101"))
                .startsWith("javascript:var callbackFunction = onTradeResultReceived; callbackFunction('{\"merchantName\":\"M\""));
    }

    @Test
    public void theMpmBridgeMethodsSignUpReadTheMerchantAndPay() throws Exception {
        loggedIn();
        respond("1", "POST " + AP + "mpm/signup/", 200, SIGNUP);
        respond("2", "POST /ws/v1/mpm/matching", 200,
                "{\"transactionId\":9,\"transactionToken\":\"tt1\",\"shop\":{\"shopId\":\"s1\",\"shopName\":\"Shop\",\"shopPhone\":\"03\"}}");
        respond("3", "POST " + AP + "customer/tokens/mpmExternalShare/", 200, "{\"token\":{\"token\":\"share1\",\"exp\":\"e\"}}");
        respond("4", "POST /ws/v1/mpm/payment", 200, "{\"transaction\":{\"transactionId\":1,\"transactionDate\":\"d\",\"externalId\":\"x\","
                + "\"transactionStatusCode\":\"00\",\"transactionAmount\":100,\"shopName\":\"Shop\"}}");
        Activity activity = page("http://127.0.0.1:18080/ap/web/linkageapp/mpm/settlementAmount").get();
        JavaScript js = bridge(activity);
        assertEquals("javascript:var callbackFunction = onMpmSignUpFinished; callbackFunction('{}')", js(activity, js::requestMpmSignUp));
        // Matching fields are renamed for the page, for example transactionId becomes tradeId and
        // shopName becomes merchantName.
        assertEquals("javascript:var callbackFunction = onMpmInfoReceived; callbackFunction('{\"tradeId\":9,\"tradeToken\":\"tt1\","
                + "\"merchantId\":\"s1\",\"merchantName\":\"Shop\",\"merchantPhoneNo\":\"03\"}')", js(activity, () -> js.requestMpmMerchantInfo("tt1")));
        assertEquals("javascript:var callbackFunction = onMpmPaymentFinished; callbackFunction('{\"tradeId\":1,\"tradeDate\":\"d\",\"tradeNo\":\"x\","
                + "\"tradeStatusCode\":\"00\",\"settlementAmount\":100,\"merchantName\":\"Shop\"}')", js(activity, () -> js.doMpmPayment("tt1", 100, 5L)));
        // The payment body combines the transaction token argument, the paymentMethodId stored
        // from signup, the amount and the share token from mpmExternalShare.
        assertEquals("http POST /ws/v1/mpm/payment {\"transactionToken\":\"tt1\",\"paymentMethodId\":77,\"specifiedAmount\":100,\"clientAuthToken\":\"share1\"}",
                http.get(http.size() - 1));
    }

    @Test
    public void aPaymentAuthorizationFailureOnMerchantInfoSignsUpAndAsksAgain() throws Exception {
        loggedIn();
        respond("1", "POST " + AP + "mpm/signup/", 200, SIGNUP);
        // The first matching call fails once with this code, and the client answers it with a
        // signup and a retry.
        respond("2.once", "POST /ws/v1/mpm/matching", 400, "{\"errors\":[{\"code\":\"W1001-03-0104\",\"message\":\"m\"}]}");
        respond("3", "POST /ws/v1/mpm/matching", 200,
                "{\"transactionId\":9,\"transactionToken\":\"tt1\",\"shop\":{\"shopId\":\"s1\",\"shopName\":\"Shop\",\"shopPhone\":\"03\"}}");
        Activity activity = page("http://127.0.0.1:18080/ap/web/linkageapp/mpm/settlementAmount").get();
        JavaScript js = bridge(activity);
        js(activity, js::requestMpmSignUp);
        // Cleared after the initial signup so the list holds only the requests of the
        // merchant-info call.
        http.clear();
        assertTrue(js(activity, () -> js.requestMpmMerchantInfo("tt1")).contains("onMpmInfoReceived"));
        assertEquals(Arrays.asList("http POST /ws/v1/mpm/matching {\"transactionToken\":\"tt1\"}", "http POST " + AP + "mpm/signup/ ",
                "http POST /ws/v1/mpm/matching {\"transactionToken\":\"tt1\"}"), http);
    }

    @Test
    public void readQrCodeAsksForTheCameraThenScansAndHandsTheCodeToThePage() throws Exception {
        ActivityController<WebViewActivity> controller = page("http://127.0.0.1:18080/ap/web/linkageapp/mpm/settlementAmount");
        WebViewActivity activity = controller.get();
        JavaScript js = bridge(activity);
        js.readQrCode();
        ShadowActivity shadow = shadowOf(activity);
        // readQrCode asks for the camera with this request code, which the test passes back below.
        assertEquals(99998, shadow.getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting the permission through the result callback starts the scanner activity.
        activity.onRequestPermissionsResult(99998, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ApCaptureActivity.class.getName(), scan.getComponent().getClassName());
        View loading = activity.findViewById(R.id.native_loading);
        shadowOf(getMainLooper()).idle();
        // The loading overlay stays visible after the scanner starts until the page calls
        // stopNativeLoading.
        assertEquals(View.VISIBLE, loading.getVisibility());
        js.stopNativeLoading();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());

        // The scanned text goes unchanged to onQrCodeReaderClosed.
        assertEquals("javascript:var callbackFunction = onQrCodeReaderClosed; callbackFunction('QR1')",
                js(activity, () -> shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR1"))));
    }

    @Test
    public void notifyErrorAndClosePageAnswerThePageCallbackOnceAndClose() throws Exception {
        Rec rec = new Rec();
        client.setPageEventCallback(rec);
        ActivityController<WebViewActivity> first = page("http://127.0.0.1:18080/ap/web/linkageapp/oneTimeCode/");
        // notifyError reports onPageError and finishes the page.
        bridge(first.get()).notifyError("E1", "m");
        assertTrue(first.get().isFinishing());
        first.destroy();
        ActivityController<WebViewActivity> second = page("http://127.0.0.1:18080/ap/web/linkageapp/oneTimeCode/");
        bridge(second.get()).closePage("CREDIT_CARD_DELETED");
        second.destroy();
        // A page destroyed without any bridge call reports USER_INTENTION, and each of the three
        // pages reports exactly once.
        page("http://127.0.0.1:18080/ap/web/linkageapp/oneTimeCode/").destroy();
        assertEquals(Arrays.asList("onPageError E1", "onPageClosed CREDIT_CARD_DELETED", "onPageClosed USER_INTENTION"), rec.events);
        rec.events.clear();
        ActivityController<WebViewActivity> success = page("http://127.0.0.1:18080/ap/web/linkageapp/auth/setup/wallet/");
        // false selects the plain AUTHENTICATION_SUCCESS reason.
        bridge(success.get()).notifyAuthenticationSuccess(false);
        success.destroy();
        assertEquals(Arrays.asList("onPageClosed AUTHENTICATION_SUCCESS"), rec.events);
    }

    @Test
    public void aTokenRefreshBroadcastIsAnsweredWithTheHashedNewToken() throws Exception {
        loggedIn();
        respond("1", "POST " + AP + "customer/tokens/refresh/", 200, tokens("at2", "rt2", ""));
        List<String> finished = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { finished.add(i.getStringExtra("tokenRefreshFinished")); }
        }, new IntentFilter("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED"), Context.RECEIVER_NOT_EXPORTED);
        context.sendBroadcast(new Intent("jp.co.caltaza.apay.linkage.TOKEN_REFRESH").setPackage(context.getPackageName())
                .putExtra("tokenRefreshRequest", "{\"requestId\":\"r1\",\"requestFrom\":\"FJSDK\",\"requestDateTime\":\"t\",\"hashedAccessToken\":\"h\"}"));
        // The client refreshes the tokens before it replies.
        phone.until(() -> !finished.isEmpty());
        // "%064x" keeps the leading zeros that BigInteger drops; a digest starting with byte 0x0a
        // gives "0a…" rather than "a…".
        String hash = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest("at2|r1|SelmeVia".getBytes())));
        // requestId and requestFrom are echoed, requestDateTime is not, and the hash covers the
        // new access token joined with the request id and a fixed suffix.
        assertEquals("{\"requestId\":\"r1\",\"requestFrom\":\"FJSDK\",\"hashedAccessToken\":\"" + hash + "\",\"isSuccess\":true}", finished.get(0));
        assertEquals("at2", prefs.getAsString(ACCESS_TOKEN, null));
    }
}
