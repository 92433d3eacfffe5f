/*
 * Gives callers log methods at five levels plus a tag getter. Because every body is empty, a call
 * costs only the evaluation of its message argument at the call site.
 */
package jp.co.caltaza.apay.remittance.util;

// Logging is disabled: every log method is a no-op.
public final class LogUtilsKt {

    public static final void apayIRQLogD(String message) {
    }

    public static final void apayIRQLogE(String message) {
    }

    public static final void apayIRQLogI(String message) {
    }

    public static final void apayIRQLogV(String message) {
    }

    public static final void apayIRQLogW(String message) {
    }

    public static final String getLOG_TAG() {
        return "SelmeViaClientRemittance";
    }
}
