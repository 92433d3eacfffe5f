/*
 * Checks that when the messaging SDK reports a new ID, a listening Dart side gets a uid event on
 * the OS event channel, with an empty page and the ID in params.
 */
package app.webbridge;

import static org.junit.Assert.assertTrue;

import app.biometric.PhoneTest;
import org.junit.Test;

public class PopinfoReceiverTest extends PhoneTest {
    @Test
    public void aNewPopinfoIdReachesDartAsAUidEvent() throws Exception {
        assertTrue(type("listen jp.co.drabevan.credit.android.wallet/osEvent", "popinfo onGotPopinfoId pid-9")
                .contains("event jp.co.drabevan.credit.android.wallet/osEvent {\"type\":\"uid\",\"page\":\"\",\"params\":{\"uid\":\"pid-9\"}}"));
    }
}
