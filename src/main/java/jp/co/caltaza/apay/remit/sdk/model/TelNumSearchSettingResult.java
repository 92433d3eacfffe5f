/*
 * Carries a single telNoSearchSetting string through Gson under that JSON key, with a chaining
 * method, a getter and a setter on the one field, and equals, hashCode and toString built from it.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * TelNumSearchSettingResult
 */

public class TelNumSearchSettingResult {
  public static final String SERIALIZED_NAME_TEL_NO_SEARCH_SETTING = "telNoSearchSetting";
  @SerializedName(SERIALIZED_NAME_TEL_NO_SEARCH_SETTING)
  public String telNoSearchSetting;


  /**
   * Stores the value and returns this, so the object can be built and filled in one expression.
   */
  public TelNumSearchSettingResult telNoSearchSetting(String telNoSearchSetting) {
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
   * Instances are equal when they are the same class and their telNoSearchSetting strings are
   * equal or both null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TelNumSearchSettingResult telNumSearchSettingResult = (TelNumSearchSettingResult) o;
    return Objects.equals(this.telNoSearchSetting, telNumSearchSettingResult.telNoSearchSetting);
  }

  /**
   * Objects.hash hashes a one-element array starting from 1, so null gives 31 and "x" gives 31 +
   * 120 = 151.
   */
  @Override
  public int hashCode() {
    return Objects.hash(telNoSearchSetting);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TelNumSearchSettingResult {\n");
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
