/*
 * Carries two masked phone strings and an Integer flag for each, which Gson reads from and writes
 * to the JSON keys maskedTel1, tel1SmsFlag, maskedTel2 and tel2SmsFlag. Instances are held in
 * CreditCardAuthenticationResult.telInfo, and that class's equals, hashCode and toString call the
 * ones defined here. Each field can be set in two ways: a void setX or a chaining x() that returns
 * this.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CreditCardAuthenticationResultTelInfo   {
  public static final String SERIALIZED_NAME_MASKED_TEL1 = "maskedTel1";
  @SerializedName("maskedTel1")
  private String maskedTel1;

  public static final String SERIALIZED_NAME_TEL1_SMS_FLAG = "tel1SmsFlag";
  /**
   * Integer rather than int: a missing value stays null, so any check on the flag must handle null
   * before unboxing.
   */
  @SerializedName("tel1SmsFlag")
  private Integer tel1SmsFlag;

  public static final String SERIALIZED_NAME_MASKED_TEL2 = "maskedTel2";
  @SerializedName("maskedTel2")
  private String maskedTel2;

  public static final String SERIALIZED_NAME_TEL2_SMS_FLAG = "tel2SmsFlag";
  @SerializedName("tel2SmsFlag")
  private Integer tel2SmsFlag;

  public CreditCardAuthenticationResultTelInfo() {
  }

  /**
   * Nothing is validated or masked here; the string is stored exactly as given, null included.
   */
  public CreditCardAuthenticationResultTelInfo maskedTel1(String maskedTel1) {
    
    this.maskedTel1 = maskedTel1;
    return this;
  }

   /**
   * マスクされた電話番号1
   * @return maskedTel1
   */
  
  public String getMaskedTel1() {
    return maskedTel1;
  }


  public void setMaskedTel1(String maskedTel1) {
    this.maskedTel1 = maskedTel1;
  }


  public CreditCardAuthenticationResultTelInfo tel1SmsFlag(Integer tel1SmsFlag) {
    
    this.tel1SmsFlag = tel1SmsFlag;
    return this;
  }

   /**
   * 電話番号1のSMS利用フラグ
   * @return tel1SmsFlag
   */
  
  public Integer getTel1SmsFlag() {
    return tel1SmsFlag;
  }


  public void setTel1SmsFlag(Integer tel1SmsFlag) {
    this.tel1SmsFlag = tel1SmsFlag;
  }


  public CreditCardAuthenticationResultTelInfo maskedTel2(String maskedTel2) {
    
    this.maskedTel2 = maskedTel2;
    return this;
  }

   /**
   * マスクされた電話番号2
   * @return maskedTel2
   */
  
  public String getMaskedTel2() {
    return maskedTel2;
  }


  public void setMaskedTel2(String maskedTel2) {
    this.maskedTel2 = maskedTel2;
  }


  public CreditCardAuthenticationResultTelInfo tel2SmsFlag(Integer tel2SmsFlag) {
    
    this.tel2SmsFlag = tel2SmsFlag;
    return this;
  }

   /**
   * 電話番号2のSMS利用フラグ
   * @return tel2SmsFlag
   */
  
  public Integer getTel2SmsFlag() {
    return tel2SmsFlag;
  }


  public void setTel2SmsFlag(Integer tel2SmsFlag) {
    this.tel2SmsFlag = tel2SmsFlag;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditCardAuthenticationResultTelInfo creditCardAuthenticationResultTelInfo = (CreditCardAuthenticationResultTelInfo) o;
    // All four pairs must match for equality, and null matches only null.
    return Objects.equals(this.maskedTel1, creditCardAuthenticationResultTelInfo.maskedTel1) &&
        Objects.equals(this.tel1SmsFlag, creditCardAuthenticationResultTelInfo.tel1SmsFlag) &&
        Objects.equals(this.maskedTel2, creditCardAuthenticationResultTelInfo.maskedTel2) &&
        Objects.equals(this.tel2SmsFlag, creditCardAuthenticationResultTelInfo.tel2SmsFlag);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, in the same order, so equal objects give equal hashes.
    return Objects.hash(maskedTel1, tel1SmsFlag, maskedTel2, tel2SmsFlag);
  }


  @Override
  public String toString() {
    // This output spans several lines, so when this object is printed as telInfo, the enclosing
    // result's toIndentedString indents the inner lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class CreditCardAuthenticationResultTelInfo {\n");
    sb.append("    maskedTel1: ").append(toIndentedString(maskedTel1)).append("\n");
    sb.append("    tel1SmsFlag: ").append(toIndentedString(tel1SmsFlag)).append("\n");
    sb.append("    maskedTel2: ").append(toIndentedString(maskedTel2)).append("\n");
    sb.append("    tel2SmsFlag: ").append(toIndentedString(tel2SmsFlag)).append("\n");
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
    // The values here are Strings or Integers; replace changes them only when a String contains a
    // newline.
    return o.toString().replace("\n", "\n    ");
  }

}
