package jp.co.caltaza.apay.linkage.callback;

/**
 * Reason passed to ApPageEventCallback.onPageClosed. USER_INTENTION is the case where the user
 * closed the page.
 */
public enum ApPageClosedReason {
    /**
     * User authentication succeeded with a new customer
     */
    AUTHENTICATION_SUCCESS_NEW_CUSTOMER,
    /**
     * User authentication succeeded with a registered customer
     */
    AUTHENTICATION_SUCCESS,
    /**
     * Credit card deletion has occurred.
     */
    CREDIT_CARD_DELETED,
    /**
     * The customer has resigned
     */
    CUSTOMER_RESIGNED,
    /**
     * Closed page by the user
     */
    USER_INTENTION,
}
