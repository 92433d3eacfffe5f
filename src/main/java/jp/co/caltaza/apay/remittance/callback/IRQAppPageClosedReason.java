package jp.co.caltaza.apay.remittance.callback;

/** Reason passed to IRQAppPageEventCallback.onPageClosed. */
public enum IRQAppPageClosedReason {
    /** Closed page by the user */
    USER_INTENTION,
}
