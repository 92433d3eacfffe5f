/*
 * Holds four string values that Gson reads from and writes to the JSON keys birthDay,
 * cardTableVersion, customerTableVersion and cardPeggingToken, as set by @SerializedName. Each
 * value has a getter, a void setter and a same-named method that assigns the value and returns
 * this, so calls chain, as in new CreditCardAuthentication().birthDay(b).cardTableVersion(v).
 * equals, hashCode and toString all read the same four fields, and toString passes each one
 * through toIndentedString.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CreditCardAuthentication   {
  /**
   * The SERIALIZED_NAME constants repeat the annotation strings so other code can name a JSON key
   * without a literal; renaming a Java field leaves the wire name unchanged as long as its
   * annotation stays.
   */
  public static final String SERIALIZED_NAME_BIRTH_DAY = "birthDay";
  @SerializedName("birthDay")
  private String birthDay;

  public static final String SERIALIZED_NAME_CARD_TABLE_VERSION = "cardTableVersion";
  @SerializedName("cardTableVersion")
  private String cardTableVersion;

  public static final String SERIALIZED_NAME_CUSTOMER_TABLE_VERSION = "customerTableVersion";
  @SerializedName("customerTableVersion")
  private String customerTableVersion;

  public static final String SERIALIZED_NAME_CARD_PEGGING_TOKEN = "cardPeggingToken";
  @SerializedName("cardPeggingToken")
  private String cardPeggingToken;

  /**
   * 生年月日
   * @return birthDay
   */
  
  public String getBirthDay() {
    return birthDay;
  }


  public void setBirthDay(String birthDay) {
    this.birthDay = birthDay;
  }


  /**
   * Assigns the value and returns this instead of void, so one instance can be filled in a single
   * expression; no copy of the object is made.
   */
  public CreditCardAuthentication birthDay(String birthDay) {
    this.birthDay = birthDay;
    return this;
  }

   /**
   * 認証カードテーブルのバージョン
   * @return cardTableVersion
   */
  
  public String getCardTableVersion() {
    return cardTableVersion;
  }


  public void setCardTableVersion(String cardTableVersion) {
    this.cardTableVersion = cardTableVersion;
  }


  public CreditCardAuthentication cardTableVersion(String cardTableVersion) {
    this.cardTableVersion = cardTableVersion;
    return this;
  }

   /**
   * 顧客テーブルのバージョン
   * @return customerTableVersion
   */
  
  public String getCustomerTableVersion() {
    return customerTableVersion;
  }


  public void setCustomerTableVersion(String customerTableVersion) {
    this.customerTableVersion = customerTableVersion;
  }


  public CreditCardAuthentication customerTableVersion(String customerTableVersion) {
    this.customerTableVersion = customerTableVersion;
    return this;
  }

   /**
   * カードペギングトークン
   * @return cardPeggingToken
   */
  
  public String getCardPeggingToken() {
    return cardPeggingToken;
  }


  public void setCardPeggingToken(String cardPeggingToken) {
    this.cardPeggingToken = cardPeggingToken;
  }


  public CreditCardAuthentication cardPeggingToken(String cardPeggingToken) {
    this.cardPeggingToken = cardPeggingToken;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of any subclass is never
    // equal to a plain CreditCardAuthentication, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditCardAuthentication creditCardAuthentication = (CreditCardAuthentication) o;
    // Objects.equals counts two nulls as equal, so two new instances with nothing set compare
    // equal.
    return Objects.equals(this.birthDay, creditCardAuthentication.birthDay) &&
        Objects.equals(this.cardTableVersion, creditCardAuthentication.cardTableVersion) &&
        Objects.equals(this.customerTableVersion, creditCardAuthentication.customerTableVersion) &&
        Objects.equals(this.cardPeggingToken, creditCardAuthentication.cardPeggingToken);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four fields that equals compares, so equal objects give equal hashes;
    // adding a field to one method but not the other breaks HashMap and HashSet lookups.
    return Objects.hash(birthDay, cardTableVersion, customerTableVersion, cardPeggingToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreditCardAuthentication {\n");
    sb.append("    birthDay: ").append(toIndentedString(birthDay)).append("\n");
    sb.append("    cardTableVersion: ").append(toIndentedString(cardTableVersion)).append("\n");
    sb.append("    customerTableVersion: ").append(toIndentedString(customerTableVersion)).append("\n");
    sb.append("    cardPeggingToken: ").append(toIndentedString(cardPeggingToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indenting every line after the first lets a value whose toString spans several lines sit one
    // level deeper, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
