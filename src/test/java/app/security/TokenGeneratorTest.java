package app.security;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TokenGeneratorTest {
    @Test
    public void deviceIdIsRandomUppercaseHexAndAndroidIdIsASha256() throws Exception {
        String first = TokenGenerator.INSTANCE.getDeviceId();
        assertTrue(first, first.matches("[0-9A-F]{32}"));
        assertNotEquals(first, TokenGenerator.INSTANCE.getDeviceId());
        assertTrue(TokenGenerator.INSTANCE.getAndroidId().matches("[0-9A-Fa-f]{64}"));
    }
}
