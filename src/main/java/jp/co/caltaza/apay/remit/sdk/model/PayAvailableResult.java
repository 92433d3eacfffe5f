/*
 * Gathers three Boolean flags and the cardNoLastFour string, each bound by Gson to the JSON key
 * held in its SERIALIZED_NAME constant. Every field can be filled through a fluent method that
 * returns this, through a setter, or by deserialization, and all three paths write the same public
 * field. The flags are boxed, so each may be true, false, or null when its key is absent. Equality
 * and hash code use all four fields, and toString lists them in declaration order with nulls
 * printed as the text null.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PayAvailableResult {
    public static final String SERIALIZED_NAME_IS_BILL_PAYMENT_POSSIBLE_VERSION_FLG = "isBillPaymentPossibleVersionFlg";
    @SerializedName(SERIALIZED_NAME_IS_BILL_PAYMENT_POSSIBLE_VERSION_FLG)
    public Boolean isBillPaymentPossibleVersionFlg;

    public static final String SERIALIZED_NAME_IS_CUSTOMER_CREDIT_CARD_PAYMENT_FLG = "isCustomerCreditCardPaymentFlg";
    @SerializedName(SERIALIZED_NAME_IS_CUSTOMER_CREDIT_CARD_PAYMENT_FLG)
    public Boolean isCustomerCreditCardPaymentFlg;

    public static final String SERIALIZED_NAME_IS_CUSTOMER_CHARGE_PAYMENT_FLG = "isCustomerChargePaymentFlg";
    @SerializedName(SERIALIZED_NAME_IS_CUSTOMER_CHARGE_PAYMENT_FLG)
    public Boolean isCustomerChargePaymentFlg;

    /**
     * Stored as text, which keeps leading zeros such as 0042 that an Integer field would drop.
     */
    public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
    @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
    public String cardNoLastFour;

    /**
     * Sets the flag and returns this, so a full result can be built in one expression, for example
     * new PayAvailableResult().isCustomerChargePaymentFlg(true).cardNoLastFour("1234").
     */
    public PayAvailableResult isBillPaymentPossibleVersionFlg(Boolean isBillPaymentPossibleVersionFlg) {
        
        this.isBillPaymentPossibleVersionFlg = isBillPaymentPossibleVersionFlg;
        return this;
    }

    /**
     * Returns the boxed flag as stored and may return null; Boolean.TRUE.equals(value) reads null
     * as false without throwing, while unboxing it throws NullPointerException.
     */
    public Boolean getIsBillPaymentPossibleVersionFlg() {
        return isBillPaymentPossibleVersionFlg;
    }


    public void setIsBillPaymentPossibleVersionFlg(Boolean isBillPaymentPossibleVersionFlg) {
        this.isBillPaymentPossibleVersionFlg = isBillPaymentPossibleVersionFlg;
    }


    public PayAvailableResult isCustomerCreditCardPaymentFlg(Boolean isCustomerCreditCardPaymentFlg) {
        
        this.isCustomerCreditCardPaymentFlg = isCustomerCreditCardPaymentFlg;
        return this;
    }

    /**
     * クレジットカード支払い設定有無
     * @return isCustomerCreditCardPaymentFlg
     */
    
    public Boolean getIsCustomerCreditCardPaymentFlg() {
        return isCustomerCreditCardPaymentFlg;
    }


    public void setIsCustomerCreditCardPaymentFlg(Boolean isCustomerCreditCardPaymentFlg) {
        this.isCustomerCreditCardPaymentFlg = isCustomerCreditCardPaymentFlg;
    }


    public PayAvailableResult isCustomerChargePaymentFlg(Boolean isCustomerChargePaymentFlg) {
        
        this.isCustomerChargePaymentFlg = isCustomerChargePaymentFlg;
        return this;
    }

    /**
     * チャージ支払い設定有無
     * @return isCustomerChargePaymentFlg
     */
    
    public Boolean getIsCustomerChargePaymentFlg() {
        return isCustomerChargePaymentFlg;
    }


    public void setIsCustomerChargePaymentFlg(Boolean isCustomerChargePaymentFlg) {
        this.isCustomerChargePaymentFlg = isCustomerChargePaymentFlg;
    }


    public PayAvailableResult cardNoLastFour(String cardNoLastFour) {
        
        this.cardNoLastFour = cardNoLastFour;
        return this;
    }

    /**
     * カード番号下4桁
     * @return cardNoLastFour
     */
    
    public String getCardNoLastFour() {
        return cardNoLastFour;
    }


    public void setCardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PayAvailableResult payAvailableResult = (PayAvailableResult) o;
        // All four fields must match, so a result with a null flag differs from one where that
        // flag is false.
        return Objects.equals(this.isBillPaymentPossibleVersionFlg, payAvailableResult.isBillPaymentPossibleVersionFlg) &&
                Objects.equals(this.isCustomerCreditCardPaymentFlg, payAvailableResult.isCustomerCreditCardPaymentFlg) &&
                Objects.equals(this.isCustomerChargePaymentFlg, payAvailableResult.isCustomerChargePaymentFlg) &&
                Objects.equals(this.cardNoLastFour, payAvailableResult.cardNoLastFour);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so results that are equal always give equal hash
        // codes.
        return Objects.hash(isBillPaymentPossibleVersionFlg, isCustomerCreditCardPaymentFlg, isCustomerChargePaymentFlg, cardNoLastFour);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PayAvailableResult {\n");
        sb.append("    isBillPaymentPossibleVersionFlg: ").append(toIndentedString(isBillPaymentPossibleVersionFlg)).append("\n");
        sb.append("    isCustomerCreditCardPaymentFlg: ").append(toIndentedString(isCustomerCreditCardPaymentFlg)).append("\n");
        sb.append("    isCustomerChargePaymentFlg: ").append(toIndentedString(isCustomerChargePaymentFlg)).append("\n");
        sb.append("    cardNoLastFour: ").append(toIndentedString(cardNoLastFour)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        // Public and final here, so subclasses can call it but cannot change how nested values are
        // indented.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
