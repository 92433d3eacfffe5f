/*
 * Gson-mapped model holding one result string under the JSON key mobilePhoneNoChangeResult. It
 * offers a getter, a setter and a fluent setter that returns this for chaining. equals, hashCode
 * and toString depend only on that one field.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChangePhoneNumberResult {
    public static final String SERIALIZED_NAME_MOBILE_PHONE_NO_CHANGE_RESULT = "mobilePhoneNoChangeResult";
    @SerializedName("mobilePhoneNoChangeResult")
    public String mobilePhoneNoChangeResult;

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            z = false;
        } else {
            // This branch runs only when obj is exactly this class, so the cast cannot fail, and
            // two null results count as equal.
            z = Objects.equals(this.mobilePhoneNoChangeResult, ((ChangePhoneNumberResult) obj).mobilePhoneNoChangeResult);
        }
        return z;
    }

    public String getMobilePhoneNoChangeResult() {
        return this.mobilePhoneNoChangeResult;
    }

    @Override
    public int hashCode() {
        // For a single field this hash is 31 plus the string's hash, or 31 when the field is null.
        return Objects.hash(new Object[]{this.mobilePhoneNoChangeResult});
    }

    public ChangePhoneNumberResult mobilePhoneNoChangeResult(String str) {
        this.mobilePhoneNoChangeResult = str;
        return this;
    }

    public void setMobilePhoneNoChangeResult(String str) {
        this.mobilePhoneNoChangeResult = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangePhoneNumberResult {\n");
        sb.append("    mobilePhoneNoChangeResult: ");
        String str = this.mobilePhoneNoChangeResult;
        // Works like ChangePhoneNumber.toIndentedString: null prints as "null", and each newline
        // in the value is followed by four spaces.
        sb.append(str == null ? "null" : str.toString().replace("\n", "\n    "));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
