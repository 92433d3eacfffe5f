/*
 * Renders the medium zandaka widget: each requested id gets a RemoteViews built from stored values
 * and pushed with updateAppWidget. A missing or false isLogin shows only the login prompt and
 * logo. Otherwise the widget shows the update time, the balance with a shrunk bold prefix and the
 * point value. It also shows three icon buttons, each opening MainActivity on its own deep link.
 * Except for the shared isLogin flag, its keys carry a zandaka_ prefix, so they are stored apart
 * from the keys the bill and coupon widgets read.
 */
package jp.co.drabevan.credit.android.wallet

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import es.antonborri.home_widget.HomeWidgetProvider as BaseWidgetProvider
import es.antonborri.home_widget.HomeWidgetLaunchIntent as DeepLinkIntentFactory

class ZandakaInfoMediumWidgetProvider : BaseWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        for (widgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.aeon_pay_zandaka_info_medium_widget).apply {
                // ロゴ
                val logoBase64 = widgetData.getString("zandaka_logoImageBase64", "default")
                // The logo comes from zandaka_logoImageBase64, not the logoImageBase64 key the
                // other widgets use, and "default" marks it as missing. Invalid Base64 throws
                // IllegalArgumentException and stops the loop.
                if (logoBase64 != "default") {
                    val decodedLogoImage = Base64.decode(logoBase64, Base64.DEFAULT)
                    setImageViewBitmap(
                        R.id.logo_medium_image,
                        BitmapFactory.decodeByteArray(decodedLogoImage, 0, decodedLogoImage.size)
                    )
                }
                // 決済 TOPへのディープリンク
                val pendingIntent = DeepLinkIntentFactory.getActivity(
                    context,
                    MainActivity::class.java,
                    Uri.parse("exampleapp://top/pay")
                )
                // This whole-widget target is set once and never replaced, so in both states a tap
                // outside the buttons opens top/pay.
                setOnClickPendingIntent(R.id.app_widget, pendingIntent)

                // 未ログイン
                if (widgetData.getBoolean("isLogin", false) == false) {
                    // A missing isLogin key counts as logged out. Every balance element is made
                    // INVISIBLE, keeping its space, and no button intents are set in this state.
                    setViewVisibility(R.id.lead_login, View.VISIBLE)
                    setViewVisibility(R.id.logo_medium_image, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_Text, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_data, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_image_plus, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_image_barcode, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_image_scan, View.INVISIBLE)
                    setViewVisibility(R.id.logo_medium_image_waonpoint, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_waonpoint, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_waonpoint_data, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_waonpoint_pt, View.INVISIBLE)
                    setViewVisibility(R.id.zandaka_medium_time, View.INVISIBLE)
                } else {
                    setViewVisibility(R.id.lead_login, View.INVISIBLE)
                    setViewVisibility(R.id.logo_medium_image, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_Text, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_data, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_image_plus, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_image_barcode, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_image_scan, View.VISIBLE)
                    setViewVisibility(R.id.logo_medium_image_waonpoint, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_waonpoint, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_waonpoint_data, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_waonpoint_pt, View.VISIBLE)
                    setViewVisibility(R.id.zandaka_medium_time, View.VISIBLE)

                    // The hyphen string is the shared fallback for the balance and point values.
                    val hyphen = context.getString(R.string.hyphen)

                    // 更新時刻
                    val defaultUpdateTime = context.getString(R.string.default_update_time_str)
                    // With a non-null default, getString already returns defaultUpdateTime for a
                    // missing key; the elvis operator only narrows String? to String.
                    val zandakaTime = widgetData.getString("zandaka_time", defaultUpdateTime) ?: defaultUpdateTime
                    setTextViewText(R.id.zandaka_medium_time, zandakaTime)

                    // 残高
                    val zandakaData = widgetData.getString("zandaka_data", hyphen) ?: hyphen
                    val yen = context.getString(R.string.yen_str)
                    // The yen_str prefix is placed in front of the amount. For example, a stored
                    // zandaka_data of "1,500" becomes the prefix followed by "1,500", and a
                    // missing key gives the prefix followed by the hyphen string.
                    var balanceTxt = SpannableString(yen + zandakaData)
                    // 「円」を小さく太字に変更
                    balanceTxt.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // RelativeSizeSpan(0.6f) draws the covered text at 60% of the view's text
                    // size, and StyleSpan makes it bold. Both spans cover index 0 up to 1, so only
                    // the first character of the prefix is affected.
                    balanceTxt.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setTextViewText(R.id.zandaka_medium_data, balanceTxt)

                    // ポイント
                    val waoPointData = widgetData.getString("zandaka_medium_waonpoint_data", hyphen) ?: hyphen
                    // The point value is read from zandaka_medium_waonpoint_data, the same name as
                    // its view id, with the hyphen string as the fallback.
                    setTextViewText(R.id.zandaka_medium_waonpoint_data, waoPointData)

                    // スキャンボタン
                    val pendingIntentScan = DeepLinkIntentFactory.getActivity(
                        context,
                        MainActivity::class.java,
                        Uri.parse("exampleapp://pay/mpm")
                    )
                    // The scan button opens the pay/mpm URI.
                    setOnClickPendingIntent(R.id.zandaka_medium_image_scan, pendingIntentScan)


                    // バーコードボタン
                    val pendingIntentBarcode = DeepLinkIntentFactory.getActivity(
                        context,
                        MainActivity::class.java,
                        Uri.parse("exampleapp://top/pay")
                    )
                    // The barcode button opens the same top/pay URI as the widget background.
                    setOnClickPendingIntent(R.id.zandaka_medium_image_barcode, pendingIntentBarcode)

                    // チャージボタン
                    val pendingIntentCharge = DeepLinkIntentFactory.getActivity(
                        context,
                        MainActivity::class.java,
                        Uri.parse("exampleapp://pay/charge")
                    )
                    // The plus button opens the pay/charge URI.
                    setOnClickPendingIntent(R.id.zandaka_medium_image_plus, pendingIntentCharge)
                    // チャージボタン領域の下に 8dp の余白を設定
                    val textBottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
                    // applyDimension converts 8 dp to 8 × density pixels, and toInt truncates the
                    // result. For example, density 3.0 gives 24 px, while density 1.3125 gives
                    // 10.5 and so 10 px. The other three sides are set to 0, which overrides any
                    // padding the layout gave them. This padding is applied only in the logged-in
                    // state.
                    setViewPadding(R.id.zandaka_medium_image_plus_layout, 0, 0, 0, textBottomMargin)
                }
            }
            // This call pushes the finished views for this id.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
