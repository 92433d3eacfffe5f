package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoChannelHandlerTest {
    @Test
    public void repliesModelOsAndUserAgent() {
        Dart dart = new Dart();
        new DeviceInfoChannelHandler(dart.messenger);
        Map<?, ?> info = (Map<?, ?>) dart.call("deviceInfo", "getDeviceInfo", null);
        assertEquals(Build.MODEL, info.get("model"));
        assertEquals(Build.VERSION.RELEASE, info.get("osVersion"));
        assertTrue(((String) info.get("userAgent")).startsWith("DEMOPAY-AndroidNative/"));
    }
}
