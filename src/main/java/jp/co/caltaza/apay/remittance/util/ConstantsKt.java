/*
 * Holds app-wide settings as static members of one class. Most are fixed literals: a camera
 * permission request code, a default linkage API timeout, white label codes and key strings for QR
 * code extras. The device name and platform strings are built from android.os.Build once, when the
 * class is initialised. The QR close and reopen flags and the linkage API timeout are mutable
 * statics with getters and setters, so a value set by one caller is seen by every other reader in
 * the process.
 */
package jp.co.caltaza.apay.remittance.util;

import android.os.Build;

public final class ConstantsKt {
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 99998;
    public static final int apiLinkageDefaultTimeoutSeconds = 15;
    public static final String applicationKeyBase = "selmevia";
    /**
     * Starts at 1, while reopenQrcode below is left at the int default of 0.
     */
    public static int closeQrcode = 1;
    /**
     * String.valueOf turns a null Build.MODEL into the text "null", so deviceName is never a null
     * reference.
     */
    public static final String deviceName = String.valueOf(Build.MODEL);
    public static final String devicePlatform = ("Android/" + Build.VERSION.RELEASE);
    public static final String javascriptInterfaceName = "native";
    public static final String pageDivisionRemitHistory = "1";
    public static final String qrCodeAction = "QRCode_Action";
    public static final String qrCodeValue = "QRCode_Value";
    public static int reopenQrcode;
    public static final String sdkVersionName = "1.7.16";
    /**
     * Starts equal to apiLinkageDefaultTimeoutSeconds (15) but can be replaced at run time, while
     * the default constant stays fixed.
     */
    public static int varLinkageApiTimeoutSeconds = 15;
    public static final String versionCheckAppID = "002";
    public static final String whiteLabelCodeCharge = "PA09";
    public static final String whiteLabelCodeCredit = "PA10";

    /**
     * Returns the key name itself, "QRCode_Value", not any scanned value.
     */
    public static final String getQRCode_Value() {
        return qrCodeValue;
    }

    public static final String getQRCode_Action() {
        return qrCodeAction;
    }

    public static final String getDevicePlatform() {
        return devicePlatform;
    }

    public static final String getDeviceName() {
        return deviceName;
    }

    public static final int getCLOSE_QRCODE() {
        return closeQrcode;
    }

    public static final int getREOPEN_QRCODE() {
        return reopenQrcode;
    }

    public static final int getVarLinkageApiTimeoutSeconds() {
        return varLinkageApiTimeoutSeconds;
    }

    public static final void setCLOSE_QRCODE(int i) {
        closeQrcode = i;
    }

    public static final void setREOPEN_QRCODE(int i) {
        reopenQrcode = i;
    }

    /**
     * Stores the value as given, with no range check on zero or negative seconds.
     */
    public static final void setVarLinkageApiTimeoutSeconds(int i) {
        varLinkageApiTimeoutSeconds = i;
    }
}
