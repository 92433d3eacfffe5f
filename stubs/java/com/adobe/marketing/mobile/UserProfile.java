// Stand-in for Adobe Experience Platform Mobile SDK's UserProfile extension.
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static void registerExtension() { }
}
