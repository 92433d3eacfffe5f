/*
 * Drives the messaging SDK's channel through the console: state lines set what the SDK reports, an
 * ID line hands over the SDK ID, and each call line gets a reply that is checked against that
 * state. The second test shows that the all-messages list is cached and reused for one dateTime
 * value but read afresh for another.
 */
package app.biometric;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class PopinfoHandlerTest extends PhoneTest {
    private static final String CALL = "call jp.co.drabevan.credit.android.wallet/popinfo ";

    @Test
    public void answersFromTheSdksStateAndTheManifest() throws Exception {
        // useCache false makes the call read the current state, and the messages come back as a
        // JSON array serialised into a string.
        List<String> out = type(
                "popinfo state {\"messages\":[{\"id\":101,\"title\":\"Sale\"}],\"pushEnabled\":false,\"locationMode\":\"1\"}",
                "popinfo onGotPopinfoId pid-1",
                CALL + "getPopinfoId",
                CALL + "getPopinfoAllMessages {\"useCache\":false,\"dateTime\":4102444800000}",
                CALL + "getPopinfoMessage {\"informationId\":101}",
                CALL + "isPushEnabled",
                CALL + "getLocationMode",
                CALL + "trackEvent {\"key\":\"view\",\"valueList\":[{\"name\":\"id\",\"value\":\"7\"}]}",
                CALL + "getPopinfoSettings");
        assertTrue(out.contains("reply success \"pid-1\""));
        assertTrue(out.stream().anyMatch(l -> l.startsWith("reply success \"[{") && l.contains("\\\"id\\\":101") && l.contains("Sale")));
        assertTrue(out.stream().anyMatch(l -> l.startsWith("reply success \"{") && l.contains("\\\"id\\\":101")));
        assertTrue(out.contains("reply success false"));
        assertTrue(out.contains("reply success \"1\""));
        assertTrue(out.contains("reply success true"));
        // The settings reply carries the manifest's callback-class metadata as a map serialised
        // into a JSON string.
        assertTrue(out.stream().anyMatch(l -> l.contains("{\\\"POPINFO_CALLBACK_CLASS\\\":\\\"jp.co.drabevan.credit.android.wallet.AWPopinfoCallback\\\"}")));
    }

    @Test
    public void allMessagesComeFromTheCacheWhileValidElseAreRefreshed() throws Exception {
        List<String> out = type(
                "popinfo onGotPopinfoId pid-2",
                "popinfo state {\"messages\":[{\"id\":1,\"title\":\"old\"}]}",
                CALL + "getPopinfoAllMessages {\"useCache\":false,\"dateTime\":4102444800000}",
                "popinfo state {\"messages\":[{\"id\":2,\"title\":\"new\"}]}",
                CALL + "getPopinfoAllMessages {\"useCache\":true,\"dateTime\":4102444800000}",
                CALL + "getPopinfoAllMessages {\"useCache\":true,\"dateTime\":946684800000}");
        // Only reply lines are kept, in call order, so indexes 0 to 2 match the three all-messages
        // calls.
        List<String> replies = out.stream().filter(l -> l.startsWith("reply")).collect(Collectors.toList());
        assertTrue(replies.get(0).contains("old"));
        // The state has changed to new, yet for the same dateTime the cached old list is returned.
        assertTrue(replies.get(1).contains("old"));
        // With the smaller dateTime the cache is not used, and only the new list comes back.
        assertTrue(replies.get(2).contains("new") && !replies.get(2).contains("old"));
    }
}
