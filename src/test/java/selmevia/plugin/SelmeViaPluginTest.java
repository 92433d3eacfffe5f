package selmevia.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Console;
import host.Json;
import host.PageWebView;
import host.Server;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.BindException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plugin's channel as Dart calls it from the start's MainActivity: arguments in, reply shape out. */
@RunWith(RobolectricTestRunner.class)
public class SelmeViaPluginTest {
    private static final String AP = "/ap/v1/api/";
    private Console console;
    private DartExecutor dart;

    private Object call(String method, Map<String, Object> args) throws Exception {
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.callFromDart("jp.co.drabevan.credit.aeon_pay_sdk_plugin/aeon_pay_sdk_plugin", method, args, new MethodChannel.Result() {
            public void success(Object result) { reply.set(result); }
            public void error(String code, String message, Object details) { reply.set("error " + code); }
            public void notImplemented() { reply.set("notImplemented"); }
        });
        for (long end = System.currentTimeMillis() + 10000; reply.get() == null && System.currentTimeMillis() < end; Thread.sleep(10)) console.settle();
        return reply.get();
    }

    /** The call replies {method, requestParam: its arguments, callbackMethod, data}. */
    private void replies(String method, String args, String callbackMethod, String data) throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = (Map<String, Object>) Json.parse("{\"linkageappId\":\"app1\"," + args + "}");
        JsonObject expected = new JsonObject();
        expected.addProperty("method", method);
        expected.add("requestParam", JsonParser.parseString(new JSONObject(map).toString()));
        expected.addProperty("callbackMethod", callbackMethod);
        expected.add("data", JsonParser.parseString(data));
        assertEquals(expected, JsonParser.parseString((String) call(method, map)));
    }

    /** The server stand-in; waits while another run holds its port. */
    private static Server server() throws Exception {
        for (int i = 0; ; i++) {
            try {
                Server server = new Server(new PrintStream(new ByteArrayOutputStream()));
                server.start();
                return server;
            } catch (BindException e) {
                if (i == 1500) throw e; // other runs on this machine share the port
                Thread.sleep(200);
            }
        }
    }

    @Test
    public void eachMethodTakesItsArgumentsAndRepliesWithTheCallbackItsSdkGives() throws Exception {
        Server server = server();
        try {
            String[][] responses = {
                {"POST " + AP + "linkageapp/auth/login/wallet/", "200", "{\"accessToken\":{\"token\":\"at1\"},\"refreshToken\":{\"token\":\"rt1\"},\"isNewCustomer\":true}"},
                {"POST " + AP + "auth/logout/", "400", "{\"code\":\"E1\",\"message\":\"m\"}"},
                {"POST " + AP + "linkageapp/customer/creditCards/register/", "200", "{\"sequenceNo\":\"7\"}"},
                {"GET " + AP + "linkageapp/customer/", "200", "{\"isCustomerChangeable\":false,\"isValueIssued\":true,\"cards\":[]}"},
                {"POST " + AP + "linkageapp/aeonapp/customer/pointCards/", "200", "{\"isNeedValueIssuance\":false}"},
                {"GET " + AP + "linkageapp/versionCheck/2/1.0.17/", "200", "{\"isForcedUpdate\":true}"},
                {"POST " + AP + "linkageapp/customer/bankAccounts/release/", "200", ""},
            };
            for (int i = 0; i < responses.length; i++) server.add("" + i, responses[i][0] + "\n" + responses[i][1] + "\nContent-Type: application/json\n\n" + responses[i][2]);
            Application app = RuntimeEnvironment.getApplication();
            console = new Console(new PrintStream(new ByteArrayOutputStream()));
            dart = ((FlutterFragmentActivity) console.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())))
                    .getFlutterEngine().getDartExecutor();

            assertEquals("error 9999", call("getSdkVersion", Map.of()));
            // SDK-A
            replies("doLogin", "\"linkageappToken\":\"lt\",\"linkageappCustomerId\":\"c1\",\"initialFlag\":false", "onSuccess", "{\"isNewCustomer\":true}");
            assertEquals("1.0.3", call("getSdkVersion", Map.of("linkageappId", "app1")));
            replies("registerCreditCard", "\"linkageappCustomerId\":\"c1\",\"creditCard\":{\"contractNo\":\"k1\",\"cardNoLastFour\":\"1234\",\"familyKbn\":\"1\"}",
                    "onSuccess", "{\"sequenceNo\":\"7\"}");
            // SDK-B
            assertEquals("1.0.17", call("getSdkVersionB", Map.of("linkageappId", "app1")));
            replies("getApCustomer", "\"linkageappCustomerId\":\"c1\"", "onSuccess", "{\"isCustomerChangeable\":false,\"isValueIssued\":true,\"cards\":[]}");
            replies("createApZandaka", "\"linkageappCustomerId\":\"c1\",\"externalOrganizationId\":\"o1\",\"externalMemberId\":\"m1\"", "onSuccess", "{}");
            replies("showOneTimeCode", "\"linkageappCustomerId\":\"c1\",\"linkageappCustomerClass\":1", "onSdkVersionDisabled", "\"\"");
            replies("removeBankAccount", "\"linkageappCustomerId\":\"c1\",\"isForcedRemove\":true,\"baSequenceNo\":7", "onSuccess", "{}");
            replies("doLogout", "\"linkageappCustomerId\":\"c1\"", "onFailure", "{\"code\":\"E1\",\"message\":\"m\"}");
            assertEquals("0", call("doDataClear", Map.of("linkageappId", "app1")));
        } finally {
            server.stop();
        }
    }

    /** The console's js plays the phone-number page: its bridge call gets the page a script, and its close answers doLogin. */
    @Test
    @Config(shadows = PageWebView.class)
    public void thePhoneNumberPageAnswersDoLoginThroughItsBridge() throws Exception {
        Server server = server();
        server.load(new File("start/responses/linkage"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Application app = RuntimeEnvironment.getApplication();
        Console console = new Console(new PrintStream(bytes, true));
        console.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String login = "call jp.co.drabevan.credit.aeon_pay_sdk_plugin/aeon_pay_sdk_plugin doLogin {\"linkageappId\":\"app1\",\"linkageappToken\":";
        Console.replyTimeoutMillis = 5000;
        try {
            console.run(new BufferedReader(new StringReader(login + "\"lt1\"}\n" + login + "\"lt2\"}\njs requestCustomer\njs notifyAuthenticationSuccess [true]")));
        } finally {
            Console.replyTimeoutMillis = 10_000;
            server.stop();
        }
        String out = bytes.toString();
        assertTrue(out, out.contains("no reply\nscript javascript:var callbackFunction = onCustomerReceived; callbackFunction('{\"mobilePhoneNo\":\"09000000000\","));
        assertTrue(out, out.contains("\"callbackMethod\\\": \\\"onPageClosed\\\", \\\"data\\\": \\\"AUTHENTICATION_SUCCESS_NEW_CUSTOMER\\\"}\"\nfinished"));
    }
}
