// Stand-in for Adobe Experience Platform Mobile SDK's Lifecycle extension.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    /** registerExtension */
    public static void b() { MobileCore.register("Lifecycle"); }
}
