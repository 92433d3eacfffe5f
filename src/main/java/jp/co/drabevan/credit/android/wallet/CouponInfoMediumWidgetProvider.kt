/*
 * Renders the medium coupon widget: each requested id gets a RemoteViews from
 * coupon_info_medium_widget, filled from widgetData and pushed with updateAppWidget. isLogin
 * chooses between the login prompt and the coupon area. isSuccessGetCoupon then chooses between a
 * message for when no coupon was obtained and the coupon's title and incentive. The coupon top URI
 * serves as the whole-widget target and as the target for the lead component and the no-coupon
 * views. When a coupon is present, its image, title and incentive texts open the stored detail
 * link instead.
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

class CouponInfoMediumWidgetProvider: BaseWidgetProvider(){
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        for (widgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.coupon_info_medium_widget).apply {
                // The literal "default" marks a missing logo, which keeps the layout's image.
                // Invalid Base64 throws IllegalArgumentException and stops the loop for this id
                // and the ones after it.
                val logoBase64 = widgetData.getString("logoImageBase64", "default")
                if (logoBase64 != "default") {
                    val decodedLogoImage = Base64.decode(logoBase64, Base64.DEFAULT)
                    setImageViewBitmap(
                        R.id.logo_image,
                        BitmapFactory.decodeByteArray(decodedLogoImage, 0, decodedLogoImage.size)
                    )
                }
                // This intent stays the whole-widget target in every state, because nothing later
                // in this method sets app_widget again. It is reused below for lead_coupon_top and
                // the no-coupon views.
                val pendingIntent = DeepLinkIntentFactory.getActivity(
                    context,
                    MainActivity::class.java,
                    Uri.parse("exampleapp://coupon/top")
                )
                setOnClickPendingIntent(R.id.app_widget, pendingIntent)

                // 未ログイン
                if (widgetData.getBoolean("isLogin", false) == false) {
                    setViewVisibility(R.id.lead_login, View.VISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    setViewVisibility(R.id.coupon_image, View.INVISIBLE)
                    setViewVisibility(R.id.coupon_title, View.INVISIBLE)
                    setViewVisibility(R.id.incentive_text, View.INVISIBLE)
                    setViewVisibility(R.id.incentive_unit, View.INVISIBLE)
                    setViewVisibility(R.id.coupon_description_no_coupon, View.INVISIBLE)
                    // リードコンポーネント
                    setViewVisibility(R.id.lead_coupon_top, View.INVISIBLE)
                } else {
                    setViewVisibility(R.id.lead_login, View.INVISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    setViewVisibility(R.id.coupon_image, View.VISIBLE)
                    setViewVisibility(R.id.coupon_title, View.VISIBLE)
                    setViewVisibility(R.id.incentive_text, View.VISIBLE)
                    setViewVisibility(R.id.incentive_unit, View.VISIBLE)
                    setViewVisibility(R.id.coupon_description_no_coupon, View.INVISIBLE)
                    //リードコンポーネント
                    setViewVisibility(R.id.lead_coupon_top, View.VISIBLE)
                    // The lead component opens the same coupon top URI as the widget background.
                    setOnClickPendingIntent(R.id.lead_coupon_top,pendingIntent)

                    // The coupon image uses its own key with the same "default" sentinel. If the
                    // key is absent, the layout's coupon image is kept.
                    val couponBase64 = widgetData.getString("couponImageBase64", "default")
                    if (couponBase64 != "default") {
                        val decodedCouponImage = Base64.decode(couponBase64, Base64.DEFAULT)
                        setImageViewBitmap(
                            R.id.coupon_image,
                            BitmapFactory.decodeByteArray(decodedCouponImage, 0, decodedCouponImage.size)
                        )
                    }

                    // A missing isSuccessGetCoupon key is treated as no coupon. Both branches
                    // override the visibilities set just above, and the last call on each view
                    // sets its final state.
                    if (widgetData.getBoolean("isSuccessGetCoupon", false) == false) {
                        setViewVisibility(R.id.coupon_title, View.INVISIBLE)
                        setViewVisibility(R.id.incentive_text, View.INVISIBLE)
                        setViewVisibility(R.id.incentive_unit, View.INVISIBLE)
                        setViewVisibility(R.id.coupon_description_no_coupon, View.VISIBLE)
                        // The stored couponDescriptionNoCoupon is shown when present; otherwise
                        // the coupon_error resource is shown.
                        setTextViewText(
                            R.id.coupon_description_no_coupon,
                            widgetData.getString(
                                "couponDescriptionNoCoupon",
                                context.getString(R.string.coupon_error)
                            )
                        )
                        // ディープリンクをセット
                        setOnClickPendingIntent(R.id.coupon_image, pendingIntent)
                        // coupon_image stays VISIBLE here from the step above, so in the no-coupon
                        // case both it and the message open coupon top.
                        setOnClickPendingIntent(R.id.coupon_description_no_coupon, pendingIntent)
                    } else {
                        setViewVisibility(R.id.coupon_title, View.VISIBLE)
                        setViewVisibility(R.id.incentive_text, View.VISIBLE)
                        setViewVisibility(R.id.incentive_unit, View.VISIBLE)
                        setViewVisibility(R.id.coupon_description_no_coupon, View.INVISIBLE)

                        // The title, incentive text and unit default to R.string.empty when their
                        // keys are missing.
                        setTextViewText(
                            R.id.coupon_title,
                            widgetData.getString(
                                "couponTitle",
                                context.getString(R.string.empty)
                            )
                        )

                        val incentiveText = widgetData.getString(
                            "incentiveText",
                            context.getString(R.string.empty)
                        )
                        val couponUnit = widgetData.getString(
                            "incentiveUnit",
                            context.getString(R.string.empty)
                        )
                        setTextViewText(R.id.incentive_text, incentiveText)
                        setTextViewText(R.id.incentive_unit, couponUnit)
                        // deeplinkUrlCouponDetail falls back to the coupon top URI, so taps still
                        // open a valid screen when no detail link was stored.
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
                        // The same intent is set on all four coupon views so that a tap on any
                        // part of the coupon opens the detail. The background keeps coupon top.
                        setOnClickPendingIntent(R.id.coupon_image, pi2)
                        setOnClickPendingIntent(R.id.coupon_title, pi2)
                        setOnClickPendingIntent(R.id.incentive_text, pi2)
                        setOnClickPendingIntent(R.id.incentive_unit, pi2)
                    }
                }
            }
            // Instruct the widget manager to update the widget.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
