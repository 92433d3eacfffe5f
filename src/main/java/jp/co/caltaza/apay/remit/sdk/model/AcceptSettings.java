/*
 * Holds the acceptSetting text that Gson maps to the JSON key in SERIALIZED_NAME_ACCEPT_SETTING,
 * with the same field, setter, fluent method and getter pattern as the other models here. Two
 * instances are equal exactly when their acceptSetting values are equal or both null. hashCode
 * follows the same single field, so instances can serve as HashMap keys as long as the field is
 * not changed after insertion.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 受取設定リソース
 */

public class AcceptSettings {
    /**
     * 受取設定
     */
    public static final String SERIALIZED_NAME_ACCEPT_SETTING = "acceptSetting";
    @SerializedName(SERIALIZED_NAME_ACCEPT_SETTING)
    public String acceptSetting;

    public AcceptSettings acceptSetting(String acceptSetting) {
        this.acceptSetting = acceptSetting;
        return this;
    }

    /**
     * 受取設定
     *
     * @return acceptSetting
     */
    public String getAcceptSetting() {
        return acceptSetting;
    }

    public void setAcceptSetting(String acceptSetting) {
        this.acceptSetting = acceptSetting;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the getClass check above has already established that both
        // objects are exactly AcceptSettings.
        AcceptSettings acceptSettings = (AcceptSettings) o;
        return Objects.equals(this.acceptSetting, acceptSettings.acceptSetting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(acceptSetting);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AcceptSettings {\n");

        // With acceptSetting null, the output is the header, the line acceptSetting: null, and a
        // closing brace.
        sb.append("    acceptSetting: ").append(toIndentedString(acceptSetting)).append("\n");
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
