// Stand-in for Adobe Experience Platform Mobile SDK's Analytics extension.
package com.adobe.marketing.mobile;

public final class Analytics {
    public static void registerExtension() { }
}
