/*
 * Checks the location channel: isNeedRequestFirstWhenInUse replies the string true,
 * showLocationInfoSettings starts the app details settings intent and then replies true,
 * isNeedPermissionElevationDialog replies false, and others get notImplemented.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class LocationChannelHandlerTest extends PhoneTest {
    @Test
    public void answersAndOpensTheAppsSettings() throws Exception {
        assertEquals(Arrays.asList("reply success \"true\"", "started Intent { act=android.settings.APPLICATION_DETAILS_SETTINGS dat=package: flg=0x50800000 }",
                "reply success \"true\"", "reply success \"false\"", "reply notImplemented"), type(
                "call location isNeedRequestFirstWhenInUse", "call location showLocationInfoSettings",
                "call location isNeedPermissionElevationDialog", "call location other"));
    }
}
