// Stand-in for Adobe Experience Platform Mobile SDK's LoggingMode.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
