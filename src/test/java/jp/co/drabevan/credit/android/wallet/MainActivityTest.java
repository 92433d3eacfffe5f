/*
 * Checks MainActivity once PhoneTest has started it. Exactly the listed app method channels, plus
 * the plugin channel, are registered with its Dart executor. Starting a second MainActivity leaves
 * the default uncaught exception handler unchanged.
 */
package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.biometric.PhoneTest;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends PhoneTest {
    @Test
    public void startSetsUpEveryChannelAndThePlugin() throws Exception {
        MainActivity activity = (MainActivity) phone.top();
        assertTrue(activity.getSetupDone());
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        TreeSet<String> expected = new TreeSet<>();
        // The names are compared as sorted sets after filtering to the app prefix, so a missing or
        // extra app channel fails, while order and channels with other prefixes do not matter.
        for (String name : Arrays.asList("osEvent", "deepLinkEvent", "db", "biometricAuth", "vcCard", "idAppWithNotInstall", "awwebpage",
                "clipboard", "applePay", "errorB15I3142", "mbsApi", "appLifecycle", "cardFace", "staticJson", "deviceInfo", "push",
                "location", "popinfo", "native", "file", "admob_debug", "schedule_exact_alarm")) {
            expected.add("jp.co.drabevan.credit.android.wallet/" + name);
        }
        assertEquals(expected, dart.channels().stream().filter(c -> c.startsWith("jp.co.drabevan.credit.android.wallet/")).collect(Collectors.toCollection(TreeSet::new)));
        // configureFlutterEngine: the app's plugin is registered.
        assertTrue(dart.channels().contains("jp.co.drabevan.credit.aeon_pay_sdk_plugin/aeon_pay_sdk_plugin"));
    }

    @Test
    public void aSecondMainActivityKeepsTheCrashHandler() throws Exception {
        // assertSame needs the identical handler object, so the second start must not install a
        // new handler.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
    }
}
