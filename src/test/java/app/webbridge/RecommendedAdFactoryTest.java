package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import host.Console;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecommendedAdFactoryTest {
    @Test
    public void theRegisteredFactoryShowsTheAdsHeadlineAndImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FlutterFragmentActivity activity = (FlutterFragmentActivity) new Console(new PrintStream(new ByteArrayOutputStream()))
                .start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Drawable picture = new ColorDrawable(0xff00ff00);
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return "Autumn sale"; }
            public List<Image> getImages() {
                return List.of(new Image() {
                    public Drawable getDrawable() { return picture; }
                });
            }
        };
        NativeAdView view = GoogleMobileAdsPlugin.getNativeAdFactory(activity.getFlutterEngine(), "RecommendedCellAdFactory").createNativeAd(ad, null);
        assertEquals("Autumn sale", ((TextView) view.getHeadlineView()).getText().toString());
        assertSame(picture, ((ImageView) view.getImageView()).getDrawable());
        assertSame(ad, view.getNativeAd());
    }
}
