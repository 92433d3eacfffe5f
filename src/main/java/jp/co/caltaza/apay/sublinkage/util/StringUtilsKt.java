package jp.co.caltaza.apay.sublinkage.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import w5.c_2;

import z5.o_2;
import z5.p_2;

public final class StringUtilsKt {
   // Percent-encodes commas, spaces and semicolons in a cookie value
   public static final String replaceCookieValue(String arg) {
      String result = o_2.y(arg, ",", "%2c", false, 4, (Object)null);
      result = o_2.y(o_2.y(result, " ", "%20", false, 4, (Object)null), ";", "%3b", false, 4, (Object)null);
      return result;
   }

   public static final String getApplicationKey(String value) {
      // A null value yields an empty string rather than a key.
      if (value == null) {
         return "";
      } else {
         EncryptionHelper encryptionHelper = new EncryptionHelper();
         Date now = new Date();
         // Built per call, since SimpleDateFormat is not thread-safe. The output is 17 digits,
         // e.g. 20250301093015123.
         SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
         format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
         String timestamp = format.format(now);
         StringBuilder builder = new StringBuilder();
         builder.append(p_2.q0(value, new c_2(0, 11)));
         builder.append("selmevia");
         builder.append(timestamp);
         String plainKey = builder.toString();
         String encryptedKey = encryptionHelper.encryptApplicationKey(plainKey);
         // last eight characters of the encrypted key
         String keySuffix = p_2.q0(encryptedKey, new c_2(encryptedKey.length() - 8, encryptedKey.length() - 1));
         // the key material stays out of the log
         LogUtilsKt.apayLinkageLogD("application key created / " + timestamp);
         // The same timestamp goes into the encrypted text and into this clear result, e.g.
         // "selmevia|20250301093015123|" followed by the suffix.
         StringBuilder resultBuilder = new StringBuilder();
         resultBuilder.append("selmevia|");
         resultBuilder.append(timestamp);
         resultBuilder.append("|");
         resultBuilder.append(keySuffix);
         return resultBuilder.toString();
      }
   }
}
