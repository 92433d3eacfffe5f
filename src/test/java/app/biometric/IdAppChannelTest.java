/*
 * Checks the idAppWithNotInstall channel: the install state follows which package is installed and
 * at what version, the two link methods start VIEW intents without replying, and other methods get
 * notImplemented.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;

public class IdAppChannelTest extends PhoneTest {
    @Test
    public void repliesTheIdAppsStateByItsVersion() throws Exception {
        // Only reply lines are compared. No package gives unInstall, 24000001 gives unUpdate and
        // 24000002 gives installed; then the second package at 23000000 gives unUpdate although
        // the first is at 24000002, and isSupportIdDevice replies true.
        assertEquals(Arrays.asList("reply success \"unInstall\"", "reply success \"unUpdate\"", "reply success \"installed\"",
                "reply success \"unUpdate\"", "reply success true"), type(
                "call idAppWithNotInstall getIDAppIsInstalled",
                "idapp install jp.normenia.android.idapp 24000001", "call idAppWithNotInstall getIDAppIsInstalled",
                "idapp install jp.normenia.android.idapp 24000002", "call idAppWithNotInstall getIDAppIsInstalled",
                // The Google Play package, when installed, decides alone.
                "idapp install jp.normenia.android.idapp.gp 23000000", "call idAppWithNotInstall getIDAppIsInstalled",
                "call idAppWithNotInstall isSupportIdDevice").stream().filter(l -> l.startsWith("reply")).collect(Collectors.toList()));
    }

    @Test
    public void opensTheDownloadLinks() throws Exception {
        // The first method opens a market link and the second a web link; neither replies.
        assertEquals(Arrays.asList("started Intent { act=android.intent.action.VIEW dat=market://details/... flg=0x10000000 }", "no reply",
                "started Intent { act=android.intent.action.VIEW dat=https://idapp.example/... flg=0x10000000 }", "no reply"),
                type("call idAppWithNotInstall getGooglePlayLink", "call idAppWithNotInstall getDMenuPayLink"));
    }

    @Test
    public void repliesNotImplementedToAnUnknownMethod() throws Exception {
        assertEquals(Arrays.asList("reply notImplemented"), type("call idAppWithNotInstall other"));
    }
}
