/*
 * Fetches the native ad factory registered as RecommendedCellAdFactory from the running activity's
 * Flutter engine and checks the view it builds for a hand-made ad. The view must show the ad's
 * headline, show the drawable of its image and be bound to that same ad. An ad with an empty image
 * list must leave the image view without a drawable.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.biometric.PhoneTest;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import java.util.List;
import org.junit.Test;

public class RecommendedAdFactoryTest extends PhoneTest {
    @Test
    public void theRegisteredFactoryShowsTheAdsHeadlineAndImage() throws Exception {
        // PhoneTest's setup has already launched the app, so the top activity is the Flutter
        // activity whose engine holds the registered factory.
        FlutterFragmentActivity activity = (FlutterFragmentActivity) phone.top();
        Drawable picture = new ColorDrawable(0xff00ff00);
        // An anonymous ad that overrides only the headline and the image list, the two values the
        // assertions check.
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return "Autumn sale"; }
            public List<Image> getImages() {
                return List.of(new Image() {
                    public Drawable getDrawable() { return picture; }
                });
            }
        };
        // The second argument is the factory's custom options, passed as null.
        NativeAdView view = GoogleMobileAdsPlugin.getNativeAdFactory(activity.getFlutterEngine(), "RecommendedCellAdFactory").createNativeAd(ad, null);
        assertEquals("Autumn sale", ((TextView) view.getHeadlineView()).getText().toString());
        assertSame(picture, ((ImageView) view.getImageView()).getDrawable());
        // The view is bound to the very ad object it was built from.
        assertSame(ad, view.getNativeAd());
    }

    @Test
    public void anAdWithoutImagesShowsNoImage() throws Exception {
        FlutterFragmentActivity activity = (FlutterFragmentActivity) phone.top();
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return "Autumn sale"; }
            public List<Image> getImages() { return List.of(); }
        };
        NativeAdView view = GoogleMobileAdsPlugin.getNativeAdFactory(activity.getFlutterEngine(), "RecommendedCellAdFactory").createNativeAd(ad, null);
        // An empty image list leaves the image view's drawable null rather than failing.
        assertNull(((ImageView) view.getImageView()).getDrawable());
    }
}
