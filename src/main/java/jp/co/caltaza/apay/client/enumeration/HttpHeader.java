package jp.co.caltaza.apay.client.enumeration;

// Define the enumeration class for HTTP header
public enum HttpHeader {

    // Define constants for HTTP header values
    DEVICE_ID("X-DEVICE-ID"),
    TARGET_ENV("X-TARGET-ENV"),
    APPLICATION_KEY("X-APPLICATION-KEY"),
    /**
     * Separate from AUTHORIZATION below: this is the custom X-API-AUTHENTICATION-TOKENS header,
     * not the standard Authorization header.
     */
    AUTHORIZATION_TOKEN("X-API-AUTHENTICATION-TOKENS"),
    CONTRACT_APPLY_TOKEN("X-CONTRACT-APPLY-TOKEN"),
    DEVICE_PLATFORM("X-DEVICE-PLATFORM"),
    DEVICE_NAME("X-DEVICE-NAME"),
    AEON_PAY_HANDLED("X-AEON-PAY-HANDLED"),
    COOKIE("Cookie"),
    USER_AGENT("User-Agent"),
    AUTHORIZATION("Authorization"),
    AEONAPP_TOKEN("X-AEONAPP-TOKEN"),
    LINKAGEAPP_ID("X-LINKAGEAPP-ID"),
    /**
     * The header name ends in CUSTOMER, not CUSTOMER-ID, so it differs from the constant name.
     */
    LINKAGEAPP_CUSTOMER_ID("X-LINKAGEAPP-CUSTOMER"),
    ACCEPT("Accept"),
    WS_WALLET_OS("X-Wallet-OS"),
    WS_WALLET_OS_VER("X-Wallet-OS-Ver"),
    WS_WALLET_OS_LEVEL("X-Wallet-OS-Level"),
    WS_WALLET_APP_VER("X-Wallet-App-Ver"),
    WS_WALLET_TENANT_AGENT("X-Wallet-Tenant-Agent"),
    WS_WALLET_APP_NAME("X-Wallet-App-Name");

    // Field to store the value of the HTTP header
    public final String value;

    // Define the constructor for the HttpHeader enumeration class
    HttpHeader(String value) {
        this.value = value;
    }

    // Define the getValue function
    public final String getValue() {
        return value;
    }
}
