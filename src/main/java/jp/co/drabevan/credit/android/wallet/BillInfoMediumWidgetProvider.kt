/*
 * Renders the medium bill widget: for each requested id it builds a RemoteViews from
 * bill_info_medium_widget, fills it from widgetData and pushes it with updateAppWidget. The stored
 * isLogin flag picks between a login prompt and the bill view. Within the bill view,
 * isCardlessMember picks between a cardless message and the card name plus billing figures. Every
 * text and deep link falls back to a string resource or a fixed URI when its key is missing, so an
 * empty store still yields a complete logged-out widget.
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

class BillInfoMediumWidgetProvider : BaseWidgetProvider() {
    /**
     * Each id in appWidgetIds gets a view built from the same preferences, so all medium bill
     * widgets show identical content.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        for (widgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.bill_info_medium_widget).apply {
                // The literal "default" marks a missing logo, and in that case the layout's own
                // image stays. A malformed Base64 value makes Base64.decode throw
                // IllegalArgumentException, which ends the loop before this id and later ids are
                // updated.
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
                // This is the fallback target for the whole widget. RemoteViews applies its
                // actions in order, so the logged-in branch's later call on app_widget replaces
                // it.
                setOnClickPendingIntent(R.id.app_widget, pendingIntent)
                // A missing isLogin key counts as logged out. INVISIBLE, unlike GONE, keeps each
                // hidden view's space, so the layout does not shift between states.
                if (widgetData.getBoolean("isLogin", false) == false) {
                    setViewVisibility(R.id.lead_login, View.VISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    setViewVisibility(R.id.card_less_message, View.INVISIBLE)
                    setViewVisibility(R.id.card_name, View.INVISIBLE)
                    setViewVisibility(R.id.bill_info, View.INVISIBLE)
                } else {
                    setViewVisibility(R.id.lead_login, View.INVISIBLE)
                    setViewVisibility(R.id.card_name, View.VISIBLE)
                    setViewVisibility(R.id.logo_image, View.VISIBLE)
                    // These calls show the card views first. The cardless branch below hides
                    // card_name and bill_info again, and the last call on each view sets its final
                    // state.
                    setViewVisibility(R.id.bill_info, View.VISIBLE)

                    // カードレス会員のみ会員の場合
                    if (widgetData.getBoolean("isCardlessMember", false)) {
                        setViewVisibility(R.id.card_less_message, View.VISIBLE)
                        setViewVisibility(R.id.logo_image, View.VISIBLE)
                        setViewVisibility(R.id.card_name, View.INVISIBLE)
                        setViewVisibility(R.id.bill_info, View.INVISIBLE)

                        // カードレス会員のみ会員の場合以外
                    } else {
                        // カード名
                        setTextViewText(
                            R.id.card_name,
                            widgetData.getString("cardName", context.getString(R.string.default_card_name))
                        )

                        // 当月請求日
                        val billedDate = widgetData.getString("billedDate", context.getString(R.string.default_bill_date_str)) +
                                context.getString(R.string.bill_amount_str)
                        // The label is the stored billedDate, or default_bill_date_str when the
                        // key is absent, followed by bill_amount_str. For example, a stored "5/27"
                        // is shown as "5/27" plus that suffix.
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
                        // Because the default is non-null, getString already returns
                        // defaultUpdateTime for a missing key. The elvis operator only narrows
                        // String? to String.
                        val updateTime = widgetData.getString("updateTime", defaultUpdateTime) ?: defaultUpdateTime
                        setTextViewText(R.id.update_time, updateTime)
                        setViewVisibility(R.id.card_less_message, View.INVISIBLE)
                        setViewVisibility(R.id.card_name, View.VISIBLE)
                        setViewVisibility(R.id.bill_info, View.VISIBLE)
                    }

                    // The stored deeplinkUrl replaces the fallback click target and defaults to
                    // the same bill top URI, so a logged-in tap may open another screen.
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
            // Nothing reaches the widget until this call pushes the finished views for this id.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
