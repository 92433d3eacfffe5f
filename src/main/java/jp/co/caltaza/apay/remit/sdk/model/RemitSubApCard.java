/*
 * Holds the data for one card as a Gson-mapped model, with each public field bound to the JSON key
 * in the constant above it. Numeric and flag fields use boxed Long, Integer and Boolean, so a key
 * missing from the JSON leaves null rather than zero or false, and callers must check before
 * unboxing. Fields are set by chaining the fluent methods, by the void setters, or directly, and
 * all of these write the same state. equals and hashCode cover all ten fields, and toString lists
 * them one per line with nested indentation.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitSubApCard {
  /**
   * The explicit null initializer is the value a Long field gets anyway; using Long instead of
   * long lets an absent sequence number stay distinct from 0.
   */
  public static final String SERIALIZED_NAME_SEQUENCE_NO = "sequenceNo";
  @SerializedName(SERIALIZED_NAME_SEQUENCE_NO)
  public Long sequenceNo = null;

  /**
   * The card digits are kept as String, so a leading zero such as in "0123" survives where a
   * number type would drop it.
   */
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

  /**
   * An absent key leaves this null, so assigning getSettlementCardKbn() to an int throws
   * NullPointerException during unboxing; compare against a boxed value or check for null first.
   */
  public static final String SERIALIZED_NAME_SETTLEMENT_CARD_KBN = "settlementCardKbn";
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_CARD_KBN)
  public Integer settlementCardKbn;

  /**
   * Each Boolean here has three states: true, false and null, where null means the value was never
   * set; Boolean.TRUE.equals(value) treats null as false without risking an unboxing error.
   */
  public static final String SERIALIZED_NAME_REGISTER_TARGET_CARD = "registerTargetCard";
  @SerializedName(SERIALIZED_NAME_REGISTER_TARGET_CARD)
  public Boolean registerTargetCard;

  public static final String SERIALIZED_NAME_POINT_TARGET_CARD = "pointTargetCard";
  @SerializedName(SERIALIZED_NAME_POINT_TARGET_CARD)
  public Boolean pointTargetCard;

  public static final String SERIALIZED_NAME_FAMILY_KBN = "familyKbn";
  @SerializedName(SERIALIZED_NAME_FAMILY_KBN)
  public String familyKbn;

  public static final String SERIALIZED_NAME_IS_RECHARGEABLE = "isRechargeable";
  @SerializedName(SERIALIZED_NAME_IS_RECHARGEABLE)
  public Boolean isRechargeable;

  /**
   * Like every fluent method here, it assigns without validation and returns this; for example,
   * new RemitSubApCard().sequenceNo(1L).cardNoLastFour(x) sets two fields and leaves the rest
   * null.
   */
  public RemitSubApCard sequenceNo(Long sequenceNo) {
    
    this.sequenceNo = sequenceNo;
    return this;
  }

   /**
   * 保有カードの通番
   * @return sequenceNo
  **/
  public Long getSequenceNo() {
    return sequenceNo;
  }


  public void setSequenceNo(Long sequenceNo) {
    this.sequenceNo = sequenceNo;
  }


  public RemitSubApCard cardNoLastFour(String cardNoLastFour) {
    
    this.cardNoLastFour = cardNoLastFour;
    return this;
  }

   /**
   * カード番号下4桁
   * @return cardNoLastFour
  **/
  public String getCardNoLastFour() {
    return cardNoLastFour;
  }


  public void setCardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
  }


  public RemitSubApCard cardExpiration(String cardExpiration) {
    
    this.cardExpiration = cardExpiration;
    return this;
  }

   /**
   * カード有効期限
   * @return cardExpiration
  **/
  public String getCardExpiration() {
    return cardExpiration;
  }


  public void setCardExpiration(String cardExpiration) {
    this.cardExpiration = cardExpiration;
  }


  public RemitSubApCard waonPointExternalCustomerId(String waonPointExternalCustomerId) {
    
    this.waonPointExternalCustomerId = waonPointExternalCustomerId;
    return this;
  }

   /**
   * 外部会員ID
   * @return waonPointExternalCustomerId
  **/
  public String getWaonPointExternalCustomerId() {
    return waonPointExternalCustomerId;
  }


  public void setWaonPointExternalCustomerId(String waonPointExternalCustomerId) {
    this.waonPointExternalCustomerId = waonPointExternalCustomerId;
  }


  public RemitSubApCard waonNo(String waonNo) {
    
    this.waonNo = waonNo;
    return this;
  }

   /**
   * WAON番号
   * @return waonNo
  **/
  public String getWaonNo() {
    return waonNo;
  }


  public void setWaonNo(String waonNo) {
    this.waonNo = waonNo;
  }


  public RemitSubApCard settlementCardKbn(Integer settlementCardKbn) {
    
    this.settlementCardKbn = settlementCardKbn;
    return this;
  }

   /**
   * 決済カード区分
   * @return settlementCardKbn
  **/
  public Integer getSettlementCardKbn() {
    return settlementCardKbn;
  }


  public void setSettlementCardKbn(Integer settlementCardKbn) {
    this.settlementCardKbn = settlementCardKbn;
  }


  public RemitSubApCard registerTargetCard(Boolean registerTargetCard) {
    
    this.registerTargetCard = registerTargetCard;
    return this;
  }

   /**
   * 登録対象カードか
   * @return registerTargetCard
  **/
  public Boolean getRegisterTargetCard() {
    return registerTargetCard;
  }


  public void setRegisterTargetCard(Boolean registerTargetCard) {
    this.registerTargetCard = registerTargetCard;
  }


  public RemitSubApCard pointTargetCard(Boolean pointTargetCard) {
    
    this.pointTargetCard = pointTargetCard;
    return this;
  }

   /**
   * WAON POINT対象カードか
   * @return pointTargetCard
  **/
  public Boolean getPointTargetCard() {
    return pointTargetCard;
  }


  public void setPointTargetCard(Boolean pointTargetCard) {
    this.pointTargetCard = pointTargetCard;
  }


  public RemitSubApCard familyKbn(String familyKbn) {
    
    this.familyKbn = familyKbn;
    return this;
  }

   /**
   * 本人家族区分
   * @return familyKbn
  **/
  public String getFamilyKbn() {
    return familyKbn;
  }


  public void setFamilyKbn(String familyKbn) {
    this.familyKbn = familyKbn;
  }


  /**
   * Because the field itself starts with is, the fluent setter is named isRechargeable and reads
   * like a test, yet it assigns the flag and returns this; the getter becomes getIsRechargeable.
   */
  public RemitSubApCard isRechargeable(Boolean isRechargeable) {
    
    this.isRechargeable = isRechargeable;
    return this;
  }

   /**
   * チャージ可能か
   * @return isRechargeable
  **/
  public Boolean getIsRechargeable() {
    return isRechargeable;
  }


  public void setIsRechargeable(Boolean isRechargeable) {
    this.isRechargeable = isRechargeable;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass must match exactly, so a subclass instance never equals a RemitSubApCard even when
    // all ten fields agree.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitSubApCard remitSubApCard = (RemitSubApCard) o;
    // Fields are compared with the null-safe Objects.equals, so a card whose settlementCardKbn is
    // null equals another only if that one's is also null; Integer 1 and null never match.
    return Objects.equals(this.sequenceNo, remitSubApCard.sequenceNo) &&
        Objects.equals(this.cardNoLastFour, remitSubApCard.cardNoLastFour) &&
        Objects.equals(this.cardExpiration, remitSubApCard.cardExpiration) &&
        Objects.equals(this.waonPointExternalCustomerId, remitSubApCard.waonPointExternalCustomerId) &&
        Objects.equals(this.waonNo, remitSubApCard.waonNo) &&
        Objects.equals(this.settlementCardKbn, remitSubApCard.settlementCardKbn) &&
        Objects.equals(this.registerTargetCard, remitSubApCard.registerTargetCard) &&
        Objects.equals(this.pointTargetCard, remitSubApCard.pointTargetCard) &&
        Objects.equals(this.familyKbn, remitSubApCard.familyKbn) &&
        Objects.equals(this.isRechargeable, remitSubApCard.isRechargeable);
  }

  @Override
  public int hashCode() {
    // Lists the same ten fields as equals so equal cards hash alike; Objects.hash folds each field
    // into the result, with null contributing zero.
    return Objects.hash(sequenceNo, cardNoLastFour, cardExpiration, waonPointExternalCustomerId, waonNo, settlementCardKbn, registerTargetCard, pointTargetCard, familyKbn, isRechargeable);
  }

  /**
   * Maps null to the text "null" and adds four spaces after each newline, so a multi-line value
   * stays indented under its label.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Each line reads label, colon, value; a Boolean prints as true or false and an unset field as
    // null, for example "    isRechargeable: null".
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitSubApCard {\n");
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
    sb.append("}");
    return sb.toString();
  }
}
