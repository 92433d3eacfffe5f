// Stand-in for Adobe Experience Platform Mobile SDK's Lifecycle extension.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    public static void registerExtension() { }
}
