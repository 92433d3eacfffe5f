// Stand-in for Adobe Experience Platform Mobile SDK's Identity extension.
package com.adobe.marketing.mobile;

public final class Identity {
    public static void registerExtension() { }
}
