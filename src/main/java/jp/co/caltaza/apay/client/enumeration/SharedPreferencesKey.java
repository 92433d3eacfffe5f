/*
 * Names the keys for stored preference values and flags each with whether it is treated as
 * encrypted. Tokens, identifiers and every WS entry are flagged true; only the four API cache
 * entries, for customer and issue data and their expiry, are false.
 */
package jp.co.caltaza.apay.client.enumeration;

public enum SharedPreferencesKey {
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

    // WS
    WS_AUTHORIZATION_TOKEN(true),
    WS_REFRESH_TOKEN(true),
    WS_AUTHORIZATION_TOKEN_EXPIRE_DATETIME(true),
    WS_PAYMENT_METHOD_ID(true),
    WS_LOGIN_ID(true),
    WS_WALLET_SERVICE_ID(true),
    WS_WALLET_SERVICE_KEY(true);

    // Field to store encrypted status
    public final boolean encrypted;

    SharedPreferencesKey(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public final boolean isEncrypted() {
        return encrypted;
    }
}
