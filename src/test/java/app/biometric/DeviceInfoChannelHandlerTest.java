/*
 * Parses the getDeviceInfo reply as JSON, compares model and OS version with Build, and checks the
 * user agent's fixed prefix.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import host.Json;
import java.util.Map;
import org.junit.Test;

public class DeviceInfoChannelHandlerTest extends PhoneTest {
    @Test
    public void repliesModelOsAndUserAgent() throws Exception {
        // substring(8) drops the leading "success " so that only the JSON is parsed.
        Map<?, ?> info = (Map<?, ?>) Json.parse(call("deviceInfo", "getDeviceInfo", null).substring(8));
        assertEquals(Build.MODEL, info.get("model"));
        assertEquals(Build.VERSION.RELEASE, info.get("osVersion"));
        assertTrue(((String) info.get("userAgent")).startsWith("DEMOPAY-AndroidNative/"));
    }
}
