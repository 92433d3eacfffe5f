/*
 * Request body for LinkageApi.linkageappCardRegister, holding a contract number, the last four
 * digits of the card number and a family classification, all as strings. Gson reads and writes
 * each field under the JSON key in its SERIALIZED_NAME constant. The fluent methods assign a field
 * and return this for chaining. equals, hashCode and toString compare or print all three fields in
 * declaration order. The response to that call is ApRegisterCreditCardResult.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 加盟Apクレジットの新規登録 
 */
public class ApRegisterCreditCard {
  public static final String SERIALIZED_NAME_CONTRACT_NO = "contractNo";
  @SerializedName(SERIALIZED_NAME_CONTRACT_NO)
  public String contractNo;

  /**
   * Held as a String so leading zeros survive: "0042" stays four characters instead of becoming
   * the number 42.
   */
  public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
  @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
  public String cardNoLastFour;

  public static final String SERIALIZED_NAME_FAMILY_KBN = "familyKbn";
  @SerializedName(SERIALIZED_NAME_FAMILY_KBN)
  public String familyKbn;


  public ApRegisterCreditCard cardNoLastFour(String cardNoLastFour) {
    
    this.cardNoLastFour = cardNoLastFour;
    return this;
  }

   /**
   * クレジットカード番号の下4桁
   * @return cardNoLastFour
  **/
  public String getCardNoLastFour() {
    return cardNoLastFour;
  }


  public void setCardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
  }


  public ApRegisterCreditCard contractNo(String contractNo) {
    
    this.contractNo = contractNo;
    return this;
  }

   /**
   * 契約番号
   * @return contractNo
  **/
  public String getContractNo() {
    return contractNo;
  }


  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }


  public ApRegisterCreditCard familyKbn(String familyKbn) {
    
    this.familyKbn = familyKbn;
    return this;
  }

   /**
   * 家族区分
   * @return familyKbn
  **/
  public String getFamilyKbn() {
    return familyKbn;
  }


  public void setFamilyKbn(String familyKbn) {
    this.familyKbn = familyKbn;
  }

  /**
   * Return true if this ApRegisterCreditCard object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApRegisterCreditCard apRegisterCreditCard = (ApRegisterCreditCard) o;
    return Objects.equals(this.contractNo, apRegisterCreditCard.contractNo) &&
        Objects.equals(this.cardNoLastFour, apRegisterCreditCard.cardNoLastFour) &&
        Objects.equals(this.familyKbn, apRegisterCreditCard.familyKbn);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects share a hash; with all
    // three null the result is 31*(31*(31*1+0)+0)+0 = 29791.
    return Objects.hash(contractNo, cardNoLastFour, familyKbn);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApRegisterCreditCard {\n");
    sb.append("    contractNo: ").append(toIndentedString(contractNo)).append("\n");
    sb.append("    cardNoLastFour: ").append(toIndentedString(cardNoLastFour)).append("\n");
    sb.append("    familyKbn: ").append(toIndentedString(familyKbn)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
