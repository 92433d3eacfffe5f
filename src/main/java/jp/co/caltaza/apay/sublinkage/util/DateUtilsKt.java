/*
 * Decides whether a card's MMyy expiry string has passed by parsing it in Asia/Tokyo time,
 * splitting both the expiry and the current instant into year and month, and comparing only those
 * two fields.
 */
package jp.co.caltaza.apay.sublinkage.util;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import jp.co.caltaza.apay.remit.sdk.model.SubApCard;

public final class DateUtilsKt {
   private static final String TIME_ZONE = "Asia/Tokyo";
   /**
    * Month then two-digit year: "0325" parses to the start of March 2025 in Tokyo, with yy placed
    * by SimpleDateFormat in a century window around today.
    */
   private static final String CARD_INFO_DATE_FORMAT = "MMyy";

   public static final String getCARD_INFO_DATE_FORMAT() {
      return CARD_INFO_DATE_FORMAT;
   }

   public static final String getTimeZone() {
      return TIME_ZONE;
   }

   // A card is expired once its expiry month (MMyy) lies before the current month in Japan time
   public static final boolean isCardExpired(SubApCard card) {
      SimpleDateFormat format = new SimpleDateFormat(CARD_INFO_DATE_FORMAT, Locale.JAPAN);
      format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
      Date expirationDate;
      try {
         expirationDate = format.parse(card.getCardExpiration());
      } catch (ParseException e) {
         // A malformed expiry escapes as the original ParseException even though this method
         // declares no checked exception.
         throw sneakyThrow(e);
      }
      Date now = new Date();
      int expirationYear = 0;
      int currentMonth = 0;
      int currentYear = 0;
      int expirationMonth = 0;
      // Above SDK 26 the fields come from java.time, otherwise from a Calendar, both in the Tokyo
      // zone.
      if (Build.VERSION.SDK_INT > 26) {
         LocalDateTime expirationDateTime = LocalDateTime.ofInstant(expirationDate.toInstant(), ZoneId.of("Asia/Tokyo"));
         expirationYear = expirationDateTime.getYear();
         expirationMonth = expirationDateTime.getMonthValue();
         LocalDateTime currentDateTime = LocalDateTime.ofInstant(now.toInstant(), ZoneId.of("Asia/Tokyo"));
         currentYear = currentDateTime.getYear();
         currentMonth = currentDateTime.getMonthValue();
      } else {
         // Calendar field 1 is YEAR and 2 is MONTH counted from 0, while java.time months start at
         // 1; both months in one branch share a source, so the comparison holds either way.
         Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
         calendar.setTime(expirationDate);
         expirationYear = calendar.get(1);
         expirationMonth = calendar.get(2);
         calendar.setTime(now);
         currentYear = calendar.get(1);
         currentMonth = calendar.get(2);
      }

      if (expirationYear > currentYear) {
         return false;
      } else {
         // Same year: expired only when the expiry month is earlier, so "0325" stays valid all of
         // March 2025 and is expired from April; any earlier year makes the first test true.
         return expirationYear != currentYear || expirationMonth < currentMonth;
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
