/*
 * Relative paths for the web screen transitions, read through url or getUrl; three end in a slash,
 * while LOGIN does not.
 */
package jp.co.caltaza.apay.client.enumeration;

/**
 * 画面遷移APIURL。
 *
 */
public enum WebViewUrl {
    REGISTER_CUSTOMER("signup/contractApply/"),
    LOGIN("auth/login"),
    UPDATE_CUSTOMER("customer/update/"),
    UPDATE_CONTRACT_APPLY("customer/contractApplyUpdate/");

    public final String url;

    WebViewUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
