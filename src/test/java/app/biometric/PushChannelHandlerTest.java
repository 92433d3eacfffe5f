package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.List;
import host.Script;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushChannelHandlerTest {
    @After
    public void clearToken() {
        System.clearProperty("firebase.messaging.token");
    }

    @Test
    public void getPushTokenAnswersTheDevicesToken() throws Exception {
        System.setProperty("firebase.messaging.token", "tok-123");
        List<String> out = Script.run("call jp.co.drabevan.credit.android.wallet/push getPushToken");
        assertEquals("reply success \"tok-123\"", out.get(out.size() - 1));
    }

    @Test
    public void getPushTokenAnswersEmptyWhenNoTokenCanBeHad() throws Exception {
        List<String> out = Script.run("call jp.co.drabevan.credit.android.wallet/push getPushToken");
        assertEquals("reply success \"\"", out.get(out.size() - 1));
    }
}
