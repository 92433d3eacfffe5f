/*
 * Tests the sub-linkage client and its WebView bridge, JavaScript, directly against the test
 * server, without the console. Rec records the client's callbacks in order, on() registers answers
 * under unique keys, and call/await start a client method and wait for the first callback. For
 * page methods, open() builds a WebViewActivity with a bridge, and js() runs one bridge method and
 * returns the script it sends back, which cb() builds for comparison. Several tests rely on state
 * the client keeps between calls, such as the pegging token, sequence number and payment method id
 * returned by one request and sent in the next.
 */
package jp.co.caltaza.apay.sublinkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import host.PageWebView;
import app.biometric.PhoneTest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import jp.co.caltaza.apay.linkage.SelmeViaLinkageClient;
import jp.co.caltaza.apay.sublinkage.broadcast.RefreshTokenBroadcastReceiver;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageClosedReason;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback;
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomer;
import jp.co.caltaza.apay.sublinkage.service.SharedPreferencesService;
import jp.co.caltaza.apay.sublinkage.ui.ApCaptureActivity;
import jp.co.caltaza.apay.sublinkage.ui.VolumeSettingActivity;
import jp.co.caltaza.apay.sublinkage.ui.WebViewActivity;
import jp.co.caltaza.apay.sublinkage.web.JavaScript;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** SDK-B as the plugin and its pages use it, against the server stand-in. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SelmeViaSubLinkageClientTest extends PhoneTest {
    private static final String AP = "/ap/v1/api/linkageapp/customer/";
    // Three slots: isCustomerChangeable, isValueIssued and the card list, e.g.
    // String.format(CUSTOMER, true, true, "") gives a customer with no cards.
    private static final String CUSTOMER = "{\"isCustomerChangeable\":%s,\"isValueIssued\":%s,\"cards\":[%s]}";
    // One card with sequenceNo 3, which later requests send back (charge, delete, one-time code).
    private static final String VALID = "{\"sequenceNo\":3,\"settlementCardKbn\":1,\"cardExpiration\":\"1240\"}";
    // Counts the answers registered in this test so that each one gets its own server key.
    private int order;
    private Application app;
    private SharedPreferencesService prefs;
    private SelmeViaSubLinkageClient client;

    /** Records what the SDK calls back, as the plugin's callbacks would answer Dart. */
    static class Rec implements SublinkageAppApiRequestCallback, SublinkageAppPageEventCallback {
        /**
         * Events in arrival order; body keeps the result of the last onSuccess so tests can
         * inspect the parsed model.
         */
        final List<String> events = new ArrayList<>();
        Object body;

        @Override public void onSuccess(Object r) { body = r; events.add("success"); }
        @Override public void onFailure(String c, String m) { events.add("failure " + c); }
        @Override public void onServerError(String c, String m) { events.add("serverError " + c); }
        @Override public void onAuthorizationFailure() { events.add("authorizationFailure"); }
        @Override public void onConnectionFailure() { events.add("connectionFailure"); }
        @Override public void onSdkVersionDisabled() { events.add("sdkVersionDisabled"); }
        @Override public void onPageClosed(SublinkageAppPageClosedReason reason) { events.add("pageClosed " + reason); }
        @Override public void onPageError(String c, String m) { events.add("pageError " + c); }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Resets the receiver's static registered flag so that a value left by an earlier test
        // does not change whether this test's client registers it.
        ReflectionHelpers.setStaticField(RefreshTokenBroadcastReceiver.class, "registered", false);
        prefs = new SharedPreferencesService(app);
        // Requests need a stored access token; errorsReachTheCallerByKind removes it to get an
        // authorization failure.
        prefs.setAsString(SharedPreferencesKey.ACCESS_TOKEN, "at1");
        client = new SelmeViaSubLinkageClient(app, "app1");
    }

    /** Answers "METHOD path" with status and JSON body; once: only the next such request. */
    private void on(String request, int status, String body, boolean once) {
        // Keys are "a" for single-use and "b" for lasting answers, followed by the counter plus
        // 100: the first call with once=true gives "a100.once", a second lasting one gives "b101".
        server.add((once ? "a" : "b") + (order++ + 100) + (once ? ".once" : ""),
                request + "\n" + status + "\nContent-Type: application/json\n\n" + body);
    }

    private void on(String request, String body) {
        on(request, 200, body, false);
    }

    private String await(Rec rec) throws Exception {
        // If no callback arrives before the wait ends, "none" is returned, so the assertion fails
        // with a readable value instead of an index error.
        phone.until(() -> !rec.events.isEmpty());
        return rec.events.isEmpty() ? "none" : rec.events.get(0);
    }

    private String call(Consumer<Rec> call) throws Exception {
        Rec rec = new Rec();
        call.accept(rec);
        return await(rec);
    }

    /** The stand-in got this request (a body may be given in part). */
    private void assertSent(String line) {
        // Joins all request lines and searches for a substring, so an expected body may stop
        // part-way, as the registration check does.
        assertTrue(http.toString(), String.join("\n", http).contains("http " + line));
    }

    private WebViewActivity activity;
    private WebView webView;
    private JavaScript page;

    /** Opens the page an intent names, or a blank one, with its bridge. */
    private void open(Intent intent) {
        // setup() runs the activity through create, start and resume, so the layout and its web
        // view exist before findViewById.
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.web_view);
        // A new bridge object bound to the activity, so bridge calls run without going through
        // page script.
        page = new JavaScript(activity);
    }

    /** Runs a bridge method and returns the script it sends back to the page. */
    private String js(Runnable bridgeCall) throws Exception {
        // Marks the last evaluated script with "-" so the wait below ends only when this bridge
        // call sends a new script; without it the previous call's script would end the wait at
        // once.
        webView.evaluateJavascript("-", null);
        bridgeCall.run();
        phone.until(() -> !"-".equals(shadowOf(webView).getLastEvaluatedJavascript()));
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private static String cb(String function, String argument) {
        // cb("onValueReceived", "{}") gives "javascript:var callbackFunction = onValueReceived;
        // callbackFunction('{}')"; error scripts use a different argument form and are written out
        // in full.
        return "javascript:var callbackFunction = " + function + "; callbackFunction('" + argument + "')";
    }

    @Test
    public void pluginMethodsReachTheirServerCalls() throws Exception {
        // The same version string appears in the version-check path the client requests.
        assertEquals("1.0.17", client.getSdkVersion());
        on("GET " + AP, 200, String.format(CUSTOMER, true, true, VALID), true);
        Rec rec = new Rec();
        client.getApCustomer("c1", rec);
        assertEquals("success", await(rec));
        // The card's sequenceNo is read from VALID and parsed into the model as a long.
        assertEquals(3L, (long) ((SubApCustomer) rec.body).cards.get(0).sequenceNo);

        // Answers the point-card step of createApZandaka; its isNeedValueIssuance answer comes
        // before the value-issue request checked below.
        on("POST /ap/v1/api/linkageapp/aeonapp/customer/pointCards/", "{\"isNeedValueIssuance\":true}");
        on("POST " + AP + "value/issue/", "{\"isValueIssued\":true}");
        assertEquals("success", call(r -> client.createApZandaka("c1", "org1", "m1", r)));
        assertSent("POST " + AP + "value/issue/ {\"externalOrganizationId\":\"org1\",\"externalMemberId\":\"m1\"}");

        on("POST " + AP + "bankAccounts/release/", "");
        assertEquals("success", call(r -> client.removeBankAccount("c1", true, 7, r)));
        // The int 7 passed to removeBankAccount is sent as the string "7".
        assertSent("POST " + AP + "bankAccounts/release/ {\"isForcedRemove\":true,\"baSequenceNo\":\"7\"}");
    }

    /** The volume screen stores a number: doDataClear counts and clears it with the strings. */
    @Test
    public void doDataClearCountsValuesOfAnyType() throws Exception {
        // Creating and destroying the volume screen stores a number in preferences, the value that
        // doDataClear must count.
        Robolectric.buildActivity(VolumeSettingActivity.class).setup().destroy();
        client.setPayMethod("card", new Rec());
        // Two values are cleared: the stored volume and the pay method string set just above.
        assertEquals(2, client.doDataClear());
        assertEquals(null, prefs.getAsLong(SharedPreferencesKey.VOLUME_VALUE));
    }

    @Test
    public void showOneTimeCodeOpensThePageThatReportsItsClose() throws Exception {
        on("GET /ap/v1/api/linkageapp/versionCheck/2/1.0.17/", "{\"isForcedUpdate\":false}");
        on("GET /ap2/v1/api/linkageapp/customer/", String.format(CUSTOMER, true, true, VALID));
        Rec rec = new Rec();
        // The same Rec is passed as both the request callback and the page-event callback, so a
        // page close is recorded with the request callbacks.
        client.showOneTimeCode("c1", 2, rec, rec);
        assertTrue(phone.until(() -> phone.top() instanceof WebViewActivity));
        WebViewActivity activity = (WebViewActivity) phone.top();
        Intent intent = activity.getIntent();
        assertEquals("http://127.0.0.1:18080/ap/web/linkageapp/oneTimeCode/", intent.getStringExtra("urlString"));
        assertEquals(intent.getStringExtra("urlString"), shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Closing through a fresh bridge on the shown activity reports the reason to the page
        // callback.
        new JavaScript(activity).closePage("CREDIT_CARD_DELETED");
        assertEquals("pageClosed CREDIT_CARD_DELETED", await(rec));
    }

    @Test
    public void showOneTimeCodeFailsByVersionAndCards() throws Exception {
        String version = "GET /ap/v1/api/linkageapp/versionCheck/2/1.0.17/";
        // The single-use forced-update answer catches the first call only; later calls get the
        // lasting not-forced answer.
        on(version, 200, "{\"isForcedUpdate\":true}", true);
        on(version, "{\"isForcedUpdate\":false}");
        assertEquals("sdkVersionDisabled", call(r -> client.showOneTimeCode("c1", 1, r, r)));
        // Rows give changeable, value-issued, the card list and the expected first callback; only
        // the fourth row changes the card's expiration field.
        String[][] cases = {
            {"true", "true", "", "failure S1001"},
            {"false", "true", "", "failure S1002"},
            {"true", "false", VALID, "failure S1003"},
            {"true", "false", VALID.replace("1240", "0120"), "failure S1004"},
        };
        // Answers the card-delete request that one of the cases sends; the check after the loop
        // proves it was sent with sequenceNo 3.
        on("POST " + AP + "creditCards/delete/", "");
        for (String[] c : cases) {
            on("GET " + AP, 200, String.format(CUSTOMER, c[0], c[1], c[2]), true);
            assertEquals(c[3], call(r -> client.showOneTimeCode("c1", 1, r, r)));
        }
        assertSent("POST " + AP + "creditCards/delete/ {\"sequenceNo\":3}");
    }

    @Test
    public void unauthorizedCallAsksSdkAForRefreshAndIsReplayed() throws Exception {
        prefs.setAsString(SharedPreferencesKey.REFRESH_TOKEN, "rt1");
        // Creating the linkage client registers the responder that performs the refresh this
        // client asks for by broadcast.
        new SelmeViaLinkageClient(app, "app1");
        on("POST /ap/v1/api/customer/tokens/refresh/", "{\"accessToken\":{\"token\":\"at2\",\"exp\":\"e\"},\"refreshToken\":{\"token\":\"rt2\",\"exp\":\"e\"}}");
        on("GET " + AP, 401, "{\"code\":\"401\",\"message\":\"expired\"}", true);
        on("GET " + AP, String.format(CUSTOMER, true, true, ""));
        assertEquals("success", call(r -> client.getApCustomer("c1", r)));
        // Exactly two customer requests: the first gets the single-use 401 and the second is the
        // replay after the refresh.
        assertEquals(2, http.stream().filter(l -> l.startsWith("http GET " + AP + " ")).count());
        assertEquals("at2", prefs.getAsString(SharedPreferencesKey.ACCESS_TOKEN, null));
        assertEquals("OK", client.getRefreshTokenResult().getRefreshTokenFlag());
        // A refresh answer with another request id and sender must not change the recorded result,
        // which stays "OK".
        app.sendBroadcast(new Intent("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED").setPackage(app.getPackageName())
                .putExtra("tokenRefreshFinished", "{\"requestId\":\"other\",\"requestFrom\":\"FJSDK\",\"hashedAccessToken\":\"h\",\"isSuccess\":true}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OK", client.getRefreshTokenResult().getRefreshTokenFlag());
    }

    @Test
    public void errorsReachTheCallerByKind() throws Exception {
        on("GET " + AP, 500, "{\"code\":\"E500\",\"message\":\"down\"}", true);
        assertEquals("serverError E500", call(r -> client.getApCustomer("c1", r)));
        on("GET " + AP, 400, "{\"code\":\"E400\",\"message\":\"bad\"}", true);
        assertEquals("failure E400", call(r -> client.getApCustomer("c1", r)));
        // A 503 with a plain, non-JSON body carries no code, so the client reports its own code
        // 9001 as a server error.
        server.add("a0.once", "GET " + AP + "\n503\n\nbusy");
        assertEquals("serverError 9001", call(r -> client.getApCustomer("c1", r)));
        prefs.remove(SharedPreferencesKey.ACCESS_TOKEN);
        // Without an access token the client reports an authorization failure.
        assertEquals("authorizationFailure", call(r -> client.getApCustomer("c1", r)));
    }

    @Test
    public void bankBridgeMethodsCallTheServerAndThePage() throws Exception {
        open(new Intent());
        on("POST " + AP + "bankAccounts/registration/", "{\"accountPeggingToken\":\"peg1\"}");
        assertEquals(cb("onRegisterChargeFinished", "{\"accountPeggingToken\":\"peg1\"}"), js(page::registerCharge));
        on("POST " + AP + "bankAccounts/request/preRegistration/", "{\"baSequenceNo\":\"9\"}");
        assertEquals(cb("onPreRegistrationFinished", "{\"baSequenceNo\":\"9\"}"), js(() -> page.preRegistration("0001", "001", "1", "123", "KANA")));
        // The pegging token from registerCharge's answer is sent in this request, so these bridge
        // calls must run in this order.
        assertSent("POST " + AP + "bankAccounts/request/preRegistration/ {\"bankCode\":\"0001\",\"branchCode\":\"001\",\"depositType\":\"1\","
                + "\"accountNo\":\"123\",\"kanaName\":\"KANA\",\"accountPeggingToken\":\"peg1\"}");
        on("POST " + AP + "bankAccounts/result/", "{\"baSequenceNo\":\"9\"}");
        assertEquals(cb("onRegistrationFinished", "{\"baSequenceNo\":\"9\"}"), js(() -> page.registration("d", "t", "n", "m", "p", "x")));
        // Registration sends both the pegging token and the baSequenceNo 9 kept from
        // pre-registration.
        assertSent("POST " + AP + "bankAccounts/result/ {\"accountPeggingToken\":\"peg1\",\"baSequenceNo\":\"9\",\"bankProcessingDate\":\"d\"");
        // Registration leaves a success value of "1" for the page to read; removing it makes the
        // next answer empty.
        assertEquals(cb("onBankPaySuccessResult", "1"), js(page::getBankPaySuccessResult));
        assertEquals(cb("onRemoveBankPaySuccessResult", ""), js(page::removeBankPaySuccessResult));

        on("POST " + AP + "bankAccounts/request/bpToken/", "{\"cAccessToken\":\"ca1\"}");
        assertEquals(cb("onBpTokenReceived", "{\"cAccessToken\":\"ca1\"}"), js(page::requestBpToken));
        // The bpToken request uses the sequence number kept from the registration steps.
        assertSent("POST " + AP + "bankAccounts/request/bpToken/ {\"baSequenceNo\":\"9\"}");
        on("POST " + AP + "bankAccounts/request/bankInput/", "{\"bankCode\":\"0001\"}");
        assertEquals(cb("onBankInputFinished", "{\"bankCode\":\"0001\"}"), js(() -> page.bankInput("0001")));
        String banks = "{\"bankList\":[{\"bankCode\":\"0001\",\"bankName\":\"Bank\",\"logoImageUrl\":\"l\"}]}";
        on("GET " + AP + "bankAccounts/chargeBank/", banks);
        assertEquals(cb("onChargeBankReceived", banks), js(page::requestChargeBank));
        // The policy entry is built from the bank list fetched above, with the URL made from the
        // test server's base and the bank code.
        assertEquals(cb("onBankPayPolicyURLReceived", "{\"id\":\"0001\",\"bankCode\":\"0001\",\"bankName\":\"Bank\","
                + "\"bankPayURL\":\"http://127.0.0.1:18080/bankpay/policy/0001\",\"logoImageUrl\":\"l\"}"), js(() -> page.requestBankPayPolicyURL("0001")));
        on("POST " + AP + "bankAccounts/charge/confirmation/", "{\"bankStatus\":\"0\"}");
        assertEquals(cb("onConfirmChargeReceived", "{\"bankStatus\":\"0\"}"), js(() -> page.confirmCharge("9")));
        on("POST " + AP + "bankAccounts/charge/junction/", "{\"chargeAmount\":1000}");
        assertEquals(cb("onBankAccountsChargeFinished", "{\"chargeAmount\":1000}"), js(() -> page.bankAccountsCharge("9", 1000, "t")));
        assertSent("POST " + AP + "bankAccounts/charge/junction/ {\"baSequenceNo\":\"9\",\"chargeAmount\":1000,\"valueBalanceBaseTime\":\"t\"}");
        on("POST " + AP + "bankAccounts/release/", "");
        // An empty response body is passed to the page as "{}".
        assertEquals(cb("onReleaseBankAccountFinished", "{}"), js(() -> page.releaseBankAccount("false", "9")));

        page.gotoBankPay("123", "0001", "001", "1", "NAME");
        // The BankPay form posts the cAccessToken ca1 kept from the bpToken answer;
        // PageWebView.loads records each page load.
        assertEquals("page http://127.0.0.1:18080/bankpay/ POST cAccessToken=ca1&bankCode=0001&branchCode=001&depositType=1&accountNum=123&accountName=NAME",
                PageWebView.loads.get(PageWebView.loads.size() - 1));
    }

    /** BankPay opens in the one-time-code page: closing it as the phone would leaves the caller to that page's own close. */
    @Test
    public void bankPayLeavesThePageItsOwnClose() throws Exception {
        Rec rec = new Rec();
        client.showTestPage(rec);
        open(shadowOf(app).getNextStartedActivity());
        page.gotoBankPay("123", "0001", "001", "1", "NAME");
        // Builds and destroys every activity the BankPay call started, as the phone would when
        // those pages close.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            Robolectric.buildActivity(WebViewActivity.class, next).setup().destroy();
        }
        page.closePage("CREDIT_CARD_DELETED");
        // Only the explicit close is recorded, so destroying the BankPay pages reported nothing to
        // the caller.
        assertEquals(List.of("pageClosed CREDIT_CARD_DELETED"), rec.events);
    }

    @Test
    public void anAuthenticationSuccessIsTheOnlyCloseReported() throws Exception {
        Rec rec = new Rec();
        client.showTestPage(rec);
        ActivityController<WebViewActivity> shown = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ((JavaScript) shadowOf((WebView) shown.get().findViewById(R.id.web_view)).getJavascriptInterface("native")).notifyAuthenticationSuccess(false);
        // Destroying the page after the success report adds no further event, so the success is
        // the only close the caller sees.
        shown.destroy();
        assertEquals(List.of("pageClosed AUTHENTICATION_SUCCESS"), rec.events);
    }

    @Test
    public void valueCardAndCustomerBridgeMethodsCallTheServerAndThePage() throws Exception {
        open(new Intent());
        on("POST " + AP + "creditCards/charge/", "{\"tradeNo\":\"n1\"}");
        assertEquals(cb("onCreditCardsChargeFinished", "{\"tradeNo\":\"n1\"}"), js(() -> page.creditCardsCharge(3, 500, "t")));
        assertSent("POST " + AP + "creditCards/charge/ {\"sequenceNo\":3,\"chargeAmount\":500,\"valueBalanceBaseTime\":\"t\"}");
        on("POST " + AP + "creditCards/delete/", "");
        // As with other empty answers, a successful delete reaches the page as "{}".
        assertEquals(cb("onCreditCardDeleted", "{}"), js(() -> page.deleteCreditCard(3)));
        on("GET " + AP + "value/", "{\"valueBalance\":100}");
        assertEquals(cb("onValueReceived", "{\"valueBalance\":100}"), js(page::requestValue));
        on("GET " + AP + "oneTimeCode/?sequenceNo=3&paymentMethod=01", "{\"onetimeCd\":\"123\"}");
        assertEquals(cb("onOneTimeCodeReceived", "{\"onetimeCd\":\"123\"}"), js(() -> page.requestOneTimeCode(3, "01")));
        on("GET " + AP, String.format(CUSTOMER, true, true, ""));
        assertEquals(cb("onCustomerReceived", "{\"isCustomerChangeable\":true,\"isValueIssued\":true,\"cards\":[]}"), js(page::requestCustomer));
        on("GET " + AP + "settlements/?objYmdFrom=20240101&objYmdTo=20240131", "{\"settlements\":[]}");
        assertEquals(cb("onSettlementsReceived", "{\"settlements\":[]}"), js(() -> page.getSettlements("20240101", "20240131")));
        on("GET " + AP + "settlements/s1/?tradeBaseDate=20240101", "{\"tradeNo\":\"s1\"}");
        assertEquals(cb("onSettlementReceived", "{\"tradeNo\":\"s1\"}"), js(() -> page.getSettlement("s1", "20240101")));
        on("GET " + AP + "value/", 500, "{\"code\":\"E500\",\"message\":\"down\"}", true);
        // A failed call goes to the page's onError with the bridge method, the callback kind, the
        // code and the message.
        assertEquals("javascript:var callbackFunction = onError; callbackFunction('requestValue', 'onServerError','E500','down')", js(page::requestValue));

        prefs.setAsString(SharedPreferencesKey.PAY_METHOD, "card");
        on("POST " + AP + "resign/", "");
        assertEquals(cb("onResignFinished", "{}"), js(page::resignCustomer));
        // Resigning clears the stored pay method along with the account.
        assertEquals(null, prefs.getAsString(SharedPreferencesKey.PAY_METHOD, null));
    }

    @Test
    public void mpmBridgeMethodsGoThroughTheClientSdk() throws Exception {
        open(new Intent());
        on("POST /ap/v1/api/mpm/signup/", "{\"authorizationToken\":\"wsat1\",\"expireDate\":\"e\",\"paymentMethodId\":77,"
                + "\"refreshToken\":\"wsrt1\",\"walletServiceId\":\"sid\",\"walletServiceKey\":\"skey\",\"wsLoginId\":\"login\"}");
        // Sign-up keeps the returned paymentMethodId 77 and the tokens for the later payment call,
        // and sends the page only "{}".
        assertEquals(cb("onMpmSignUpFinished", "{}"), js(page::requestMpmSignUp));
        on("POST /ws/v1/mpm/matching", "{\"transactionId\":9,\"transactionToken\":\"tt1\",\"shop\":{\"shopId\":\"s1\",\"shopName\":\"Shop\"}}");
        // The matching answer is renamed for the page: transactionId to tradeId, transactionToken
        // to tradeToken, shopId to merchantId, shopName to merchantName.
        String info = "{\"tradeId\":9,\"tradeToken\":\"tt1\",\"merchantId\":\"s1\",\"merchantName\":\"Shop\"}";
        assertEquals(cb("onMpmInfoReceived", info), js(() -> page.requestMpmMerchantInfo("tt1")));
        // After a merchant lookup the stored info has the name and token but empty usePoint and
        // settlementAmount, until setMerchantInfo fills them.
        assertEquals(cb("onMerchantInfoReceived", "{\"merchantName\":\"Shop\",\"tradeToken\":\"tt1\",\"usePoint\":\"\",\"settlementAmount\":\"\"}"),
                js(page::getMerchantInfo));
        assertEquals(cb("onFundraisingMpmMerInfoReceived", info), js(() -> page.requestFundraisingMpmMerchantInfo("tt1")));
        page.setMerchantInfo("Shop2", "tt2", "10", "500");
        assertEquals(cb("onMerchantInfoReceived", "{\"merchantName\":\"Shop2\",\"tradeToken\":\"tt2\",\"usePoint\":\"10\",\"settlementAmount\":\"500\"}"),
                js(page::getMerchantInfo));

        on("POST /ap/v1/api/customer/tokens/mpmExternalShare/", "{\"token\":{\"token\":\"share1\",\"exp\":\"e\"}}");
        on("POST /ws/v1/mpm/payment", "{\"transaction\":{\"transactionId\":1,\"transactionDate\":\"d\",\"externalId\":\"x\","
                + "\"transactionStatusCode\":\"00\",\"transactionAmount\":100,\"shopName\":\"Shop\"}}");
        // The payment first fetches a share token, then posts the payment; its answer is renamed
        // for the page the same way as the matching answer.
        assertEquals(cb("onMpmPaymentFinished", "{\"tradeId\":1,\"tradeDate\":\"d\",\"tradeNo\":\"x\",\"tradeStatusCode\":\"00\","
                + "\"settlementAmount\":100,\"merchantName\":\"Shop\"}"), js(() -> page.doMpmPayment("tt1", 100, 5, "01", "0")));
        // The request carries the method id kept from sign-up, the amount 100 and the share token;
        // the call's last three arguments do not appear in this body.
        assertSent("POST /ws/v1/mpm/payment {\"transactionToken\":\"tt1\",\"paymentMethodId\":77,\"specifiedAmount\":100,\"clientAuthToken\":\"share1\"}");
    }

    @Test
    public void prefsAndPageBridgeMethodsAnswerThePageAndTheApp() throws Exception {
        Rec rec = new Rec();
        client.showTestPage(rec);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18080/ap/web/linkageapp/customer/settlements", intent.getStringExtra("urlString"));
        open(intent);
        assertEquals(cb("onPayMethodFinished", "card"), js(() -> page.setPayMethod("card")));
        assertEquals(cb("onPayMethodReceived", "card"), js(page::getPayMethod));
        assertEquals(cb("onSetPaymentMethodFinished", "01"), js(() -> page.setPaymentMethod("01")));
        assertEquals(cb("onPaymentMethodReceived", "01"), js(page::getPaymentMethod));
        page.setBrightness("True");
        // "True" sets full window brightness; "False" sets -1, which returns the window to the
        // system brightness.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        page.setBrightness("False");
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);

        page.readQrCode();
        // Without camera permission, readQrCode only asks for it and starts no scanner.
        assertEquals(99998, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        page.readQrCode();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ApCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The loading view is shown while the scanner is open and hidden again once its result has
        // gone to the page.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sublinkage_loading).getVisibility());
        // The scanner's SCAN_RESULT extra is passed to the page's close function.
        assertEquals(cb("onQrCodeReaderClosed", "qr1"), js(() -> shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "qr1"))));
        assertEquals(View.GONE, activity.findViewById(R.id.sublinkage_loading).getVisibility());

        page.notifyAuthenticationSuccess(true);
        page.notifyError("E1", "m");
        // Both events go to the Rec passed to showTestPage, in the order the bridge reported them.
        assertEquals(List.of("pageClosed AUTHENTICATION_SUCCESS_NEW_CUSTOMER", "pageError E1"), rec.events);
        // Destroying a page that closes without a reason from the page reports USER_INTENTION.
        Robolectric.buildActivity(WebViewActivity.class, intent).setup().destroy();
        assertEquals("pageClosed USER_INTENTION", rec.events.get(2));
    }
}
