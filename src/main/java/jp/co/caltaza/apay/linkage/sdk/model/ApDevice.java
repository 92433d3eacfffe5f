package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ApDevice
 */
@SuppressWarnings("unused")
public class ApDevice {
  /**
   * Serialized name device id.
   */
  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
  @SerializedName(SERIALIZED_NAME_DEVICE_ID)
  public String deviceId;

  /**
   * Serialized name registration token.
   */
  public static final String SERIALIZED_NAME_REGISTRATION_TOKEN = "registrationToken";
  @SerializedName(SERIALIZED_NAME_REGISTRATION_TOKEN)
  public String registrationToken;

  /**
   * Device id ap device.
   *
   * @param argDeviceId the arg device id
   * @return the ap device
   */
  public ApDevice deviceId(String argDeviceId) {
    this.deviceId = argDeviceId;
    return this;
  }

  /**
   * Get device id
   *
   * @return deviceId device id
   */
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * Sets device id.
   *
   * @param deviceId the device id
   */
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  /**
   * Registration token ap device.
   *
   * @param argRegistrationToken the arg registration token
   * @return the ap device
   */
  public ApDevice registrationToken(String argRegistrationToken) {
    this.registrationToken = argRegistrationToken;
    return this;
  }

  /**
   * 登録トークン
   *
   * @return registrationToken registration token
   */
  public String getRegistrationToken() {
    return registrationToken;
  }

  /**
   * Sets registration token.
   *
   * @param registrationToken the registration token
   */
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
    ApDevice apDevice = (ApDevice) o;
    // Two devices are equal only when both deviceId and registrationToken match. Null equals null.
    return Objects.equals(this.deviceId, apDevice.deviceId) &&
            Objects.equals(this.registrationToken, apDevice.registrationToken);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, keeping equal devices in the same hash bucket.
    return Objects.hash(deviceId, registrationToken);
  }


  @Override
  public String toString() {
    // Prints the registration token in full wherever this string ends up.
    String sb = "class ApDevice {\n" +
            "    deviceId: " + toIndentedString(deviceId) + "\n" +
            "    registrationToken: " + toIndentedString(registrationToken) + "\n" +
            "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
