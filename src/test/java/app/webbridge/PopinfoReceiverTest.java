package app.webbridge;

import static org.junit.Assert.assertTrue;

import host.Script;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopinfoReceiverTest {
    @Test
    public void aNewPopinfoIdReachesDartAsAUidEvent() throws Exception {
        assertTrue(Script.run("listen jp.co.drabevan.credit.android.wallet/osEvent", "popinfo onGotPopinfoId pid-9")
                .contains("event jp.co.drabevan.credit.android.wallet/osEvent {\"type\":\"uid\",\"page\":\"\",\"params\":{\"uid\":\"pid-9\"}}"));
    }
}
