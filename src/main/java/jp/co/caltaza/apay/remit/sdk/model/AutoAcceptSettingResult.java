/*
 * Holds the autoAcceptSetting string that Gson maps under the JSON key in
 * SERIALIZED_NAME_AUTO_ACCEPT_SETTING. The public field, setAutoAcceptSetting and the fluent
 * autoAcceptSetting method all write the same field, and getAutoAcceptSetting reads it back; the
 * text is never checked. equals, hashCode and toString depend on that field alone.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AutoAcceptSettingResult
 */

public class AutoAcceptSettingResult {
    /**
     * 自動受取設定
     */
    public static final String SERIALIZED_NAME_AUTO_ACCEPT_SETTING = "autoAcceptSetting";
    @SerializedName(SERIALIZED_NAME_AUTO_ACCEPT_SETTING)
    public String autoAcceptSetting;

    public AutoAcceptSettingResult autoAcceptSetting(String autoAcceptSetting) {
        this.autoAcceptSetting = autoAcceptSetting;
        return this;
    }

    /**
     * 自動受取設定
     *
     * @return autoAcceptSetting
     */
    public String getAutoAcceptSetting() {
        return autoAcceptSetting;
    }

    public void setAutoAcceptSetting(String autoAcceptSetting) {
        this.autoAcceptSetting = autoAcceptSetting;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoAcceptSettingResult autoAcceptSettingResult = (AutoAcceptSettingResult) o;
        // Objects.equals avoids a NullPointerException when this side's setting is null, and
        // counts two null settings as equal.
        return Objects.equals(this.autoAcceptSetting, autoAcceptSettingResult.autoAcceptSetting);
    }

    @Override
    public int hashCode() {
        // Follows the same single field as equals, so changing autoAcceptSetting after storing the
        // object in a HashSet changes its hash, and the set can no longer find it.
        return Objects.hash(autoAcceptSetting);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoAcceptSettingResult {\n");

        sb.append("    autoAcceptSetting: ").append(toIndentedString(autoAcceptSetting)).append("\n");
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
