// Stand-in for Adobe Experience Platform Mobile SDK's MobileCore: keeps the application, log level, registered extensions, app id and lifecycle
// state here instead of sending them to Adobe.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    static Application application;
    static LoggingMode logLevel = LoggingMode.ERROR;
    static final List<String> extensions = new ArrayList<>();
    static String appId;
    static boolean lifecycleRunning;

    static void register(String extension) { if (!extensions.contains(extension)) extensions.add(extension); }

    public static void setApplication(Application app) { application = app; }

    public static Application getApplication() { return application; }

    public static void setLogLevel(LoggingMode mode) { logLevel = mode; }

    public static void start(AdobeCallback<Object> callback) {
        if (application == null) throw new IllegalStateException("MobileCore.setApplication must be called first");
        if (callback != null) callback.call(null);
    }

    public static void configureWithAppID(String id) { appId = id; }

    public static void lifecyclePause() { lifecycleRunning = false; }

    public static void lifecycleStart(Map<String, String> additionalContextData) { lifecycleRunning = true; }
}
