/*
 * Holds the three values of a charge, a Long sequenceNo, an Integer chargeAmount and a string
 * valueBalanceBaseTime, as public fields that Gson maps through the SERIALIZED_NAME constants.
 * Each field is set directly, by setter, or by a fluent method returning this. equals, hashCode
 * and toString all use the same three fields in the same order, so they must be extended together.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitCreditChargeResource {
    /**
     * These are the JSON keys. Editing a constant changes what Gson reads and writes, while
     * renaming a field does not.
     */
    public static final String SERIALIZED_NAME_SEQUENCE_NO = "sequenceNo";
    public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
    public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";

    /**
     * sequenceNo is a Long, a 64-bit number, unlike the string baSequenceNo in the bank models.
     * The explicit null matches the default a reference field already has.
     */
    @SerializedName(SERIALIZED_NAME_SEQUENCE_NO)
    public Long sequenceNo = null;

    /**
     * chargeAmount is a boxed Integer with no range check. It is null when absent, and unboxing
     * that null throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_CHARGE_AMOUNT)
    public Integer chargeAmount;

    @SerializedName(SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME)
    public String valueBalanceBaseTime;

    public RemitCreditChargeResource sequenceNo(Long sequenceNo) {
        
        this.sequenceNo = sequenceNo;
        // Returning this allows chaining. For example, new
        // RemitCreditChargeResource().sequenceNo(1L).chargeAmount(3000) sets two fields and leaves
        // valueBalanceBaseTime null.
        return this;
    }

    /**
     * クレカチャージのシーケンスNo
     * @return sequenceNo
     */
    public Long getSequenceNo() {
        return sequenceNo;
    }


    public void setSequenceNo(Long sequenceNo) {
        this.sequenceNo = sequenceNo;
    }


    public RemitCreditChargeResource chargeAmount(Integer chargeAmount) {
        
        this.chargeAmount = chargeAmount;
        return this;
    }

    /**
     * チャージ金額
     * @return chargeAmount
     */
    public Integer getChargeAmount() {
        return chargeAmount;
    }


    public void setChargeAmount(Integer chargeAmount) {
        this.chargeAmount = chargeAmount;
    }


    public RemitCreditChargeResource valueBalanceBaseTime(String valueBalanceBaseTime) {
        
        this.valueBalanceBaseTime = valueBalanceBaseTime;
        return this;
    }

    /**
     * 残高情報取得日時
     * @return valueBalanceBaseTime
     */
    public String getValueBalanceBaseTime() {
        return valueBalanceBaseTime;
    }


    public void setValueBalanceBaseTime(String valueBalanceBaseTime) {
        this.valueBalanceBaseTime = valueBalanceBaseTime;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitCreditChargeResource creditChargeResource = (RemitCreditChargeResource) o;
        // Objects.equals compares the Long and Integer by value, so a sequenceNo of 5 read from
        // JSON equals Long.valueOf(5) set in code. Two nulls also count as equal.
        return Objects.equals(this.sequenceNo, creditChargeResource.sequenceNo) &&
                Objects.equals(this.chargeAmount, creditChargeResource.chargeAmount) &&
                Objects.equals(this.valueBalanceBaseTime, creditChargeResource.valueBalanceBaseTime);
    }

    @Override
    public int hashCode() {
        // The fields are combined in the same order as in equals. All three null gives 29791. With
        // only sequenceNo set to 1L, Long.hashCode(1) is 1, and the steps run 31 + 1 = 32, 32 * 31
        // = 992, 992 * 31 = 30752.
        return Objects.hash(sequenceNo, chargeAmount, valueBalanceBaseTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitCreditChargeResource {\n");
        sb.append("    sequenceNo: ").append(toIndentedString(sequenceNo)).append("\n");
        sb.append("    chargeAmount: ").append(toIndentedString(chargeAmount)).append("\n");
        sb.append("    valueBalanceBaseTime: ").append(toIndentedString(valueBalanceBaseTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A single-line value such as a number is returned unchanged. Only embedded newlines gain
        // four spaces, and a null yields the text null.
        return o.toString().replace("\n", "\n    ");
    }
}
