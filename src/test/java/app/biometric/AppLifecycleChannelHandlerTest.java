package app.biometric;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleChannelHandlerTest {
    @Test
    public void repliesTheCurrentActivitysState() {
        Dart dart = new Dart();
        new AppLifecycleChannelHandler(dart.messenger);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ApplicationWrapper.initialize(controller.get());
        assertEquals("RESUMED", dart.call("appLifecycle", "getLifecycleState", null));
        controller.pause().stop();
        assertEquals("CREATED", dart.call("appLifecycle", "getLifecycleState", null));
        assertEquals("notImplemented", dart.call("appLifecycle", "other", null));
    }
}
