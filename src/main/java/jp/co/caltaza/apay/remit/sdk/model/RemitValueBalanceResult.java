/*
 * Holds one electronic-money balance reply as a plain data object whose public fields Gson maps
 * through their @SerializedName keys. Each field can be reached three ways: direct public access,
 * a bean getter/setter pair, or a fluent method that sets it and returns this for chaining.
 * equals, hashCode and toString all cover the same five fields. A field added later has to be
 * added to each of them and to the key constants.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 電子マネー残高取得 Model
 */
public class RemitValueBalanceResult {
    /**
     * Key constants for callers that build or read JSON by name. The annotations below spell the
     * same strings as literals rather than referencing these constants, so a key change must be
     * made in both places.
     */
    public static final String SERIALIZED_NAME_EXTERNAL_MEMBER_ID = "externalMemberId";
    public static final String SERIALIZED_NAME_EXTERNAL_ORGANIZATION_ID = "externalOrganizationId";
    public static final String SERIALIZED_NAME_VALUE_BALANCE = "valueBalance";
    public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";
    public static final String SERIALIZED_NAME_VALUE_BALANCE_EXPIRE_DATE = "valueBalanceExpireDate";

    /**
     * Integer rather than int, so a reply without this key leaves null, which stays distinct from
     * a zero balance.
     */
    @SerializedName("valueBalance")
    public Integer valueBalance;

    @SerializedName("externalOrganizationId")
    public String externalOrganizationId;

    @SerializedName("externalMemberId")
    public String externalMemberId;
    /**
     * The blank line after this annotation does not detach it. It still applies to the field
     * below, as does the annotation on valueBalanceExpireDate.
     */
    @SerializedName("valueBalanceBaseTime")

    public String valueBalanceBaseTime;
    @SerializedName("valueBalanceExpireDate")

    public String valueBalanceExpireDate;

    /**
     * No-argument constructor that sets nothing, so all five reference fields start as null.
     */
    public RemitValueBalanceResult() {
    }

    /**
     * Sets the field and returns this, so new
     * RemitValueBalanceResult().valueBalance(500).externalMemberId("m1") yields one object with
     * both values set.
     */
    public RemitValueBalanceResult valueBalance(Integer valueBalance) {
        this.valueBalance = valueBalance;
        return this;
    }

    /**
     * 残高
     *
     * @return valueBalance
     **/

    public Integer getValueBalance() {
        return valueBalance;
    }

    public void setValueBalance(Integer valueBalance) {
        this.valueBalance = valueBalance;
    }

    public RemitValueBalanceResult externalOrganizationId(String externalOrganizationId) {
        this.externalOrganizationId = externalOrganizationId;
        return this;
    }

    /**
     * 加盟店連携ID
     *
     * @return externalOrganizationId
     **/

    public String getExternalOrganizationId() {
        return externalOrganizationId;
    }

    public void setExternalOrganizationId(String externalOrganizationId) {
        this.externalOrganizationId = externalOrganizationId;
    }

    public RemitValueBalanceResult externalMemberId(String externalMemberId) {
        this.externalMemberId = externalMemberId;
        return this;
    }

    /**
     * 会員連携ID
     *
     * @return externalMemberId
     **/
    public String getExternalMemberId() {
        return externalMemberId;
    }

    public void setExternalMemberId(String externalMemberId) {
        this.externalMemberId = externalMemberId;
    }

    public RemitValueBalanceResult valueBalanceBaseTime(String valueBalanceBaseTime) {
        this.valueBalanceBaseTime = valueBalanceBaseTime;
        return this;
    }

    public String getValueBalanceBaseTime() {
        return valueBalanceBaseTime;
    }

    public void setValueBalanceBaseTime(String valueBalanceBaseTime) {
        this.valueBalanceBaseTime = valueBalanceBaseTime;
    }

    public RemitValueBalanceResult valueBalanceExpireDate(String valueBalanceExpireDate) {
        this.valueBalanceExpireDate = valueBalanceExpireDate;
        return this;
    }

    public String getValueBalanceExpireDate() {
        return valueBalanceExpireDate;
    }

    public void setValueBalanceExpireDate(String valueBalanceExpireDate) {
        this.valueBalanceExpireDate = valueBalanceExpireDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitValueBalanceResult remitValueBalanceResult = (RemitValueBalanceResult) o;
        // Compares field by field with Objects.equals, so two nulls match and a null never matches
        // a value. The getClass check above means a subclass instance is never equal.
        return Objects.equals(this.valueBalance, remitValueBalanceResult.valueBalance) &&
                Objects.equals(this.externalOrganizationId, remitValueBalanceResult.externalOrganizationId)
                && Objects.equals(this.externalMemberId, remitValueBalanceResult.externalMemberId)
                && Objects.equals(this.valueBalanceBaseTime, remitValueBalanceResult.valueBalanceBaseTime)
                && Objects.equals(this.valueBalanceExpireDate, remitValueBalanceResult.valueBalanceExpireDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(valueBalance, externalOrganizationId,
                externalMemberId, valueBalanceBaseTime, valueBalanceExpireDate);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitValueBalanceResult {\n");

        // With only valueBalance set to 500, the result reads class RemitValueBalanceResult {,
        // then valueBalance: 500, externalOrganizationId: null and so on, each indented four
        // spaces, then a closing brace.
        sb.append("    valueBalance: ").append(toIndentedString(valueBalance)).append("\n");
        sb.append("    externalOrganizationId: ").append(toIndentedString(externalOrganizationId)).append("\n");
        sb.append("    externalMemberId: ").append(toIndentedString(externalMemberId)).append("\n");
        sb.append("    valueBalanceBaseTime: ").append(toIndentedString(valueBalanceBaseTime)).append("\n");
        sb.append("    valueBalanceExpireDate: ").append(toIndentedString(valueBalanceExpireDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        // A null value is rendered as the text null instead of calling toString on it.
        if (o == null) {
            return "null";
        }
        // Pads each line break with four spaces so a nested multi-line value lines up under its
        // key, e.g. "a\nb" becomes "a\n    b". The first line gets no padding because the caller
        // has already indented it.
        return o.toString().replace("\n", "\n    ");
    }

}
