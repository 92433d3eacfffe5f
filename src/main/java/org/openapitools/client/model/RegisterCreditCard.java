/*
 * Holds three card values (number, expiration and security code), each a Gson-mapped String kept
 * exactly as given, with no length, digit or date check. Chaining methods and void setters both
 * write the same fields, and equals, hashCode and toString read all three.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RegisterCreditCard {
  public static final String SERIALIZED_NAME_CARD_EXPIRATION = "cardExpiration";
  @SerializedName("cardExpiration")
  private String cardExpiration;

  public static final String SERIALIZED_NAME_CARD_NO = "cardNo";
  @SerializedName("cardNo")
  private String cardNo;

  public static final String SERIALIZED_NAME_SECURITY_CODE = "securityCode";
  @SerializedName("securityCode")
  private String securityCode;


  /**
   * Returns this, so new RegisterCreditCard().cardNo(n).cardExpiration(e).securityCode(c) fills
   * the whole object in one expression.
   */
  public RegisterCreditCard cardExpiration(String cardExpiration) {
    
    this.cardExpiration = cardExpiration;
    return this;
  }

   /**
   * カードの有効期限
   * @return cardExpiration
  **/
  public String getCardExpiration() {
    return cardExpiration;
  }


  public void setCardExpiration(String cardExpiration) {
    this.cardExpiration = cardExpiration;
  }


  public RegisterCreditCard cardNo(String cardNo) {
    
    this.cardNo = cardNo;
    return this;
  }

   /**
   * カード番号
   * @return cardNo
  **/
  public String getCardNo() {
    return cardNo;
  }


  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }


  public RegisterCreditCard securityCode(String securityCode) {
    
    this.securityCode = securityCode;
    return this;
  }

   /**
   * セキュリティコード
   * @return securityCode
  **/
  public String getSecurityCode() {
    return securityCode;
  }


  public void setSecurityCode(String securityCode) {
    this.securityCode = securityCode;
  }



  /**
   * All three fields must match under Objects.equals, where null equals null. An instance of a
   * subclass never compares equal, because getClass must match exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterCreditCard registerCreditCard = (RegisterCreditCard) o;
    return Objects.equals(this.cardNo, registerCreditCard.cardNo) &&
        Objects.equals(this.cardExpiration, registerCreditCard.cardExpiration) &&
        Objects.equals(this.securityCode, registerCreditCard.securityCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cardNo, cardExpiration, securityCode);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Lists cardNo, cardExpiration and securityCode in that order, each through toIndentedString, so
   * an unset field shows as null.
   */
  @Override
  public String toString() {
    String sb = "class RegisterCreditCard {\n" +
        "    cardNo: " + toIndentedString(cardNo) + "\n" +
        "    cardExpiration: " + toIndentedString(cardExpiration) + "\n" +
        "    securityCode: " + toIndentedString(securityCode) + "\n" +
        "}";
    return sb;
  }

}
