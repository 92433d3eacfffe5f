/*
 * Pairs a device id with that device's registration token as two Gson-mapped strings. Both can be
 * set by chaining or by the void setters, and equals, hashCode and toString all read both.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RegistrationToken {
  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
  @SerializedName("deviceId")
  private String deviceId;

  public static final String SERIALIZED_NAME_REGISTRATION_TOKEN = "registrationToken";
  @SerializedName("registrationToken")
  private String registrationToken;


  public RegistrationToken deviceId(String deviceId) {
    
    this.deviceId = deviceId;
    return this;
  }

   /**
   * 端末ID
   * @return deviceId
  **/
  public String getDeviceId() {
    return deviceId;
  }


  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }


  /**
   * This method has the same name as the field; inside it, this.registrationToken is the field and
   * the bare name is the parameter.
   */
  public RegistrationToken registrationToken(String registrationToken) {
    
    this.registrationToken = registrationToken;
    return this;
  }

   /**
   * 端末の登録トークン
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
    // This local variable has the same name as the field, so registrationToken.registrationToken
    // is the other object's token and this.registrationToken is this object's. A bare
    // registrationToken here means the other object, not the field.
    RegistrationToken registrationToken = (RegistrationToken) o;
    return Objects.equals(this.deviceId, registrationToken.deviceId) &&
        Objects.equals(this.registrationToken, registrationToken.registrationToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceId, registrationToken);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class RegistrationToken {\n" +
        "    deviceId: " + toIndentedString(deviceId) + "\n" +
        "    registrationToken: " + toIndentedString(registrationToken) + "\n" +
        "}";
    return sb;
  }

}
