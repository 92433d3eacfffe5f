/*
 * Data model with four fields mapped by Gson to JSON keys: a linkage customer kind, a changeable
 * flag, a contract number and a waonPointNo value. Each field can be set with a plain setter or
 * with a fluent method that assigns the value and returns this, so calls can chain, e.g. new
 * ChangePhoneNumber().contractNo(a).waonPointNo(b). equals and hashCode both use all four fields,
 * so equal objects always share a hash. toString prints each field on its own indented line.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChangePhoneNumber {
    public static final String SERIALIZED_NAME_CONTRACT_NO = "contractNo";
    public static final String SERIALIZED_NAME_IS_CUSTOMER_CHANGEABLE = "isCustomerChangeable";
    public static final String SERIALIZED_NAME_LINKAGEAPP_CUSTOMER_KIND = "linkageappCustomerKind";
    public static final String SERIALIZED_NAME_WAON_POINT_NO = "waonPointNo";
    @SerializedName("linkageappCustomerKind")
    public String linkageappCustomerKind;
    /**
     * A Boolean wrapper, so the field stays null when the key is missing from the JSON rather than
     * becoming false.
     */
    @SerializedName("isCustomerChangeable")
    public Boolean isCustomerChangeable;
    @SerializedName("contractNo")
    public String contractNo;
    @SerializedName("waonPointNo")
    public String waonPointNo;

    /**
     * Null gives the text "null". Otherwise every newline gets four spaces after it so nested
     * multi-line values stay under their field label, e.g. "a\nb" becomes "a\n    b".
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public ChangePhoneNumber contractNo(String contractNo) {
        this.contractNo = contractNo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // ChangePhoneNumber, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangePhoneNumber changePhoneNumber = (ChangePhoneNumber) obj;
        // Objects.equals treats two nulls as equal, so two objects with the same unset fields
        // compare equal.
        return Objects.equals(this.linkageappCustomerKind, changePhoneNumber.linkageappCustomerKind) && Objects.equals(this.isCustomerChangeable, changePhoneNumber.isCustomerChangeable) && Objects.equals(this.contractNo, changePhoneNumber.contractNo) && Objects.equals(this.waonPointNo, changePhoneNumber.waonPointNo);
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public Boolean getIsCustomerChangeable() {
        return this.isCustomerChangeable;
    }

    public String getLinkageappCustomerKind() {
        return this.linkageappCustomerKind;
    }

    public String getWaonPointNo() {
        return this.waonPointNo;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so any two instances that equals
        // accepts get the same hash.
        return Objects.hash(new Object[]{this.linkageappCustomerKind, this.isCustomerChangeable, this.contractNo, this.waonPointNo});
    }

    public ChangePhoneNumber isCustomerChangeable(Boolean bool) {
        this.isCustomerChangeable = bool;
        return this;
    }

    public ChangePhoneNumber linkageappCustomerKind(String str) {
        this.linkageappCustomerKind = str;
        return this;
    }

    public void setContractNo(String str) {
        this.contractNo = str;
    }

    public void setIsCustomerChangeable(Boolean bool) {
        this.isCustomerChangeable = bool;
    }

    public void setLinkageappCustomerKind(String str) {
        this.linkageappCustomerKind = str;
    }

    public void setWaonPointNo(String str) {
        this.waonPointNo = str;
    }

    @Override
    public String toString() {
        // Output looks like "class ChangePhoneNumber {" followed by lines such as "    contractNo:
        // 123" and a closing brace, with "null" for unset fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangePhoneNumber {\n");
        sb.append("    linkageappCustomerKind: ");
        sb.append(toIndentedString(this.linkageappCustomerKind));
        sb.append("\n");
        sb.append("    isCustomerChangeable: ");
        sb.append(toIndentedString(this.isCustomerChangeable));
        sb.append("\n");
        sb.append("    contractNo: ");
        sb.append(toIndentedString(this.contractNo));
        sb.append("\n");
        sb.append("    waonPointNo: ");
        sb.append(toIndentedString(this.waonPointNo));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public ChangePhoneNumber waonPointNo(String str) {
        this.waonPointNo = str;
        return this;
    }
}
