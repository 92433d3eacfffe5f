// Stand-in for Adobe Experience Platform Mobile SDK's MobileCore: keeps the application, which start needs; the rest is
// not sent to Adobe.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public final class MobileCore {
    static Application application;

    public static void setApplication(Application app) { application = app; }

    public static Application getApplication() { return application; }

    public static void setLogLevel(LoggingMode mode) { }

    public static void start(AdobeCallback<Object> callback) {
        if (application == null) throw new IllegalStateException("MobileCore.setApplication must be called first");
        if (callback != null) callback.call(null);
    }

    public static void configureWithAppID(String id) { }

    public static void lifecyclePause() { }

    public static void lifecycleStart(Map<String, String> additionalContextData) { }
}
