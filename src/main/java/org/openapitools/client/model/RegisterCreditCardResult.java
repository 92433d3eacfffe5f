/*
 * Holds a result made of a cardPeggingToken string and two Integer table versions, each mapped to
 * its JSON key through @SerializedName. The chaining methods and void setters write the same
 * fields. equals, hashCode and toString each read all three, and put the two versions before the
 * token.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RegisterCreditCardResult {
  public static final String SERIALIZED_NAME_CARD_PEGGING_TOKEN = "cardPeggingToken";
  @SerializedName("cardPeggingToken")
  private String cardPeggingToken;

  public static final String SERIALIZED_NAME_CARD_TABLE_VERSION = "cardTableVersion";
  /**
   * Integer rather than int, so an absent version can stay null; auto-unboxing it into an int
   * while it is null throws NullPointerException.
   */
  @SerializedName("cardTableVersion")
  private Integer cardTableVersion;

  public static final String SERIALIZED_NAME_CUSTOMER_TABLE_VERSION = "customerTableVersion";
  @SerializedName("customerTableVersion")
  private Integer customerTableVersion;


  public RegisterCreditCardResult cardPeggingToken(String cardPeggingToken) {
    
    this.cardPeggingToken = cardPeggingToken;
    return this;
  }

   /**
   * カードペギングトークン
   * @return cardPeggingToken
  **/
  public String getCardPeggingToken() {
    return cardPeggingToken;
  }


  public void setCardPeggingToken(String cardPeggingToken) {
    this.cardPeggingToken = cardPeggingToken;
  }


  /**
   * Returns this, so the token and both versions can be set in one chained expression.
   */
  public RegisterCreditCardResult cardTableVersion(Integer cardTableVersion) {
    
    this.cardTableVersion = cardTableVersion;
    return this;
  }

   /**
   * カード情報用データテーブルバージョン
   * @return cardTableVersion
  **/
  public Integer getCardTableVersion() {
    return cardTableVersion;
  }


  public void setCardTableVersion(Integer cardTableVersion) {
    this.cardTableVersion = cardTableVersion;
  }


  public RegisterCreditCardResult customerTableVersion(Integer customerTableVersion) {
    
    this.customerTableVersion = customerTableVersion;
    return this;
  }

   /**
   * カスタマー情報用データテーブルバージョン
   * @return customerTableVersion
  **/
  public Integer getCustomerTableVersion() {
    return customerTableVersion;
  }


  public void setCustomerTableVersion(Integer customerTableVersion) {
    this.customerTableVersion = customerTableVersion;
  }



  /**
   * Objects.equals compares the Integer fields through Integer.equals, which goes by value. Two
   * versions of 1000 therefore match even when they are different Integer objects, where == could
   * report them as different.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterCreditCardResult registerCreditCardResult = (RegisterCreditCardResult) o;
    return Objects.equals(this.cardTableVersion, registerCreditCardResult.cardTableVersion) &&
        Objects.equals(this.customerTableVersion, registerCreditCardResult.customerTableVersion) &&
        Objects.equals(this.cardPeggingToken, registerCreditCardResult.cardPeggingToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cardTableVersion, customerTableVersion, cardPeggingToken);
  }

  /**
   * Integer values print through their own toString, so null shows as null and 7 as 7; only text
   * with line breaks gets re-indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class RegisterCreditCardResult {\n" +
        "    cardTableVersion: " + toIndentedString(cardTableVersion) + "\n" +
        "    customerTableVersion: " + toIndentedString(customerTableVersion) + "\n" +
        "    cardPeggingToken: " + toIndentedString(cardPeggingToken) + "\n" +
        "}";
    return sb;
  }

}
