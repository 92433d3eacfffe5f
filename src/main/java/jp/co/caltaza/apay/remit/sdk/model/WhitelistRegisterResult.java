/*
 * Carries two strings, code and insertFlg, that Gson fills from JSON keys of the same names. Each
 * field has a fluent setter that returns this, plus a plain getter and setter. Equality, hashing
 * and the toString text all cover both fields, so two results match only when code and insertFlg
 * both match. Both fields start as null until set.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class WhitelistRegisterResult {

    @SerializedName("code")
    public String code;
    /**
     * Must match the annotation's key by hand, since Gson uses the annotation and not this
     * constant.
     */
    public static final String SERIALIZED_NAME_CODE = "code";

    @SerializedName("insertFlg")
    public String insertFlg;
    public static final String SERIALIZED_NAME_INSERT_FLG = "insertFlg";

    /**
     * The explicit no-arg constructor leaves both fields null, so a freshly built result prints as
     * "code: null" and "insertFlg: null".
     */
    public WhitelistRegisterResult() {
    }

    public WhitelistRegisterResult code(String code) {
        this.code = code;
        return this;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Chains with code(...), e.g. new WhitelistRegisterResult().code("0").insertFlg("1") sets both
     * fields in one expression.
     */
    public WhitelistRegisterResult insertFlg(String insertFlg) {
        this.insertFlg = insertFlg;
        return this;
    }

    public String getInsertFlg() {
        return insertFlg;
    }

    public void setInsertFlg(String insertFlg) {
        this.insertFlg = insertFlg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhitelistRegisterResult whitelistRegisterResult = (WhitelistRegisterResult) o;
        // Objects.equals is null-safe, so two results with both fields null compare equal.
        return Objects.equals(this.code, whitelistRegisterResult.code) && Objects.equals(this.insertFlg, whitelistRegisterResult.insertFlg);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal instances in the same
        // hash bucket.
        return Objects.hash(code, insertFlg);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WhitelistRegisterResult {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    insertFlg: ").append(toIndentedString(insertFlg)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * A null field becomes the literal text "null" instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
