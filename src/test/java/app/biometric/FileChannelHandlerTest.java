/*
 * Checks that readApiLog replies an empty string while ApiLog.txt is absent, and the file's text
 * once it has been written.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FileChannelHandlerTest extends PhoneTest {
    @Test
    public void repliesTheApiLogText() throws Exception {
        assertEquals("success \"\"", call("file", "readApiLog", null));
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ApiLog.txt").toPath(), "2026-01-01\nPOST /x".getBytes());
        // The reply is JSON text, so the newline and the slash appear escaped.
        assertEquals("success \"2026-01-01\\nPOST \\/x\"", call("file", "readApiLog", null));
    }
}
