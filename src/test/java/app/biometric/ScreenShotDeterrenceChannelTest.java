/*
 * Checks that the screenshot-deterrence calls set and then clear the window's secure flag, each
 * replying with the string success.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class ScreenShotDeterrenceChannelTest extends PhoneTest {
    @Test
    public void setsAndClearsTheSecureFlag() throws Exception {
        assertEquals(Arrays.asList("reply success \"success\"", "window secure=true", "reply success \"success\"", "window secure=false"),
                type("call awwebpage setScreenShotDeterrenceMode", "window", "call awwebpage cancelScreenShotDeterrenceMode", "window"));
    }
}
