/*
 * Wraps one autoAcceptSetting string that Gson maps to the JSON key in
 * SERIALIZED_NAME_AUTO_ACCEPT_SETTING. It offers the same accessors as its sibling models: a
 * public field, a setter, and a fluent method returning this. Nothing validates the value, and
 * equality, hashing and printing use only that field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * AutoAcceptSettingUpdateResource
 */

public class AutoAcceptSettingUpdateResource {
    /**
     * 自動受取設定
     */
    public static final String SERIALIZED_NAME_AUTO_ACCEPT_SETTING = "autoAcceptSetting";
    @SerializedName(SERIALIZED_NAME_AUTO_ACCEPT_SETTING)
    public String autoAcceptSetting;

    /**
     * Because it returns this, new AutoAcceptSettingUpdateResource().autoAcceptSetting(value)
     * builds and fills an instance in one expression.
     */
    public AutoAcceptSettingUpdateResource autoAcceptSetting(String autoAcceptSetting) {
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
        // Comparing getClass() means an instance of any subclass is never equal to this class's
        // instances, which keeps equals symmetric between the two.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoAcceptSettingUpdateResource autoAcceptSettingUpdateResource = (AutoAcceptSettingUpdateResource) o;
        return Objects.equals(this.autoAcceptSetting, autoAcceptSettingUpdateResource.autoAcceptSetting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(autoAcceptSetting);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoAcceptSettingUpdateResource {\n");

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
        // Returns the value's toString with four spaces after each \n, so a setting without
        // newlines prints unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
