/*
 * Checks that getPushToken replies with the token found in the messaging-token system property,
 * and with an empty string when none is set.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.After;
import org.junit.Test;

public class PushChannelHandlerTest extends PhoneTest {
    @After
    public void clearToken() {
        // The property belongs to the whole JVM, so it is cleared after each test to keep the
        // empty case empty.
        System.clearProperty("firebase.messaging.token");
    }

    @Test
    public void getPushTokenAnswersTheDevicesToken() throws Exception {
        System.setProperty("firebase.messaging.token", "tok-123");
        List<String> out = type("call jp.co.drabevan.credit.android.wallet/push getPushToken");
        assertEquals("reply success \"tok-123\"", out.get(out.size() - 1));
    }

    @Test
    public void getPushTokenAnswersEmptyWhenNoTokenCanBeHad() throws Exception {
        List<String> out = type("call jp.co.drabevan.credit.android.wallet/push getPushToken");
        assertEquals("reply success \"\"", out.get(out.size() - 1));
    }
}
