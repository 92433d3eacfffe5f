/*
 * Holds one contactCustomerId string that Gson maps to and from the JSON key of the same name. The
 * field can be set directly, through the setter, or through the fluent contactCustomerId method
 * that returns this for chaining. equals, hashCode and toString all work on that single field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class WhitelistRegisterResource {

    @SerializedName("contactCustomerId")
    public String contactCustomerId;
    public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";

    /**
     * Returns this so construction can chain, e.g. new
     * WhitelistRegisterResource().contactCustomerId("A1") yields an instance whose getter returns
     * "A1".
     */
    public WhitelistRegisterResource contactCustomerId(String contactCustomerId) {
        this.contactCustomerId = contactCustomerId;
        return this;
    }

    public String getContactCustomerId() {
        return contactCustomerId;
    }

    public void setContactCustomerId(String contactCustomerId) {
        this.contactCustomerId = contactCustomerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain WhitelistRegisterResource.
        if (o == null || getClass() != o.getClass()) return false;
        WhitelistRegisterResource whitelistRegisterResource = (WhitelistRegisterResource) o;
        return Objects.equals(this.contactCustomerId, whitelistRegisterResource.contactCustomerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactCustomerId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WhitelistRegisterResource {\n");
        sb.append("    contactCustomerId: ").append(toIndentedString(contactCustomerId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so nested values line up in toString, e.g. "a\nb" becomes
        // "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
