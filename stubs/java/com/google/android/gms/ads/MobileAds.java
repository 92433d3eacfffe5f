// Stand-in for Google Mobile Ads' MobileAds: the ad inspector is a service screen; here opening it
// records the request and closes it at once without error, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static int adInspectorOpened;

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        adInspectorOpened++;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(null));
    }
}
