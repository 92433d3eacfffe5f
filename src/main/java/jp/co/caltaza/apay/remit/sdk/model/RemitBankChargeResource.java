/*
 * Holds the three values of a bank charge, baSequenceNo, chargeAmount and valueBalanceBaseTime, as
 * public fields that Gson maps through the SERIALIZED_NAME constants. Callers fill it directly, by
 * setters, or by chaining the fluent methods that each return this. equals, hashCode and toString
 * cover the same three fields in the same order, so they must be extended together.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 銀行口座からカード金額へチャージパラメータ
 */
public class RemitBankChargeResource {
    /**
     * These are the JSON keys Gson uses. Renaming the Java fields does not change them, while
     * editing one of them does.
     */
    public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
    public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
    public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";

    @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
    public String baSequenceNo;

    /**
     * chargeAmount is a boxed Integer with no range check: zero, negative or null values are all
     * stored as given. The field stays null when the JSON lacks the key.
     */
    @SerializedName(SERIALIZED_NAME_CHARGE_AMOUNT)
    public Integer chargeAmount;

    /**
     * This is an unparsed string. The class neither validates its format nor compares it with any
     * clock.
     */
    @SerializedName(SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME)
    public String valueBalanceBaseTime;

    public RemitBankChargeResource baSequenceNo(String baSequenceNo) {
        
        this.baSequenceNo = baSequenceNo;
        // Returning this lets calls chain. For example, new
        // RemitBankChargeResource().baSequenceNo(s).chargeAmount(1000) gives one object with both
        // fields set and valueBalanceBaseTime still null.
        return this;
    }

    /**
     * baSequenceNo
     * @return baSequenceNo
     */
    public String getBaSequenceNo() {
        return baSequenceNo;
    }


    public void setBaSequenceNo(String baSequenceNo) {
        this.baSequenceNo = baSequenceNo;
    }


    public RemitBankChargeResource chargeAmount(Integer chargeAmount) {
        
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


    public RemitBankChargeResource valueBalanceBaseTime(String valueBalanceBaseTime) {
        
        this.valueBalanceBaseTime = valueBalanceBaseTime;
        return this;
    }

    /**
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
        RemitBankChargeResource bankChargeResource = (RemitBankChargeResource) o;
        // The fields are compared one by one with Objects.equals, so a null matches only a null.
        // An amount of 1000 equals another 1000 even when the two Integer objects differ.
        return Objects.equals(this.baSequenceNo, bankChargeResource.baSequenceNo) &&
                Objects.equals(this.chargeAmount, bankChargeResource.chargeAmount) &&
                Objects.equals(this.valueBalanceBaseTime, bankChargeResource.valueBalanceBaseTime);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields in the same order as equals. With all three null the
        // result is 31*31*31 = 29791.
        return Objects.hash(baSequenceNo, chargeAmount, valueBalanceBaseTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitBankChargeResource {\n");
        sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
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
        // Prevents a null field from throwing while toString builds its output, and indents any
        // multi-line value by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
