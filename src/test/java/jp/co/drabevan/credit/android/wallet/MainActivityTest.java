package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;
import app.webbridge.RecommendedAdFactory;
import host.Console;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startSetsUpEveryChannelAndAnswersFromIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Console console = new Console(new PrintStream(new ByteArrayOutputStream()));
        MainActivity activity = (MainActivity) console.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(activity.getSetupDone());
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        TreeSet<String> expected = new TreeSet<>();
        for (String name : Arrays.asList("osEvent", "deepLinkEvent", "db", "biometricAuth", "vcCard", "idAppWithNotInstall", "awwebpage",
                "clipboard", "applePay", "errorB15I3142", "mbsApi", "appLifecycle", "cardFace", "staticJson", "deviceInfo", "push",
                "location", "popinfo", "native", "file", "admob_debug", "schedule_exact_alarm")) {
            expected.add("jp.co.drabevan.credit.android.wallet/" + name);
        }
        assertEquals(expected, dart.channels().stream().filter(c -> c.startsWith("jp.co.drabevan.credit.android.wallet/")).collect(Collectors.toCollection(TreeSet::new)));

        AtomicReference<Object> reply = new AtomicReference<>();
        dart.callFromDart("jp.co.drabevan.credit.android.wallet/location", "isNeedPermissionElevationDialog", null, new MethodChannel.Result() {
            public void success(Object result) { reply.set(result); }
            public void error(String code, String message, Object details) { reply.set(code); }
            public void notImplemented() { reply.set("notImplemented"); }
        });
        console.settle();
        assertEquals("false", reply.get());

        // configureFlutterEngine: the app's plugin, the web view type and the native ad factory are registered.
        assertTrue(dart.channels().contains("jp.co.drabevan.credit.aeon_pay_sdk_plugin/aeon_pay_sdk_plugin"));
        assertTrue(activity.getFlutterEngine().createPlatformView("plugins.native.views/webview", 7, null).getView() instanceof WebView);
        assertTrue(dart.channels().contains("plugins.native.views/webview_7"));
        assertTrue(GoogleMobileAdsPlugin.getNativeAdFactory(activity.getFlutterEngine(), "RecommendedCellAdFactory") instanceof RecommendedAdFactory);
    }
}
