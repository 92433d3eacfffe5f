/*
 * Carries a device's deviceId and registrationToken through Gson, with chaining, getter and setter
 * access to both public fields. equals, hashCode and toString use the two fields, and
 * SubApCustomerInternal relies on these methods when it compares, hashes or prints its device.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * SubApDevice
 */

public class SubApDevice {
  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
  @SerializedName(SERIALIZED_NAME_DEVICE_ID)
  public String deviceId;

  public static final String SERIALIZED_NAME_REGISTRATION_TOKEN = "registrationToken";
  @SerializedName(SERIALIZED_NAME_REGISTRATION_TOKEN)
  public String registrationToken;


  public SubApDevice deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

   /**
   * Returns deviceId
   * @return deviceId
  **/ 
  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }


  public SubApDevice registrationToken(String registrationToken) {
    this.registrationToken = registrationToken;
    return this;
  }

   /**
   * Returns registrationToken
   * @return registrationToken
  **/ 
  public String getRegistrationToken() {
    return registrationToken;
  }

  public void setRegistrationToken(String registrationToken) {
    this.registrationToken = registrationToken;
  }


  /**
   * Devices are equal when they are the same class and each string is equal or both are null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubApDevice subApDevice = (SubApDevice) o;
    return Objects.equals(this.deviceId, subApDevice.deviceId) &&
        Objects.equals(this.registrationToken, subApDevice.registrationToken);
  }

  /**
   * With both fields null, Objects.hash gives 31 * (31 * 1 + 0) + 0 = 961, so every empty device
   * has that hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(deviceId, registrationToken);
  }

  /**
   * Both fields are printed in plain text, one per line, between the class header and the closing
   * brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubApDevice {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    registrationToken: ").append(toIndentedString(registrationToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A device with no token shows "registrationToken: null" rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so multi-line values stay aligned under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
