/*
 * Checks that useCacheImage answers true only when the same url and updated value were seen
 * before, so a changed updated value gives false again; other methods get notImplemented.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardFaceChannelTest extends PhoneTest {
    @Test
    public void useCacheImageIsTrueOnceTheSameCardFaceWasLoaded() throws Exception {
        assertEquals("success false", call("cardFace", "useCacheImage", "{\"url\":\"card/1.png\",\"updated\":\"20261201\"}"));
        assertEquals("success true", call("cardFace", "useCacheImage", "{\"url\":\"card/1.png\",\"updated\":\"20261201\"}"));
        assertEquals("success false", call("cardFace", "useCacheImage", "{\"url\":\"card/1.png\",\"updated\":\"20261215\"}"));
        assertEquals("notImplemented", call("cardFace", "other", null));
    }
}
