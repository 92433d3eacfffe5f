/*
 * Exercises the payment client against a MockWebServer on the loopback address, checking for each
 * call the HTTP method, path, JSON body and headers it sends, the model it hands to the success
 * callback, and the tokens it saves to or removes from shared preferences. Each call goes through
 * call or ok, which enqueue a canned response, pass a Rec recorder as the callback and wait in
 * await until the first callback arrives; next and take then read the recorded requests in the
 * order they were sent. Other tests map status and error codes to callbacks, refresh tokens and
 * replay the failed call, and fall back to a status poll when a payment times out.
 */
package jp.co.caltaza.apay.client;

import static jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.biometric.PhoneTest;
import android.util.Base64;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import jp.co.caltaza.apay.client.callback.LoginApiRequestCallback;
import jp.co.caltaza.apay.client.callback.MpmApiRequestCallback;
import jp.co.caltaza.apay.client.model.MpmMerchantInfo;
import jp.co.caltaza.apay.client.model.MpmTradeResult;
import jp.co.caltaza.apay.client.service.SharedPreferencesService;
import jp.co.caltaza.apay.client.util.ConstantsKt;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openapitools.client.model.*;
import org.robolectric.RuntimeEnvironment;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SelmeViaClientTest extends PhoneTest {
    // Passed as the app-token argument of most calls; it is expected back in a request header and
    // in the login body.
    private static final String H = "host1";
    // Signup reply; the wallet-service tests expect paymentMethodId 77, refreshToken wsrt1, login,
    // sid and skey to reappear in later requests, so signup must run first.
    private static final String SIGNUP = "{\"authorizationToken\":\"wsat1\",\"expireDate\":\"e\",\"paymentMethodId\":77,"
            + "\"refreshToken\":\"wsrt1\",\"walletServiceId\":\"sid\",\"walletServiceKey\":\"skey\",\"wsLoginId\":\"login\"}";
    // A trade reply whose nested transaction the client flattens into an MpmTradeResult with the
    // same six values.
    private static final String TRADE = "{\"transaction\":{\"transactionId\":1,\"transactionDate\":\"d\",\"externalId\":\"x\","
            + "\"transactionStatusCode\":\"00\",\"transactionAmount\":100,\"shopName\":\"Shop\"}}";
    // Created in setUp and shut down in tearDown, so each test starts with an empty response queue
    // and a request count of zero.
    private MockWebServer api;
    private SelmeViaClient client;
    private SharedPreferencesService prefs;
    // Set by ok to the request it has just checked, so a test can read that request's headers
    // afterwards.
    private RecordedRequest last;

    /** Records the first callback the client makes. */
    static class Rec implements LoginApiRequestCallback, MpmApiRequestCallback {
        /**
         * Callback names in arrival order, with the code appended where the callback has one;
         * await reads only element 0.
         */
        final List<String> events = new ArrayList<>();
        Object body;

        /**
         * The result is stored before the event is added, so once await sees the event the body is
         * already set.
         */
        @Override public void onSuccess(Object r) { body = r; events.add("success"); }
        @Override public void onRefreshTokenValidationFailure() { events.add("refreshTokenValidationFailure"); }
        @Override public void onTokenValidationFailure(String c, String m) { events.add("tokenValidationFailure " + c); }
        @Override public void onFailure(String c, String m) { events.add("failure " + c); }
        @Override public void onServerError(String c, String m) { events.add("serverError " + c); }
        @Override public void onContractApplyFailure() { events.add("contractApplyFailure"); }
        @Override public void onMobilePhoneNumberMismatchFailure() { events.add("mobilePhoneNumberMismatch"); }
        @Override public void onConnectionFailure() { events.add("connectionFailure"); }
        @Override public void onCustomerMismatchFailure(String c, String m) { events.add("customerMismatch " + c); }
        @Override public void onRequestStopped() { events.add("requestStopped"); }
        @Override public void onPaymentAuthorizationFailure(String c, String m) { events.add("paymentAuthorizationFailure " + c); }
        @Override public void onPaymentServiceError(String c, String m) { events.add("paymentServiceError " + c); }
        @Override public void onTransactionDuplicate(String c, String m) { events.add("transactionDuplicate " + c); }
    }

    @Before
    public void setUp() throws Exception {
        api = new MockWebServer();
        // Port 0 lets the system choose a free port, unlike the fixed port PhoneTest's server must
        // wait for.
        api.start(InetAddress.getByName("127.0.0.1"), 0);
        Context context = RuntimeEnvironment.getApplication();
        // The URL ends in a slash, so web/ and ws/ append cleanly; the recorded paths show API
        // calls under the root and wallet-service calls under /ws/.
        String url = api.url("/").toString();
        // The agent string given here is expected later in the tenant agent header of
        // wallet-service requests.
        client = new SelmeViaClient(context, new SelmeViaServerClientConstants(url + "web/", url, url + "ws/", "agent", "app", "1.0"));
        prefs = new SharedPreferencesService(context);
        // The seeded tokens are used as they stand: at1 becomes the Bearer value of API calls and
        // rt1 the body of a token refresh, and removing at1 makes calls fail before sending
        // anything.
        prefs.setAsString(ACCESS_TOKEN, "at1");
        prefs.setAsString(REFRESH_TOKEN, "rt1");
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    private static MockResponse json(int code, String body) {
        // JSON replies carry an application/json Content-Type; the replies built without this
        // helper below send non-JSON bodies.
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Runs the main looper (Retrofit's callbacks, delayed replays) until the first callback. */
    private String await(Rec rec) throws Exception {
        phone.until(() -> !rec.events.isEmpty());
        // If until returns with no event, none is returned, so the equality check fails showing
        // that nothing was called back.
        return rec.events.isEmpty() ? "none" : rec.events.get(0);
    }

    private String call(MockResponse response, Consumer<Rec> call) throws Exception {
        // A null response enqueues nothing, for cases the client must settle without a request,
        // such as missing tokens, a stop time or a bad amount.
        if (response != null) api.enqueue(response);
        Rec rec = new Rec();
        call.accept(rec);
        return await(rec);
    }

    /** One call answered with 200 body: checks the request line and JSON body, returns the result. */
    private Object ok(String line, String sent, String body, Consumer<Rec> call) throws Exception {
        // This body is queued behind any responses the test enqueued beforehand, so refresh or
        // share-token replies are used first and this one answers the last request.
        api.enqueue(json(200, body));
        Rec rec = new Rec();
        call.accept(rec);
        // The expected request line also serves as the assertion message, naming the call that
        // failed.
        assertEquals(line, "success", await(rec));
        // next returns the first request not yet taken, which is the call's own request even when
        // a refresh and a replay follow; the later requests stay queued for take or next.
        RecordedRequest request = last = next();
        assertEquals(line, request.getMethod() + " " + request.getPath());
        // A null sent skips the body check, as for GET calls.
        if (sent != null) assertEquals(sent, request.getBody().readUtf8());
        return rec.body;
    }

    private RecordedRequest next() throws InterruptedException {
        // Waits at most 5 seconds for the next recorded request.
        return api.takeRequest(5, TimeUnit.SECONDS);
    }

    private String take() throws InterruptedException {
        RecordedRequest request = next();
        // Method, path and body are joined with spaces, so a GET with an empty body ends in a
        // trailing space.
        return request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8();
    }

    @Test
    public void customerCallsSendTheirRequestAndDeliverTheBody() throws Exception {
        // With true, getCustomer sends a GET to the customer path and parses mobilePhoneNo into a
        // Customer.
        Customer customer = (Customer) ok("GET /v1/api/customer/", null, "{\"mobilePhoneNo\":\"09000000000\"}", r -> client.getCustomer(true, H, r));
        assertEquals("09000000000", customer.getMobilePhoneNo());
        // With false and nothing enqueued the call still succeeds and the request count stays 1,
        // so it is answered without a request.
        assertEquals("success", call(null, r -> client.getCustomer(false, H, r)));
        assertEquals(1, api.getRequestCount());

        // The sequence number becomes the sequenceNo query parameter.
        assertEquals("123", ((OneTimeCode) ok("GET /v1/api/customer/oneTimeCode/?sequenceNo=5", null, "{\"onetimeCd\":\"123\"}",
                r -> client.getOneTimeCode(5L, H, r))).getOnetimeCd());
        assertTrue(ok("GET /v1/api/customer/settlements/?objYmdFrom=20240101&objYmdTo=20240131", null, "{}",
                r -> client.getSettlements("20240101", "20240131", H, r)) instanceof Settlements);
        assertTrue(ok("GET /v1/api/customer/settlements/s1/?tradeBaseDate=20240101", null, "{\"merchantName\":\"M\"}",
                r -> client.getSettlement("s1", "20240101", H, r)) instanceof Settlement);
        assertTrue(ok("GET /v1/api/customer/collaborationParameter/", null, "{}",
                r -> client.issuingEncryptionParameter(true, H, r)) instanceof CollaborationParameter);
        // Besides succeeding, this call saves passwordChangeToken.token from the reply in
        // preferences, as checked next.
        ok("GET /v1/api/customer/tokens/password", null, "{\"passwordChangeToken\":{\"token\":\"pw1\",\"exp\":\"e\"}}",
                r -> client.setPasswordChangeToken(H, r));
        assertEquals("pw1", prefs.getAsString(PASSWORD_CHANGE_TOKEN, null));
        // The body pairs the device ID already in preferences with the given registration token,
        // which is stored as well.
        assertTrue(ok("POST /v1/api/device/", "{\"deviceId\":\"" + prefs.getAsString(DEVICE_ID, null) + "\",\"registrationToken\":\"push1\"}",
                "{\"deviceId\":\"d1\"}", r -> client.registerRegistrationToken("push1", r)) instanceof DeviceId);
        assertEquals("push1", prefs.getAsString(REGISTRATION_TOKEN, null));
        assertEquals(Boolean.TRUE, ((VersionCheck) ok("GET /v1/api/versionCheck/2/1.0.0/", null, "{\"isForcedUpdate\":true}",
                r -> client.doVersionCheck("1.0.0", r))).getIsForcedUpdate());
        // Signup sends an empty body and passes Unit on success; it stores the authorization
        // token, the payment method ID as a long and the service key.
        assertEquals(Unit.INSTANCE, ok("POST /v1/api/mpm/signup/", "", SIGNUP, r -> client.doSignupMpm(H, r)));
        assertEquals("wsat1", prefs.getAsString(WS_AUTHORIZATION_TOKEN, null));
        assertEquals(77L, prefs.getAsLong(WS_PAYMENT_METHOD_ID, 0));
        assertEquals("skey", prefs.getAsString(WS_WALLET_SERVICE_KEY, null));
        // Logout clears both the access token and the wallet-service authorization token.
        assertEquals(Unit.INSTANCE, ok("POST /v1/api/auth/logout/", "", "", r -> client.doLogout(H, r)));
        assertNull(prefs.getAsString(ACCESS_TOKEN, null));
        assertNull(prefs.getAsString(WS_AUTHORIZATION_TOKEN, null));
    }

    @Test
    public void apRequestsCarryTheDeviceAndTokenHeaders() throws Exception {
        ok("GET /v1/api/customer/", null, "{}", r -> client.getCustomer(true, H, r));
        RecordedRequest request = last;
        // The Authorization value is not the raw token but Bearer followed by its URL-safe,
        // unwrapped Base64 form.
        assertEquals("Bearer " + Base64.encodeToString("at1".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP), request.getHeader("Authorization"));
        // The app-token argument is echoed in its own header.
        assertEquals(H, request.getHeader("X-AEONAPP-TOKEN"));
        assertEquals(prefs.getAsString(DEVICE_ID, null), request.getHeader("X-DEVICE-ID"));
        // The application key header must be a fixed word, a pipe, 17 digits, a pipe and 8
        // characters.
        assertTrue(request.getHeader("X-APPLICATION-KEY").matches("selmevia\\|\\d{17}\\|.{8}"));
    }

    @Test
    public void creditCardAndEcCallsSendTheirRequestAndDeliverTheBody() throws Exception {
        // Path prefix shared by the card calls; each ok appends its own ending.
        String cards = "POST /v1/api/customer/creditCards/";
        // An empty model object is sent as {}, and an empty 200 body gives Unit.
        assertEquals(Unit.INSTANCE, ok(cards + "authCodeAuthentication/", "{}", "", r -> client.authenticateAuthCode(new AuthCodeAuthentication(), H, r)));
        ok(cards + "authCodeAuthenticationEmoji/", "{}", "", r -> client.authenticateEmojiAuthCode(new AuthCodeAuthentication(), H, r));
        assertTrue(ok(cards + "authentication/", "{}", "{}",
                r -> client.authenticateIdentifier(new CreditCardAuthentication(), H, r)) instanceof CreditCardAuthenticationResult);
        ok(cards + "point/exchange/", "{}", "", r -> client.exchangeCreditCardsPoint(new ExchangeCreditCardsPoint(), H, r));
        assertTrue(ok(cards + "owner", "{}", "{}", r -> client.registerCreditCard(new RegisterCreditCard(), H, r)) instanceof RegisterCreditCardResult);
        assertTrue(ok(cards + "authCodeRequest/", "{}", "{}",
                r -> client.requestCreditCardAuth(new CreditCardAuthCodeRequest(), H, r)) instanceof CreditCardAuthCodeRequestResult);
        CreditCardEmojiAuthCodeRequestResult emoji = (CreditCardEmojiAuthCodeRequestResult) ok(cards + "authCodeRequestEmoji/", "{}", "{}",
                r -> client.requestCreditCardEmojiAuth(new CreditCardAuthCodeRequest(), H, r));
        // The reply was {}, yet element 9 of the number characters holds 9, so that list does not
        // come from the response body.
        assertEquals("9", emoji.getNumberCharacters().get(9).getCharacter());
        ok(cards + "authCodeResend/", "{}", "", r -> client.resendAuthCode(new AuthCodeResend(), H, r));
        assertTrue(ok("GET /v1/api/customer/creditCards/point/?sequenceNo=5", null, "{}",
                r -> client.inquireCreditCardsPoint(5L, H, r)) instanceof CreditCardsPointSelect);
        assertTrue(ok("GET /v1/api/customer/creditCards/waonPoint/5/encryption/", null, "{}",
                r -> client.encryptionCreditCard(5L, H, r)) instanceof EncrypedCreditCards);
        assertTrue(ok("POST /v1/api/customer/waon/waonPoint/5/encryption/", "{}", "{}",
                r -> client.encryptionWaon(5L, new Waon(), H, r)) instanceof EncrypedWaon);
        ok("POST /v1/api/customer/waon/delete/", "{}", "", r -> client.deleteWaonCard(new DeleteCustomerWaonCard(), H, r));
        String ec = "POST /v1/api/customer/ec/";
        // EC calls wrap their plain arguments into a JSON body, shown here with gw1, 5 and 100.
        assertTrue(ok(ec + "paymentInfo/", "{\"gwTradeToken\":\"gw1\"}", "{}", r -> client.getEcPaymentInfo("gw1", H, r)) instanceof EcPaymentInfo);
        assertTrue(ok(ec + "doPayment/", "{\"gwTradeToken\":\"gw1\",\"sequenceNo\":5,\"settlementAmount\":100}", "{}",
                r -> client.doEcPayment("gw1", 5L, 100, H, r)) instanceof EcTradeResult);
        assertTrue(ok(ec + "doPaymentCancel/", "{\"gwTradeToken\":\"gw1\"}", "{}", r -> client.doEcPaymentCancel("gw1", H, r)) instanceof EcTradeCancelResult);
    }

    @Test
    public void loginStoresTheTokensAndMapsItsErrors() throws Exception {
        // Login posts the app token as token and stores the tokens from the reply, replacing at1
        // and rt1.
        ok("POST /v1/api/aeonapp/auth/login/", "{\"token\":\"" + H + "\"}",
                "{\"accessToken\":{\"token\":\"at9\",\"exp\":\"e\"},\"refreshToken\":{\"token\":\"rt9\",\"exp\":\"e\"}}", r -> client.doLogin(H, r));
        assertEquals("at9", prefs.getAsString(ACCESS_TOKEN, null));
        assertEquals("rt9", prefs.getAsString(REFRESH_TOKEN, null));
        // Login error mapping: 500 with code 8016 gives customerMismatch, 401 with code 403 gives
        // tokenValidationFailure, 502 with an HTML body gives serverError 7002, and a body without
        // a code gives serverError 9001 for both 500 and 400.
        assertEquals("customerMismatch 8016", call(json(500, "{\"code\":\"8016\",\"message\":\"m\"}"), r -> client.doLogin(H, r)));
        assertEquals("tokenValidationFailure 403", call(json(401, "{\"code\":\"403\",\"message\":\"m\"}"), r -> client.doLogin(H, r)));
        assertEquals("serverError 7002", call(new MockResponse().setResponseCode(502).setBody("<html/>"), r -> client.doLogin(H, r)));
        assertEquals("serverError 9001", call(json(500, "{\"message\":\"m\"}"), r -> client.doLogin(H, r)));
        assertEquals("serverError 9001", call(json(400, "{\"message\":\"m\"}"), r -> client.doLogin(H, r)));
    }

    @Test
    public void refreshTokensHandlesContractApplyAndConcurrentRefresh() throws Exception {
        // A refresh reply holding only a contractApplyToken ends in contractApplyFailure and
        // stores that token.
        assertEquals("contractApplyFailure", call(json(200, "{\"contractApplyToken\":{\"token\":\"ca1\",\"exp\":\"e\"}}"), r -> client.refreshTokens(r)));
        // The refresh request sends the seeded refresh token rt1.
        assertEquals("POST /v1/api/customer/tokens/refresh/ {\"refreshToken\":\"rt1\"}", take());
        assertEquals("ca1", prefs.getAsString(CONTRACT_APPLY_TOKEN, null));
        Rec conflict = new Rec();
        // A 409 on refresh is still reported as success, with a Tokens object whose accessToken is
        // null.
        api.enqueue(json(409, "{\"code\":\"1\",\"message\":\"m\"}"));
        client.refreshTokens(conflict);
        assertEquals("success", await(conflict));
        assertNull(((Tokens) conflict.body).accessToken);
        // A 401 on refresh ends in refreshTokenValidationFailure.
        assertEquals("refreshTokenValidationFailure", call(json(401, "{\"code\":\"1\",\"message\":\"m\"}"), r -> client.refreshTokens(r)));
    }

    @Test
    public void a401RefreshesTheTokensOnceAndReplaysTheCall() throws Exception {
        // Queue order: the 401 answers the first GET, the 200 answers the refresh, and ok's body
        // answers the replay.
        api.enqueue(json(401, "{\"code\":\"9999\",\"message\":\"expired\"}"));
        api.enqueue(json(200, "{\"accessToken\":{\"token\":\"at2\",\"exp\":\"e\"},\"refreshToken\":{\"token\":\"rt2\",\"exp\":\"e\"}}"));
        OneTimeCode code = (OneTimeCode) ok("GET /v1/api/customer/oneTimeCode/?sequenceNo=5", null, "{\"onetimeCd\":\"123\"}",
                r -> client.getOneTimeCode(5L, H, r));
        assertEquals("123", code.getOnetimeCd());
        // ok took the first GET, so the next two requests are the refresh with rt1 and then the
        // replay.
        assertEquals("POST /v1/api/customer/tokens/refresh/ {\"refreshToken\":\"rt1\"}", take());
        RecordedRequest replay = next();
        assertEquals("/v1/api/customer/oneTimeCode/?sequenceNo=5", replay.getPath());
        // The replay carries the new access token at2, Base64-encoded like the first.
        assertEquals("Bearer " + Base64.encodeToString("at2".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP), replay.getHeader("Authorization"));
        // This 401 answers the GET and the one passed to call answers the refresh, so a failed
        // refresh ends the call in refreshTokenValidationFailure.
        api.enqueue(json(401, "{\"code\":\"9999\",\"message\":\"expired\"}"));
        assertEquals("refreshTokenValidationFailure", call(json(401, "{\"code\":\"9999\",\"message\":\"expired\"}"), r -> client.getOneTimeCode(5L, H, r)));
    }

    @Test
    public void apErrorsMapToTheirCallbacks() throws Exception {
        // Each line gives getOneTimeCode one error reply: 401 with 402 gives
        // tokenValidationFailure, 401 with 8021 the phone-number mismatch, 500 with 9002
        // serverError 9002, and 400 with 8012 a plain failure.
        assertEquals("tokenValidationFailure 402", call(json(401, "{\"code\":\"402\",\"message\":\"m\"}"), r -> client.getOneTimeCode(5L, H, r)));
        assertEquals("mobilePhoneNumberMismatch", call(json(401, "{\"code\":\"8021\",\"message\":\"m\"}"), r -> client.getOneTimeCode(5L, H, r)));
        assertEquals("serverError 9002", call(json(500, "{\"code\":\"9002\",\"message\":\"m\"}"), r -> client.getOneTimeCode(5L, H, r)));
        assertEquals("failure 8012", call(json(400, "{\"code\":\"8012\",\"message\":\"m\"}"), r -> client.getOneTimeCode(5L, H, r)));
        // The same 400 code without a message gives serverError 9001, the result an unreadable
        // body also gets.
        assertEquals("serverError 9001", call(json(400, "{\"code\":\"8012\"}"), r -> client.getOneTimeCode(5L, H, r)));
        // Codes W1 and C000-0003 reach the payment callbacks even on API calls.
        assertEquals("paymentServiceError W1", call(json(400, "{\"code\":\"W1\",\"message\":\"m\"}"), r -> client.getOneTimeCode(5L, H, r)));
        assertEquals("paymentAuthorizationFailure C000-0003", call(json(401, "{\"code\":\"C000-0003\",\"message\":\"m\"}"), r -> client.getOneTimeCode(5L, H, r)));
        // For registerCreditCard, a 503 with a short text body gives 7001, but a body of 100 NUL
        // characters gives 7002.
        assertEquals("serverError 7001", call(new MockResponse().setResponseCode(503).setBody("busy"), r -> client.registerCreditCard(new RegisterCreditCard(), H, r)));
        assertEquals("serverError 7002", call(new MockResponse().setResponseCode(503).setBody(new String(new char[100])), r -> client.registerCreditCard(new RegisterCreditCard(), H, r)));
        // For getOneTimeCode, a 502 gives 7002, a 500 with text gives 9001, and a dropped
        // connection gives connectionFailure.
        assertEquals("serverError 7002", call(new MockResponse().setResponseCode(502).setBody("busy"), r -> client.getOneTimeCode(5L, H, r)));
        assertEquals("serverError 9001", call(new MockResponse().setResponseCode(500).setBody("oops"), r -> client.getOneTimeCode(5L, H, r)));
        assertEquals("connectionFailure", call(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START), r -> client.getOneTimeCode(5L, H, r)));
        // An amount of -1 is rejected with failure 5001 before any request, so nothing is
        // enqueued.
        assertEquals("failure 5001", call(null, r -> client.doQrPayment("tt1", -1, 5L, H, r)));
        prefs.remove(ACCESS_TOKEN);
        int before = api.getRequestCount();
        // With no access token the call ends in refreshTokenValidationFailure and the request
        // count is unchanged, so nothing was sent.
        assertEquals("refreshTokenValidationFailure", call(null, r -> client.getCustomer(true, H, r)));
        assertEquals(before, api.getRequestCount());
    }

    @Test
    public void pagesOnlyDropTheirTokens() {
        prefs.setAsString(CONTRACT_APPLY_TOKEN, "ca1");
        // Showing the contract-apply page removes the contract-apply token; no request is made, so
        // nothing is awaited.
        client.showContractApplyPage(new jp.co.caltaza.apay.client.callback.PageEventCallback() {});
        assertNull(prefs.getAsString(CONTRACT_APPLY_TOKEN, null));
        // Showing the login page removes the access token.
        client.showLoginPage(new jp.co.caltaza.apay.client.callback.PageEventCallback() {});
        assertNull(prefs.getAsString(ACCESS_TOKEN, null));
    }

    private void signup() throws Exception {
        // Stores the wallet-service credentials from SIGNUP; without them wallet-service calls
        // fail before sending, as the first line of the wallet-service error test shows.
        ok("POST /v1/api/mpm/signup/", "", SIGNUP, r -> client.doSignupMpm(H, r));
    }

    @Test
    public void merchantInfoRefreshesTheWsTokenOnceAndReplays() throws Exception {
        signup();
        // The 401 answers the matching request and the 200 answers the wallet-service token
        // refresh; ok's body answers the replay.
        api.enqueue(json(401, "{\"errors\":[{\"code\":\"C000-0003\",\"message\":\"invalid\"}]}"));
        api.enqueue(json(200, "{\"authorization\":{\"authorizationToken\":\"wsat2\",\"expireDate\":\"e2\",\"refreshToken\":\"wsrt2\"}}"));
        MpmMerchantInfo info = (MpmMerchantInfo) ok("POST /ws/v1/mpm/matching", "{\"transactionToken\":\"tt1\"}",
                "{\"transactionId\":9,\"transactionToken\":\"tt1\",\"shop\":{\"shopId\":\"s1\",\"shopName\":\"Shop\",\"shopPhone\":\"03\"}}",
                r -> client.getMerchantInfo("tt1", r));
        // The result is compared by value, with the nested shop fields flattened after
        // transactionId and transactionToken.
        assertEquals(new MpmMerchantInfo(9, "tt1", "s1", "Shop", "03"), info);
        RecordedRequest refresh = next();
        assertEquals("POST /ws/v1/token/refresh", refresh.getMethod() + " " + refresh.getPath());
        // The refresh body combines the signup's refresh token, login ID, service ID and key with
        // the stored device ID and the device name.
        assertEquals("{\"refreshToken\":\"wsrt1\",\"deviceId\":\"" + prefs.getAsString(DEVICE_ID, null) + "\",\"deviceName\":\""
                + ConstantsKt.getDeviceName() + "\",\"loginId\":\"login\",\"serviceId\":\"sid\",\"serviceSecret\":\"skey\"}", refresh.getBody().readUtf8());
        RecordedRequest replay = next();
        // Unlike the API bearer, the wallet-service token is sent raw, and the agent string from
        // the constants fills the tenant agent header.
        assertEquals("Bearer wsat2", replay.getHeader("Authorization"));
        assertEquals("agent", replay.getHeader("X-Wallet-Tenant-Agent"));
        // The refreshed refresh token replaces wsrt1.
        assertEquals("wsrt2", prefs.getAsString(WS_REFRESH_TOKEN, null));
    }

    @Test
    public void wsErrorsMapToTheirCallbacks() throws Exception {
        // Before signup there are no wallet-service credentials, so the call fails with S000-0001
        // and nothing needs to be enqueued.
        assertEquals("paymentAuthorizationFailure S000-0001", call(null, r -> client.getMerchantInfo("tt1", r)));
        signup();
        // Wallet-service codes sit in an errors array; W1001-03-0104 maps to
        // paymentAuthorizationFailure and W1001-03-0126 to transactionDuplicate.
        assertEquals("paymentAuthorizationFailure W1001-03-0104",
                call(json(400, "{\"errors\":[{\"code\":\"W1001-03-0104\",\"message\":\"m\"}]}"), r -> client.getMerchantInfo("tt1", r)));
        assertEquals("transactionDuplicate W1001-03-0126",
                call(json(400, "{\"errors\":[{\"code\":\"W1001-03-0126\",\"message\":\"m\"}]}"), r -> client.getPaymentTransactionStatus("tt1", r)));
        // A 500 with an error code keeps that code, while a non-JSON 500 becomes S000-9001.
        assertEquals("paymentServiceError E1", call(json(500, "{\"errors\":[{\"code\":\"E1\",\"message\":\"m\"}]}"), r -> client.getMerchantInfo("tt1", r)));
        assertEquals("paymentServiceError S000-9001", call(new MockResponse().setResponseCode(500).setBody("oops"), r -> client.getMerchantInfo("tt1", r)));
        // With the wallet-service refresh token removed, a 401 with C000-0003 reaches the callback
        // as paymentAuthorizationFailure.
        prefs.remove(WS_REFRESH_TOKEN);
        assertEquals("paymentAuthorizationFailure C000-0003",
                call(json(401, "{\"errors\":[{\"code\":\"C000-0003\",\"message\":\"m\"}]}"), r -> client.getMerchantInfo("tt1", r)));
        // A stop time one minute ahead makes the next wallet-service call report requestStopped
        // without a request, so nothing is enqueued.
        client.setRequestStopDatetime(new Date(System.currentTimeMillis() + 60000));
        assertEquals("requestStopped", call(null, r -> client.getPaymentTransactionStatus("tt1", r)));
    }

    @Test
    public void qrPaymentPaysWithTheShareTokenAndPollsTheStatusOnTimeout() throws Exception {
        signup();
        String share = "{\"token\":{\"token\":\"share1\",\"exp\":\"e\"}}";
        // Answers the share-token request; ok's TRADE body then answers the payment request.
        api.enqueue(json(200, share));
        // ok checks only the first request, the share-token POST with the sequence number.
        MpmTradeResult result = (MpmTradeResult) ok("POST /v1/api/customer/tokens/mpmExternalShare/", "{\"sequenceNo\":5}", TRADE,
                r -> client.doQrPayment("tt1", 100, 5L, H, r));
        assertEquals(new MpmTradeResult(1L, "d", "x", "00", 100, "Shop"), result);
        // The payment body holds the transaction token, the payment method ID 77 stored at signup,
        // the amount and the share token share1.
        assertEquals("POST /ws/v1/mpm/payment {\"transactionToken\":\"tt1\",\"paymentMethodId\":77,\"specifiedAmount\":100,\"clientAuthToken\":\"share1\"}", take());

        // A 1-second trade timeout makes the unanswered payment request give up quickly.
        ConstantsKt.setWsTradeApiTimeoutSeconds(1);
        try {
            api.enqueue(json(200, share));
            // The payment request gets no response, so after the timeout the client polls the
            // status, and ok's TRADE body answers that poll with success.
            api.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
            assertTrue(ok("POST /v1/api/customer/tokens/mpmExternalShare/", "{\"sequenceNo\":5}", TRADE,
                    r -> client.doQrPayment("tt1", 100, 5L, H, r)) instanceof MpmTradeResult);
            assertTrue(take().startsWith("POST /ws/v1/mpm/payment "));
            // The status poll is a GET with the transaction token as its query and no body, hence
            // the trailing space.
            assertEquals("GET /ws/v1/mpm/payment/status?transactionToken=tt1 ", take());
        } finally {
            // The timeout setting is global, so it is set back to 30 even when an assertion fails.
            ConstantsKt.setWsTradeApiTimeoutSeconds(30);
        }
    }
}
