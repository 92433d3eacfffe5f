/*
 * Holds one string value that Gson maps to and from the JSON key baSequenceNo, with a fluent
 * setter, a plain getter and setter, and value-based equals, hashCode and toString. All of them
 * read or write the same public field, so a value set through one path is what every other path
 * sees.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetBankChargeAvailability {
    /**
     * Gson reads this constant through the annotation below, so changing its text changes which
     * JSON key the field binds to.
     */
    public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
    @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
    public String baSequenceNo;

    /**
     * Overwrites any earlier value, null included, and returns this same instance so calls can be
     * chained.
     */
    public GetBankChargeAvailability baSequenceNo(String baSequenceNo) {
        
        this.baSequenceNo = baSequenceNo;
        return this;
    }

    /**
     * BankAccountSequence
     * @return baSequenceNo
     */
    
    public String getBaSequenceNo() {
        return baSequenceNo;
    }


    public void setBaSequenceNo(String baSequenceNo) {
        this.baSequenceNo = baSequenceNo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetBankChargeAvailability getBankChargeAvailability = (GetBankChargeAvailability) o;
        return Objects.equals(this.baSequenceNo, getBankChargeAvailability.baSequenceNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baSequenceNo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetBankChargeAvailability {\n");
        sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A null value yields the text null rather than throwing, so toString works on an empty
        // instance.
        return o.toString().replace("\n", "\n    ");
    }

}
