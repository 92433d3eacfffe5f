/*
 * Wraps a single acceptSetting string that Gson maps under the key from
 * SERIALIZED_NAME_ACCEPT_SETTING. The fluent acceptSetting method assigns and returns this, so an
 * instance can be built in one expression such as new
 * AcceptSettingUpdateUpdResource().acceptSetting(value). setAcceptSetting and the public field
 * write the same slot, and equality, hashing and printing depend only on that field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 受取設定更新用リソースクラス
 */

public class AcceptSettingUpdateUpdResource {
    /**
     * 受取設定
     */
    public static final String SERIALIZED_NAME_ACCEPT_SETTING = "acceptSetting";
    @SerializedName(SERIALIZED_NAME_ACCEPT_SETTING)
    public String acceptSetting;

    /**
     * Stores null or any text without checks, and returns the same instance, not a new one.
     */
    public AcceptSettingUpdateUpdResource acceptSetting(String acceptSetting) {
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
        AcceptSettingUpdateUpdResource acceptSettingUpdateUpdResource = (AcceptSettingUpdateUpdResource) o;
        return Objects.equals(this.acceptSetting, acceptSettingUpdateUpdResource.acceptSetting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(acceptSetting);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AcceptSettingUpdateUpdResource {\n");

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
        // Replacing each \n with \n plus four spaces keeps a multi-line value aligned under its
        // label; "a\nb" prints as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
