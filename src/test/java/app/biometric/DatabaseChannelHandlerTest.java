/*
 * Checks the db channel's save, load and delete, and that an unknown method gets notImplemented.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class DatabaseChannelHandlerTest extends PhoneTest {
    @Test
    public void savesLoadsAndDeletesPerStore() throws Exception {
        // A value saved with isPermanent is not seen by a load without it; after a delete the
        // permanent load gives null; a save without data gets an SY9999 error reply.
        assertEquals(Arrays.asList("reply success true", "reply success \"v1\"", "reply success null", "reply success true",
                "reply success null", "reply error SY9999 null null"), type(
                "call db save {\"name\":\"k\",\"data\":\"v1\",\"isPermanent\":true}",
                "call db load {\"name\":\"k\",\"isPermanent\":true}",
                "call db load {\"name\":\"k\"}",
                "call db delete {\"name\":\"k\",\"isPermanent\":true}",
                "call db load {\"name\":\"k\",\"isPermanent\":true}",
                "call db save {\"name\":\"k\"}"));
    }

    @Test
    public void repliesNotImplementedToAnUnknownMethod() throws Exception {
        assertEquals(Arrays.asList("reply notImplemented"), type("call db other"));
    }
}
