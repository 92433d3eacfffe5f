/*
 * Pairs named error conditions with their string codes, read through value or getValue. The codes
 * are all distinct but differ in length: most have four digits, while the two token entries use
 * three.
 */
package jp.co.caltaza.apay.client.enumeration;

public enum ErrorCode {
    VALIDATION_FAILURE("5001"),
    OVERLOAD("7001"),
    OVERLOAD_CDN("7002"),
    AEONAPP_TOKEN_INVALID("402"),
    AEONAPP_TOKEN_NOT_AVAILABLE("403"),
    SYSTEM_ERROR("9001"),

    RESTART_TRANSACTION("8091"),
    CREDIT_CARD_POINT_EXCHANGE_FAILURE("8012"),
    CREDIT_CARD_POINT_EXCHANGE_NOT_TARGET("8013"),
    CREDIT_CARD_POINT_EXCHANGE_FAMILY_CARD("8014"),
    CUSTOMER_MISMATCH_CALL("8016"),
    CUSTOMER_MISMATCH_DISABLED("8081"),
    MOBILE_PHONE_NUMBER_MISMATCH("8021");

    public final String value;

    ErrorCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
