/*
 * Holds the acceptSetting value that Gson maps to and from the JSON key in
 * SERIALIZED_NAME_ACCEPT_SETTING. The value can be set through the public field, setAcceptSetting,
 * or the fluent acceptSetting method that returns this, and it is not checked. equals, hashCode
 * and toString each depend on that one field alone.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AcceptSettingResult
 */

public class AcceptSettingResult {
    /**
     * 受取設定
     */
    public static final String SERIALIZED_NAME_ACCEPT_SETTING = "acceptSetting";
    @SerializedName(SERIALIZED_NAME_ACCEPT_SETTING)
    public String acceptSetting;

    public AcceptSettingResult acceptSetting(String acceptSetting) {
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
        AcceptSettingResult acceptSettingResult = (AcceptSettingResult) o;
        // Objects.equals makes two instances with a null acceptSetting equal, while null against
        // any string is unequal.
        return Objects.equals(this.acceptSetting, acceptSettingResult.acceptSetting);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single field in an array, so null hashes to 31, and "x" (String
        // hash 120) hashes to 31 + 120 = 151.
        return Objects.hash(acceptSetting);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AcceptSettingResult {\n");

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
