package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * <p>
 * カード情報
 *
 */
@SuppressWarnings("unused")
public class ApCard   {
	/**
	 * Serialized name sequence no.
	 */
	public static final String SERIALIZED_NAME_SEQUENCE_NO = "sequenceNo";
  /**
   * The explicit null matches the default for a Long field. An absent "sequenceNo" key leaves it
   * null, so callers must check before unboxing.
   */
  @SerializedName(SERIALIZED_NAME_SEQUENCE_NO)
  public Long sequenceNo = null;

	/**
	 * Serialized name card no last four.
	 */
	public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
  /**
   * Kept as a String so leading zeros survive, for example "0123". An int would turn that into
   * 123.
   */
  @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
  public String cardNoLastFour;

	/**
	 * Serialized name card expiration.
	 */
	public static final String SERIALIZED_NAME_CARD_EXPIRATION = "cardExpiration";
  /**
   * The expiry is carried as raw text. Nothing here parses or validates its format.
   */
  @SerializedName(SERIALIZED_NAME_CARD_EXPIRATION)
  public String cardExpiration;

	/**
	 * Serialized name waon point external customer id.
	 */
	public static final String SERIALIZED_NAME_WAON_POINT_EXTERNAL_CUSTOMER_ID = "waonPointExternalCustomerId";
  @SerializedName(SERIALIZED_NAME_WAON_POINT_EXTERNAL_CUSTOMER_ID)
  public String waonPointExternalCustomerId;

	/**
	 * Serialized name waon no.
	 */
	public static final String SERIALIZED_NAME_WAON_NO = "waonNo";
  @SerializedName(SERIALIZED_NAME_WAON_NO)
  public String waonNo;

	/**
	 * Serialized name settlement card kbn.
	 */
	public static final String SERIALIZED_NAME_SETTLEMENT_CARD_KBN = "settlementCardKbn";
  /**
   * A boxed Integer, so a missing JSON key gives null rather than 0. Unboxing without a check
   * throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_CARD_KBN)
  public Integer settlementCardKbn;

	/**
	 * Serialized name register target card.
	 */
	public static final String SERIALIZED_NAME_REGISTER_TARGET_CARD = "registerTargetCard";
  /**
   * This Boolean and pointTargetCard have three states: true, false, or null when the key is
   * absent.
   */
  @SerializedName(SERIALIZED_NAME_REGISTER_TARGET_CARD)
  public Boolean registerTargetCard;

	/**
	 * Serialized name point target card.
	 */
	public static final String SERIALIZED_NAME_POINT_TARGET_CARD = "pointTargetCard";
  @SerializedName(SERIALIZED_NAME_POINT_TARGET_CARD)
  public Boolean pointTargetCard;

	/**
	 * Serialized name family kbn.
	 */
	public static final String SERIALIZED_NAME_FAMILY_KBN = "familyKbn";
  /**
   * familyKbn is a String here, while settlementCardKbn is an Integer. The JSON types differ.
   */
  @SerializedName(SERIALIZED_NAME_FAMILY_KBN)
  public String familyKbn;


  /**
   * Sequence no ap card.
   *
   * @param argSequenceNo the arg sequence no
   * @return the ap card
   */
  public ApCard sequenceNo(Long argSequenceNo) {
    // Fluent setters return this, so calls chain, e.g. new ApCard().sequenceNo(1L).waonNo(x). The
    // plain setters return nothing.
    this.sequenceNo = argSequenceNo;
    return this;
  }

  /**
   * カードシーケンス番号
   *
   * @return sequenceNo sequence no
   */
  public Long getSequenceNo() {
    return sequenceNo;
  }

  /**
   * Sets sequence no.
   *
   * @param sequenceNo the sequence no
   */
  public void setSequenceNo(Long sequenceNo) {
    this.sequenceNo = sequenceNo;
  }

  /**
   * Card no last four ap card.
   *
   * @param argCardNoLastFour the arg card no last four
   * @return the ap card
   */
  public ApCard cardNoLastFour(String argCardNoLastFour) {
    this.cardNoLastFour = argCardNoLastFour;
    return this;
  }

  /**
   * カード番号下４桁
   *
   * @return cardNoLastFour card no last four
   */
  public String getCardNoLastFour() {
    return cardNoLastFour;
  }

  /**
   * Sets card no last four.
   *
   * @param cardNoLastFour the card no last four
   */
  public void setCardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
  }

  /**
   * Card expiration ap card.
   *
   * @param argCardExpiration the arg card expiration
   * @return the ap card
   */
  public ApCard cardExpiration(String argCardExpiration) {
    this.cardExpiration = argCardExpiration;
    return this;
  }

  /**
   * カード有効期限
   *
   * @return cardExpiration card expiration
   */
  public String getCardExpiration() {
    return cardExpiration;
  }

  /**
   * Sets card expiration.
   *
   * @param cardExpiration the card expiration
   */
  public void setCardExpiration(String cardExpiration) {
    this.cardExpiration = cardExpiration;
  }

  /**
   * Waon point external customer id ap card.
   *
   * @param argWaonPointExternalCustomerId the arg waon point external customer id
   * @return the ap card
   */
  public ApCard waonPointExternalCustomerId(String argWaonPointExternalCustomerId) {
    this.waonPointExternalCustomerId = argWaonPointExternalCustomerId;
    return this;
  }

  /**
   * Get waon point external customer id
   *
   * @return waonPointExternalCustomerId waon point external customer id
   */
  public String getWaonPointExternalCustomerId() {
    return waonPointExternalCustomerId;
  }

  /**
   * Sets waon point external customer id.
   *
   * @param waonPointExternalCustomerId the waon point external customer id
   */
  public void setWaonPointExternalCustomerId(String waonPointExternalCustomerId) {
    this.waonPointExternalCustomerId = waonPointExternalCustomerId;
  }

  /**
   * Waon no ap card.
   *
   * @param argWaonNo the arg waon no
   * @return the ap card
   */
  public ApCard waonNo(String argWaonNo) {
    this.waonNo = argWaonNo;
    return this;
  }

  /**
   * ＷＡＯＮカード番号
   *
   * @return waonNo waon no
   */
  public String getWaonNo() {
    return waonNo;
  }

  /**
   * Sets waon no.
   *
   * @param waonNo the waon no
   */
  public void setWaonNo(String waonNo) {
    this.waonNo = waonNo;
  }

  /**
   * Settlement card kbn ap card.
   *
   * @param argSettlementCardKbn the arg settlement card kbn
   * @return the ap card
   */
  public ApCard settlementCardKbn(Integer argSettlementCardKbn) {
    this.settlementCardKbn = argSettlementCardKbn;
    return this;
  }

  /**
   * 決済カード区分
   * @return settlementCardKbn settlement card kbn
   */
  public Integer getSettlementCardKbn() {
    return settlementCardKbn;
  }

  /**
   * Sets settlement card kbn.
   *
   * @param settlementCardKbn the settlement card kbn
   */
  public void setSettlementCardKbn(Integer settlementCardKbn) {
    this.settlementCardKbn = settlementCardKbn;
  }

  /**
   * Register target card ap card.
   *
   * @param argRegisterTargetCard the arg register target card
   * @return the ap card
   */
  public ApCard registerTargetCard(Boolean argRegisterTargetCard) {
    this.registerTargetCard = argRegisterTargetCard;
    return this;
  }

  /**
   * 登録対象カード
   * @return registerTargetCard register target card
   */
  public Boolean getRegisterTargetCard() {
    return registerTargetCard;
  }

  /**
   * Sets register target card.
   *
   * @param registerTargetCard the register target card
   */
  public void setRegisterTargetCard(Boolean registerTargetCard) {
    this.registerTargetCard = registerTargetCard;
  }

  /**
   * Point target card ap card.
   *
   * @param argPointTargetCard the arg point target card
   * @return the ap card
   */
  public ApCard pointTargetCard(Boolean argPointTargetCard) {
    this.pointTargetCard = argPointTargetCard;
    return this;
  }

  /**
   * ポイント加算対象カード
   *
   * @return pointTargetCard point target card
   */
  public Boolean getPointTargetCard() {
    return pointTargetCard;
  }

  /**
   * Sets point target card.
   *
   * @param pointTargetCard the point target card
   */
  public void setPointTargetCard(Boolean pointTargetCard) {
    this.pointTargetCard = pointTargetCard;
  }

  /**
   * Family kbn ap card.
   *
   * @param argFamilyKbn the arg family kbn
   * @return the ap card
   */
  public ApCard familyKbn(String argFamilyKbn) {
    this.familyKbn = argFamilyKbn;
    return this;
  }

  /**
   * ペイメントアプリ区分
   *
   * @return familyKbn family kbn
   */
  public String getFamilyKbn() {
    return familyKbn;
  }

  /**
   * Sets family kbn.
   *
   * @param familyKbn the family kbn
   */
  public void setFamilyKbn(String familyKbn) {
    this.familyKbn = familyKbn;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is a fast path; the field comparison below would also return true.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so a subclass instance is never equal to an ApCard.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApCard apCard = (ApCard) o;
    // All nine fields take part, and Objects.equals treats two nulls as equal. Adding a field
    // means updating this, hashCode and toString together.
    return Objects.equals(this.sequenceNo, apCard.sequenceNo) &&
        Objects.equals(this.cardNoLastFour, apCard.cardNoLastFour) &&
        Objects.equals(this.cardExpiration, apCard.cardExpiration) &&
        Objects.equals(this.waonPointExternalCustomerId, apCard.waonPointExternalCustomerId) &&
        Objects.equals(this.waonNo, apCard.waonNo) &&
        Objects.equals(this.settlementCardKbn, apCard.settlementCardKbn) &&
        Objects.equals(this.registerTargetCard, apCard.registerTargetCard) &&
        Objects.equals(this.pointTargetCard, apCard.pointTargetCard) &&
        Objects.equals(this.familyKbn, apCard.familyKbn);
  }

  @Override
  public int hashCode() {
    // Must hash exactly the fields compared in equals, or equal cards could land in different hash
    // buckets.
    return Objects.hash(sequenceNo, cardNoLastFour, cardExpiration, waonPointExternalCustomerId, waonNo, settlementCardKbn, registerTargetCard, pointTargetCard, familyKbn);
  }


  @Override
  public String toString() {
    // Prints every field, including card and WAON numbers, so the result goes wherever this string
    // is logged.
    String sb = "class ApCard {\n" +
        "    sequenceNo: " + toIndentedString(sequenceNo) + "\n" +
        "    cardNoLastFour: " + toIndentedString(cardNoLastFour) + "\n" +
        "    cardExpiration: " + toIndentedString(cardExpiration) + "\n" +
        "    waonPointExternalCustomerId: " + toIndentedString(waonPointExternalCustomerId) + "\n" +
        "    waonNo: " + toIndentedString(waonNo) + "\n" +
        "    settlementCardKbn: " + toIndentedString(settlementCardKbn) + "\n" +
        "    registerTargetCard: " + toIndentedString(registerTargetCard) + "\n" +
        "    pointTargetCard: " + toIndentedString(pointTargetCard) + "\n" +
        "    familyKbn: " + toIndentedString(familyKbn) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // Null prints as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested values. For example, "a\nb" becomes "a\n    b", so a
    // nested object's lines sit under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
