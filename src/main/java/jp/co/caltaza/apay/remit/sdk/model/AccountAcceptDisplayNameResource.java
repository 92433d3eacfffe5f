/*
 * Carries one contactCustomerId string that Gson maps to the JSON key in
 * SERIALIZED_NAME_CONTACT_CUSTOMER_ID. The value is written through the public field,
 * setContactCustomerId, or the chainable contactCustomerId method, and read back with
 * getContactCustomerId; no format or length check is applied. equals, hashCode and toString each
 * look only at this field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AccountAcceptDisplayNameResource
 */

public class AccountAcceptDisplayNameResource {
    /**
     * 送金相手ユーザーID
     */
    public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";
    @SerializedName(SERIALIZED_NAME_CONTACT_CUSTOMER_ID)
    public String contactCustomerId;

    /**
     * Returns this rather than a new object, so a chain mutates the instance it started from.
     */
    public AccountAcceptDisplayNameResource contactCustomerId(String contactCustomerId) {
        this.contactCustomerId = contactCustomerId;
        return this;
    }

    /**
     * 送金相手ユーザーID
     *
     * @return contactCustomerId
     */
    public String getContactCustomerId() {
        return contactCustomerId;
    }

    public void setContactCustomerId(String contactCustomerId) {
        this.contactCustomerId = contactCustomerId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountAcceptDisplayNameResource accountAcceptDisplayNameResource = (AccountAcceptDisplayNameResource) o;
        // Two instances match when their IDs are equal strings or both null. The comparison is
        // case-sensitive, so IDs that differ only in letter case count as different.
        return Objects.equals(this.contactCustomerId, accountAcceptDisplayNameResource.contactCustomerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactCustomerId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountAcceptDisplayNameResource {\n");

        sb.append("    contactCustomerId: ").append(toIndentedString(contactCustomerId)).append("\n");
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
