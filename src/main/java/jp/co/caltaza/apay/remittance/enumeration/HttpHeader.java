/*
 * Header names as sent on the wire. Callers pass value or getValue(), not the constant's name; for
 * example DEVICE_ID gives X-DEVICE-ID.
 */
package jp.co.caltaza.apay.remittance.enumeration;

public enum HttpHeader {
    USER_AGENT("User-Agent"),
    APPLICATION_KEY("X-APPLICATION-KEY"),
    DEVICE_ID("X-DEVICE-ID"),
    LINKAGEAPP_ID("X-LINKAGEAPP-ID"),
    DEVICE_PLATFORM("X-DEVICE-PLATFORM"),
    DEVICE_NAME("X-DEVICE-NAME"),
    AUTHORIZATION("Authorization"),
    LINKAGEAPP_CUSTOMER("X-LINKAGEAPP-CUSTOMER");

    public final String value;

    HttpHeader(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
