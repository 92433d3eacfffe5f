// Stand-in for Adobe Experience Platform Mobile SDK's MobileCore (the app calls it by its shrunk
// member names): keeps the application, log level, registered extensions, app id and lifecycle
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

    /** setApplication */
    public static void j(Application app) { application = app; }

    /** getApplication */
    public static Application e() { return application; }

    /** setLogLevel */
    public static void k(LoggingMode mode) { logLevel = mode; }

    /** start: registers the extensions and then calls back */
    public static void l(AdobeCallback<Object> callback) {
        if (application == null) throw new IllegalStateException("MobileCore.setApplication must be called first");
        if (callback != null) callback.call(null);
    }

    /** configureWithAppID */
    public static void c(String id) { appId = id; }

    /** lifecyclePause */
    public static void g() { lifecycleRunning = false; }

    /** lifecycleStart */
    public static void h(Map<String, String> additionalContextData) { lifecycleRunning = true; }
}
