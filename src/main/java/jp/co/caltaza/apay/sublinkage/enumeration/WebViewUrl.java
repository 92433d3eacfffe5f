/*
 * Holds web view paths in url; they are relative, with no scheme or host, so callers must join
 * them to a base.
 */
package jp.co.caltaza.apay.sublinkage.enumeration;

public enum WebViewUrl {
    INPUT_PHONE_NUMBER("linkageapp/auth/setup/wallet/"),
    ONE_TIME_CODE("linkageapp/oneTimeCode/"),
    CUSTOMER_INFO("linkageapp/customer/"),
    /**
     * Some paths end with a slash and this one does not, which matters when appending further
     * segments.
     */
    MPM_SETTLEMENT_AMOUNT("linkageapp/mpm/settlementAmount"),

    TEST_PAGE("linkageapp/customer/settlements"),
    ;

    public final String url;

    WebViewUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
