/*
 * Wraps a displayName string that Gson maps to the JSON key in SERIALIZED_NAME_DISPLAY_NAME. Set
 * it through the public field, setDisplayName or the fluent displayName method; getDisplayName
 * returns the stored reference unchanged. Equality, hashing and the printed form all come from
 * that single field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AccountAcceptDisplayNameResult
 */

public class AccountAcceptDisplayNameResult {
    /**
     * 表示名
     */
    public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    public String displayName;

    public AccountAcceptDisplayNameResult displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * 表示名
     *
     * @return displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountAcceptDisplayNameResult accountAcceptDisplayNameResult = (AccountAcceptDisplayNameResult) o;
        // Objects.equals compares the text exactly, so names with surrounding spaces or different
        // letter case are unequal, while two nulls are equal.
        return Objects.equals(this.displayName, accountAcceptDisplayNameResult.displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountAcceptDisplayNameResult {\n");

        // A displayName containing newlines prints with its later lines indented four spaces by
        // toIndentedString, so "A\nB" appears as "A\n    B".
        sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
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
