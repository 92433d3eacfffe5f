/*
 * Checks that copyToClipboard replies success true and leaves the given text as the first item of
 * the system clipboard's primary clip, read back through ClipboardManager.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ClipboardChannelHandlerTest extends PhoneTest {
    @Test
    public void copiesTheTextToTheClipboard() throws Exception {
        assertEquals("success true", call("clipboard", "copyToClipboard", "{\"text\":\"CP-1234\"}"));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CP-1234", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
