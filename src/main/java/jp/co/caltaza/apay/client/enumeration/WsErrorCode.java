/*
 * Error codes for the web screen transition API, each a hyphenated string. Entries starting with C
 * or W follow one pattern, while the S000 entries cover a missing authorization token, a missing
 * payment method ID and an illegal response.
 */
package jp.co.caltaza.apay.client.enumeration;

/**
 * WEB画面遷移APIのエラーコード。
 *
 */
public enum WsErrorCode {
    AUTHORIZATION_TOKEN_INVALID("C000-0003"),
    PAYMENT_METHOD_NOT_REGISTERED("W1001-03-0104"),
    TRANSACTION_DUPLICATE("W1001-03-0126"),
    REFRESH_TOKEN_DISABLED("W0201-03-0101"),
    CANNOT_ISSUE_REFRESH_TOKEN("W0201-03-0102"),
    AUTHORIZATION_TOKEN_NOT_EXISTS("S000-0001"),
    PAYMENT_METHOD_ID_NOT_EXISTS("S000-0002"),
    ILLEGAL_SERVER_RESPONSE("S000-9001");

    public final String value;

    WsErrorCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
