// Stand-in for Adobe Experience Platform Mobile SDK's Analytics extension.
package com.adobe.marketing.mobile;

public final class Analytics {
    /** registerExtension */
    public static void d() { MobileCore.register("Analytics"); }
}
