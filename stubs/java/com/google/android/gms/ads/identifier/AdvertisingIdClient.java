// Stand-in for Google Play services' AdvertisingIdClient: the device's advertising id is the setting
// ads.advertising.id (a system property); without it the lookup fails as with no Play services.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.os.Looper;
import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        String id = System.getProperty("ads.advertising.id");
        if (id == null) throw new IOException("Google Play services not available");
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
