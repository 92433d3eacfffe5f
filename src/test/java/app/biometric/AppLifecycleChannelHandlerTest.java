/*
 * Checks that appLifecycle replies the activity's state: RESUMED while running, CREATED after a
 * pause, and notImplemented for any other method.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppLifecycleChannelHandlerTest extends PhoneTest {
    @Test
    public void repliesTheCurrentActivitysState() throws Exception {
        assertEquals("success \"RESUMED\"", call("appLifecycle", "getLifecycleState", null));
        phone.pause();
        assertEquals("success \"CREATED\"", call("appLifecycle", "getLifecycleState", null));
        assertEquals("notImplemented", call("appLifecycle", "other", null));
    }
}
