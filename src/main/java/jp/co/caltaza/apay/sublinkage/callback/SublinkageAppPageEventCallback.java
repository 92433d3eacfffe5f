package jp.co.caltaza.apay.sublinkage.callback;

/**
 * Notified when an SDK-B page closes, with the reason, or when a page error occurs.
 */
public interface SublinkageAppPageEventCallback {
    void onPageClosed(SublinkageAppPageClosedReason reason);

    void onPageError(String errorCode, String message);
}
