/*
 * Carries an Integer point balance, an Integer amount of points due to expire and an expiration
 * date kept as a plain String, each bound to a JSON key through Gson's @SerializedName. Values are
 * set either with setX or with the chaining x() methods that return this. equals, hashCode and
 * toString all use the three fields, though they list them in a different order from the
 * declarations.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CreditCardsPointSelect   {
  public static final String SERIALIZED_NAME_CREDIT_CARDS_POINT = "creditCardsPoint";
  @SerializedName("creditCardsPoint")
  private Integer creditCardsPoint;

  public static final String SERIALIZED_NAME_EXPIRE_CREDIT_CARDS_POINT = "expireCreditCardsPoint";
  @SerializedName("expireCreditCardsPoint")
  private Integer expireCreditCardsPoint;

  public static final String SERIALIZED_NAME_EXPIRATION_DATE = "expirationDate";
  /**
   * Kept as a String, so no date parsing or format check happens here; equals compares exact
   * strings, so two different spellings of the same day are unequal.
   */
  @SerializedName("expirationDate")
  private String expirationDate;

  public CreditCardsPointSelect() {
  }

  /**
   * The chaining methods assign without range checks; negative or null point values are stored as
   * given.
   */
  public CreditCardsPointSelect creditCardsPoint(Integer creditCardsPoint) {
    
    this.creditCardsPoint = creditCardsPoint;
    return this;
  }

   /**
   * クレジットカードポイント残高
   * @return creditCardsPoint
   */
  
  public Integer getCreditCardsPoint() {
    return creditCardsPoint;
  }


  public void setCreditCardsPoint(Integer creditCardsPoint) {
    this.creditCardsPoint = creditCardsPoint;
  }


  public CreditCardsPointSelect expireCreditCardsPoint(Integer expireCreditCardsPoint) {
    
    this.expireCreditCardsPoint = expireCreditCardsPoint;
    return this;
  }

   /**
   * 失効予定のクレジットカードポイント
   * @return expireCreditCardsPoint
   */
  
  public Integer getExpireCreditCardsPoint() {
    return expireCreditCardsPoint;
  }


  public void setExpireCreditCardsPoint(Integer expireCreditCardsPoint) {
    this.expireCreditCardsPoint = expireCreditCardsPoint;
  }


  public CreditCardsPointSelect expirationDate(String expirationDate) {
    
    this.expirationDate = expirationDate;
    return this;
  }

   /**
   * 失効予定日
   * @return expirationDate
   */
  
  public String getExpirationDate() {
    return expirationDate;
  }


  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditCardsPointSelect creditCardsPointSelect = (CreditCardsPointSelect) o;
    // The order of the fields here differs from the declaration order but does not change the
    // result, because && requires all three pairs to match.
    return Objects.equals(this.creditCardsPoint, creditCardsPointSelect.creditCardsPoint) &&
        Objects.equals(this.expirationDate, creditCardsPointSelect.expirationDate) &&
        Objects.equals(this.expireCreditCardsPoint, creditCardsPointSelect.expireCreditCardsPoint);
  }

  @Override
  public int hashCode() {
    // Objects.hash depends on argument order, but it only has to agree with itself across
    // instances; what matters is that it uses the same three fields as equals.
    return Objects.hash(creditCardsPoint, expirationDate, expireCreditCardsPoint);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreditCardsPointSelect {\n");
    // The output order is creditCardsPoint, expirationDate, expireCreditCardsPoint, which differs
    // from the field declaration order.
    sb.append("    creditCardsPoint: ").append(toIndentedString(creditCardsPoint)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    expireCreditCardsPoint: ").append(toIndentedString(expireCreditCardsPoint)).append("\n");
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
