package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import host.Console;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /** Runs console lines against the started app; returns what it printed after "ready", minus echoes of delivery. */
    public static String run(String... lines) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Console console = new Console(new PrintStream(bytes, true, "UTF-8"));
        console.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        bytes.reset();
        console.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return Arrays.stream(bytes.toString("UTF-8").split("\n"))
                .filter(l -> !l.startsWith("ready") && !l.startsWith("listening") && !l.startsWith("delivered"))
                .collect(Collectors.joining("\n"));
    }

    @Test
    public void aKnownRouteGoesToDeepLinkEventAndAnyOtherLinkToOsEvent() throws Exception {
        String out = run("listen jp.co.drabevan.credit.android.wallet/deepLinkEvent", "listen jp.co.drabevan.credit.android.wallet/osEvent",
                "intent aeonwalletapp://coupon/detail?id=12&param1=isFsNotification",
                "intent aeonwalletapp://unknown/page",
                "intent-extras {\"deeplinkFlg\":\"1\",\"destinationPage\":\"bill/top\",\"destinationId\":\"3\"}",
                "intent-extras {\"other\":\"x\"}");
        assertEquals("event jp.co.drabevan.credit.android.wallet/deepLinkEvent {\"page\":\"coupon\\/detail\",\"id\":\"12\",\"params\":{\"id\":\"12\",\"param1\":\"isFsNotification\"},\"isFsNotification\":true}\n"
                + "event jp.co.drabevan.credit.android.wallet/osEvent {\"type\":\"url\",\"page\":\"aeonwalletapp:\\/\\/unknown\\/page\",\"params\":{}}\n"
                + "event jp.co.drabevan.credit.android.wallet/deepLinkEvent {\"page\":\"bill\\/top\",\"id\":\"3\",\"params\":{\"id\":\"3\"},\"isFsNotification\":false}", out);
    }
}
