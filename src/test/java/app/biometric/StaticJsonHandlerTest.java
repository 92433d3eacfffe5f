/*
 * Checks that the static JSON call fetches a URL from the local test server and, with useCache and
 * saveCache, keeps the body and serves that copy later.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StaticJsonHandlerTest extends PhoneTest {
    @Test
    public void callGetsTheJsonAndServesItFromTheCacheWhenAsked() throws Exception {
        server.add("a.once", "GET /static/banner.json\n200\nDate: Wed, 16 Dec 2026 00:00:00 GMT\n\n{\"banners\":[\"a\"]}");
        String args = "{\"url\":\"http://127.0.0.1:18080/static/banner.json\",\"useCache\":true,\"saveCache\":true}";
        assertEquals("success \"{\\\"banners\\\":[\\\"a\\\"]}\"", call("staticJson", "call", args));
        assertTrue(http.contains("http GET /static/banner.json "));
        // A 404 is now registered for the same path, yet the second call returns the first body
        // and the HTTP log still has one line, so no request was sent.
        server.add("b", "GET /static/banner.json\n404\n\n");
        assertEquals("success \"{\\\"banners\\\":[\\\"a\\\"]}\"", call("staticJson", "call", args));
        assertEquals(1, http.size());
    }
}
