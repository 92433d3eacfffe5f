/*
 * Builds the small balance home-screen widget from values stored in the shared preferences
 * supplied by the base widget provider. For each widget id it may swap in a stored Base64 logo,
 * makes a tap anywhere on the widget open the app through a deep link, then shows either a login
 * prompt or the balance and its update time depending on the stored login flag.
 */
package jp.co.drabevan.credit.android.wallet

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.widget.RemoteViews
import es.antonborri.home_widget.HomeWidgetProvider as BaseWidgetProvider
import es.antonborri.home_widget.HomeWidgetLaunchIntent as DeepLinkIntentFactory

/**
 * 残高情報ウィジェット（小）
 */
class ZandakaInfoSmallWidgetProvider : BaseWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        // Every widget id gets a fresh RemoteViews built the same way from the same preferences,
        // so all placed copies show identical content.
        for (widgetId in appWidgetIds) {
            val views =
                RemoteViews(context.packageName, R.layout.aeon_pay_zandaka_info_small_widget).apply {
                    val imageKey = "zandaka_logoImageBase64"
                    // The string "default" is a sentinel returned when the logo key is absent; in
                    // that case nothing is decoded and the layout's own image stays.
                    val imageReplaceFlag = "default"
                    val imageBase64 = widgetData.getString(imageKey, imageReplaceFlag)
                    if (imageBase64 != imageReplaceFlag) {
                        // get bitmap
                        val encodeByte = Base64.decode(imageBase64, Base64.DEFAULT)
                        val bitmap =
                            BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                        setImageViewBitmap(R.id.logo_small_image, bitmap)
                    }

                    // The click target is set before the login check, so tapping opens
                    // MainActivity with this URI whether or not the user is logged in.
                    setOnClickPendingIntent(
                        R.id.app_widget,
                        DeepLinkIntentFactory.getActivity(
                            context,
                            MainActivity::class.java,
                            Uri.parse("aeonwalletapp://top/aeon_pay")
                        )
                    )

                    // A missing "isLogin" key counts as logged out, so the balance fields are
                    // hidden until the flag is stored as true.
                    if (!widgetData.getBoolean("isLogin", false)) {
                        setViewVisibility(
                            R.id.lead_login,
                            View.VISIBLE
                        )
                        setViewVisibility(
                            R.id.logo_small_image,
                            View.VISIBLE
                        )
                        // INVISIBLE rather than GONE keeps the balance views' space in the layout,
                        // so the logo and login prompt do not shift.
                        setViewVisibility(
                            R.id.zandaka_small_Text,
                            View.INVISIBLE
                        )
                        setViewVisibility(
                            R.id.zandaka_small_data,
                            View.INVISIBLE
                        )
                        setViewVisibility(
                            R.id.zandaka_small_time,
                            View.INVISIBLE
                        )
                    } else {
                        // The logged-in branch turns every view that the logged-out branch hid
                        // back on, since RemoteViews state is rebuilt on each update.
                        setViewVisibility(
                            R.id.lead_login,
                            View.INVISIBLE
                        )
                        setViewVisibility(
                            R.id.logo_small_image,
                            View.VISIBLE
                        )
                        setViewVisibility(
                            R.id.zandaka_small_Text,
                            View.VISIBLE
                        )
                        setViewVisibility(
                            R.id.zandaka_small_data,
                            View.VISIBLE
                        )
                        setViewVisibility(
                            R.id.zandaka_small_time,
                            View.VISIBLE
                        )
                        val default = context.getString(R.string.hyphen);
                        val updateTimeStr = "zandaka_time"
                        val defaultUpdateTime = context.getString(R.string.default_update_time_str)
                        // The elvis fallback covers a key stored with a null value, which
                        // getString returns as null instead of the default.
                        val updateTime = widgetData.getString(updateTimeStr, defaultUpdateTime) ?: defaultUpdateTime
                        setTextViewText(R.id.zandaka_small_time,updateTime)
                        (widgetData.getString("zandaka_data", default) ?: default).let {
                            val name = context.getString(R.string.yen_str);
                            setTextViewText(
                                R.id.zandaka_small_data,
                                SpannableString(name+it).apply {
                                    // Both spans cover only index 0 to 1, so just the first
                                    // character of the yen_str prefix is shrunk to 60% and made
                                    // bold; the amount keeps its normal size.
                                    this.setSpan(
                                        RelativeSizeSpan(0.6f),
                                        0,
                                        1,
                                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );
                                    this.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        1,
                                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                                    );
                                }
                            )
                        }
                    }
                }

            // Nothing on screen changes until the built views are pushed here for this widget id.
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }


}
