/*
 * Drives the remittance client the way its caller does, by typing console "remit" commands through
 * PhoneTest's type() and checking the returned lines against a test server loaded with canned
 * responses. Each test compares the request lines that onRequest prints, the activity and page
 * lines, and the callback lines, in the order they appear. Single responses are overridden with
 * server.add, and ".once" keys answer only the next matching request. setUp clears the API service
 * instance before each test, and tearDown releases the client, so no instance or receiver carries
 * from one test into the next.
 */
package jp.co.caltaza.apay.remittance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.biometric.PhoneTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import jp.co.caltaza.apay.linkage.SelmeViaLinkageClient;
import jp.co.caltaza.apay.remittance.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.remittance.repository.IRQApiService;
import jp.co.caltaza.apay.remittance.service.SharedPreferencesService;
import jp.co.caltaza.apay.remittance.ui.LoadingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The remittance SDK's public calls, made as its caller would through the console's remit command. */
public class SelmeViaIRQClientTest extends PhoneTest {
    /**
     * Deliberately left without a closing brace so callers can append fields; ID + "}" gives
     * {"accessToken":"at1","linkageappId":"002"}.
     */
    private static final String ID = "{\"accessToken\":\"at1\",\"linkageappId\":\"002\"";
    private static final String CUSTOMER = ID + ",\"linkageappCustomerId\":\"C0001\",\"linkageappCustomerClass\":\"1\"}";
    private static final String BILL = ID + ",\"barCodeQrCode\":\"91000000000000000000000000000000000000000001\"}";
    private Application app;
    private SharedPreferencesService prefs;

    @Before
    public void setUp() throws Exception {
        // Clears the stored service instance so a client built in an earlier test cannot answer
        // this test's requests.
        IRQApiService.Companion.setInstance(null);
        server.load(new File("start/responses/remittance"));
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesService(app);
    }

    @After
    public void tearDown() throws Exception {
        // Releasing unregisters the token-refresh receiver (see
        // doDataClearRemovesTheTokensAndReleaseUnregistersTheReceiver), so no receiver from this
        // test receives the next test's broadcasts.
        type("remit releaseClientResource {\"linkageappId\":\"002\"}");
    }

    /** Requests print among the console's lines, as in the start. */
    @Override
    protected void onRequest(String line) {
        // The assertions expect the "http ..." lines inside type()'s result, interleaved with the
        // callback lines in order, so each request is written to the same output.
        printed.writeBytes((line + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds a response entry: method and path, status, header, blank line, body; json(200, "GET",
     * "/x", "{}") gives "GET /x\n200\nContent-Type: application/json\n\n{}".
     */
    private static String json(int code, String method, String path, String body) {
        return method + " " + path + "\n" + code + "\nContent-Type: application/json\n\n" + body;
    }

    @Test
    public void showRemitMenuChecksVersionBalanceInitSettingThenOpensTheMenu() throws Exception {
        // The three requests must come before the WebViewActivity starts; a failing step would end
        // the list with a callback instead of the page.
        assertEquals(List.of(
                "http GET /remittance/v1/api/remittance/versioncheck/?os=2&sdkVersion=1.7.16&appId=002 ",
                "http GET /remittance/v1/api/linkageapp/customer/value/ ",
                "http POST /remittance/v1/api/remittance/menu/initsetting/ ",
                "started jp.co.caltaza.apay.remittance.ui.WebViewActivity",
                "page http://127.0.0.1:18080/remittance/web/remittance/menu/"), type("remit showRemitMenu " + CUSTOMER));
        // The customer class and id given in the call are kept in preferences, where later calls
        // such as the bill payment read the id.
        assertEquals("1", prefs.getAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_CLASS, null));
        assertEquals("C0001", prefs.getAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_ID, null));
    }

    @Test
    public void showAcceptContentConfirmOpensTheDetailByGetOrTheContentCheckByPost() throws Exception {
        String call = "remit showAcceptContentConfirm " + ID + ",\"messageAplUrl\":\"app://m\",\"linkageappCustomerId\":\"C0001\","
                + "\"linkageappCustomerClass\":\"1\"}";
        List<String> lines = type(call);
        assertEquals("started jp.co.caltaza.apay.remittance.ui.LoadingActivity", lines.get(0));
        // Index 4 is the page-division request; remitManageNo is empty because the call passed
        // none.
        assertEquals("http GET /remittance/v1/api/remittance/menu/pagedivision/?messageAplUrl=app%3A%2F%2Fm&remitManageNo= ", lines.get(4));
        assertEquals("page http://127.0.0.1:18080/remittance/web/remittance/detail/?remitManageNo=R0001", lines.get(lines.size() - 1));

        // With screenAllocationCode "2" the client switches from the GET detail page to a POST of
        // the content-check page carrying the returned number.
        server.add("0", json(200, "GET", "/remittance/v1/api/remittance/menu/pagedivision/*", "{\"screenAllocationCode\":\"2\",\"remitManageNo\":\"R0002\"}"));
        List<String> post = type(call);
        assertTrue(post.toString(), post.contains("page http://127.0.0.1:18080/remittance/web/remittance/contentcheck/ POST remitManageNo=R0002"));
    }

    @Test
    public void showBillPaymentChecksAvailabilityGetsThePayInfoThenOpensTheEntry() throws Exception {
        // Bill payment needs a stored customer id, which only showRemitMenu would otherwise save.
        prefs.setAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_ID, "C0001");
        assertEquals(List.of(
                "http GET /ap/v1/api/billPayment/pay/available?os=2&sdkVersion=1.7.16&linkageAppId=002 ",
                "http GET /ap/v1/api/billPayment/pay/info?billBarCodeString=91000000000000000000000000000000000000000001&whiteLabelCode=PA09 ",
                "started jp.co.caltaza.apay.remittance.ui.WebViewActivity",
                "page http://127.0.0.1:18080/ap/web/billPayment/pay/entry/"), type("remit showBillPayment " + BILL));
        // The 1100 comes from the loaded pay-info response, which the client keeps after the entry
        // page opens.
        assertEquals(1100, SelmeViaIRQClient.selmeViaIRQClient.getBillpaymentInfo$wallet().getTotalAmount());

        assertEquals("page http://127.0.0.1:18080/ap/web/billPayment/home/", type("remit showBillPaymentMenu " + ID + "}").get(2));
    }

    /** Each failure code of the bill payment, from the responses that lead to it. */
    @Test
    public void billPaymentFailures() throws Exception {
        prefs.setAsString(SharedPreferencesKey.LINKAGE_CUSTOMER_ID, "C0001");
        String available = "/ap/v1/api/billPayment/pay/available*";
        // Every case runs against this failing pay-info answer; each case only replaces the
        // availability answer.
        server.add("1", json(400, "GET", "/ap/v1/api/billPayment/pay/info*", "{\"code\":\"S1053\",\"message\":\"m\"}"));
        // Each row holds the expected code, the availability body (null keeps the loaded answer)
        // and the command (null means the standard bill call).
        String[][] cases = {
                {"S1035", null, "remit showBillPayment " + ID + ",\"barCodeQrCode\":\"123\"}"},
                {"S1007", "{\"isBillPaymentPossibleVersionFlg\":true,\"isCustomerChargePaymentFlg\":false,\"isCustomerCreditCardPaymentFlg\":false}", null},
                {"onSdkVersionDisabled", "{\"isBillPaymentPossibleVersionFlg\":false}", null},
                {"S1052", "{\"isBillPaymentPossibleVersionFlg\":true,\"isCustomerChargePaymentFlg\":true,\"isCustomerCreditCardPaymentFlg\":false}", null},
                {"S1051", "{\"isBillPaymentPossibleVersionFlg\":true,\"isCustomerChargePaymentFlg\":false,\"isCustomerCreditCardPaymentFlg\":true}", null},
                {"S1044", "{\"isBillPaymentPossibleVersionFlg\":true,\"isCustomerChargePaymentFlg\":true,\"isCustomerCreditCardPaymentFlg\":true}", null},
        };
        for (String[] c : cases) {
            // A ".once" answer applies to this case's availability request only, so the next row
            // starts again from the loaded answer.
            if (c[1] != null) server.add("0.once", json(200, "GET", available, c[1]));
            List<String> lines = type(c[2] != null ? c[2] : "remit showBillPayment " + BILL);
            String last = lines.get(lines.size() - 1);
            // Codes starting with "S" arrive as onFailure with the quoted code, e.g. callback
            // onFailure "S1007"; any other entry is the callback name itself, e.g. callback
            // onSdkVersionDisabled.
            assertTrue(c[0] + ": " + lines, last.startsWith("callback " + (c[0].startsWith("S") ? "onFailure \"" + c[0] + "\"" : c[0])));
        }
        prefs.remove(SharedPreferencesKey.ACCESS_TOKEN);
        // Without a stored access token the menu call fails before any request, so the callback is
        // the only line.
        assertEquals(List.of("callback onAuthorizationFailure"), type("remit showBillPaymentMenu {\"linkageappId\":\"002\"}"));
    }

    /** The menu page's bridge "native": a call's result and its failure go to the page's functions, closePage to the caller. */
    @Test
    public void theMenuPageCallsTheClientThroughItsBridge() throws Exception {
        // The first five output lines are showRemitMenu's own (as in the first test), so the
        // comparison starts at index 5.
        List<String> lines = type("remit showRemitMenu " + CUSTOMER, "js native.requestRemitInfo [\"R0001\",false]",
                "js native.requestRemitInfo [\"R9999\",false]", "js native.closePage [\"USER_INTENTION\"]");
        assertEquals(List.of(
                "http GET /remittance/v1/api/remittance/accept/remitinfo/?remitManageNo=R0001&allowAcceptOnlyThisTime=false ",
                "script javascript:var callbackFunction = onRequestRemitInfoFinished; callbackFunction('{\"remitManageNo\":\"R0001\","
                        + "\"remitterDisplayName\":\"Hanako\",\"remitAmount\":1000,\"remitStatus\":\"1\",\"isPassCodeSet\":false}')",
                "http GET /remittance/v1/api/remittance/accept/remitinfo/?remitManageNo=R9999&allowAcceptOnlyThisTime=false ",
                "script javascript:var callbackFunction = onError; callbackFunction('requestRemitInfo','onFailure','R0404','no such remittance(A13H6425-R0404)')",
                "callback onPageClosed \"USER_INTENTION\" null",
                "finished jp.co.caltaza.apay.remittance.ui.WebViewActivity"), lines.subList(5, lines.size()));
    }

    @Test
    public void showRemitMenuReportsADisabledVersion() throws Exception {
        // A version check that asks for an update stops the flow at once: no customer or
        // init-setting request follows.
        server.add("0", json(200, "GET", "/remittance/v1/api/remittance/versioncheck/*", "{\"isUpDateFlg\":true}"));
        List<String> lines = type("remit showRemitMenu " + CUSTOMER);
        assertEquals(List.of("http GET /remittance/v1/api/remittance/versioncheck/?os=2&sdkVersion=1.7.16&appId=002 ",
                "callback onSdkVersionDisabled"), lines);
    }

    @Test
    public void confirmRecipientWaitRemitAndDoVersionCheckReportTheResult() throws Exception {
        assertEquals(List.of("http GET /remittance/v1/api/remittance/menu/waitremit/ ", "callback onSuccess {\"recipientWaitRemitCnt\":2}"),
                type("remit confirmRecipientWaitRemit " + ID + ",\"linkageappCustomerId\":\"C0001\"}"));
        List<String> version = type("remit doVersionCheck " + ID + "}");
        // Index 1 is the callback, because index 0 is the version-check request line.
        assertTrue(version.toString(), version.get(1).startsWith("callback onSuccess {") && version.get(1).contains("\"isUpDateFlg\":false"));
    }

    @Test
    public void doDataClearRemovesTheTokensAndReleaseUnregistersTheReceiver() throws Exception {
        prefs.setAsString(SharedPreferencesKey.REFRESH_TOKEN, "rt1");
        // The access token was passed in ID and the refresh token is set here; the call must clear
        // both.
        assertEquals(List.of("result 0"), type("remit doDataClear " + ID + "}"));
        assertEquals(null, prefs.getAsString(SharedPreferencesKey.ACCESS_TOKEN, null));
        assertEquals(null, prefs.getAsString(SharedPreferencesKey.REFRESH_TOKEN, null));
        // Earlier client calls registered at least one receiver; release must remove the one for
        // TOKEN_REFRESH_FINISHED.
        assertTrue(shadowOf(app).getRegisteredReceivers().size() > 0);
        type("remit releaseClientResource {\"linkageappId\":\"002\"}");
        assertEquals(0, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED")).count());
    }

    /** SDK-A's responder, created as the app's plugin does, refreshes the token on the server stand-in (or fails). */
    private void linkage(boolean success) {
        prefs.setAsString(SharedPreferencesKey.REFRESH_TOKEN, "rt1");
        // Creating the linkage client registers the responder that answers refresh broadcasts; the
        // refresh request sends the rt1 stored just above.
        new SelmeViaLinkageClient(app, "002");
        server.add("1", json(success ? 200 : 400, "POST", "/ap/v1/api/customer/tokens/refresh/", success
                ? "{\"accessToken\":{\"token\":\"at2\",\"exp\":\"e\"},\"refreshToken\":{\"token\":\"rt2\",\"exp\":\"e\"}}" : "{\"code\":\"E1\",\"message\":\"m\"}"));
    }

    @Test
    public void a401RefreshesTheTokenThroughTheBroadcastAndReplays() throws Exception {
        linkage(true);
        // Only the first wait-remit request gets 401; the replay after the refresh gets the loaded
        // success answer.
        server.add("0.once", json(401, "GET", "/remittance/v1/api/remittance/menu/waitremit/", "{\"code\":\"401\",\"message\":\"expired\"}"));
        List<String> lines = type("remit confirmRecipientWaitRemit " + ID + ",\"linkageappCustomerId\":\"C0001\"}");
        assertEquals(List.of("http GET /remittance/v1/api/remittance/menu/waitremit/ ", "http POST /ap/v1/api/customer/tokens/refresh/ {\"refreshToken\":\"rt1\"}",
                "http GET /remittance/v1/api/remittance/menu/waitremit/ ", "callback onSuccess {\"recipientWaitRemitCnt\":2}"), lines);
        // The refreshed token from the response replaces at1 in preferences.
        assertEquals("at2", prefs.getAsString(SharedPreferencesKey.ACCESS_TOKEN, null));
    }

    @Test
    public void aFailedRefreshIsAnAuthorizationFailure() throws Exception {
        linkage(false);
        // A lasting 401 is used, but the failed refresh ends the flow before any replay, as the
        // expected lines show.
        server.add("0", json(401, "GET", "/remittance/v1/api/remittance/menu/waitremit/", "{\"code\":\"401\",\"message\":\"expired\"}"));
        List<String> lines = type("remit confirmRecipientWaitRemit " + ID + ",\"linkageappCustomerId\":\"C0001\"}");
        assertEquals(List.of("http GET /remittance/v1/api/remittance/menu/waitremit/ ", "http POST /ap/v1/api/customer/tokens/refresh/ {\"refreshToken\":\"rt1\"}",
                "callback onAuthorizationFailure"), lines);
    }

    @Test
    public void aRefreshAnswerWithoutItsExtraIsIgnored() throws Exception {
        // The version check sets up the client and its refresh receiver before the broadcasts are
        // sent.
        type("remit doVersionCheck " + ID + "}");
        Intent finished = new Intent("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED").setPackage(app.getPackageName());
        app.sendBroadcast(finished);
        app.sendBroadcast(new Intent(finished).putExtra("tokenRefreshFinished", ""));
        // Delivers both broadcasts; the test has no assertion and passes as long as handling an
        // intent without the extra, or with an empty one, throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingActivityChecksAScannedRecipient() throws Exception {
        // The client must be set up before LoadingActivity can make its request.
        type("remit doVersionCheck " + ID + "}");
        Activity loading = phone.start(new Intent(app, LoadingActivity.class).putExtra("QRCode_Value", "qr1"));
        assertTrue(phone.until(loading::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(loading).getResultCode());
        // The activity returns the recipient id from the server answer, not the scanned value it
        // was given.
        assertEquals("C0002", shadowOf(loading).getResultIntent().getStringExtra("QRCode_Value"));
    }
}
