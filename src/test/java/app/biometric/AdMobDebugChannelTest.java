/*
 * Checks the admob_debug channel: get_adid replies the advertising id taken from a system
 * property, and show_ad_inspector opens the inspector without sending a reply.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.MobileAds;
import java.util.Arrays;
import org.junit.Test;

public class AdMobDebugChannelTest extends PhoneTest {
    @Test
    public void repliesTheAdIdAndOpensTheInspector() throws Exception {
        // With no property set, the id is replied as an empty string.
        assertEquals(Arrays.asList("reply success \"\""), type("call admob_debug get_adid"));
        System.setProperty("ads.advertising.id", "38400000-8cf0-11bd-b23e-10b96e40000d");
        try {
            int opened = MobileAds.adInspectorOpened;
            assertEquals(Arrays.asList("reply success \"38400000-8cf0-11bd-b23e-10b96e40000d\"", "no reply"),
                    type("call admob_debug get_adid", "call admob_debug show_ad_inspector"));
            assertEquals(opened + 1, MobileAds.adInspectorOpened);
        } finally {
            // Clearing the property here means later tests again see no advertising id.
            System.clearProperty("ads.advertising.id");
        }
    }
}
