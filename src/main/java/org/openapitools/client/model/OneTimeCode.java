/*
 * Pairs a one-time code with its creation time as two Gson-mapped strings. Both are set through
 * chaining methods or void setters, and equals, hashCode and toString each use both fields.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OneTimeCode {
  public static final String SERIALIZED_NAME_CREATE_TIME = "createTime";
  @SerializedName("createTime")
  private String createTime;

  public static final String SERIALIZED_NAME_ONETIME_CD = "onetimeCd";
  @SerializedName("onetimeCd")
  private String onetimeCd;


  /**
   * The time stays a raw String that nothing here parses, so two objects that write the same
   * instant in different formats are not equal.
   */
  public OneTimeCode createTime(String createTime) {
    
    this.createTime = createTime;
    return this;
  }

   /**
   * ワンタイムコード発行日時
   * @return createTime
  **/
  public String getCreateTime() {
    return createTime;
  }


  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }


  public OneTimeCode onetimeCd(String onetimeCd) {
    
    this.onetimeCd = onetimeCd;
    return this;
  }

   /**
   * ワンタイムコード
   * @return onetimeCd
  **/
  public String getOnetimeCd() {
    return onetimeCd;
  }


  public void setOnetimeCd(String onetimeCd) {
    this.onetimeCd = onetimeCd;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OneTimeCode onetimeCode = (OneTimeCode) o;
    return Objects.equals(this.onetimeCd, onetimeCode.onetimeCd) &&
        Objects.equals(this.createTime, onetimeCode.createTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(onetimeCd, createTime);
  }

  /**
   * Pads each embedded newline with four spaces, so a value that contains line breaks stays
   * indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * onetimeCd prints before createTime, the reverse of the declaration order.
   */
  @Override
  public String toString() {
    String sb = "class OneTimeCode {\n" +
        "    onetimeCd: " + toIndentedString(onetimeCd) + "\n" +
        "    createTime: " + toIndentedString(createTime) + "\n" +
        "}";
    return sb;
  }

}
