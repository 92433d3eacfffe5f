package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import jp.co.drabevan.credit.android.wallet.MainActivity;
import org.junit.Test;

public class OsEventChannelHandlerTest extends PhoneTest {
    static final String EVENT = "event jp.co.drabevan.credit.android.wallet/osEvent ";

    @Test
    public void sendsUrlUidAndInAppMessageEventsToAListener() throws Exception {
        // Unheard before Dart listens.
        assertEquals(Arrays.asList("delivered Intent { act=android.intent.action.VIEW dat=https://example.com/... }"),
                type("intent https://example.com/news?id=3"));
        assertEquals(Arrays.asList("listening jp.co.drabevan.credit.android.wallet/osEvent",
                EVENT + "{\"type\":\"url\",\"page\":\"https:\\/\\/example.com\\/news?id=3\",\"params\":{}}",
                "delivered Intent { act=android.intent.action.VIEW dat=https://example.com/... }"),
                type("listen osEvent", "intent https://example.com/news?id=3"));
        OsEventChannelHandler handler = ((MainActivity) phone.top()).getMessageHandler();
        handler.sendUidEvent("P-1");
        handler.postInAppMessage("https://example.com/campaign");
        phone.settle();
        assertEquals(Arrays.asList(EVENT + "{\"type\":\"uid\",\"page\":\"\",\"params\":{\"uid\":\"P-1\"}}",
                EVENT + "{\"type\":\"inAppMessage\",\"page\":\"https:\\/\\/example.com\\/campaign\",\"params\":{}}"),
                Arrays.asList(printed.toString().trim().split("\n")).subList(3, 5));
    }
}
