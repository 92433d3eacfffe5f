/*
 * Holds a cardPeggingToken string and an Integer telId for Gson to map to and from JSON, with
 * getters, void setters and chaining methods over the same two fields, and with equals, hashCode
 * and toString built from both.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CreditCardAuthCodeRequest {
    public static final String SERIALIZED_NAME_CARD_PEGGING_TOKEN = "cardPeggingToken";
    @SerializedName("cardPeggingToken")
    private String cardPeggingToken;

    public static final String SERIALIZED_NAME_TEL_ID = "telId";
    /**
     * Integer rather than int, so a request built without telId carries null, not 0, and toString
     * prints it as null.
     */
    @SerializedName("telId")
    private Integer telId;


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public CreditCardAuthCodeRequest cardPeggingToken(String cardPeggingToken) {
        this.cardPeggingToken = cardPeggingToken;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreditCardAuthCodeRequest creditCardAuthCodeRequest = (CreditCardAuthCodeRequest) o;
        // Compares telId first and then cardPeggingToken, both null-safe via Objects.equals; the
        // order only affects which mismatch stops the check.
        return Objects.equals(this.telId, creditCardAuthCodeRequest.telId) &&
                Objects.equals(this.cardPeggingToken, creditCardAuthCodeRequest.cardPeggingToken);
    }

    public String getCardPeggingToken() {
        return cardPeggingToken;
    }

    public Integer getTelId() {
        return telId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(telId, cardPeggingToken);
    }

    public void setCardPeggingToken(String cardPeggingToken) {
        this.cardPeggingToken = cardPeggingToken;
    }

    public void setTelId(Integer telId) {
        this.telId = telId;
    }

    public CreditCardAuthCodeRequest telId(Integer telId) {
        this.telId = telId;
        return this;
    }

    @Override
    public String toString() {
        // Lists telId before cardPeggingToken, the reverse of declaration order, one field per
        // indented line.
        String sb = "class CreditCardAuthCodeRequest {\n" +
                "    telId: " + toIndentedString(telId) + "\n" +
                "    cardPeggingToken: " + toIndentedString(cardPeggingToken) + "\n" +
                "}";
        return sb;
    }
}
