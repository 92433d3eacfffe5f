/*
 * Carries a single telNoSearchSetting string through Gson under the same JSON key that
 * TelNumSearchSettingResult uses. It has a chaining method, a getter and a setter, plus equals,
 * hashCode and toString built from that one field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * TelNumSearchSettingUpdResource
 */

public class TelNumSearchSettingUpdResource {
  public static final String SERIALIZED_NAME_TEL_NO_SEARCH_SETTING = "telNoSearchSetting";
  @SerializedName(SERIALIZED_NAME_TEL_NO_SEARCH_SETTING)
  public String telNoSearchSetting;


  /**
   * Stores the value and returns this, so a chained call builds and fills the object in one step.
   */
  public TelNumSearchSettingUpdResource telNoSearchSetting(String telNoSearchSetting) {
    this.telNoSearchSetting = telNoSearchSetting;
    return this;
  }

   /**
   * Returns telNoSearchSetting
   * @return telNoSearchSetting
  **/ 
  public String getTelNoSearchSetting() {
    return telNoSearchSetting;
  }

  public void setTelNoSearchSetting(String telNoSearchSetting) {
    this.telNoSearchSetting = telNoSearchSetting;
  }


  /**
   * The getClass check means this object never equals a TelNumSearchSettingResult, even when both
   * hold the same telNoSearchSetting string.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TelNumSearchSettingUpdResource telNumSearchSettingUpdResource = (TelNumSearchSettingUpdResource) o;
    return Objects.equals(this.telNoSearchSetting, telNumSearchSettingUpdResource.telNoSearchSetting);
  }

  /**
   * Hashes only the one field, so null gives 31, matching the other single-field class.
   */
  @Override
  public int hashCode() {
    return Objects.hash(telNoSearchSetting);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TelNumSearchSettingUpdResource {\n");
    sb.append("    telNoSearchSetting: ").append(toIndentedString(telNoSearchSetting)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null setting prints as the text null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a multi-line value stays aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
