package app.biometric;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardChannelHandlerTest {
    @Test
    public void copiesTheTextToTheClipboard() {
        Dart dart = new Dart();
        new ClipboardChannelHandler(dart.messenger);
        assertEquals(true, dart.call("clipboard", "copyToClipboard", Collections.singletonMap("text", "CP-1234")));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CP-1234", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
