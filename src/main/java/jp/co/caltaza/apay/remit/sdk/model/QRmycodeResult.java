/*
 * Holds the two string values encryptMycode and mycodeCreateTime, which Gson maps from JSON
 * through the key constants. It offers chaining setters, bean accessors, and value-based equals,
 * hashCode and toString over both fields.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QRmycodeResult {
  @SerializedName(SERIALIZED_NAME_ENCRYPT_MYCODE)
  public String encryptMycode;

  @SerializedName(SERIALIZED_NAME_MYCODE_CREATE_TIME)
  public String mycodeCreateTime;

  public static final String SERIALIZED_NAME_ENCRYPT_MYCODE = "encryptMycode";
  public static final String SERIALIZED_NAME_MYCODE_CREATE_TIME = "mycodeCreateTime";


  public QRmycodeResult encryptMycode(String encryptMycode) {
    this.encryptMycode = encryptMycode;
    return this;
  }

  public QRmycodeResult mycodeCreateTime(String mycodeCreateTime) {
    this.mycodeCreateTime = mycodeCreateTime;
    return this;
  }

  /**
   * Get encryptMycode
   * @return encryptMycode
   */
  public String getEncryptMycode() {
    return encryptMycode;
  }

  public void setEncryptMycode(String encryptMycode) {
    this.encryptMycode = encryptMycode;
  }

  /**
   * Get mycodeCreateTime
   * @return mycodeCreateTime
   */
  public String getMycodeCreateTime() {
    return mycodeCreateTime;
  }

  public void setMycodeCreateTime(String mycodeCreateTime) {
    this.mycodeCreateTime = mycodeCreateTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QRmycodeResult qRmycodeResult = (QRmycodeResult) o;
    return Objects.equals(this.encryptMycode, qRmycodeResult.encryptMycode) &&
            Objects.equals(this.mycodeCreateTime, qRmycodeResult.mycodeCreateTime);
  }

  /**
   * An instance with both fields null hashes to 31*31 = 961, as does every other such instance.
   */
  @Override
  public int hashCode() {
    return Objects.hash(encryptMycode, mycodeCreateTime);
  }

  /**
   * Does the same null-to-"null" and four-space newline indenting that formatValue does in the
   * other models, but inline. Calling toString() on a String returns the string itself.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QRmycodeResult {\n");
    sb.append("    encryptMycode: ").append(encryptMycode == null ? "null" : encryptMycode.toString().replace("\n", "\n    ")).append("\n");
    sb.append("    mycodeCreateTime: ").append(mycodeCreateTime == null ? "null" : mycodeCreateTime.toString().replace("\n", "\n    ")).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
