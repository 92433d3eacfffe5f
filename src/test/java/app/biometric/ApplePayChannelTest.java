/*
 * Checks that both applePay methods reply the same not-available text as a success, and that any
 * other method gets notImplemented.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class ApplePayChannelTest extends PhoneTest {
    @Test
    public void repliesThatItCanNotBeUsed() throws Exception {
        String text = "reply success \"This payment service is not available on this device.\"";
        assertEquals(Arrays.asList(text, text, "reply notImplemented"), type("call applePay applePay", "call applePay cardRegister", "call applePay other"));
    }
}
