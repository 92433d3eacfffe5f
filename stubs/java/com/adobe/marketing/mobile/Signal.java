// Stand-in for Adobe Experience Platform Mobile SDK's Signal extension.
package com.adobe.marketing.mobile;

public final class Signal {
    /** registerExtension */
    public static void b() { MobileCore.register("Signal"); }
}
