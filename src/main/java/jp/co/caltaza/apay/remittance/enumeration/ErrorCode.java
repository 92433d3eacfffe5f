/*
 * Maps error cases to the server's code strings: 7001 for overload, 9001 for a system error, and
 * six S-prefixed codes grouped under VALUE_NOT_ISSUED.
 */
package jp.co.caltaza.apay.remittance.enumeration;

public enum ErrorCode {
    OVERLOAD("7001"),
    SYSTEM_ERROR("9001"),
    VALUE_NOT_ISSUED_S1007("S1007"),
    VALUE_NOT_ISSUED_S1035("S1035"),
    VALUE_NOT_ISSUED_S1044("S1044"),
    VALUE_NOT_ISSUED_S1051("S1051"),
    VALUE_NOT_ISSUED_S1052("S1052"),
    VALUE_NOT_ISSUED_S1053("S1053");

    public final String value;

    ErrorCode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
