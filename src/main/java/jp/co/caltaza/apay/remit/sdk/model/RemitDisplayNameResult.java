/*
 * Wraps a single display name, mapped by Gson to the displayName key, with fluent and bean-style
 * access plus value-based equals, hashCode and toString.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 受取人情報取得結果 Model
 */
public class RemitDisplayNameResult {

    /**
     * Declared before the field here, unlike the sibling models. Its text is the JSON key Gson
     * uses.
     */
    public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";

    @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
    public String displayName;

    public RemitDisplayNameResult displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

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
        RemitDisplayNameResult remitDisplayNameResult = (RemitDisplayNameResult) o;
        // Two results match when both names are null or both hold the same text.
        return Objects.equals(this.displayName, remitDisplayNameResult.displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName);
    }

    @Override
    public String toString() {
        // Applies the null-to-"null" and newline-indent step inline instead of through a helper.
        // Calling toString on a String returns the same text.
        String sb = "class RemitDisplayNameResult {\n" +
                "    displayName: " + (displayName == null ? "null" : displayName.toString().replace("\n", "\n    ")) + "\n" +
                "}";
        return sb;
    }
}
