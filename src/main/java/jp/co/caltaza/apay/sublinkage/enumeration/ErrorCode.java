/*
 * Maps named error conditions to string codes in value; they are strings because some carry a
 * letter prefix, such as S1001, and lengths run from three to five characters.
 */
package jp.co.caltaza.apay.sublinkage.enumeration;

public enum ErrorCode {
    VALIDATION_FAILURE("5001"),
    OVERLOAD("7001"),
    OVERLOAD_CDN("7002"),
    AEONAPP_TOKEN_INVALID("402"),
    SYSTEM_ERROR("9001"),
    MOBILE_PHONE_NUMBER_MISMATCH("8021"),
    CONFIRM_DEVICE_OWNER("8453"),
    VALID_CREDIT_CARD_NOT_FOUND("S1001"),
    RECOMMEND_AEON_APP("S1002"),
    VALUE_NOT_ISSUED_S1003("S1003"),
    VALUE_NOT_ISSUED_S1004("S1004");

    public final String value;

    ErrorCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
