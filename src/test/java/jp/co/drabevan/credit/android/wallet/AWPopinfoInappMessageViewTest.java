/*
 * Uses PhoneTest's command script to show two things: a popinfo in-app message opens
 * AWPopinfoInappMessageView, and navigating to its link sends an inAppMessage event on osEvent and
 * then closes the view.
 */
package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;

import app.biometric.PhoneTest;
import java.util.List;
import org.junit.Test;

public class AWPopinfoInappMessageViewTest extends PhoneTest {
    @Test
    public void aTapOnTheInAppMessageReachesDartAndClosesIt() throws Exception {
        List<String> out = type("listen jp.co.drabevan.credit.android.wallet/osEvent",
                "popinfo inapp {\"title\":\"Hello\",\"message\":\"New coupon\",\"content\":\"<a href='https://example.com/c/9'>open</a>\"}",
                "navigate https://example.com/c/9");
        // Only the last four output lines are compared; the event JSON escapes slashes as \/.
        assertEquals(List.of("activity jp.co.drabevan.credit.android.wallet.AWPopinfoInappMessageView null",
                "event jp.co.drabevan.credit.android.wallet/osEvent {\"type\":\"inAppMessage\",\"page\":\"https:\\/\\/example.com\\/c\\/9\",\"params\":{}}",
                "overridden https://example.com/c/9", "finished jp.co.drabevan.credit.android.wallet.AWPopinfoInappMessageView"),
                out.subList(out.size() - 4, out.size()));
    }
}
