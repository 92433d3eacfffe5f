/*
 * Models one card record of nine fields that Gson maps to and from JSON under the keys in each
 * @SerializedName annotation. Strings, a Long, an Integer and two Booleans are held as objects, so
 * any field can be null when absent from the input. Each field has a getter, a void setter and a
 * chaining method returning this, the last two writing the same field. equals, hashCode and
 * toString all cover every field, in declaration order.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Card {
    /**
     * The explicit null matches the default a Long field already gets, so a Card built without a
     * sequence number reports null from getSequenceNo.
     */
    public static final String SERIALIZED_NAME_SEQUENCE_NO = "sequenceNo";
    @SerializedName("sequenceNo")
    private Long sequenceNo = null;

    public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
    @SerializedName("cardNoLastFour")
    private String cardNoLastFour;

    public static final String SERIALIZED_NAME_CARD_EXPIRATION = "cardExpiration";
    @SerializedName("cardExpiration")
    private String cardExpiration;

    public static final String SERIALIZED_NAME_WAON_POINT_EXTERNAL_CUSTOMER_ID = "waonPointExternalCustomerId";
    @SerializedName("waonPointExternalCustomerId")
    private String waonPointExternalCustomerId;

    public static final String SERIALIZED_NAME_WAON_NO = "waonNo";
    @SerializedName("waonNo")
    private String waonNo;

    public static final String SERIALIZED_NAME_SETTLEMENT_CARD_KBN = "settlementCardKbn";
    /**
     * Kept as Integer rather than int so an unset value stays null instead of becoming 0; unboxing
     * the getter's null result into an int throws NullPointerException.
     */
    @SerializedName("settlementCardKbn")
    private Integer settlementCardKbn;

    public static final String SERIALIZED_NAME_REGISTER_TARGET_CARD = "registerTargetCard";
    /**
     * Boolean wrappers here and on pointTargetCard allow three states, true, false and null; code
     * that writes if (card.getRegisterTargetCard()) throws NullPointerException when the value is
     * null.
     */
    @SerializedName("registerTargetCard")
    private Boolean registerTargetCard;

    public static final String SERIALIZED_NAME_POINT_TARGET_CARD = "pointTargetCard";
    @SerializedName("pointTargetCard")
    private Boolean pointTargetCard;

    public static final String SERIALIZED_NAME_FAMILY_KBN = "familyKbn";
    @SerializedName("familyKbn")
    private String familyKbn;


    /**
     * Formats one field for toString: null gives the text null, and each newline is followed by
     * four spaces, so "x\ny" prints as "x\n    y" and stays aligned under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The chaining methods such as this one let a Card be filled in one expression, for example
     * new Card().sequenceNo(1L).cardNoLastFour(s).settlementCardKbn(2).
     */
    public Card cardExpiration(String cardExpiration) {
        this.cardExpiration = cardExpiration;
        return this;
    }

    public Card cardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or an object of any other runtime class, a subclass included, is never
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Card card = (Card) o;
        // All nine fields must match under Objects.equals, which is null-safe; a Card that differs
        // only in pointTargetCard, for example true against null, is not equal.
        return Objects.equals(this.sequenceNo, card.sequenceNo) &&
                Objects.equals(this.cardNoLastFour, card.cardNoLastFour) &&
                Objects.equals(this.cardExpiration, card.cardExpiration) &&
                Objects.equals(this.waonPointExternalCustomerId, card.waonPointExternalCustomerId) &&
                Objects.equals(this.waonNo, card.waonNo) &&
                Objects.equals(this.settlementCardKbn, card.settlementCardKbn) &&
                Objects.equals(this.registerTargetCard, card.registerTargetCard) &&
                Objects.equals(this.pointTargetCard, card.pointTargetCard) &&
                Objects.equals(this.familyKbn, card.familyKbn);
    }

    public Card familyKbn(String familyKbn) {
        this.familyKbn = familyKbn;
        return this;
    }

    public String getCardExpiration() {
        return cardExpiration;
    }

    public String getCardNoLastFour() {
        return cardNoLastFour;
    }

    public String getFamilyKbn() {
        return familyKbn;
    }

    public Boolean getPointTargetCard() {
        return pointTargetCard;
    }

    public Boolean getRegisterTargetCard() {
        return registerTargetCard;
    }

    public Long getSequenceNo() {
        return sequenceNo;
    }

    public Integer getSettlementCardKbn() {
        return settlementCardKbn;
    }

    public String getWaonNo() {
        return waonNo;
    }

    public String getWaonPointExternalCustomerId() {
        return waonPointExternalCustomerId;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals so equal cards hash alike; a field added to the
        // class has to be added to equals, hashCode and toString together.
        return Objects.hash(sequenceNo, cardNoLastFour, cardExpiration, waonPointExternalCustomerId, waonNo, settlementCardKbn, registerTargetCard, pointTargetCard, familyKbn);
    }

    public Card pointTargetCard(Boolean pointTargetCard) {
        this.pointTargetCard = pointTargetCard;
        return this;
    }

    public Card registerTargetCard(Boolean registerTargetCard) {
        this.registerTargetCard = registerTargetCard;
        return this;
    }

    public Card sequenceNo(Long sequenceNo) {
        this.sequenceNo = sequenceNo;
        return this;
    }

    public void setCardExpiration(String cardExpiration) {
        this.cardExpiration = cardExpiration;
    }

    public void setCardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
    }

    public void setFamilyKbn(String familyKbn) {
        this.familyKbn = familyKbn;
    }

    public void setPointTargetCard(Boolean pointTargetCard) {
        this.pointTargetCard = pointTargetCard;
    }

    public void setRegisterTargetCard(Boolean registerTargetCard) {
        this.registerTargetCard = registerTargetCard;
    }

    public void setSequenceNo(Long sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setSettlementCardKbn(Integer settlementCardKbn) {
        this.settlementCardKbn = settlementCardKbn;
    }

    public void setWaonNo(String waonNo) {
        this.waonNo = waonNo;
    }

    public void setWaonPointExternalCustomerId(String waonPointExternalCustomerId) {
        this.waonPointExternalCustomerId = waonPointExternalCustomerId;
    }

    public Card settlementCardKbn(Integer settlementCardKbn) {
        this.settlementCardKbn = settlementCardKbn;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line summary with one indented line per field, printing unset fields as
        // null rather than leaving them out.
        String sb = "class Card {\n" +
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

    public Card waonNo(String waonNo) {
        this.waonNo = waonNo;
        return this;
    }

    public Card waonPointExternalCustomerId(String waonPointExternalCustomerId) {
        this.waonPointExternalCustomerId = waonPointExternalCustomerId;
        return this;
    }
}
