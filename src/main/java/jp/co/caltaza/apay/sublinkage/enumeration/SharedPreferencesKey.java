/*
 * Lists storage keys, each carrying a boolean flag fixed at declaration and read through
 * isEncrypted.
 */
package jp.co.caltaza.apay.sublinkage.enumeration;

public enum SharedPreferencesKey {

    /**
     * Token and identifier entries such as DEVICE_ID, ACCESS_TOKEN, AEONAPP_TOKEN and all WS_ keys
     * are true, but ACCOUNT_PEGGING_TOKEN and TRADE_TOKEN are false, so the name alone does not
     * predict the flag.
     */
    DEVICE_ID(true),
    REGISTRATION_TOKEN(true),
    ACCESS_TOKEN(true),
    REFRESH_TOKEN(true),
    CONTRACT_APPLY_TOKEN(true),
    PASSWORD_CHANGE_TOKEN(true),
    API_CACHE_CUSTOMER(false),
    API_CACHE_CUSTOMER_EXPIRED(false),
    API_CACHE_ISSUE(false),
    API_CACHE_ISSUE_EXPIRED(false),
    AEONAPP_TOKEN(true),
    PAYMENT_METHOD(false),
    PAY_METHOD(false),
    ACCOUNT_PEGGING_TOKEN(false),
    BA_SEQUENCE_NO(false),
    BANKPAY_SUCCESS_RESULT(false),
    MERCHANT_NAME(false),
    TRADE_TOKEN(false),
    USE_POINT(false),
    SETTLEMENT_AMOUNT(false),
    WS_AUTHORIZATION_TOKEN(true),
    WS_REFRESH_TOKEN(true),
    WS_AUTHORIZATION_TOKEN_EXPIRE_DATETIME(true),
    WS_PAYMENT_METHOD_ID(true),
    WS_LOGIN_ID(true),
    WS_WALLET_SERVICE_ID(true),
    WS_WALLET_SERVICE_KEY(true),
    VOLUME_VALUE(false),

    ;

    public final boolean encrypted;

    /**
     * Every constant must pass the flag, so adding a key means choosing it explicitly.
     */
    SharedPreferencesKey(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public final boolean isEncrypted() {
        return encrypted;
    }

}
