package jp.co.caltaza.apay.linkage.enumeration;

/**
 * The enum EbiLinkage_参携UI URL
 */
@SuppressWarnings("unused")
public enum WebViewUrl {
    /**
     * The Input phone number.
     */
/* 参携同意画面 */
    INPUT_PHONE_NUMBER("linkageapp/auth/setup/wallet/"),

    /**
     * One time code
     */
/*  ワンタイムコード画面 */
    ONE_TIME_CODE("linkageapp/oneTimeCode/"),

    /**
     * Customer info
     */
    /* カード情報画面 */
    CUSTOMER_INFO("linkageapp/customer/"),

    /**
     * The Mpm settlement amount.
     */
    /* MPM決済用金額入力画面 */
    MPM_SETTLEMENT_AMOUNT("linkageapp/mpm/settlementAmount");

    /**
     * The Url.
     */
    public final String url;

    /**
     * Instantiates a new Web view url.
     *
     * @param argValue the arg value
     */
    WebViewUrl(String argValue) {
        // Paths have no leading slash, and only MPM_SETTLEMENT_AMOUNT lacks a trailing one. Keep
        // this in mind when joining them to a base or appending segments.
        url = argValue;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    public final String getUrl() {
        return this.url;
    }
}
