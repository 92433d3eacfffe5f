/*
 * Checks the home-screen widget providers through the console's widget command. That command
 * replaces the home_widget preferences with the given JSON, sends the provider an APPWIDGET_UPDATE
 * and prints every TextView with an id: its resource name, "(hidden)" when it or a parent is not
 * VISIBLE, and its text as JSON. Each test types a medium and then a small provider and compares
 * the joined output exactly, so view order and every default text matter.
 */
package jp.co.drabevan.credit.android.wallet;

import static org.junit.Assert.assertEquals;

import app.biometric.PhoneTest;
import org.junit.Test;

public class WidgetProvidersTest extends PhoneTest {
    @Test
    public void billWidgetsShowTheStoredBillAndDefaultsForMissingValues() throws Exception {
        // Logged in, the medium bill widget hides lead_login and fills in card, date and amount;
        // keys absent from the prefs show "-" and "--:-- update", and the date's slash prints
        // escaped as 10\/27. With isLogin false the small widget shows lead_login and hides each
        // bill field with empty text.
        assertEquals("text lead_login (hidden) \"Log in to show\"\ntext card_less_message (hidden) \"No card to show\"\ntext card_name \"Gold\"\n"
                + "text billed_date \"10\\/27 payment\"\ntext billed_amount \"12,300\"\ntext used_recently_amount_headline \"Recent use\"\n"
                + "text used_recently_amount \"-\"\ntext update_time \"--:-- update\"\n"
                + "text lead_login \"Log in to show\"\ntext card_less_message (hidden) \"No card to show\"\ntext billed_date (hidden) \"\"\n"
                + "text billed_amount (hidden) \"\"\ntext used_recently_amount_headline (hidden) \"\"\ntext used_recently_amount (hidden) \"\"\ntext update_time (hidden) \"\"",
                String.join("\n", type("widget BillInfoMediumWidgetProvider {\"isLogin\":true,\"cardName\":\"Gold\",\"billedDate\":\"10/27\",\"billedAmountString\":\"12,300\"}",
                        "widget BillInfoSmallWidgetProvider {\"isLogin\":false}")));
    }

    @Test
    public void couponWidgetsShowTheCouponOrTheNoCouponMessage() throws Exception {
        // A successful coupon fills title and incentive and hides the no-coupon text. A login
        // without coupon data shows "No coupon available" instead.
        assertEquals("text lead_login (hidden) \"Log in to show\"\ntext coupon_title \"10% off\"\ntext incentive_text \"10\"\ntext incentive_unit \"\"\n"
                + "text coupon_description_no_coupon (hidden) \"\"\ntext lead_coupon_top \"Coupons\"\n"
                + "text lead_login (hidden) \"Log in to show\"\ntext coupon_description_no_coupon \"No coupon available\"\ntext lead_coupon_top \"Coupons\"",
                String.join("\n", type("widget CouponInfoMediumWidgetProvider {\"isLogin\":true,\"isSuccessGetCoupon\":true,\"couponTitle\":\"10% off\",\"incentiveText\":\"10\"}",
                        "widget CouponInfoSmallWidgetProvider {\"isLogin\":true}")));
    }

    @Test
    public void balanceWidgetsShowTheBalanceWithTheYenSign() throws Exception {
        // The balance "3,210" comes back as "¥3,210" and the missing point value as "-". The small
        // widget gets {}, which still clears the stored prefs, so it behaves as logged out.
        assertEquals("text lead_login (hidden) \"Log in to show\"\ntext zandaka_medium_Text \"Balance\"\ntext zandaka_medium_data \"¥3,210\"\n"
                + "text zandaka_medium_waonpoint \"Points\"\ntext zandaka_medium_waonpoint_data \"-\"\ntext zandaka_medium_waonpoint_pt \"pt\"\ntext zandaka_medium_time \"09:00\"\n"
                + "text lead_login \"Log in to show\"\ntext zandaka_small_Text (hidden) \"Balance\"\ntext zandaka_small_data (hidden) \"\"\ntext zandaka_small_time (hidden) \"\"",
                String.join("\n", type("widget ZandakaInfoMediumWidgetProvider {\"isLogin\":true,\"zandaka_data\":\"3,210\",\"zandaka_time\":\"09:00\"}",
                        "widget ZandakaInfoSmallWidgetProvider {}")));
    }
}
