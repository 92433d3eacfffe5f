/*
 * Models a result holding an Integer continueFlag, an Integer cardTableVersion and a nested
 * CreditCardAuthenticationResultTelInfo, each bound to a JSON key by Gson's @SerializedName. Each
 * field has a chaining method that returns this, a getter and a setter. equals and hashCode
 * compare telInfo through its own equals, and toString indents telInfo's multi-line output under
 * its key.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CreditCardAuthenticationResult   {
  public static final String SERIALIZED_NAME_CONTINUE_FLAG = "continueFlag";
  /**
   * Boxed Integer, so a value that was never set stays null; unboxing it to int, for example in a
   * comparison, throws NullPointerException.
   */
  @SerializedName("continueFlag")
  private Integer continueFlag;

  public static final String SERIALIZED_NAME_CARD_TABLE_VERSION = "cardTableVersion";
  @SerializedName("cardTableVersion")
  private Integer cardTableVersion;

  public static final String SERIALIZED_NAME_TEL_INFO = "telInfo";
  @SerializedName("telInfo")
  private CreditCardAuthenticationResultTelInfo telInfo;

  public CreditCardAuthenticationResult() {
  }

  /**
   * Returns this so several values can be set in one chain; the caller gets back the same object,
   * not a copy.
   */
  public CreditCardAuthenticationResult continueFlag(Integer continueFlag) {
    
    this.continueFlag = continueFlag;
    return this;
  }

   /**
   * 処理の継続フラグ
   * @return continueFlag
   */
  
  public Integer getContinueFlag() {
    return continueFlag;
  }


  public void setContinueFlag(Integer continueFlag) {
    this.continueFlag = continueFlag;
  }


  public CreditCardAuthenticationResult cardTableVersion(Integer cardTableVersion) {
    
    this.cardTableVersion = cardTableVersion;
    return this;
  }

   /**
   * 認証カードテーブルバージョン
   * @return cardTableVersion
   */
  
  public Integer getCardTableVersion() {
    return cardTableVersion;
  }


  public void setCardTableVersion(Integer cardTableVersion) {
    this.cardTableVersion = cardTableVersion;
  }


  public CreditCardAuthenticationResult telInfo(CreditCardAuthenticationResultTelInfo telInfo) {
    
    this.telInfo = telInfo;
    return this;
  }

   /**
   * Get telInfo
   * @return telInfo
   */
  
  public CreditCardAuthenticationResultTelInfo getTelInfo() {
    // Returns the stored reference, so changes made through the returned object also change this
    // result and its equals and hashCode.
    return telInfo;
  }


  public void setTelInfo(CreditCardAuthenticationResultTelInfo telInfo) {
    this.telInfo = telInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditCardAuthenticationResult creditCardAuthenticationResult = (CreditCardAuthenticationResult) o;
    // telInfo equality is delegated to CreditCardAuthenticationResultTelInfo.equals, so two
    // results whose telInfo objects were built separately but have equal fields compare equal.
    return Objects.equals(this.continueFlag, creditCardAuthenticationResult.continueFlag) &&
        Objects.equals(this.cardTableVersion, creditCardAuthenticationResult.cardTableVersion) &&
        Objects.equals(this.telInfo, creditCardAuthenticationResult.telInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(continueFlag, cardTableVersion, telInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreditCardAuthenticationResult {\n");
    sb.append("    continueFlag: ").append(toIndentedString(continueFlag)).append("\n");
    sb.append("    cardTableVersion: ").append(toIndentedString(cardTableVersion)).append("\n");
    // telInfo's own toString spans several lines; toIndentedString shifts its inner lines by four
    // spaces so they nest under this key.
    sb.append("    telInfo: ").append(toIndentedString(telInfo)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
