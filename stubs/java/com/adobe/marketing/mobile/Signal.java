// Stand-in for Adobe Experience Platform Mobile SDK's Signal extension.
package com.adobe.marketing.mobile;

public final class Signal {
    public static void registerExtension() { }
}
