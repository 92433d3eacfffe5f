/*
 * Checks that an intent with a link is delivered either way but reaches Dart as an osEvent event
 * only once Dart listens on that channel.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class OsEventChannelHandlerTest extends PhoneTest {
    static final String EVENT = "event jp.co.drabevan.credit.android.wallet/osEvent ";

    @Test
    public void sendsUrlEventsToAListener() throws Exception {
        // Unheard before Dart listens.
        assertEquals(Arrays.asList("delivered Intent { act=android.intent.action.VIEW dat=https://example.com/... }"),
                type("intent https://example.com/news?id=3"));
        // After the listen line, the event JSON has type url, the whole link with its query as
        // page, slashes escaped, and empty params, and it is printed before the delivery line.
        assertEquals(Arrays.asList("listening jp.co.drabevan.credit.android.wallet/osEvent",
                EVENT + "{\"type\":\"url\",\"page\":\"https:\\/\\/example.com\\/news?id=3\",\"params\":{}}",
                "delivered Intent { act=android.intent.action.VIEW dat=https://example.com/... }"),
                type("listen osEvent", "intent https://example.com/news?id=3"));
    }
}
