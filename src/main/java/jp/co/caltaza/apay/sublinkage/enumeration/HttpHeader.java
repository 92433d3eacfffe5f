/*
 * Holds HTTP header names in value for building requests, mixing custom X- headers with standard
 * ones such as Cookie, User-Agent, Accept and Authorization.
 */
package jp.co.caltaza.apay.sublinkage.enumeration;

public enum HttpHeader {

    DEVICE_ID("X-DEVICE-ID"),
    TARGET_ENV("X-TARGET-ENV"),
    APPLICATION_KEY("X-APPLICATION-KEY"),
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
    LINKAGEAPP_CUSTOMER("X-LINKAGEAPP-CUSTOMER"),
    ACCEPT("Accept"),
    /**
     * HTTP header names are case-insensitive, so the mixed casing of these X-Wallet entries does
     * not affect matching on a compliant server.
     */
    WS_WALLET_OS("X-Wallet-OS"),
    WS_WALLET_OS_VER("X-Wallet-OS-Ver"),
    WS_WALLET_OS_LEVEL("X-Wallet-OS-Level"),
    WS_WALLET_APP_VER("X-Wallet-App-Ver"),
    WS_WALLET_TENANT_AGENT("X-Wallet-Tenant-Agent"),
    WS_WALLET_APP_NAME("X-Wallet-App-Name"),

    /**
     * The lone semicolon closes the list, so a new header can be added above it with a trailing
     * comma and no other edits.
     */
    ;

    public final String value;

    HttpHeader(String stringId) {
        this.value = stringId;
    }

    public final String getValue() {
        return value;
    }

}
