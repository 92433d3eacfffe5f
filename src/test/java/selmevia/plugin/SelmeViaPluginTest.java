/*
 * Calls the aeon_pay_sdk_plugin method channel as Dart does through the console's call command,
 * while PhoneTest's server answers the SDKs' HTTP requests. A successful call replies with a JSON
 * string holding the method, its arguments echoed as requestParam, the SDK callback that fired and
 * that callback's data. replies builds that expected object and compares it structurally, so key
 * order and spacing do not matter.
 */
package selmevia.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.biometric.PhoneTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Json;
import java.io.File;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;

/** The plugin's channel as Dart calls it from the start's MainActivity: arguments in, reply shape out. */
public class SelmeViaPluginTest extends PhoneTest {
    /**
     * The path prefix every canned API request shares.
     */
    private static final String AP = "/ap/v1/api/";
    private static final String PLUGIN = "jp.co.drabevan.credit.aeon_pay_sdk_plugin/aeon_pay_sdk_plugin";

    /** The reply's value, or the console's reply line for anything but success. */
    private Object call(String method, String json) throws Exception {
        String reply = call(PLUGIN, method, json);
        // "success " is eight characters, so substring(8) leaves only the JSON value. Error and
        // other lines are returned whole.
        return reply.startsWith("success ") ? Json.parse(reply.substring(8)) : reply;
    }

    /** The call replies {method, requestParam: its arguments, callbackMethod, data}. */
    private void replies(String method, String args, String callbackMethod, String data) throws Exception {
        // Every call carries linkageappId "app1" ahead of the test's own arguments.
        String json = "{\"linkageappId\":\"app1\"," + args + "}";
        JsonObject expected = new JsonObject();
        expected.addProperty("method", method);
        // The arguments go through org.json and back into Gson. Comparing Gson objects then
        // ignores key order.
        expected.add("requestParam", JsonParser.parseString(new JSONObject((Map<?, ?>) Json.parse(json)).toString()));
        expected.addProperty("callbackMethod", callbackMethod);
        expected.add("data", JsonParser.parseString(data));
        assertEquals(expected, JsonParser.parseString((String) call(method, json)));
    }

    @Test
    public void eachMethodTakesItsArgumentsAndRepliesWithTheCallbackItsSdkGives() throws Exception {
        String[][] responses = {
            {"POST " + AP + "linkageapp/auth/login/wallet/", "200", "{\"accessToken\":{\"token\":\"at1\"},\"refreshToken\":{\"token\":\"rt1\"},\"isNewCustomer\":true}"},
            {"POST " + AP + "auth/logout/", "400", "{\"code\":\"E1\",\"message\":\"m\"}"},
            {"POST " + AP + "linkageapp/customer/creditCards/register/", "200", "{\"sequenceNo\":\"7\"}"},
            {"GET " + AP + "linkageapp/customer/", "200", "{\"isCustomerChangeable\":false,\"isValueIssued\":true,\"cards\":[]}"},
            {"POST " + AP + "linkageapp/aeonapp/customer/pointCards/", "200", "{\"isNeedValueIssuance\":false}"},
            {"GET " + AP + "linkageapp/versionCheck/2/1.0.17/", "200", "{\"isForcedUpdate\":true}"},
            {"POST " + AP + "linkageapp/customer/bankAccounts/release/", "200", ""},
        };
        // Each canned response is its request line, status code, a JSON Content-Type header, a
        // blank line and the body, added under its index as name.
        for (int i = 0; i < responses.length; i++) server.add("" + i, responses[i][0] + "\n" + responses[i][1] + "\nContent-Type: application/json\n\n" + responses[i][2]);

        // Before any login and without a linkageappId, getSdkVersion replies with error code 9999.
        assertTrue(((String) call("getSdkVersion", "{}")).startsWith("error 9999 "));
        // SDK-A
        replies("doLogin", "\"linkageappToken\":\"lt\",\"linkageappCustomerId\":\"c1\",\"initialFlag\":false", "onSuccess", "{\"isNewCustomer\":true}");
        // After doLogin, getSdkVersion gives SDK-A's "1.0.3" and getSdkVersionB gives "1.0.17",
        // the same version that appears in the canned versionCheck path.
        assertEquals("1.0.3", call("getSdkVersion", "{\"linkageappId\":\"app1\"}"));
        replies("registerCreditCard", "\"linkageappCustomerId\":\"c1\",\"creditCard\":{\"contractNo\":\"k1\",\"cardNoLastFour\":\"1234\",\"familyKbn\":\"1\"}",
                "onSuccess", "{\"sequenceNo\":\"7\"}");
        // SDK-B
        assertEquals("1.0.17", call("getSdkVersionB", "{\"linkageappId\":\"app1\"}"));
        replies("getApCustomer", "\"linkageappCustomerId\":\"c1\"", "onSuccess", "{\"isCustomerChangeable\":false,\"isValueIssued\":true,\"cards\":[]}");
        replies("createApZandaka", "\"linkageappCustomerId\":\"c1\",\"externalOrganizationId\":\"o1\",\"externalMemberId\":\"m1\"", "onSuccess", "{}");
        // The only canned versionCheck response has isForcedUpdate true, and showOneTimeCode
        // replies onSdkVersionDisabled with empty data.
        replies("showOneTimeCode", "\"linkageappCustomerId\":\"c1\",\"linkageappCustomerClass\":1", "onSdkVersionDisabled", "\"\"");
        // The release endpoint answers 200 with an empty body, and the reply's data is {}.
        replies("removeBankAccount", "\"linkageappCustomerId\":\"c1\",\"isForcedRemove\":true,\"baSequenceNo\":7", "onSuccess", "{}");
        // logout's 400 answer gives onFailure with the error body as data.
        replies("doLogout", "\"linkageappCustomerId\":\"c1\"", "onFailure", "{\"code\":\"E1\",\"message\":\"m\"}");
        assertEquals("0", call("doDataClear", "{\"linkageappId\":\"app1\"}"));
    }

    /** The console's js plays the phone-number page: its bridge call gets the page a script, and its close answers doLogin. */
    @Test
    public void thePhoneNumberPageAnswersDoLoginThroughItsBridge() throws Exception {
        // The linkage responses come from files here instead of inline strings.
        server.load(new File("start/responses/linkage"));
        String login = "call " + PLUGIN + " doLogin {\"linkageappId\":\"app1\",\"linkageappToken\":";
        // Both doLogin calls open the phone-number page and get no reply at first. The js lines
        // then play that page: requestCustomer, then notifyAuthenticationSuccess.
        String out = String.join("\n", type(login + "\"lt1\"}", login + "\"lt2\"}", "js requestCustomer", "js notifyAuthenticationSuccess [true]"));
        // The second doLogin's "no reply" is followed directly by the script the bridge call gives
        // the page, which passes customer data to onCustomerReceived.
        assertTrue(out, out.contains("no reply\nscript javascript:var callbackFunction = onCustomerReceived; callbackFunction('{\"mobilePhoneNo\":\"09000000000\","));
        // The doLogin reply comes late, after "no reply" was already printed, so it prints when it
        // arrives, its JSON string escaped, with onPageClosed and
        // AUTHENTICATION_SUCCESS_NEW_CUSTOMER. The page's activity then finishes.
        assertTrue(out, out.contains("\"callbackMethod\\\": \\\"onPageClosed\\\", \\\"data\\\": \\\"AUTHENTICATION_SUCCESS_NEW_CUSTOMER\\\"}\"\nfinished"));
    }
}
