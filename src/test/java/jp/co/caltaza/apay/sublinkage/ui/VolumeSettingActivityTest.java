/*
 * Checks the volume screen against its stored preference. Building the activity stores a default
 * of 44 and shows it on the seek bar. Dragging to zero and releasing raises the value to 1, saves
 * it and plays TONE_PROP_ACK through ToneGenerator. The back button finishes the activity.
 */
package jp.co.caltaza.apay.sublinkage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.ToneGenerator;
import android.widget.SeekBar;
import jp.co.caltaza.apay.R;
import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient;
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.sublinkage.service.SharedPreferencesService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class VolumeSettingActivityTest {
    @Test
    public void storesTheDefaultThenAVolumeOfAtLeastOneAndPlaysThePaymentSound() {
        Application app = RuntimeEnvironment.getApplication();
        // Constructed only for its side effects; the instance is discarded before the activity is
        // built.
        new SelmeViaSubLinkageClient(app, "app1");
        SharedPreferencesService prefs = new SharedPreferencesService(app);
        VolumeSettingActivity activity = Robolectric.buildActivity(VolumeSettingActivity.class,
                new Intent(app, VolumeSettingActivity.class)).setup().get();
        SeekBar bar = activity.findViewById(R.id.volume_seek_bar);
        assertEquals(44L, (long) prefs.getAsLong(SharedPreferencesKey.VOLUME_VALUE));
        assertEquals(44, bar.getProgress());

        bar.setProgress(0);
        // setProgress alone does not reach onStopTrackingTouch, so the listener is called directly
        // to act as the user releasing the thumb. The clamp to 1, the save and the tone checked
        // below all come after this callback.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1, bar.getProgress());
        assertEquals(1L, (long) prefs.getAsLong(SharedPreferencesKey.VOLUME_VALUE));
        // get(0) reads the first tone the shadow recorded.
        assertEquals(ToneGenerator.TONE_PROP_ACK, ShadowToneGenerator.getPlayedTones().get(0).type());

        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
