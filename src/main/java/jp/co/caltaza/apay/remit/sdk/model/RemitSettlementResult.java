/*
 * Carries one settlement record as a mutable object that Gson maps to and from JSON, with the same
 * 22 keys and field types as RemitSettlementHistoryResult but as an unrelated class. The two types
 * cannot be swapped for each other, and equals between them is false even when every value
 * matches. Values enter by direct field assignment, a chaining method or a void setter, with no
 * validation on any path. equals, hashCode and toString all cover every field, and toString relies
 * on toIndentedString to format each value.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so a new instance has null in every field;
 * fields that the JSON omits stay null after Gson fills the instance.
 */
public class RemitSettlementResult {
    /**
     * The constant, not the field name, decides the JSON key. Keeping the constants identical to
     * those in RemitSettlementHistoryResult is what lets the same JSON shape fill either class.
     */
    public static final String SERIALIZED_NAME_TRADE_BASE_DATE = "tradeBaseDate";
    @SerializedName(SERIALIZED_NAME_TRADE_BASE_DATE)
    public String tradeBaseDate;

    public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";
    @SerializedName(SERIALIZED_NAME_TRADE_NO)
    public String tradeNo;

    /**
     * Stored as raw text with no date parsing. A malformed time is kept as it is, and any format
     * check falls to the code that reads it.
     */
    public static final String SERIALIZED_NAME_GW_TRADE_TIME = "gwTradeTime";
    @SerializedName(SERIALIZED_NAME_GW_TRADE_TIME)
    public String gwTradeTime;

    public static final String SERIALIZED_NAME_DATA_TYPE_NAME = "dataTypeName";
    @SerializedName(SERIALIZED_NAME_DATA_TYPE_NAME)
    public String dataTypeName;

    /**
     * Stored exactly as given, without trimming or case folding, so " X" and "X" make two records
     * unequal.
     */
    public static final String SERIALIZED_NAME_COMPANY_CD = "companyCd";
    @SerializedName(SERIALIZED_NAME_COMPANY_CD)
    public String companyCd;

    public static final String SERIALIZED_NAME_MERCHANT_NO = "merchantNo";
    @SerializedName(SERIALIZED_NAME_MERCHANT_NO)
    public String merchantNo;

    public static final String SERIALIZED_NAME_MERCHANT_NAME = "merchantName";
    @SerializedName(SERIALIZED_NAME_MERCHANT_NAME)
    public String merchantName;

    public static final String SERIALIZED_NAME_PAY_METHOD = "payMethod";
    @SerializedName(SERIALIZED_NAME_PAY_METHOD)
    public String payMethod;

    /**
     * A boxed Integer, so an absent amount reads back as null, not 0. Unboxing it, as in int a =
     * r.getSettlementAmount(), throws NullPointerException on such a record.
     */
    public static final String SERIALIZED_NAME_SETTLEMENT_AMOUNT = "settlementAmount";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_AMOUNT)
    public Integer settlementAmount;

    /**
     * Text keeps leading zeros, so "0007" stays "0007" and does not become 7.
     */
    public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
    @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
    public String cardNoLastFour;

    public static final String SERIALIZED_NAME_STORE_IMAGE_URL = "storeImageUrl";
    @SerializedName(SERIALIZED_NAME_STORE_IMAGE_URL)
    public String storeImageUrl;

    public static final String SERIALIZED_NAME_LOGO_IMAGE_URL = "logoImageUrl";
    @SerializedName(SERIALIZED_NAME_LOGO_IMAGE_URL)
    public String logoImageUrl;

    public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
    @SerializedName(SERIALIZED_NAME_BANK_CODE)
    public String bankCode;

    public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
    @SerializedName(SERIALIZED_NAME_BANK_NAME)
    public String bankName;

    public static final String SERIALIZED_NAME_BRANCH_CODE = "branchCode";
    @SerializedName(SERIALIZED_NAME_BRANCH_CODE)
    public String branchCode;

    public static final String SERIALIZED_NAME_DEPOSIT_TYPE = "depositType";
    @SerializedName(SERIALIZED_NAME_DEPOSIT_TYPE)
    public String depositType;

    public static final String SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR = "accountNoFirstFour";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR)
    public String accountNoFirstFour;

    public static final String SERIALIZED_NAME_TRADE_STATUS = "tradeStatus";
    @SerializedName(SERIALIZED_NAME_TRADE_STATUS)
    public String tradeStatus;

    /**
     * Nullable like settlementAmount, so a missing value and an explicit 0 stay distinguishable.
     */
    public static final String SERIALIZED_NAME_USE_POINT = "usePoint";
    @SerializedName(SERIALIZED_NAME_USE_POINT)
    public Integer usePoint;

    public static final String SERIALIZED_NAME_SETTLEMENT_TYPE = "settlementType";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_TYPE)
    public String settlementType;

    public static final String SERIALIZED_NAME_PAY_TYPE = "payType";
    @SerializedName(SERIALIZED_NAME_PAY_TYPE)
    public String payType;

    public static final String SERIALIZED_NAME_TERMINAL_ID = "terminalId";
    @SerializedName(SERIALIZED_NAME_TERMINAL_ID)
    public String terminalId;


    /**
     * Sets the field and returns the same instance, so several fields can be set in one
     * expression. A null argument simply clears the field.
     */
    public RemitSettlementResult tradeBaseDate(String tradeBaseDate) {
        this.tradeBaseDate = tradeBaseDate;
        return this;
    }


    public String getTradeBaseDate() {
        return tradeBaseDate;
    }


    /**
     * Performs the same assignment as the chaining method but returns nothing, which suits
     * frameworks that look for void setters.
     */
    public void setTradeBaseDate(String tradeBaseDate) {
        this.tradeBaseDate = tradeBaseDate;
    }


    public RemitSettlementResult tradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }


    public String getTradeNo() {
        return tradeNo;
    }


    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }


    public RemitSettlementResult gwTradeTime(String gwTradeTime) {
        this.gwTradeTime = gwTradeTime;
        return this;
    }


    public String getGwTradeTime() {
        return gwTradeTime;
    }


    public void setGwTradeTime(String gwTradeTime) {
        this.gwTradeTime = gwTradeTime;
    }


    public RemitSettlementResult dataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
        return this;
    }


    public String getDataTypeName() {
        return dataTypeName;
    }


    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }


    public RemitSettlementResult companyCd(String companyCd) {
        this.companyCd = companyCd;
        return this;
    }


    public String getCompanyCd() {
        return companyCd;
    }


    public void setCompanyCd(String companyCd) {
        this.companyCd = companyCd;
    }


    public RemitSettlementResult merchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }


    public String getMerchantNo() {
        return merchantNo;
    }


    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }


    public RemitSettlementResult merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }


    public String getMerchantName() {
        return merchantName;
    }


    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    public RemitSettlementResult payMethod(String payMethod) {
        this.payMethod = payMethod;
        return this;
    }


    public String getPayMethod() {
        return payMethod;
    }


    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


    /**
     * No range or sign check is made, so any Integer, including null or a negative amount, is
     * stored as passed.
     */
    public RemitSettlementResult settlementAmount(Integer settlementAmount) {
        this.settlementAmount = settlementAmount;
        return this;
    }


    public Integer getSettlementAmount() {
        return settlementAmount;
    }


    public void setSettlementAmount(Integer settlementAmount) {
        this.settlementAmount = settlementAmount;
    }


    public RemitSettlementResult cardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
        return this;
    }


    public String getCardNoLastFour() {
        return cardNoLastFour;
    }


    public void setCardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
    }


    public RemitSettlementResult storeImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
        return this;
    }


    public String getStoreImageUrl() {
        return storeImageUrl;
    }


    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }


    public RemitSettlementResult logoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
        return this;
    }


    public String getLogoImageUrl() {
        return logoImageUrl;
    }


    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }


    public RemitSettlementResult bankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }


    public String getBankCode() {
        return bankCode;
    }


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }


    public RemitSettlementResult bankName(String bankName) {
        this.bankName = bankName;
        return this;
    }


    public String getBankName() {
        return bankName;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public RemitSettlementResult branchCode(String branchCode) {
        this.branchCode = branchCode;
        return this;
    }


    public String getBranchCode() {
        return branchCode;
    }


    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }


    public RemitSettlementResult depositType(String depositType) {
        this.depositType = depositType;
        return this;
    }


    public String getDepositType() {
        return depositType;
    }


    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }


    public RemitSettlementResult accountNoFirstFour(String accountNoFirstFour) {
        this.accountNoFirstFour = accountNoFirstFour;
        return this;
    }


    public String getAccountNoFirstFour() {
        return accountNoFirstFour;
    }


    public void setAccountNoFirstFour(String accountNoFirstFour) {
        this.accountNoFirstFour = accountNoFirstFour;
    }


    public RemitSettlementResult tradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        return this;
    }


    public String getTradeStatus() {
        return tradeStatus;
    }


    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }


    public RemitSettlementResult usePoint(Integer usePoint) {
        this.usePoint = usePoint;
        return this;
    }


    public Integer getUsePoint() {
        return usePoint;
    }


    public void setUsePoint(Integer usePoint) {
        this.usePoint = usePoint;
    }


    public RemitSettlementResult settlementType(String settlementType) {
        this.settlementType = settlementType;
        return this;
    }


    public String getSettlementType() {
        return settlementType;
    }


    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }


    public RemitSettlementResult payType(String payType) {
        this.payType = payType;
        return this;
    }


    public String getPayType() {
        return payType;
    }


    public void setPayType(String payType) {
        this.payType = payType;
    }


    /**
     * All chaining methods share this shape. A new field needs its constant, the field itself,
     * three accessors, and matching entries in equals, hashCode and toString, or equality and
     * printing will silently ignore it.
     */
    public RemitSettlementResult terminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }


    public String getTerminalId() {
        return terminalId;
    }


    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }


    /**
     * Identity short-circuits to true. A null, or any object whose runtime class is not exactly
     * this one, gives false, so a subclass instance never equals a base instance in either
     * direction.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RemitSettlementResult remitSettlementResult = (RemitSettlementResult)obj;
        // Each comparison is null-safe: null matches only null. Two instances where all 22 fields
        // are null are equal, and evaluation stops at the first mismatch.
        return Objects.equals(this.tradeBaseDate, remitSettlementResult.tradeBaseDate) &&
                Objects.equals(this.tradeNo, remitSettlementResult.tradeNo) &&
                Objects.equals(this.gwTradeTime, remitSettlementResult.gwTradeTime) &&
                Objects.equals(this.dataTypeName, remitSettlementResult.dataTypeName) &&
                Objects.equals(this.companyCd, remitSettlementResult.companyCd) &&
                Objects.equals(this.merchantNo, remitSettlementResult.merchantNo) &&
                Objects.equals(this.merchantName, remitSettlementResult.merchantName) &&
                Objects.equals(this.payMethod, remitSettlementResult.payMethod) &&
                Objects.equals(this.settlementAmount, remitSettlementResult.settlementAmount) &&
                Objects.equals(this.cardNoLastFour, remitSettlementResult.cardNoLastFour) &&
                Objects.equals(this.storeImageUrl, remitSettlementResult.storeImageUrl) &&
                Objects.equals(this.logoImageUrl, remitSettlementResult.logoImageUrl) &&
                Objects.equals(this.bankCode, remitSettlementResult.bankCode) &&
                Objects.equals(this.bankName, remitSettlementResult.bankName) &&
                Objects.equals(this.branchCode, remitSettlementResult.branchCode) &&
                Objects.equals(this.depositType, remitSettlementResult.depositType) &&
                Objects.equals(this.accountNoFirstFour, remitSettlementResult.accountNoFirstFour) &&
                Objects.equals(this.tradeStatus, remitSettlementResult.tradeStatus) &&
                Objects.equals(this.usePoint, remitSettlementResult.usePoint) &&
                Objects.equals(this.settlementType, remitSettlementResult.settlementType) &&
                Objects.equals(this.payType, remitSettlementResult.payType) &&
                Objects.equals(this.terminalId, remitSettlementResult.terminalId);
    }


    /**
     * Covers the same fields as equals, keeping the rule that equal objects share a hash. Because
     * every field is publicly writable, an instance used as a hash key must not be changed
     * afterwards, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tradeBaseDate, tradeNo, gwTradeTime, dataTypeName, companyCd, merchantNo, merchantName,
                payMethod, settlementAmount, cardNoLastFour, storeImageUrl, logoImageUrl, bankCode, bankName,
                branchCode, depositType, accountNoFirstFour, tradeStatus, usePoint, settlementType, payType,
                terminalId);
    }


    /**
     * Produces a brace-delimited block with one four-space-indented line per field, in declaration
     * order and with no trailing newline. If only tradeNo is "T9", the second and third lines read
     * "    tradeBaseDate: null" and "    tradeNo: T9".
     */
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("class RemitSettlementResult {\n");

        builder.append("    tradeBaseDate: ").append(toIndentedString(tradeBaseDate)).append("\n");
        builder.append("    tradeNo: ").append(toIndentedString(tradeNo)).append("\n");
        builder.append("    gwTradeTime: ").append(toIndentedString(gwTradeTime)).append("\n");
        builder.append("    dataTypeName: ").append(toIndentedString(dataTypeName)).append("\n");
        builder.append("    companyCd: ").append(toIndentedString(companyCd)).append("\n");
        builder.append("    merchantNo: ").append(toIndentedString(merchantNo)).append("\n");
        builder.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
        builder.append("    payMethod: ").append(toIndentedString(payMethod)).append("\n");
        builder.append("    settlementAmount: ").append(toIndentedString(settlementAmount)).append("\n");
        builder.append("    cardNoLastFour: ").append(toIndentedString(cardNoLastFour)).append("\n");
        builder.append("    storeImageUrl: ").append(toIndentedString(storeImageUrl)).append("\n");
        builder.append("    logoImageUrl: ").append(toIndentedString(logoImageUrl)).append("\n");
        builder.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
        builder.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
        builder.append("    branchCode: ").append(toIndentedString(branchCode)).append("\n");
        builder.append("    depositType: ").append(toIndentedString(depositType)).append("\n");
        builder.append("    accountNoFirstFour: ").append(toIndentedString(accountNoFirstFour)).append("\n");
        builder.append("    tradeStatus: ").append(toIndentedString(tradeStatus)).append("\n");
        // A null usePoint prints as the word null, and 0 prints as 0, so the output shows the
        // difference between the two.
        builder.append("    usePoint: ").append(toIndentedString(usePoint)).append("\n");
        builder.append("    settlementType: ").append(toIndentedString(settlementType)).append("\n");
        builder.append("    payType: ").append(toIndentedString(payType)).append("\n");
        builder.append("    terminalId: ").append(toIndentedString(terminalId)).append("\n");
        builder.append("}");
        return builder.toString();
    }


    /**
     * Null yields the text null, not an exception. Otherwise each \n in the value's toString is
     * followed by four spaces, so "x\ny" becomes "x\n    y" and stays aligned inside the block.
     * The method is final, so a subclass cannot change this formatting.
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
