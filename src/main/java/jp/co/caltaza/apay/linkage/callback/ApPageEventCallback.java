package jp.co.caltaza.apay.linkage.callback;

/**
 * Notified when a page closes, with the reason, or when a page error occurs.
 */
public interface ApPageEventCallback {

    /**
     * An event is triggered when the page is closed.
     *
     * @param reason the page closed reason
     */
    default void onPageClosed(ApPageClosedReason reason) {
        DefaultImpls.onPageClosed(this, reason);
    }

    /**
     * An event is triggered when page error occurs.
     *
     * @param errorCode error code
     * @param message error message
     */
    default void onPageError(String errorCode, String message) {
        DefaultImpls.onPageError(this, errorCode, message);
    }

    /**
     * Static no-ops taking the callback as first argument. Delegating to one ignores that event.
     */
    final class DefaultImpls {
        public static void onPageClosed(ApPageEventCallback callback, ApPageClosedReason reason) {
        }

        public static void onPageError(ApPageEventCallback callback, String errorCode, String message) {
        }
    }

}
