package jp.co.caltaza.apay.remittance.enumeration;

/** Page paths relative to the remittance or AP web base URL. */
public enum WebViewUrl {
    REMITTANCE_MENU("remittance/menu/"),
    MY_CODE("remittance/mycode/"),
    REMIT_DETAIL("remittance/detail/"),
    REMIT_CONTENT_CHECK("remittance/contentcheck/"),
    BILLPAYMENT_HOME("billPayment/home/"),
    BILLPAYMENT_PAY_ENTRY("billPayment/pay/entry/");

    public final String url;

    WebViewUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
