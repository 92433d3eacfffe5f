/*
 * Wraps one recipientContactCustomerId string that Gson reads and writes under the key in its
 * SERIALIZED_NAME constant. The field can be set directly, by setter, or by the fluent method that
 * returns this. equals, hashCode and toString all rest on that single field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金確認パラメータ
 */
public class RemitConfirmResource {
    public static final String SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID = "recipientContactCustomerId";

    /**
     * The field stays null until it is set or read from JSON that contains the key. The identifier
     * is stored exactly as given, with no format or emptiness check.
     */
    @SerializedName(SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID)
    public String recipientContactCustomerId;


    public RemitConfirmResource recipientContactCustomerId(String recipientContactCustomerId) {
        
        this.recipientContactCustomerId = recipientContactCustomerId;
        return this;
    }

    /**
     * 送金先カスタマID
     * @return recipientContactCustomerId
     */
    public String getRecipientContactCustomerId() {
        return recipientContactCustomerId;
    }


    public void setRecipientContactCustomerId(String recipientContactCustomerId) {
        this.recipientContactCustomerId = recipientContactCustomerId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitConfirmResource remitConfirmResource = (RemitConfirmResource) o;
        // Two instances are equal when both IDs are null or both are the same string. The
        // comparison is plain, case-sensitive String equality.
        return Objects.equals(this.recipientContactCustomerId, remitConfirmResource.recipientContactCustomerId);
    }

    @Override
    public int hashCode() {
        // A null ID hashes to 31; otherwise the hash is 31 plus the string's hashCode.
        return Objects.hash(recipientContactCustomerId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitConfirmResource {\n");
        // With an ID of x the whole result reads: class RemitConfirmResource {, then a newline,
        // then four spaces and recipientContactCustomerId: x, then a newline and }.
        sb.append("    recipientContactCustomerId: ").append(toIndentedString(recipientContactCustomerId)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
