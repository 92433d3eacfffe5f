/*
 * Data holder for one card charge transaction: eleven values that Gson maps to and from JSON keys
 * taken from the SERIALIZED_NAME constants below. Values can arrive three ways: Gson filling the
 * public fields, the chained fluent methods, or the bean setters. All three write the same fields,
 * so the last write wins. equals, hashCode and toString each cover the same eleven fields. That
 * keeps objects that compare equal hashing alike and printing alike.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金カードチャージ取引情報 model
 */
public class RemitCreditChargeResult {

    /**
     * The annotation argument names a constant declared further down. Java accepts this forward
     * reference because annotation values are compile-time constants. Changing that constant's
     * text changes the JSON key Gson reads and writes, without touching the Java field name.
     */
    @SerializedName(SERIALIZED_NAME_TRADE_TIME)
    public String tradeTime;

    @SerializedName(SERIALIZED_NAME_TRADE_NO)
    public String tradeNo;

    @SerializedName(SERIALIZED_NAME_TRADE_STATUS)
    public String tradeStatus;

    @SerializedName(SERIALIZED_NAME_MERCHANT_NO)
    public String merchantNo;

    @SerializedName(SERIALIZED_NAME_MERCHANT_NAME)
    public String merchantName;

    /**
     * Boxed Integer rather than int, so a key absent from the JSON leaves null instead of 0.
     * Callers must check for null before unboxing, and the value is limited to the int range.
     */
    @SerializedName(SERIALIZED_NAME_CHARGE_AMOUNT)
    public Integer chargeAmount;

    /**
     * Also a boxed Integer that stays null until set. equals compares it by value through
     * Objects.equals, so two balances of 500 match even when they are separate Integer objects.
     */
    @SerializedName(SERIALIZED_NAME_VALUE_BALANCE)
    public Integer valueBalance;

    @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
    public String cardNoLastFour;

    @SerializedName(SERIALIZED_NAME_PAY_METHOD)
    public String payMethod;

    @SerializedName(SERIALIZED_NAME_STORE_IMAGE_URL)
    public String storeImageUrl;

    @SerializedName(SERIALIZED_NAME_LOGO_IMAGE_URL)
    public String logoImageUrl;

    /**
     * Each constant is the exact JSON key for its field. Here every key spells the same as the
     * field it names, so edit them together if the wire format and the Java names should stay
     * aligned.
     */
    public static final String SERIALIZED_NAME_TRADE_TIME = "tradeTime";

    public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";

    public static final String SERIALIZED_NAME_TRADE_STATUS = "tradeStatus";

    public static final String SERIALIZED_NAME_MERCHANT_NO = "merchantNo";

    public static final String SERIALIZED_NAME_MERCHANT_NAME = "merchantName";

    public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";

    public static final String SERIALIZED_NAME_VALUE_BALANCE = "valueBalance";

    public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";

    public static final String SERIALIZED_NAME_PAY_METHOD = "payMethod";

    public static final String SERIALIZED_NAME_STORE_IMAGE_URL = "storeImageUrl";

    public static final String SERIALIZED_NAME_LOGO_IMAGE_URL = "logoImageUrl";

    /**
     * Assigns and returns this so calls can chain, for example new
     * RemitCreditChargeResult().tradeTime(t).tradeNo(n). It writes the same field as setTradeTime
     * and does no validation.
     */
    public RemitCreditChargeResult tradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
        return this;
    }

    public RemitCreditChargeResult tradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public RemitCreditChargeResult tradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        return this;
    }

    public RemitCreditChargeResult merchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public RemitCreditChargeResult merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public RemitCreditChargeResult chargeAmount(Integer chargeAmount) {
        this.chargeAmount = chargeAmount;
        return this;
    }

    public RemitCreditChargeResult valueBalance(Integer valueBalance) {
        this.valueBalance = valueBalance;
        return this;
    }

    public RemitCreditChargeResult cardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
        return this;
    }

    public RemitCreditChargeResult payMethod(String payMethod) {
        this.payMethod = payMethod;
        return this;
    }

    public RemitCreditChargeResult storeImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
        return this;
    }

    public RemitCreditChargeResult logoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
        return this;
    }

    /**
     * Returns the stored reference as is. That is null when Gson found no key and nothing else has
     * set it.
     */
    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(Integer chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public Integer getValueBalance() {
        return valueBalance;
    }

    public void setValueBalance(Integer valueBalance) {
        this.valueBalance = valueBalance;
    }

    public String getCardNoLastFour() {
        return cardNoLastFour;
    }

    public void setCardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getStoreImageUrl() {
        return storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    /**
     * Value equality over all eleven fields, so two separately deserialized copies of the same
     * JSON compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain RemitCreditChargeResult, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitCreditChargeResult remitCreditChargeResult = (RemitCreditChargeResult) o;
        // Objects.equals treats two nulls as equal and a null against a value as different. The &&
        // chain stops at the first field that differs.
        return Objects.equals(this.tradeTime, remitCreditChargeResult.tradeTime)
                && Objects.equals(this.tradeNo, remitCreditChargeResult.tradeNo)
                && Objects.equals(this.tradeStatus, remitCreditChargeResult.tradeStatus)
                && Objects.equals(this.merchantNo, remitCreditChargeResult.merchantNo)
                && Objects.equals(this.merchantName, remitCreditChargeResult.merchantName)
                && Objects.equals(this.chargeAmount, remitCreditChargeResult.chargeAmount)
                && Objects.equals(this.valueBalance, remitCreditChargeResult.valueBalance)
                && Objects.equals(this.cardNoLastFour, remitCreditChargeResult.cardNoLastFour)
                && Objects.equals(this.payMethod, remitCreditChargeResult.payMethod)
                && Objects.equals(this.storeImageUrl, remitCreditChargeResult.storeImageUrl)
                && Objects.equals(this.logoImageUrl, remitCreditChargeResult.logoImageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects give equal hashes. A null
        // field adds 0 to the combined value rather than throwing.
        return Objects.hash(tradeTime, tradeNo, tradeStatus, merchantNo, merchantName, chargeAmount, valueBalance, cardNoLastFour, payMethod, storeImageUrl, logoImageUrl);
    }

    @Override
    public String toString() {
        // Builds one line per field, indented four spaces, with the word null for unset fields.
        // Amounts go through indentedString too, so chargeAmount 1200 prints as 1200.
        return "class RemitCreditChargeResult {\n"
                + "    tradeTime: " + indentedString(tradeTime) + "\n"
                + "    tradeNo: " + indentedString(tradeNo) + "\n"
                + "    tradeStatus: " + indentedString(tradeStatus) + "\n"
                + "    merchantNo: " + indentedString(merchantNo) + "\n"
                + "    merchantName: " + indentedString(merchantName) + "\n"
                + "    chargeAmount: " + indentedString(chargeAmount) + "\n"
                + "    valueBalance: " + indentedString(valueBalance) + "\n"
                + "    cardNoLastFour: " + indentedString(cardNoLastFour) + "\n"
                + "    payMethod: " + indentedString(payMethod) + "\n"
                + "    storeImageUrl: " + indentedString(storeImageUrl) + "\n"
                + "    logoImageUrl: " + indentedString(logoImageUrl) + "\n"
                + "}";
    }

    /**
     * Turns any value into text and pushes every line after the first four spaces right, so a
     * multi-line value stays inside the braces: "a\nb" becomes "a\n    b". Being final, no
     * subclass can change the formatting toString relies on.
     */
    public final String indentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }
}
