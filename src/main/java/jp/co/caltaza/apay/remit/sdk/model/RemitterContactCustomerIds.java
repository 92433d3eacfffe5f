/*
 * Wraps a single contact customer id string that Gson maps by its key constant. It offers fluent,
 * getter/setter and direct field access, plus value-based equals, hashCode and toString over that
 * one field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit public no-argument one leaves contactCustomerId null
 * until it is set.
 */
public class RemitterContactCustomerIds {
    public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";
    @SerializedName(SERIALIZED_NAME_CONTACT_CUSTOMER_ID)
    public String contactCustomerId;


    public RemitterContactCustomerIds contactCustomerId(String contactCustomerId) {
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
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitterContactCustomerIds remitterContactCustomerIds = (RemitterContactCustomerIds) o;
        // Two instances are equal exactly when their ids are equal or both null.
        return Objects.equals(this.contactCustomerId, remitterContactCustomerIds.contactCustomerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactCustomerId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RemitterContactCustomerIds {\n");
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
