/*
 * Builds the native ad view that the mobile ads plugin shows for this factory. It inflates a fixed
 * layout, registers its headline and image views with the ad view, fills them from the loaded ad
 * and binds the ad last.
 */
package app.webbridge

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import jp.co.drabevan.credit.android.wallet.R

class RecommendedAdFactory(val context: Context) : GoogleMobileAdsPlugin.NativeAdFactory {

    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {
        val nativeAdView = LayoutInflater.from(context)
            .inflate(R.layout.recommended_cell_ad, null) as NativeAdView
        nativeAdView.setBackgroundColor(Color.WHITE)
        // Asset views are registered and filled before setNativeAd, which is called only after all
        // of them are set.
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.imageView = nativeAdView.findViewById(R.id.ad_image)

        (nativeAdView.headlineView as TextView).text = nativeAd.headline

        (nativeAdView.imageView as ImageView).setImageDrawable(nativeAd.images.firstOrNull()?.drawable)
        // An ad without images gets a null drawable, yet the image view is still made visible.
        nativeAdView.imageView?.visibility = View.VISIBLE

        nativeAdView.setNativeAd(nativeAd)

        return nativeAdView
    }
}
