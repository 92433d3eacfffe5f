/*
 * Renders the small coupon widget from coupon_info_small_widget, reading the same keys as the
 * medium coupon widget but showing only the image or a no-coupon message. Each requested id gets a
 * RemoteViews filled from widgetData and pushed with updateAppWidget. When logged out, the widget
 * shows the login prompt. When logged in, isSuccessGetCoupon chooses between a clickable coupon
 * image linked to the stored detail URI and a message linked to coupon top.
 */
package jp.co.drabevan.credit.android.wallet

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.RemoteViews
import es.antonborri.home_widget.HomeWidgetProvider as BaseWidgetProvider
import es.antonborri.home_widget.HomeWidgetLaunchIntent as DeepLinkIntentFactory

class CouponInfoSmallWidgetProvider : BaseWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        for (widgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.coupon_info_small_widget).apply {
                // The literal "default" marks a missing logo. Invalid Base64 throws
                // IllegalArgumentException and stops the loop before this id is updated.
                val logoBase64 = widgetData.getString("logoImageBase64", "default")
                if (logoBase64 != "default") {
                    val decodedLogoImage = Base64.decode(logoBase64, Base64.DEFAULT)
                    setImageViewBitmap(
                        R.id.logo_image,
                        BitmapFactory.decodeByteArray(decodedLogoImage, 0, decodedLogoImage.size)
                    )
                }
                val pendingIntent = DeepLinkIntentFactory.getActivity(
                    context,
                    MainActivity::class.java,
                    Uri.parse("exampleapp://coupon/top")
                )
                // Nothing later in this method replaces this whole-widget target, so the
                // background always opens coupon top.
                setOnClickPendingIntent(R.id.app_widget, pendingIntent)

                // 未ログイン
                if (widgetData.getBoolean("isLogin", false) == false) {
                    // A missing isLogin key counts as logged out. Hidden views stay INVISIBLE and
                    // keep their space.
                    setViewVisibility(R.id.lead_login, View.VISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    setViewVisibility(R.id.coupon_image, View.INVISIBLE)
                    setViewVisibility(R.id.coupon_description_no_coupon, View.INVISIBLE)
                    setViewVisibility(R.id.lead_coupon_top, View.INVISIBLE)
                } else {
                    setViewVisibility(R.id.lead_login, View.INVISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    setViewVisibility(R.id.coupon_image, View.VISIBLE)
                    setViewVisibility(R.id.coupon_description_no_coupon, View.INVISIBLE)
                    setViewVisibility(R.id.lead_coupon_top, View.VISIBLE)
                    // The lead component shares the coupon top intent.
                    setOnClickPendingIntent(R.id.lead_coupon_top, pendingIntent)

                    // Without a stored coupon image, the layout's own image stays.
                    val couponBase64 = widgetData.getString("couponImageBase64", "default")
                    if (couponBase64 != "default") {
                        val decodedCouponImage = Base64.decode(couponBase64, Base64.DEFAULT)
                        setImageViewBitmap(
                            R.id.coupon_image,
                            BitmapFactory.decodeByteArray(decodedCouponImage, 0, decodedCouponImage.size)
                        )
                    }

                    // A missing isSuccessGetCoupon key counts as failure. Unlike the medium
                    // widget, this branch hides coupon_image, so only the message is shown and
                    // clickable.
                    if (widgetData.getBoolean("isSuccessGetCoupon", false) == false) {
                        setViewVisibility(R.id.coupon_description_no_coupon, View.VISIBLE)
                        setViewVisibility(R.id.coupon_image, View.INVISIBLE)
                        setTextViewText(
                            R.id.coupon_description_no_coupon,
                            widgetData.getString(
                                "couponDescriptionNoCoupon",
                                context.getString(R.string.coupon_error)
                            )
                        )
                        // ディープリンクをセット
                        setOnClickPendingIntent(R.id.coupon_description_no_coupon, pendingIntent)

                    } else {
                        // These calls undo nothing from above; they restate the logged-in
                        // visibilities before the image gets its detail link.
                        setViewVisibility(R.id.coupon_description_no_coupon, View.INVISIBLE)
                        setViewVisibility(R.id.coupon_image, View.VISIBLE)
                        // The detail link defaults to coupon top when deeplinkUrlCouponDetail is
                        // absent.
                        val deeplink = Uri.parse(
                            widgetData.getString(
                                "deeplinkUrlCouponDetail",
                                "exampleapp://coupon/top"
                            )
                        )
                        val pi2 = DeepLinkIntentFactory.getActivity(
                            context,
                            MainActivity::class.java,
                            deeplink
                        )
                        // Only the image opens the detail; the rest of the widget still opens
                        // coupon top.
                        setOnClickPendingIntent(R.id.coupon_image, pi2)
                    }
                }
            }
            // This call pushes the finished views for this id.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
