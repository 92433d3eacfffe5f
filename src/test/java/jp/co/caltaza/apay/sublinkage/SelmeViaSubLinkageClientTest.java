package jp.co.caltaza.apay.sublinkage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import host.Server;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import jp.co.caltaza.apay.sublinkage.broadcast.RefreshTokenBroadcastReceiver;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppApiRequestCallback;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageClosedReason;
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppPageEventCallback;
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomer;
import jp.co.caltaza.apay.sublinkage.service.SharedPreferencesService;
import jp.co.caltaza.apay.sublinkage.ui.WebViewActivity;
import jp.co.caltaza.apay.sublinkage.util.EncryptionHelper;
import jp.co.caltaza.apay.sublinkage.web.JavaScript;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** SDK-B as the plugin and its pages use it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class SelmeViaSubLinkageClientTest {
    private static final String AP = "/ap/v1/api/linkageapp/customer/";
    private static final String CUSTOMER = "{\"isCustomerChangeable\":%s,\"isValueIssued\":%s,\"cards\":[%s]}";
    private static final String VALID = "{\"sequenceNo\":3,\"settlementCardKbn\":1,\"cardExpiration\":\"1240\"}";
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static Server server;
    private static int order;
    private Application app;
    private SharedPreferencesService prefs;
    private SelmeViaSubLinkageClient client;

    /** Records what the SDK calls back, as the plugin's callbacks would answer Dart. */
    static class Rec implements SublinkageAppApiRequestCallback, SublinkageAppPageEventCallback {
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

    /** One stand-in for the class; waits while another run holds its port. */
    @BeforeClass
    public static void startServer() throws Exception {
        for (int i = 0; ; i++) {
            server = new Server(new PrintStream(log, true));
            try {
                server.start();
                return;
            } catch (BindException e) {
                if (i == 60) throw e;
                Thread.sleep(1000);
            }
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        log.reset();
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(RefreshTokenBroadcastReceiver.class, "registered", false);
        prefs = new SharedPreferencesService(app);
        prefs.setAsString(SharedPreferencesKey.ACCESS_TOKEN, "at1");
        client = new SelmeViaSubLinkageClient(app, "app1");
    }

    /** Answers "METHOD path" with status and JSON body; once: only the next such request. */
    private void on(String request, int status, String body, boolean once) {
        server.add((once ? "a" : "b") + (order++ + 100) + (once ? ".once" : ""),
                request + "\n" + status + "\nContent-Type: application/json\n\n" + body);
    }

    private void on(String request, String body) {
        on(request, 200, body, false);
    }

    private static void idle() throws InterruptedException {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(5);
    }

    private static String await(Rec rec) throws InterruptedException {
        for (int i = 0; i < 100 && rec.events.isEmpty(); i++) idle();
        return rec.events.isEmpty() ? "none" : rec.events.get(0);
    }

    private static String call(Consumer<Rec> call) throws InterruptedException {
        Rec rec = new Rec();
        call.accept(rec);
        return await(rec);
    }

    private void assertSent(String line) {
        assertTrue(log.toString(), log.toString().contains("http " + line + "\n"));
    }

    @Test
    public void pluginMethodsReachTheirServerCalls() throws Exception {
        assertEquals("1.0.17", client.getSdkVersion());
        on("GET " + AP, String.format(CUSTOMER, true, true, VALID));
        Rec rec = new Rec();
        client.getApCustomer("c1", rec);
        assertEquals("success", await(rec));
        assertEquals(3L, (long) ((SubApCustomer) rec.body).cards.get(0).sequenceNo);

        on("POST /ap/v1/api/linkageapp/aeonapp/customer/pointCards/", "{\"isNeedValueIssuance\":true}");
        on("POST " + AP + "value/issue/", "{\"isValueIssued\":true}");
        assertEquals("success", call(r -> client.createApZandaka("c1", "org1", "m1", r)));
        assertSent("POST " + AP + "value/issue/ {\"externalOrganizationId\":\"org1\",\"externalMemberId\":\"m1\"}");

        on("POST " + AP + "bankAccounts/release/", "");
        assertEquals("success", call(r -> client.removeBankAccount("c1", true, 7, r)));
        assertSent("POST " + AP + "bankAccounts/release/ {\"isForcedRemove\":true,\"baSequenceNo\":\"7\"}");

        client.setPayMethod("card", new Rec());
        assertEquals(1, client.doDataClear());
        assertEquals("success", call(client::getPayMethod));
    }

    @Test
    public void showOneTimeCodeOpensThePageThatReportsItsClose() throws Exception {
        on("GET /ap/v1/api/linkageapp/versionCheck/2/1.0.17/", "{\"isForcedUpdate\":false}");
        on("GET /ap2/v1/api/linkageapp/customer/", String.format(CUSTOMER, true, true, VALID));
        Rec rec = new Rec();
        client.showOneTimeCode("c1", 2, rec, rec);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("http://127.0.0.1:18080/ap/web/linkageapp/oneTimeCode/", intent.getStringExtra("urlString"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("urlString"), shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        new JavaScript(activity).closePage("CREDIT_CARD_DELETED");
        assertEquals("pageClosed CREDIT_CARD_DELETED", await(rec));
    }

    @Test
    public void showOneTimeCodeFailsByVersionAndCards() throws Exception {
        String version = "GET /ap/v1/api/linkageapp/versionCheck/2/1.0.17/";
        on(version, 200, "{\"isForcedUpdate\":true}", true);
        on(version, "{\"isForcedUpdate\":false}");
        assertEquals("sdkVersionDisabled", call(r -> client.showOneTimeCode("c1", 1, r, r)));
        String[][] cases = {
            {"true", "true", "", "failure S1001"},
            {"false", "true", "", "failure S1002"},
            {"true", "false", VALID, "failure S1003"},
            {"true", "false", VALID.replace("1240", "0120"), "failure S1004"},
        };
        on("POST " + AP + "creditCards/delete/", "");
        for (String[] c : cases) {
            on("GET " + AP, 200, String.format(CUSTOMER, c[0], c[1], c[2]), true);
            assertEquals(c[3], call(r -> client.showOneTimeCode("c1", 1, r, r)));
        }
        assertSent("POST " + AP + "creditCards/delete/ {\"sequenceNo\":3}");
    }

    @Test
    public void unauthorizedCallAsksSdkAForRefreshAndIsReplayed() throws Exception {
        on("GET " + AP, 401, "{\"code\":\"401\",\"message\":\"expired\"}", true);
        on("GET " + AP, String.format(CUSTOMER, true, true, ""));
        Rec rec = new Rec();
        client.getApCustomer("c1", rec);
        Intent request = null;
        for (int i = 0; i < 30 && request == null; i++) {
            idle();
            request = shadowOf(app).getBroadcastIntents().stream()
                    .filter(b -> "jp.co.caltaza.apay.linkage.TOKEN_REFRESH".equals(b.getAction())).findFirst().orElse(null);
        }
        String requestId = new Gson().fromJson(request.getStringExtra("tokenRefreshRequest"), JsonObject.class).get("requestId").getAsString();
        prefs.setAsString(SharedPreferencesKey.ACCESS_TOKEN, "at2");
        JsonObject finished = new JsonObject();
        finished.addProperty("requestId", requestId);
        finished.addProperty("requestFrom", "SDKB");
        finished.addProperty("hashedAccessToken", new EncryptionHelper().encryptInSha256("at2|" + requestId + "|SelmeVia"));
        finished.addProperty("isSuccess", true);
        finished.addProperty("errorCode", "");
        finished.addProperty("message", "");
        app.sendBroadcast(new Intent("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED").setPackage(app.getPackageName())
                .putExtra("tokenRefreshFinished", finished.toString()));
        assertEquals("success", await(rec));
        assertEquals(2, log.toString().split("http GET " + AP + " ", -1).length - 1);
    }

    @Test
    public void errorsReachTheCallerByKind() throws Exception {
        on("GET " + AP, 500, "{\"code\":\"E500\",\"message\":\"down\"}", true);
        assertEquals("serverError E500", call(r -> client.getApCustomer("c1", r)));
        on("GET " + AP, 400, "{\"code\":\"E400\",\"message\":\"bad\"}", true);
        assertEquals("failure E400", call(r -> client.getApCustomer("c1", r)));
        server.add("a0.once", "GET " + AP + "\n503\n\nbusy");
        assertEquals("serverError 9001", call(r -> client.getApCustomer("c1", r)));
        prefs.remove(SharedPreferencesKey.ACCESS_TOKEN);
        assertEquals("authorizationFailure", call(r -> client.getApCustomer("c1", r)));
    }
}
