/*
 * Holds the autoAcceptSetting string that Gson maps to and from the JSON key in
 * SERIALIZED_NAME_AUTO_ACCEPT_SETTING. Callers fill it through the public field,
 * setAutoAcceptSetting or the chainable autoAcceptSetting method, and read it with
 * getAutoAcceptSetting; no value is checked. equals, hashCode and toString each use that single
 * field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AutoAcceptSettingUpdateResult
 */

public class AutoAcceptSettingUpdateResult {
    /**
     * 自動受取設定
     */
    public static final String SERIALIZED_NAME_AUTO_ACCEPT_SETTING = "autoAcceptSetting";
    @SerializedName(SERIALIZED_NAME_AUTO_ACCEPT_SETTING)
    public String autoAcceptSetting;

    public AutoAcceptSettingUpdateResult autoAcceptSetting(String autoAcceptSetting) {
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
        AutoAcceptSettingUpdateResult autoAcceptSettingUpdateResult = (AutoAcceptSettingUpdateResult) o;
        // Equal when both settings are null or hold the same text; any other class, including a
        // subclass, has already returned false at the getClass check above.
        return Objects.equals(this.autoAcceptSetting, autoAcceptSettingUpdateResult.autoAcceptSetting);
    }

    @Override
    public int hashCode() {
        // For a null setting, Objects.hash returns 31, the hash of a one-element array holding
        // null.
        return Objects.hash(autoAcceptSetting);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoAcceptSettingUpdateResult {\n");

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
