/*
 * Data holder for the details of one remittance: eleven values mapped by Gson through the
 * SERIALIZED_NAME constants. Fields can be filled by Gson, by the chained fluent methods or by the
 * bean setters, and every route writes the same public field. equals, hashCode and toString all
 * walk the same eleven fields in the same order, so any field added later must go into all three.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金詳細情報取得結果 Model
 */
public class RemitDetailResult {

    @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
    public String remitManageNo;

    /**
     * Boxed Boolean with three states: null, true and false. Unboxing it with a plain if when it
     * is null throws NullPointerException, so check for null first.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_FLG)
    public Boolean remitFlg;

    @SerializedName(SERIALIZED_NAME_TARGET_DISPLAY_NAME)
    public String targetDisplayName;

    @SerializedName(SERIALIZED_NAME_TRADE_TIME)
    public String tradeTime;

    @SerializedName(SERIALIZED_NAME_REMIT_SITUATION)
    public String remitSituation;

    /**
     * Starts as null, the same as the default, and stays null unless set or present in the JSON.
     * The boxed Long allows amounts across the whole long range.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_AMOUNT)
    public Long remitAmount = null;

    @SerializedName(SERIALIZED_NAME_REMIT_MESSAGE)
    public String remitMessage;

    /**
     * Dates and times here are plain strings with no parsing. Equality is exact text, so one
     * moment written in two formats counts as different.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_DATE)
    public String remitDate;

    @SerializedName(SERIALIZED_NAME_ACCEPT_DATE)
    public String acceptDate;

    @SerializedName(SERIALIZED_NAME_CANCEL_DATE)
    public String cancelDate;

    @SerializedName(SERIALIZED_NAME_STORE_IMAGE_URL)
    public String storeImageUrl;

    /**
     * JSON key for remitManageNo. The field annotations above read these constants, so each key is
     * defined in one place.
     */
    public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";

    public static final String SERIALIZED_NAME_REMIT_FLG = "remitFlg";

    public static final String SERIALIZED_NAME_TARGET_DISPLAY_NAME = "targetDisplayName";

    public static final String SERIALIZED_NAME_TRADE_TIME = "tradeTime";

    public static final String SERIALIZED_NAME_REMIT_SITUATION = "remitSituation";

    public static final String SERIALIZED_NAME_REMIT_AMOUNT = "remitAmount";

    public static final String SERIALIZED_NAME_REMIT_MESSAGE = "remitMessage";

    public static final String SERIALIZED_NAME_REMIT_DATE = "remitDate";

    public static final String SERIALIZED_NAME_ACCEPT_DATE = "acceptDate";

    public static final String SERIALIZED_NAME_CANCEL_DATE = "cancelDate";

    public static final String SERIALIZED_NAME_STORE_IMAGE_URL = "storeImageUrl";


    /**
     * Chainable setter returning this, for example new
     * RemitDetailResult().remitManageNo(no).remitAmount(1000L). It shares its field with
     * setRemitManageNo.
     */
    public RemitDetailResult remitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
        return this;
    }

    public RemitDetailResult remitFlg(Boolean remitFlg) {
        this.remitFlg = remitFlg;
        return this;
    }

    public RemitDetailResult targetDisplayName(String targetDisplayName) {
        this.targetDisplayName = targetDisplayName;
        return this;
    }

    public RemitDetailResult tradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
        return this;
    }

    public RemitDetailResult remitSituation(String remitSituation) {
        this.remitSituation = remitSituation;
        return this;
    }

    public RemitDetailResult remitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
        return this;
    }

    public RemitDetailResult remitMessage(String remitMessage) {
        this.remitMessage = remitMessage;
        return this;
    }

    public RemitDetailResult remitDate(String remitDate) {
        this.remitDate = remitDate;
        return this;
    }

    public RemitDetailResult acceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
        return this;
    }

    public RemitDetailResult cancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
        return this;
    }

    public RemitDetailResult storeImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
        return this;
    }

    public String getRemitManageNo() {
        return remitManageNo;
    }

    public void setRemitManageNo(String remitManageNo) {
        this.remitManageNo = remitManageNo;
    }

    /**
     * Returns the boxed Boolean itself, possibly null, never a default of false.
     */
    public Boolean getRemitFlg() {
        return remitFlg;
    }

    public void setRemitFlg(Boolean remitFlg) {
        this.remitFlg = remitFlg;
    }

    public String getTargetDisplayName() {
        return targetDisplayName;
    }

    public void setTargetDisplayName(String targetDisplayName) {
        this.targetDisplayName = targetDisplayName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getRemitSituation() {
        return remitSituation;
    }

    public void setRemitSituation(String remitSituation) {
        this.remitSituation = remitSituation;
    }

    public Long getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(Long remitAmount) {
        this.remitAmount = remitAmount;
    }

    public String getRemitMessage() {
        return remitMessage;
    }

    public void setRemitMessage(String remitMessage) {
        this.remitMessage = remitMessage;
    }

    public String getRemitDate() {
        return remitDate;
    }

    public void setRemitDate(String remitDate) {
        this.remitDate = remitDate;
    }

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getStoreImageUrl() {
        return storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    /**
     * Field-by-field value equality across all eleven fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so subclasses never match and symmetry holds.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitDetailResult remitDetailResult = (RemitDetailResult) o;
        // Null-tolerant comparison for every field. remitAmount compares by numeric value via
        // Long.equals, not by reference, so two Long objects holding 1500 match.
        return Objects.equals(this.remitManageNo, remitDetailResult.remitManageNo)
                && Objects.equals(this.remitFlg, remitDetailResult.remitFlg)
                && Objects.equals(this.targetDisplayName, remitDetailResult.targetDisplayName)
                && Objects.equals(this.tradeTime, remitDetailResult.tradeTime)
                && Objects.equals(this.remitSituation, remitDetailResult.remitSituation)
                && Objects.equals(this.remitAmount, remitDetailResult.remitAmount)
                && Objects.equals(this.remitMessage, remitDetailResult.remitMessage)
                && Objects.equals(this.remitDate, remitDetailResult.remitDate)
                && Objects.equals(this.acceptDate, remitDetailResult.acceptDate)
                && Objects.equals(this.cancelDate, remitDetailResult.cancelDate)
                && Objects.equals(this.storeImageUrl, remitDetailResult.storeImageUrl);
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals uses, in the same order. Two objects equal under equals
        // therefore always share a hash.
        return Objects.hash(remitManageNo, remitFlg, targetDisplayName, tradeTime, remitSituation, remitAmount, remitMessage, remitDate, acceptDate, cancelDate, storeImageUrl);
    }

    @Override
    public String toString() {
        // One line per field, four spaces in, null printed as the word null. remitFlg prints as
        // true or false when set.
        return "class RemitDetailResult {\n"
                + "    remitManageNo: " + indentedString(remitManageNo) + "\n"
                + "    remitFlg: " + indentedString(remitFlg) + "\n"
                + "    targetDisplayName: " + indentedString(targetDisplayName) + "\n"
                + "    tradeTime: " + indentedString(tradeTime) + "\n"
                + "    remitSituation: " + indentedString(remitSituation) + "\n"
                + "    remitAmount: " + indentedString(remitAmount) + "\n"
                + "    remitMessage: " + indentedString(remitMessage) + "\n"
                + "    remitDate: " + indentedString(remitDate) + "\n"
                + "    acceptDate: " + indentedString(acceptDate) + "\n"
                + "    cancelDate: " + indentedString(cancelDate) + "\n"
                + "    storeImageUrl: " + indentedString(storeImageUrl) + "\n"
                + "}";
    }

    /**
     * Null becomes "null". Anything else is converted to text, with each newline followed by four
     * spaces so nested lines line up: Long 1500 gives "1500", and "x\ny" gives "x\n    y".
     */
    public final String indentedString(Object object) {
        return object == null ? "null" : object.toString().replace("\n", "\n    ");
    }
}
