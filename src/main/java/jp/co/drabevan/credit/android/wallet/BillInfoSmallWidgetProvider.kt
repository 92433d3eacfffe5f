/*
 * Renders the small bill widget the same way as the medium one, from bill_info_small_widget and
 * the same preference keys, but without a card name view. Each requested id gets a RemoteViews
 * filled from widgetData and pushed with updateAppWidget. isLogin chooses between the login prompt
 * and the bill area. isCardlessMember then chooses between a cardless message and the billed date,
 * amount and recent usage figures. Missing keys fall back to string resources or the fixed bill
 * top URI.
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

class BillInfoSmallWidgetProvider : BaseWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        for (widgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.bill_info_small_widget).apply {
                // The literal "default" marks a missing logo, which leaves the layout's image in
                // place. Invalid Base64 throws IllegalArgumentException and stops the loop for
                // this id and any later ids.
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
                    Uri.parse("exampleapp://bill/top")
                )
                // This is the fallback whole-widget target. The logged-in branch's later call on
                // app_widget replaces it because RemoteViews replays its actions in order.
                setOnClickPendingIntent(R.id.app_widget, pendingIntent)

                // 未ログイン
                if (widgetData.getBoolean("isLogin", false) == false) {
                    // A missing isLogin key counts as logged out. Hidden views are INVISIBLE, not
                    // GONE, so they keep their space in the layout.
                    setViewVisibility(R.id.lead_login, View.VISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    setViewVisibility(R.id.card_less_message, View.INVISIBLE)
                    setViewVisibility(R.id.billed_date, View.INVISIBLE)
                    setViewVisibility(R.id.bill_info, View.INVISIBLE)
                } else {
                    setViewVisibility(R.id.lead_login, View.INVISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    setViewVisibility(R.id.billed_date, View.VISIBLE)
                    setViewVisibility(R.id.bill_info, View.VISIBLE)

                    // カードレス会員のみ会員の場合
                    if (widgetData.getBoolean("isCardlessMember", false)) {
                        // This branch overrides the visibilities just set above. It sets no text,
                        // so billed_date and the other text views keep whatever the layout
                        // defines.
                        setViewVisibility(R.id.card_less_message, View.VISIBLE)
                        setViewVisibility(R.id.billed_date, View.INVISIBLE)
                        setViewVisibility(R.id.bill_info, View.INVISIBLE)

                    // カードレス会員のみ会員の場合以外
                    } else {
                        // 当月請求日
                        val billedDate = widgetData.getString("billedDate", context.getString(R.string.default_bill_date_str)) +
                                context.getString(R.string.bill_amount_str)
                        // The stored billedDate, or default_bill_date_str when absent, is followed
                        // by bill_amount_str. For example, "5/27" becomes "5/27" plus that suffix.
                        setTextViewText(R.id.billed_date, billedDate)

                        // 当月請求額
                        setTextViewText(
                            R.id.billed_amount,
                            widgetData.getString("billedAmountString", context.getString(R.string.hyphen))
                        )

                        // 直近利用合計金額の日付
                        setTextViewText(
                            R.id.used_recently_amount_headline,
                            widgetData.getString("usedRecentlyDateString", context.getString(R.string.default_recent_usage_date_str))
                        )

                        // 直近利用合計金額
                        setTextViewText(
                            R.id.used_recently_amount,
                            widgetData.getString("usedRecentlyAmountString", context.getString(R.string.hyphen))
                        )

                        // 更新日時
                        val defaultUpdateTime = context.getString(R.string.default_update_time_str)
                        // With a non-null default, getString returns defaultUpdateTime for a
                        // missing key, and the elvis operator only narrows the type to String.
                        val updateTime = widgetData.getString("updateTime", defaultUpdateTime) ?: defaultUpdateTime
                        setTextViewText(R.id.update_time, updateTime)
                        setViewVisibility(R.id.card_less_message, View.INVISIBLE)
                        setViewVisibility(R.id.billed_date, View.VISIBLE)
                        setViewVisibility(R.id.bill_info, View.VISIBLE)
                    }
                    // The stored deeplinkUrl, defaulting to the bill top URI, becomes the
                    // whole-widget target for logged-in users.
                    val deeplink = Uri.parse(
                        widgetData.getString(
                            "deeplinkUrl",
                            "exampleapp://bill/top"
                        )
                    )
                    val pi = DeepLinkIntentFactory.getActivity(
                        context,
                        MainActivity::class.java,
                        deeplink
                    )
                    setOnClickPendingIntent(R.id.app_widget, pi)


                }
            }
            // This call pushes the finished views for this id to the widget.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
