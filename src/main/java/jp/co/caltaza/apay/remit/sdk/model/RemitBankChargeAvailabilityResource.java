/*
 * Wraps a single baSequenceNo string that Gson reads and writes under the key in its
 * SERIALIZED_NAME constant. The field can be set directly, by setter, or by the fluent method that
 * returns this. equals, hashCode and toString all rest on that one field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitBankChargeAvailabilityResource {
    public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
    @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
    public String baSequenceNo;


    public RemitBankChargeAvailabilityResource baSequenceNo(String baSequenceNo) {
        
        this.baSequenceNo = baSequenceNo;
        return this;
    }

    /**
     * 国内口座の連携シーケンスNo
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
        RemitBankChargeAvailabilityResource bankChargeAvailabilityResource = (RemitBankChargeAvailabilityResource) o;
        // Two instances are equal when both sequence numbers are null or both are equal strings.
        // The getClass() check above keeps subclasses from ever matching.
        return Objects.equals(this.baSequenceNo, bankChargeAvailabilityResource.baSequenceNo);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one field gives 31 plus the string's hashCode, so a null sequence
        // number hashes to 31.
        return Objects.hash(baSequenceNo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitBankChargeAvailabilityResource {\n");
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
        // Same indenting rule as the other models in this package: newlines gain four spaces, and
        // a null prints as null.
        return o.toString().replace("\n", "\n    ");
    }
}
