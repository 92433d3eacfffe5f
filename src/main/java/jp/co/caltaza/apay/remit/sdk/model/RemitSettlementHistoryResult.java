/*
 * Holds one settlement history record as a plain mutable object that Gson fills from, or writes
 * to, JSON using the key named by each field's @SerializedName constant. Each of the 22 public
 * fields can be set three ways: directly, through a chaining method that returns this, or through
 * a void setter, and none of these paths checks or converts the value. equals and hashCode both
 * read all 22 fields. toString lists them in declaration order, passing each value through
 * toIndentedString so that multi-line values stay indented.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts as
 * null until JSON or a caller sets it. An empty JSON object therefore yields an instance whose 22
 * fields are all null, including the two Integer fields.
 */
public class RemitSettlementHistoryResult {
    /**
     * Each SERIALIZED_NAME constant is the JSON key for the field below it, so the wire name
     * follows the constant and not the Java field name. Renaming the field alone leaves the JSON
     * unchanged, while editing the constant changes what is read and written.
     */
    public static final String SERIALIZED_NAME_TRADE_BASE_DATE = "tradeBaseDate";
    @SerializedName(SERIALIZED_NAME_TRADE_BASE_DATE)
    public String tradeBaseDate;

    /**
     * equals has no key-only identity, so two records with the same tradeNo but any other
     * differing field are still unequal.
     */
    public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";
    @SerializedName(SERIALIZED_NAME_TRADE_NO)
    public String tradeNo;

    /**
     * Kept as a String with no parsing, so the time keeps whatever format the JSON carries. equals
     * compares it as exact text, so two strings for the same instant written in different formats
     * count as different.
     */
    public static final String SERIALIZED_NAME_GW_TRADE_TIME = "gwTradeTime";
    @SerializedName(SERIALIZED_NAME_GW_TRADE_TIME)
    public String gwTradeTime;

    public static final String SERIALIZED_NAME_DATA_TYPE_NAME = "dataTypeName";
    @SerializedName(SERIALIZED_NAME_DATA_TYPE_NAME)
    public String dataTypeName;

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
     * Integer rather than int, so a missing or JSON null amount stays null instead of becoming 0.
     * Code that unboxes it, for example in arithmetic, throws NullPointerException on such a
     * record.
     */
    public static final String SERIALIZED_NAME_SETTLEMENT_AMOUNT = "settlementAmount";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_AMOUNT)
    public Integer settlementAmount;

    /**
     * Held as text, so a value such as "0042" keeps its leading zeros, which a numeric type would
     * reduce to 42.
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

    /**
     * Text for the same reason as cardNoLastFour: a prefix like "0012" keeps its leading zeros
     * when read and written back.
     */
    public static final String SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR = "accountNoFirstFour";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR)
    public String accountNoFirstFour;

    public static final String SERIALIZED_NAME_TRADE_STATUS = "tradeStatus";
    @SerializedName(SERIALIZED_NAME_TRADE_STATUS)
    public String tradeStatus;

    /**
     * Nullable like settlementAmount: an absent value is null, not zero, so a sum over records
     * must handle null explicitly.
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
     * Assigns the field and returns this so that calls chain; for example new
     * RemitSettlementHistoryResult().tradeBaseDate(d).tradeNo(n) sets both fields on one instance.
     * It writes the same field as setTradeBaseDate and accepts null.
     */
    public RemitSettlementHistoryResult tradeBaseDate(String tradeBaseDate) {
        this.tradeBaseDate = tradeBaseDate;
        return this;
    }


    public String getTradeBaseDate() {
        return tradeBaseDate;
    }


    /**
     * Void counterpart of the chaining method, for callers that expect bean-style setters. Both
     * overwrite the public field, which code may also assign directly.
     */
    public void setTradeBaseDate(String tradeBaseDate) {
        this.tradeBaseDate = tradeBaseDate;
    }


    public RemitSettlementHistoryResult tradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }


    public String getTradeNo() {
        return tradeNo;
    }


    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }


    public RemitSettlementHistoryResult gwTradeTime(String gwTradeTime) {
        this.gwTradeTime = gwTradeTime;
        return this;
    }


    public String getGwTradeTime() {
        return gwTradeTime;
    }


    public void setGwTradeTime(String gwTradeTime) {
        this.gwTradeTime = gwTradeTime;
    }


    public RemitSettlementHistoryResult dataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
        return this;
    }


    public String getDataTypeName() {
        return dataTypeName;
    }


    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }


    public RemitSettlementHistoryResult companyCd(String companyCd) {
        this.companyCd = companyCd;
        return this;
    }


    public String getCompanyCd() {
        return companyCd;
    }


    public void setCompanyCd(String companyCd) {
        this.companyCd = companyCd;
    }


    public RemitSettlementHistoryResult merchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }


    public String getMerchantNo() {
        return merchantNo;
    }


    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }


    public RemitSettlementHistoryResult merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }


    public String getMerchantName() {
        return merchantName;
    }


    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    public RemitSettlementHistoryResult payMethod(String payMethod) {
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
     * Accepts null, which clears the amount. Nothing here rejects negative values or checks a
     * range beyond what Integer can hold.
     */
    public RemitSettlementHistoryResult settlementAmount(Integer settlementAmount) {
        this.settlementAmount = settlementAmount;
        return this;
    }


    public Integer getSettlementAmount() {
        return settlementAmount;
    }


    public void setSettlementAmount(Integer settlementAmount) {
        this.settlementAmount = settlementAmount;
    }


    public RemitSettlementHistoryResult cardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
        return this;
    }


    public String getCardNoLastFour() {
        return cardNoLastFour;
    }


    public void setCardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
    }


    public RemitSettlementHistoryResult storeImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
        return this;
    }


    public String getStoreImageUrl() {
        return storeImageUrl;
    }


    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }


    public RemitSettlementHistoryResult logoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
        return this;
    }


    public String getLogoImageUrl() {
        return logoImageUrl;
    }


    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }


    public RemitSettlementHistoryResult bankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }


    public String getBankCode() {
        return bankCode;
    }


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }


    public RemitSettlementHistoryResult bankName(String bankName) {
        this.bankName = bankName;
        return this;
    }


    public String getBankName() {
        return bankName;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public RemitSettlementHistoryResult branchCode(String branchCode) {
        this.branchCode = branchCode;
        return this;
    }


    public String getBranchCode() {
        return branchCode;
    }


    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }


    public RemitSettlementHistoryResult depositType(String depositType) {
        this.depositType = depositType;
        return this;
    }


    public String getDepositType() {
        return depositType;
    }


    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }


    public RemitSettlementHistoryResult accountNoFirstFour(String accountNoFirstFour) {
        this.accountNoFirstFour = accountNoFirstFour;
        return this;
    }


    public String getAccountNoFirstFour() {
        return accountNoFirstFour;
    }


    public void setAccountNoFirstFour(String accountNoFirstFour) {
        this.accountNoFirstFour = accountNoFirstFour;
    }


    public RemitSettlementHistoryResult tradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        return this;
    }


    public String getTradeStatus() {
        return tradeStatus;
    }


    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }


    public RemitSettlementHistoryResult usePoint(Integer usePoint) {
        this.usePoint = usePoint;
        return this;
    }


    public Integer getUsePoint() {
        return usePoint;
    }


    public void setUsePoint(Integer usePoint) {
        this.usePoint = usePoint;
    }


    public RemitSettlementHistoryResult settlementType(String settlementType) {
        this.settlementType = settlementType;
        return this;
    }


    public String getSettlementType() {
        return settlementType;
    }


    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }


    public RemitSettlementHistoryResult payType(String payType) {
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
     * Last of the chaining methods, all built the same way. Adding a field means adding its
     * constant, the field, three accessors, and entries in equals, hashCode and toString.
     */
    public RemitSettlementHistoryResult terminalId(String terminalId) {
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
     * Returns true at once for the same object. A null, or an object of any other runtime class,
     * returns false; this includes a subclass or a RemitSettlementResult with identical values,
     * which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RemitSettlementHistoryResult remitSettlementHistoryResult = (RemitSettlementHistoryResult)obj;
        // Objects.equals treats two nulls as equal and null versus a value as unequal, so two
        // freshly built instances with nothing set compare equal. The && chain stops at the first
        // field that differs.
        return Objects.equals(this.tradeBaseDate, remitSettlementHistoryResult.tradeBaseDate) &&
                Objects.equals(this.tradeNo, remitSettlementHistoryResult.tradeNo) &&
                Objects.equals(this.gwTradeTime, remitSettlementHistoryResult.gwTradeTime) &&
                Objects.equals(this.dataTypeName, remitSettlementHistoryResult.dataTypeName) &&
                Objects.equals(this.companyCd, remitSettlementHistoryResult.companyCd) &&
                Objects.equals(this.merchantNo, remitSettlementHistoryResult.merchantNo) &&
                Objects.equals(this.merchantName, remitSettlementHistoryResult.merchantName) &&
                Objects.equals(this.payMethod, remitSettlementHistoryResult.payMethod) &&
                Objects.equals(this.settlementAmount, remitSettlementHistoryResult.settlementAmount) &&
                Objects.equals(this.cardNoLastFour, remitSettlementHistoryResult.cardNoLastFour) &&
                Objects.equals(this.storeImageUrl, remitSettlementHistoryResult.storeImageUrl) &&
                Objects.equals(this.logoImageUrl, remitSettlementHistoryResult.logoImageUrl) &&
                Objects.equals(this.bankCode, remitSettlementHistoryResult.bankCode) &&
                Objects.equals(this.bankName, remitSettlementHistoryResult.bankName) &&
                Objects.equals(this.branchCode, remitSettlementHistoryResult.branchCode) &&
                Objects.equals(this.depositType, remitSettlementHistoryResult.depositType) &&
                Objects.equals(this.accountNoFirstFour, remitSettlementHistoryResult.accountNoFirstFour) &&
                Objects.equals(this.tradeStatus, remitSettlementHistoryResult.tradeStatus) &&
                Objects.equals(this.usePoint, remitSettlementHistoryResult.usePoint) &&
                Objects.equals(this.settlementType, remitSettlementHistoryResult.settlementType) &&
                Objects.equals(this.payType, remitSettlementHistoryResult.payType) &&
                Objects.equals(this.terminalId, remitSettlementHistoryResult.terminalId);
    }


    /**
     * Hashes the same 22 fields as equals, so equal records give equal hashes; Objects.hash maps
     * null to 0 and builds a new varargs array on each call. The fields are public and mutable, so
     * changing one after the object is stored in a HashSet or used as a HashMap key changes its
     * hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tradeBaseDate, tradeNo, gwTradeTime, dataTypeName, companyCd, merchantNo, merchantName,
                payMethod, settlementAmount, cardNoLastFour, storeImageUrl, logoImageUrl, bankCode, bankName,
                branchCode, depositType, accountNoFirstFour, tradeStatus, usePoint, settlementType, payType,
                terminalId);
    }


    /**
     * Builds a header line, one line per field in declaration order, and a closing brace. For an
     * instance where only tradeNo is "A1", the output starts with "class
     * RemitSettlementHistoryResult {", then "    tradeBaseDate: null" and "    tradeNo: A1", and
     * it ends with "}" and no trailing newline.
     */
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("class RemitSettlementHistoryResult {\n");

        builder.append("    tradeBaseDate: ").append(toIndentedString(tradeBaseDate)).append("\n");
        builder.append("    tradeNo: ").append(toIndentedString(tradeNo)).append("\n");
        builder.append("    gwTradeTime: ").append(toIndentedString(gwTradeTime)).append("\n");
        builder.append("    dataTypeName: ").append(toIndentedString(dataTypeName)).append("\n");
        builder.append("    companyCd: ").append(toIndentedString(companyCd)).append("\n");
        builder.append("    merchantNo: ").append(toIndentedString(merchantNo)).append("\n");
        builder.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
        builder.append("    payMethod: ").append(toIndentedString(payMethod)).append("\n");
        // An Integer prints through its own toString, so an amount of 1500 appears as 1500 and an
        // unset one as the word null.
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
        builder.append("    usePoint: ").append(toIndentedString(usePoint)).append("\n");
        builder.append("    settlementType: ").append(toIndentedString(settlementType)).append("\n");
        builder.append("    payType: ").append(toIndentedString(payType)).append("\n");
        builder.append("    terminalId: ").append(toIndentedString(terminalId)).append("\n");
        builder.append("}");
        return builder.toString();
    }


    /**
     * Returns the literal text null for a null value instead of throwing. Otherwise it calls
     * toString and puts four spaces after each newline, so "a\nb" becomes "a\n    b" and
     * continuation lines line up under the field. Only \n is matched, so a \r before it is left in
     * place.
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
