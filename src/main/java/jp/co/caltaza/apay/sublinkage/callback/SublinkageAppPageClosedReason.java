package jp.co.caltaza.apay.sublinkage.callback;

/**
 * Reason passed to SublinkageAppPageEventCallback.onPageClosed; pages send these names to closePage.
 */
public enum SublinkageAppPageClosedReason {
    AUTHENTICATION_SUCCESS_NEW_CUSTOMER,
    AUTHENTICATION_SUCCESS,
    CREDIT_CARD_DELETED,
    CUSTOMER_RESIGNED,
    USER_INTENTION,
}
