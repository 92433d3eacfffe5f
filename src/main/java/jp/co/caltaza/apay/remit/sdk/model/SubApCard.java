/*
 * Holds one card entry for JSON transfer with Gson: eleven public fields of String, Long, Integer
 * and Boolean type, each bound to a JSON key by an @SerializedName constant. Every field has a
 * chaining method that assigns and returns this, plus a getter and setter that write the same
 * field without checks. equals, hashCode and toString each walk all eleven fields in declaration
 * order. Instances sit in the cards list of SubApCustomerInternal, whose own equals, hashCode and
 * toString call into these methods.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * SubApCard
 */

public class SubApCard {
  public static final String SERIALIZED_NAME_SEQUENCE_NO = "sequenceNo";
  /**
   * The explicit = null matches Java's default for a reference field; because the type is a Long
   * wrapper, null can mark a missing sequenceNo, which a primitive long could not, since it would
   * read as 0.
   */
  @SerializedName(SERIALIZED_NAME_SEQUENCE_NO)
  public Long sequenceNo = null;

  public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
  @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
  public String cardNoLastFour;

  public static final String SERIALIZED_NAME_CARD_EXPIRATION = "cardExpiration";
  @SerializedName(SERIALIZED_NAME_CARD_EXPIRATION)
  public String cardExpiration;

  public static final String SERIALIZED_NAME_WAON_POINT_EXTERNAL_CUSTOMER_ID = "waonPointExternalCustomerId";
  @SerializedName(SERIALIZED_NAME_WAON_POINT_EXTERNAL_CUSTOMER_ID)
  public String waonPointExternalCustomerId;

  public static final String SERIALIZED_NAME_WAON_NO = "waonNo";
  @SerializedName(SERIALIZED_NAME_WAON_NO)
  public String waonNo;

  public static final String SERIALIZED_NAME_SETTLEMENT_CARD_KBN = "settlementCardKbn";
  /**
   * Integer rather than int, so a missing key leaves null instead of 0; an unboxing read such as
   * int k = getSettlementCardKbn() throws NullPointerException when the value is null.
   */
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_CARD_KBN)
  public Integer settlementCardKbn;

  public static final String SERIALIZED_NAME_REGISTER_TARGET_CARD = "registerTargetCard";
  /**
   * This and the other Boolean wrapper fields have three states (true, false and null), so using a
   * getter's result directly in an if condition throws NullPointerException when the value is
   * null.
   */
  @SerializedName(SERIALIZED_NAME_REGISTER_TARGET_CARD)
  public Boolean registerTargetCard;

  public static final String SERIALIZED_NAME_POINT_TARGET_CARD = "pointTargetCard";
  @SerializedName(SERIALIZED_NAME_POINT_TARGET_CARD)
  public Boolean pointTargetCard;

  public static final String SERIALIZED_NAME_FAMILY_KBN = "familyKbn";
  @SerializedName(SERIALIZED_NAME_FAMILY_KBN)
  public String familyKbn;

  public static final String SERIALIZED_NAME_IS_RECHARGEABLE = "isRechargeable";
  /**
   * The getter for this field is getIsRechargeable; the method named isRechargeable takes a
   * Boolean and returns the card, so it cannot be used to read the flag.
   */
  @SerializedName(SERIALIZED_NAME_IS_RECHARGEABLE)
  public Boolean isRechargeable;

  public static final String SERIALIZED_NAME_CONTRACT_NO = "contractNo";
  @SerializedName(SERIALIZED_NAME_CONTRACT_NO)
  public String contractNo;


  /**
   * Stores the value and returns this, so new SubApCard().cardExpiration(e).cardNoLastFour(n)
   * fills two fields in one chained expression.
   */
  public SubApCard cardExpiration(String cardExpiration) {
    this.cardExpiration = cardExpiration;
    return this;
  }

   /**
   * Returns cardExpiration
   * @return cardExpiration
  **/ 
  public String getCardExpiration() {
    return cardExpiration;
  }

  /**
   * Performs the same assignment as cardExpiration(String) but returns void, for JavaBean-style
   * callers.
   */
  public void setCardExpiration(String cardExpiration) {
    this.cardExpiration = cardExpiration;
  }


  public SubApCard cardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
    return this;
  }

   /**
   * Returns cardNoLastFour
   * @return cardNoLastFour
  **/ 
  public String getCardNoLastFour() {
    return cardNoLastFour;
  }

  public void setCardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
  }


  public SubApCard contractNo(String contractNo) {
    this.contractNo = contractNo;
    return this;
  }

   /**
   * Returns contractNo
   * @return contractNo
  **/ 
  public String getContractNo() {
    return contractNo;
  }

  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }


  public SubApCard familyKbn(String familyKbn) {
    this.familyKbn = familyKbn;
    return this;
  }

   /**
   * Returns familyKbn
   * @return familyKbn
  **/ 
  public String getFamilyKbn() {
    return familyKbn;
  }

  public void setFamilyKbn(String familyKbn) {
    this.familyKbn = familyKbn;
  }


  /**
   * Despite the is- prefix, this method assigns the flag and returns the card for chaining; it
   * does not report the current value.
   */
  public SubApCard isRechargeable(Boolean isRechargeable) {
    this.isRechargeable = isRechargeable;
    return this;
  }

   /**
   * Returns isRechargeable
   * @return isRechargeable
  **/ 
  public Boolean getIsRechargeable() {
    return isRechargeable;
  }

  public void setIsRechargeable(Boolean isRechargeable) {
    this.isRechargeable = isRechargeable;
  }


  public SubApCard pointTargetCard(Boolean pointTargetCard) {
    this.pointTargetCard = pointTargetCard;
    return this;
  }

   /**
   * Returns pointTargetCard
   * @return pointTargetCard
  **/ 
  public Boolean getPointTargetCard() {
    return pointTargetCard;
  }

  public void setPointTargetCard(Boolean pointTargetCard) {
    this.pointTargetCard = pointTargetCard;
  }


  public SubApCard registerTargetCard(Boolean registerTargetCard) {
    this.registerTargetCard = registerTargetCard;
    return this;
  }

   /**
   * Returns registerTargetCard
   * @return registerTargetCard
  **/ 
  public Boolean getRegisterTargetCard() {
    return registerTargetCard;
  }

  public void setRegisterTargetCard(Boolean registerTargetCard) {
    this.registerTargetCard = registerTargetCard;
  }


  /**
   * Takes a Long, so an int argument needs an L suffix or a cast: sequenceNo(5L) compiles, but
   * sequenceNo(5) does not, because an int does not box to Long.
   */
  public SubApCard sequenceNo(Long sequenceNo) {
    this.sequenceNo = sequenceNo;
    return this;
  }

   /**
   * Returns sequenceNo
   * @return sequenceNo
  **/ 
  public Long getSequenceNo() {
    return sequenceNo;
  }

  public void setSequenceNo(Long sequenceNo) {
    this.sequenceNo = sequenceNo;
  }


  /**
   * Takes an Integer, so settlementCardKbn(3) compiles because the int literal boxes to Integer
   * directly.
   */
  public SubApCard settlementCardKbn(Integer settlementCardKbn) {
    this.settlementCardKbn = settlementCardKbn;
    return this;
  }

   /**
   * Returns settlementCardKbn
   * @return settlementCardKbn
  **/ 
  public Integer getSettlementCardKbn() {
    return settlementCardKbn;
  }

  public void setSettlementCardKbn(Integer settlementCardKbn) {
    this.settlementCardKbn = settlementCardKbn;
  }


  public SubApCard waonNo(String waonNo) {
    this.waonNo = waonNo;
    return this;
  }

   /**
   * Returns waonNo
   * @return waonNo
  **/ 
  public String getWaonNo() {
    return waonNo;
  }

  public void setWaonNo(String waonNo) {
    this.waonNo = waonNo;
  }


  public SubApCard waonPointExternalCustomerId(String waonPointExternalCustomerId) {
    this.waonPointExternalCustomerId = waonPointExternalCustomerId;
    return this;
  }

   /**
   * Returns waonPointExternalCustomerId
   * @return waonPointExternalCustomerId
  **/ 
  public String getWaonPointExternalCustomerId() {
    return waonPointExternalCustomerId;
  }

  public void setWaonPointExternalCustomerId(String waonPointExternalCustomerId) {
    this.waonPointExternalCustomerId = waonPointExternalCustomerId;
  }


  /**
   * Cards are equal only when they are the same class and all eleven fields are equal by
   * Objects.equals; Long and Integer values compare by value here, so two separately boxed 1000L
   * values count as equal even though comparing them with == may be false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof stops a subclass instance from ever equalling a plain
    // SubApCard.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubApCard subApCard = (SubApCard) o;
    return Objects.equals(this.sequenceNo, subApCard.sequenceNo) &&
        Objects.equals(this.cardNoLastFour, subApCard.cardNoLastFour) &&
        Objects.equals(this.cardExpiration, subApCard.cardExpiration) &&
        Objects.equals(this.waonPointExternalCustomerId, subApCard.waonPointExternalCustomerId) &&
        Objects.equals(this.waonNo, subApCard.waonNo) &&
        Objects.equals(this.settlementCardKbn, subApCard.settlementCardKbn) &&
        Objects.equals(this.registerTargetCard, subApCard.registerTargetCard) &&
        Objects.equals(this.pointTargetCard, subApCard.pointTargetCard) &&
        Objects.equals(this.familyKbn, subApCard.familyKbn) &&
        Objects.equals(this.isRechargeable, subApCard.isRechargeable) &&
        Objects.equals(this.contractNo, subApCard.contractNo);
  }

  /**
   * Hashes the same eleven fields that equals compares, so equal cards hash alike; editing any
   * field of a card already held in a hash-based collection leaves it under a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(sequenceNo, cardNoLastFour, cardExpiration, waonPointExternalCustomerId, waonNo, settlementCardKbn, registerTargetCard, pointTargetCard, familyKbn, isRechargeable, contractNo);
  }

  /**
   * Each value is printed through its own toString, so Boolean and number fields show as true or
   * 42, and unset fields show as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubApCard {\n");
    
    sb.append("    sequenceNo: ").append(toIndentedString(sequenceNo)).append("\n");
    sb.append("    cardNoLastFour: ").append(toIndentedString(cardNoLastFour)).append("\n");
    sb.append("    cardExpiration: ").append(toIndentedString(cardExpiration)).append("\n");
    sb.append("    waonPointExternalCustomerId: ").append(toIndentedString(waonPointExternalCustomerId)).append("\n");
    sb.append("    waonNo: ").append(toIndentedString(waonNo)).append("\n");
    sb.append("    settlementCardKbn: ").append(toIndentedString(settlementCardKbn)).append("\n");
    sb.append("    registerTargetCard: ").append(toIndentedString(registerTargetCard)).append("\n");
    sb.append("    pointTargetCard: ").append(toIndentedString(pointTargetCard)).append("\n");
    sb.append("    familyKbn: ").append(toIndentedString(familyKbn)).append("\n");
    sb.append("    isRechargeable: ").append(toIndentedString(isRechargeable)).append("\n");
    sb.append("    contractNo: ").append(toIndentedString(contractNo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so that a multi-line value stays aligned under its
    // label; the first line is left alone because the label already precedes it.
    return o.toString().replace("\n", "\n    ");
  }

}
