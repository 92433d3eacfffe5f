/*
 * Runs the mbsApi channel against a scripted HTTP server and checks both its replies and the
 * requests recorded in http. Covered cases: key exchange with reauth before later calls, caching
 * and the access date, reSid substitution, error replies, the apiId 43 retry event, resending
 * after a 98 answer, and a failed exchange.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.KeyExchangeManager;
import app.security.LocalDataStore.StorageType;
import app.security.RealmCacheStore;
import host.Server;
import java.util.Arrays;
import java.util.List;
import javax.crypto.Cipher;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class MbsApiHandlerTest extends PhoneTest {
    private static final String P = "jp.co.drabevan.credit.android.wallet/";
    private static final String KX = "/awapi/public/v1/authorization/KeyExchange";
    /**
     * The first and second exchange answers carry different server keys, so each encrypted field
     * shows which exchange's keys were used.
     */
    private static final String SERVER_KEY_1 = "00112233445566778899aabbccddeeff";
    private static final String SERVER_KEY_2 = "ffeeddccbbaa99887766554433221100";

    /**
     * KeyExchangeManager, RealmCacheStore and the callback map are shared singletons, so every
     * test first clears cached answers, stored keys, queued and pending requests and waiting
     * callbacks.
     */
    @Before
    public void freshClient() {
        RealmCacheStore.INSTANCE.clear(StorageType.RealmDataModel);
        RealmCacheStore.INSTANCE.clear(StorageType.RealmApiResultModel);
        KeyExchangeManager.INSTANCE.pendingRequests.clear();
        KeyExchangeManager.INSTANCE.clearKeyValues();
        KeyExchangeManager.INSTANCE.getSendRequestInfoQueueMap().clear();
        KeyExchangeManager.INSTANCE.getReplyRequestInfoQueueMap().clear();
        MbsApiHandler.Companion.getServiceCallbackMap().clear();
    }

    /**
     * Recorded lines look like http POST /path {json}, so the body is parsed from the first brace
     * onwards.
     */
    private static JSONObject body(String line) throws Exception {
        return new JSONObject(line.substring(line.indexOf('{')));
    }

    /**
     * Scripts two key exchange answers, with SERVER_KEY_1 then SERVER_KEY_2, and one reauth
     * answer; each entry is a request line, a status, header lines, a blank line and the body.
     */
    private void addKeyExchange() {
        server.add("k1.once", "POST " + KX + "\n200\n\n{\"resultCode\":\"00\",\"serverPublicKey\":\"" + SERVER_KEY_1 + "\"}");
        server.add("k2.once", "POST " + KX + "\n200\n\n{\"resultCode\":\"00\",\"serverPublicKey\":\"" + SERVER_KEY_2 + "\"}");
        server.add("r.once", "POST /awapi/public/v1/reauth\n200\n\n{\"resultCode\":\"00\"}");
    }

    /**
     * useCache and saveCache both take the value of cache, bodyJson is a fixed string holding
     * cardNo 1, and timeStamp is added only when it is non-null.
     */
    private static String args(String path, String apiId, boolean cache, String timeStamp) {
        return "{\"relativePath\":\"" + path + "\",\"apiId\":\"" + apiId + "\",\"httpMethod\":\"Post\",\"useCache\":" + cache
                + ",\"saveCache\":" + cache + ",\"bodyJson\":\"{\\\"cardNo\\\":\\\"1\\\"}\"" + (timeStamp == null ? "" : ",\"timeStamp\":\"" + timeStamp + "\"") + "}";
    }

    @Test
    public void callGoesOutAfterKeyExchangeWithEncryptedDeviceIdAndIsThenServedFromCache() throws Exception {
        // The first call goes out directly, and its answer sets the API-SID cookie.
        server.add("a.once", "POST /awapi/v1/top\n200\nSet-Cookie: API-SID=s1; Path=/\n\n{\"resultCode\":\"00\"}");
        assertEquals("success \"{\\\"resultCode\\\":\\\"00\\\"}\"", call("mbsApi", "call", args("awapi/v1/top", "10", false, null)));
        addKeyExchange();
        server.add("c.once", "POST /awapi/v1/card\n200\nDate: Wed, 16 Dec 2026 01:00:00 GMT\n\n{\"resultCode\":\"00\",\"card\":\"gold\"}");

        String reply = call("mbsApi", "call", args("awapi/v1/card", "20", true, null));

        assertEquals("success \"{\\\"resultCode\\\":\\\"00\\\",\\\"card\\\":\\\"gold\\\"}\"", reply);
        // Five requests in this order: top, a key exchange with the plain client key, the reauth,
        // a second exchange, and the card call.
        assertEquals(5, http.size());
        assertTrue(http.get(1), http.get(1).startsWith("http POST " + KX + " {\"clientPublicKey\":\""));
        assertTrue(http.get(2), http.get(2).startsWith("http POST /awapi/public/v1/reauth"));
        // The second exchange sends its client key and the device id encrypted with SERVER_KEY_1
        // and the first client key; decrypting them yields the second client key and a samplekey
        // id.
        JSONObject second = body(http.get(3));
        String clientKey1 = body(http.get(1)).getString("clientPublicKey");
        String clientKey2 = Server.aes(Cipher.DECRYPT_MODE, second.getString("clientPublicKey"), SERVER_KEY_1, clientKey1);
        assertTrue(Server.aes(Cipher.DECRYPT_MODE, second.getString("deviceId"), SERVER_KEY_1, clientKey1).startsWith("samplekey"));
        // The card body keeps cardNo in clear text and adds the device id encrypted with the
        // second exchange's keys.
        JSONObject sent = body(http.get(4));
        assertTrue(http.get(4).startsWith("http POST /awapi/v1/card "));
        assertEquals("1", sent.getString("cardNo"));
        assertTrue(Server.aes(Cipher.DECRYPT_MODE, sent.getString("deviceId"), SERVER_KEY_2, clientKey2).startsWith("samplekey"));

        // The repeated cached call is answered without a sixth request; getAccessDate then gives
        // the cached answer's Date header, or an empty string for a path never cached.
        assertEquals(reply, call("mbsApi", "call", args("awapi/v1/card", "20", true, null)));
        assertEquals(5, http.size());
        assertEquals("success \"Wed, 16 Dec 2026 01:00:00 GMT\"", call("mbsApi", "getAccessDate", args("awapi/v1/card", "20", true, null)));
        assertEquals("success \"\"", call("mbsApi", "getAccessDate", args("awapi/v1/other", "21", true, null)));
    }

    @Test
    public void aReSidWithEqualsSignsIsSentWhole() throws Exception {
        server.add("a.once", "POST /awapi/v1/top\n200\nSet-Cookie: API-SID=s4\nSet-Cookie: RE-SID=ab==\n\n{\"resultCode\":\"00\"}");
        call("mbsApi", "call", args("awapi/v1/top", "10", false, null));
        addKeyExchange();
        server.add("c.once", "POST /awapi/v1/card\n200\n\n{\"resultCode\":\"00\"}");
        // Renaming cardNo to reSid makes the body {"reSid":"1"}; the request actually sent carries
        // the RE-SID cookie value ab== instead, with the equals signs intact.
        call("mbsApi", "call", args("awapi/v1/card", "20", false, null).replace("cardNo", "reSid"));
        assertEquals("ab==", body(http.get(4)).getString("reSid"));
    }

    @Test
    public void errorStatusGivesTheErrorReplyWithStatusAndJson() throws Exception {
        // A 500 answer for apiId 30 becomes error code MB30 with an empty message; the details
        // hold the status as a number and the raw body as a string.
        server.add("a", "POST /awapi/v1/pay\n500\n\n{\"resultCode\":\"90\"}");
        assertEquals("error MB30  {\"httpStatus\":500,\"resultJson\":\"{\\\"resultCode\\\":\\\"90\\\"}\"}",
                call("mbsApi", "call", args("awapi/v1/pay", "30", false, null)));
    }

    @Test
    public void failedApi43IsAnEventAndTheRetryWithItsTimeStampAnswersTheFirstCall() throws Exception {
        String limit = "call mbsApi call " + args("awapi/v1/limit", "43", false, "1765846800000");
        type("listen errorB15I3142");
        server.add("a.once", "POST /awapi/v1/limit\n200\n\n{\"resultCode\":\"99\"}");
        List<String> first = type(limit);
        // A resultCode 99 answer to apiId 43 leaves the call waiting and raises the event instead;
        // the event's JSON holds the status as a string, the raw body, the channel, the method,
        // the arguments and the timeStamp.
        assertEquals("no reply", first.get(1));
        JSONObject sent = new JSONObject(first.get(0).substring(("event " + P + "errorB15I3142 ").length()));
        assertEquals("200", sent.getString("httpStatus"));
        assertEquals("{\"resultCode\":\"99\"}", sent.getString("resultJson"));
        assertEquals(P + "mbsApi", sent.getString("channelName"));
        assertEquals("call", sent.getString("methodName"));
        assertEquals("43", sent.getJSONObject("parameterList").getString("apiId"));
        assertEquals("1765846800000", sent.getString("timeStamp"));

        server.add("b.once", "POST /awapi/v1/limit\n200\n\n{\"resultCode\":\"00\"}");
        // Retrying with the same timeStamp, the success answer goes to the first call, which is
        // still waiting, and the retry itself gets no reply.
        assertEquals(Arrays.asList("reply success \"{\\\"resultCode\\\":\\\"00\\\"}\"", "no reply"), type(limit));
        assertEquals("success true", call("mbsApi", "clearServiceCallbackMap", null));
    }

    @Test
    public void reLoginAnswerRunsTheKeyExchangeAndResendsTheCall() throws Exception {
        // An answer with resultCode 98 and error 3CMN9001 starts a key exchange with reauth; the
        // bill call is then sent again, and its second answer is replied.
        server.add("a.once", "POST /awapi/v1/bill\n200\nSet-Cookie: API-SID=s2\n\n{\"resultCode\":\"98\",\"errors\":[{\"code\":\"3CMN9001\"}]}");
        addKeyExchange();
        server.add("b.once", "POST /awapi/v1/bill\n200\n\n{\"resultCode\":\"00\",\"bill\":1}");

        assertEquals("success \"{\\\"resultCode\\\":\\\"00\\\",\\\"bill\\\":1}\"", call("mbsApi", "call", args("awapi/v1/bill", "40", false, null)));
        assertEquals(5, http.size());
        assertTrue(http.get(1).startsWith("http POST " + KX));
        assertTrue(http.get(2).startsWith("http POST /awapi/public/v1/reauth"));
        assertTrue(http.get(3).startsWith("http POST " + KX));
        assertTrue(http.get(4).startsWith("http POST /awapi/v1/bill"));
    }

    @Test
    public void failedKeyExchangeAnswersTheWaitingCallWithTheExchangeAnswer() throws Exception {
        server.add("a.once", "POST /awapi/v1/top\n200\nSet-Cookie: API-SID=s3\n\n{\"resultCode\":\"00\"}");
        call("mbsApi", "call", args("awapi/v1/top", "10", false, null));
        server.add("k1.once", "POST " + KX + "\n200\n\n{\"resultCode\":\"91\",\"serverPublicKey\":\"\"}");

        // The only scripted exchange answer fails with resultCode 91, so the point call is never
        // sent; its reply is the exchange's own answer, after just two requests.
        assertEquals("success \"{\\\"resultCode\\\":\\\"91\\\",\\\"serverPublicKey\\\":\\\"\\\"}\"", call("mbsApi", "call", args("awapi/v1/point", "50", false, null)));
        assertEquals(2, http.size());
    }
}
