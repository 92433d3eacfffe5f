package jp.co.caltaza.apay.sublinkage.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class StringUtilsKt {
   // Percent-encodes commas, spaces and semicolons in a cookie value
   public static final String replaceCookieValue(String arg) {
      String result = arg.replace(",", "%2c");
      result = result.replace(" ", "%20").replace(";", "%3b");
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
         builder.append(value.substring(0, 12));
         builder.append("selmevia");
         builder.append(timestamp);
         String plainKey = builder.toString();
         String encryptedKey = encryptionHelper.encryptApplicationKey(plainKey);
         // last eight characters of the encrypted key
         String keySuffix = encryptedKey.substring(encryptedKey.length() - 8);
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
