/*
 * Holds two string values for a device as a Gson-mapped model, nested inside
 * RemitSubApCustomerInternal under its device key, with chaining setters, null-safe equality over
 * both fields and a multi-line toString.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitSubApDevice {
  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
  @SerializedName(SERIALIZED_NAME_DEVICE_ID)
  public String deviceId;

  public static final String SERIALIZED_NAME_REGISTRATION_TOKEN = "registrationToken";
  @SerializedName(SERIALIZED_NAME_REGISTRATION_TOKEN)
  public String registrationToken;

  public RemitSubApDevice deviceId(String deviceId) {
    
    this.deviceId = deviceId;
    return this;
  }

   /**
   * デバイスID
   * @return deviceId
  **/
  public String getDeviceId() {
    return deviceId;
  }


  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }


  public RemitSubApDevice registrationToken(String registrationToken) {
    
    this.registrationToken = registrationToken;
    return this;
  }

   /**
   * 登録トークン
   * @return registrationToken
  **/
  public String getRegistrationToken() {
    return registrationToken;
  }


  public void setRegistrationToken(String registrationToken) {
    this.registrationToken = registrationToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitSubApDevice remitSubApDevice = (RemitSubApDevice) o;
    // Two devices are equal only when both deviceId and registrationToken match, with two nulls
    // counting as a match.
    return Objects.equals(this.deviceId, remitSubApDevice.deviceId) &&
        Objects.equals(this.registrationToken, remitSubApDevice.registrationToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceId, registrationToken);
  }

  /**
   * Private and static, so only this class's toString can call it; null becomes "null" and each
   * newline gains four spaces.
   */
  private static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // The enclosing customer's toString indents this output again, so each field line here appears
    // eight spaces in when the device is printed as part of a customer.
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitSubApDevice {\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
    sb.append("    registrationToken: ").append(toIndentedString(registrationToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
