package jp.co.caltaza.apay.sublinkage.web;

import android.webkit.ValueCallback;

import jp.co.caltaza.apay.sublinkage.util.LogUtilsKt;

// Logs the value handed back by an evaluated script
public final class LogValueCallback<T> implements ValueCallback {
   public static final LogValueCallback instance = new LogValueCallback<>();

   @Override
   public final void onReceiveValue(Object value) {
      // A non-String value throws ClassCastException. A null value passes through to the log call.
      LogUtilsKt.apayLinkageLogD((String)value);
   }
}
