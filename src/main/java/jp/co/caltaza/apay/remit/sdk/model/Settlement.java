/*
 * Represents one settlement record as 21 public fields that Gson reads and writes under the key
 * constant next to each field. Trade, merchant, card, bank-account and point details sit side by
 * side in one flat object, with text for codes, times and URLs and Integer for the two amounts.
 * Every field has a fluent setter returning this, a getter and a setter. equals, hashCode and
 * toString each walk all 21 fields in declared order. Adding or renaming a field therefore means
 * touching the constant, the field, its accessors and those three methods together.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Settlement {
    /**
     * Dates and times are kept as the received strings, and nothing here parses or checks their
     * format. Callers needing a date value must parse tradeBaseDate and gwTradeTime themselves.
     */
    public static final String SERIALIZED_NAME_TRADE_BASE_DATE = "tradeBaseDate";
    @SerializedName(SERIALIZED_NAME_TRADE_BASE_DATE)
    public String tradeBaseDate;

    public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";
    /**
     * Text, not a number, so any leading zeros or letters in the trade number survive a round
     * trip.
     */
    @SerializedName(SERIALIZED_NAME_TRADE_NO)
    public String tradeNo;

    public static final String SERIALIZED_NAME_GW_TRADE_TIME = "gwTradeTime";
    @SerializedName(SERIALIZED_NAME_GW_TRADE_TIME)
    public String gwTradeTime;

    public static final String SERIALIZED_NAME_DATA_TYPE_NAME = "dataTypeName";
    /**
     * dataTypeName, payMethod, depositType, tradeStatus, settlementType and payType are free text
     * here. No enum or allowed-value check limits what Gson stores in them.
     */
    @SerializedName(SERIALIZED_NAME_DATA_TYPE_NAME)
    public String dataTypeName;

    public static final String SERIALIZED_NAME_COMPANY_CD = "companyCd";
    /**
     * Codes such as companyCd and merchantNo stay strings, so 0012 is not turned into 12.
     */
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

    public static final String SERIALIZED_NAME_SETTLEMENT_AMOUNT = "settlementAmount";
    /**
     * Integer rather than int, so a response without this key leaves null and a missing amount
     * stays apart from 0. Check for null before unboxing.
     */
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_AMOUNT)
    public Integer settlementAmount;

    public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
    /**
     * String, so a leading zero in the last four digits is kept, e.g. 0417 stays four characters.
     */
    @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
    public String cardNoLastFour;

    public static final String SERIALIZED_NAME_STORE_IMAGE_URL = "storeImageUrl";
    /**
     * Image addresses are stored as given. Neither this field nor logoImageUrl is validated or
     * resolved here.
     */
    @SerializedName(SERIALIZED_NAME_STORE_IMAGE_URL)
    public String storeImageUrl;

    public static final String SERIALIZED_NAME_LOGO_IMAGE_URL = "logoImageUrl";
    @SerializedName(SERIALIZED_NAME_LOGO_IMAGE_URL)
    public String logoImageUrl;

    public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
    /**
     * The bank fields share their keys with SubApBank except the account digits. Those use
     * accountNoFirstFour here and accountNumberFirstFour there, so data cannot move between the
     * two models by key alone.
     */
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
     * Digit text, as SubApBank keeps its account digits, so leading zeros are kept.
     */
    public static final String SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR = "accountNoFirstFour";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR)
    public String accountNoFirstFour;

    public static final String SERIALIZED_NAME_TRADE_STATUS = "tradeStatus";
    @SerializedName(SERIALIZED_NAME_TRADE_STATUS)
    public String tradeStatus;

    public static final String SERIALIZED_NAME_USE_POINT = "usePoint";
    /**
     * Integer like settlementAmount: null when the key is absent, which stays distinct from zero
     * points used.
     */
    @SerializedName(SERIALIZED_NAME_USE_POINT)
    public Integer usePoint;

    public static final String SERIALIZED_NAME_SETTLEMENT_TYPE = "settlementType";
    @SerializedName(SERIALIZED_NAME_SETTLEMENT_TYPE)
    public String settlementType;

    public static final String SERIALIZED_NAME_PAY_TYPE = "payType";
    @SerializedName(SERIALIZED_NAME_PAY_TYPE)
    public String payType;


    /**
     * No-argument constructor that sets nothing, so all 21 fields stay null until Gson or a setter
     * fills them.
     */
    public Settlement() {
    }

    /**
     * Each fluent method sets one field and returns this. For example, new
     * Settlement().tradeNo("T1").settlementAmount(1200).usePoint(0) builds one record with three
     * fields set and the rest null.
     */
    public Settlement tradeBaseDate(String tradeBaseDate) {
        this.tradeBaseDate = tradeBaseDate;
        return this;
    }

    /**
     * The getter/setter pairs give bean-style access to the same public fields the fluent methods
     * write, so all three routes share one value.
     */
    public String getTradeBaseDate() {
        return tradeBaseDate;
    }

    public void setTradeBaseDate(String tradeBaseDate) {
        this.tradeBaseDate = tradeBaseDate;
    }

    public Settlement tradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Settlement gwTradeTime(String gwTradeTime) {
        this.gwTradeTime = gwTradeTime;
        return this;
    }

    public String getGwTradeTime() {
        return gwTradeTime;
    }

    public void setGwTradeTime(String gwTradeTime) {
        this.gwTradeTime = gwTradeTime;
    }

    public Settlement dataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
        return this;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public Settlement companyCd(String companyCd) {
        this.companyCd = companyCd;
        return this;
    }

    public String getCompanyCd() {
        return companyCd;
    }

    public void setCompanyCd(String companyCd) {
        this.companyCd = companyCd;
    }

    public Settlement merchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
        return this;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public Settlement merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Settlement payMethod(String payMethod) {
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
     * Accepts null, which clears the amount rather than setting it to zero.
     */
    public Settlement settlementAmount(Integer settlementAmount) {
        this.settlementAmount = settlementAmount;
        return this;
    }

    public Integer getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(Integer settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public Settlement cardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
        return this;
    }

    public String getCardNoLastFour() {
        return cardNoLastFour;
    }

    public void setCardNoLastFour(String cardNoLastFour) {
        this.cardNoLastFour = cardNoLastFour;
    }


    public Settlement storeImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
        return this;
    }

    public String getStoreImageUrl() {
        return storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public Settlement logoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
        return this;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public Settlement bankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Settlement bankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Settlement branchCode(String branchCode) {
        this.branchCode = branchCode;
        return this;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public Settlement depositType(String depositType) {
        this.depositType = depositType;
        return this;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public Settlement accountNoFirstFour(String accountNoFirstFour) {
        this.accountNoFirstFour = accountNoFirstFour;
        return this;
    }

    public String getAccountNoFirstFour() {
        return accountNoFirstFour;
    }

    public void setAccountNoFirstFour(String accountNoFirstFour) {
        this.accountNoFirstFour = accountNoFirstFour;
    }

    public Settlement tradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        return this;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public Settlement usePoint(Integer usePoint) {
        this.usePoint = usePoint;
        return this;
    }

    public Integer getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(Integer usePoint) {
        this.usePoint = usePoint;
    }

    public Settlement settlementType(String settlementType) {
        this.settlementType = settlementType;
        return this;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public Settlement payType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the exact-class check above has already passed.
        Settlement settlement = (Settlement) o;
        // Compares all 21 fields with Objects.equals in declaration order and stops at the first
        // mismatch, with nulls on both sides counting as equal. The getClass check above makes a
        // subclass instance unequal to a plain Settlement even when every field matches.
        return Objects.equals(this.tradeBaseDate, settlement.tradeBaseDate) &&
                Objects.equals(this.tradeNo, settlement.tradeNo) &&
                Objects.equals(this.gwTradeTime, settlement.gwTradeTime) &&
                Objects.equals(this.dataTypeName, settlement.dataTypeName) &&
                Objects.equals(this.companyCd, settlement.companyCd) &&
                Objects.equals(this.merchantNo, settlement.merchantNo) &&
                Objects.equals(this.merchantName, settlement.merchantName) &&
                Objects.equals(this.payMethod, settlement.payMethod) &&
                Objects.equals(this.settlementAmount, settlement.settlementAmount) &&
                Objects.equals(this.cardNoLastFour, settlement.cardNoLastFour) &&
                Objects.equals(this.storeImageUrl, settlement.storeImageUrl) &&
                Objects.equals(this.logoImageUrl, settlement.logoImageUrl) &&
                Objects.equals(this.bankCode, settlement.bankCode) &&
                Objects.equals(this.bankName, settlement.bankName) &&
                Objects.equals(this.branchCode, settlement.branchCode) &&
                Objects.equals(this.depositType, settlement.depositType) &&
                Objects.equals(this.accountNoFirstFour, settlement.accountNoFirstFour) &&
                Objects.equals(this.tradeStatus, settlement.tradeStatus) &&
                Objects.equals(this.usePoint, settlement.usePoint) &&
                Objects.equals(this.settlementType, settlement.settlementType) &&
                Objects.equals(this.payType, settlement.payType);
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 fields that equals compares, so equal records hash alike.
        // Objects.hash depends on argument order, so reordering here changes hash values while
        // keeping them consistent with equals.
        return Objects.hash(tradeBaseDate, tradeNo, gwTradeTime, dataTypeName,
                companyCd, merchantNo, merchantName, payMethod, settlementAmount,
                cardNoLastFour, storeImageUrl, logoImageUrl, bankCode, bankName, branchCode,
                depositType, accountNoFirstFour, tradeStatus, usePoint, settlementType, payType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Settlement {\n");
        // Emits one line per field in declaration order. For a record with only tradeNo T1 set, it
        // starts class Settlement {, then tradeBaseDate: null, then tradeNo: T1, each indented
        // four spaces, and ends with a closing brace after payType.
        sb.append("    tradeBaseDate: ").append(toIndentedString(tradeBaseDate)).append("\n");
        sb.append("    tradeNo: ").append(toIndentedString(tradeNo)).append("\n");
        sb.append("    gwTradeTime: ").append(toIndentedString(gwTradeTime)).append("\n");
        sb.append("    dataTypeName: ").append(toIndentedString(dataTypeName)).append("\n");
        sb.append("    companyCd: ").append(toIndentedString(companyCd)).append("\n");
        sb.append("    merchantNo: ").append(toIndentedString(merchantNo)).append("\n");
        sb.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
        sb.append("    payMethod: ").append(toIndentedString(payMethod)).append("\n");
        // Numbers go through the same helper, so a settlementAmount of 1200 prints as 1200 and a
        // null one as null.
        sb.append("    settlementAmount: ").append(toIndentedString(settlementAmount)).append("\n");
        sb.append("    cardNoLastFour: ").append(toIndentedString(cardNoLastFour)).append("\n");
        sb.append("    storeImageUrl: ").append(toIndentedString(storeImageUrl)).append("\n");
        sb.append("    logoImageUrl: ").append(toIndentedString(logoImageUrl)).append("\n");
        sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
        sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
        sb.append("    branchCode: ").append(toIndentedString(branchCode)).append("\n");
        sb.append("    depositType: ").append(toIndentedString(depositType)).append("\n");
        sb.append("    accountNoFirstFour: ").append(toIndentedString(accountNoFirstFour)).append("\n");
        sb.append("    tradeStatus: ").append(toIndentedString(tradeStatus)).append("\n");
        sb.append("    usePoint: ").append(toIndentedString(usePoint)).append("\n");
        sb.append("    settlementType: ").append(toIndentedString(settlementType)).append("\n");
        sb.append("    payType: ").append(toIndentedString(payType)).append("\n");
        // When a Settlement is printed inside another model, that model's helper indents every
        // line after the first by four more spaces, including this closing brace.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        // Returns the text null for a missing field instead of calling toString on it.
        if (o == null) {
            return "null";
        }
        // Replaces each line break with a break plus four spaces so multi-line text stays indented
        // under its key, e.g. "x\ny" becomes "x\n    y". Being public final, other code can call
        // it but a subclass cannot override it.
        return o.toString().replace("\n", "\n    ");
    }

}
