/*
 * Checks through PhoneTest's command script how deep links reach Dart. A custom-scheme intent URL,
 * or intent extras marked with deeplinkFlg "1", becomes a deepLinkEvent message; extras without
 * the flag send nothing.
 */
package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;

import app.biometric.PhoneTest;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class DeepLinkTest extends PhoneTest {
    @Test
    public void aKnownRouteOrDeepLinkExtrasGoToDeepLinkEventAndOtherExtrasNowhere() throws Exception {
        // The URL path gives the page, its id query value gives the id, and all query values go
        // into params; param1=isFsNotification sets isFsNotification true. The first extras take
        // page from destinationPage and id from destinationId, with isFsNotification false. The
        // last extras produce no event line.
        List<String> out = type("listen deepLinkEvent", "listen osEvent",
                "intent aeonwalletapp://coupon/detail?id=12&param1=isFsNotification",
                "intent-extras {\"deeplinkFlg\":\"1\",\"destinationPage\":\"bill/top\",\"destinationId\":\"3\"}",
                "intent-extras {\"other\":\"x\"}");
        assertEquals(List.of("event jp.co.drabevan.credit.android.wallet/deepLinkEvent {\"page\":\"coupon\\/detail\",\"id\":\"12\",\"params\":{\"id\":\"12\",\"param1\":\"isFsNotification\"},\"isFsNotification\":true}",
                "event jp.co.drabevan.credit.android.wallet/deepLinkEvent {\"page\":\"bill\\/top\",\"id\":\"3\",\"params\":{\"id\":\"3\"},\"isFsNotification\":false}"),
                out.stream().filter(l -> l.startsWith("event")).collect(Collectors.toList()));
    }

    @Test
    public void anExtrasParamWithAmpersandAndEqualsReachesDeepLinkEventWhole() throws Exception {
        // A param1 value containing & and = arrives as one unsplit value.
        List<String> out = type("listen deepLinkEvent",
                "intent-extras {\"deeplinkFlg\":\"1\",\"destinationPage\":\"bill/top\",\"destinationId\":\"3\",\"param1\":\"a=1&b=2\"}");
        assertEquals(List.of("event jp.co.drabevan.credit.android.wallet/deepLinkEvent {\"page\":\"bill\\/top\",\"id\":\"3\",\"params\":{\"id\":\"3\",\"param1\":\"a=1&b=2\"},\"isFsNotification\":false}"),
                out.stream().filter(l -> l.startsWith("event")).collect(Collectors.toList()));
    }
}
