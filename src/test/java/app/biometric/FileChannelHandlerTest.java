package app.biometric;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileChannelHandlerTest {
    @Test
    public void repliesTheApiLogText() throws Exception {
        Dart dart = new Dart();
        new FileChannelHandler(dart.messenger);
        assertEquals("", dart.call("file", "readApiLog", null));
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ApiLog.txt").toPath(), "2026-01-01\nPOST /x".getBytes());
        assertEquals("2026-01-01\nPOST /x", dart.call("file", "readApiLog", null));
    }
}
