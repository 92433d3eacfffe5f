/*
 * Holds the outcome of a charge from a bank account as a flat record of fifteen public fields.
 * These cover the trade time, number and status, merchant details, the charged amount and
 * resulting balance, two image URLs, and the bank account's identifying parts. Gson fills or
 * writes each field under the JSON key in its SERIALIZED_NAME constant. Each field has direct,
 * setter and fluent assignment, and the fluent form returns this for chaining. equals, hashCode
 * and toString each list all fifteen fields in the same order. Any field change must therefore
 * touch the constant, the field, its accessors and all three methods.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitBankChargeResult {
    /**
     * Gson keys for the fields below. Changing a constant changes the JSON key read and written,
     * whereas renaming a field alone does not.
     */
    public static final String SERIALIZED_NAME_TRADE_TIME = "tradeTime";
    public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";
    public static final String SERIALIZED_NAME_TRADE_STATUS = "tradeStatus";
    public static final String SERIALIZED_NAME_MERCHANT_NO = "merchantNo";
    public static final String SERIALIZED_NAME_MERCHANT_NAME = "merchantName";
    public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
    public static final String SERIALIZED_NAME_VALUE_BALANCE = "valueBalance";
    public static final String SERIALIZED_NAME_PAY_METHOD = "payMethod";
    public static final String SERIALIZED_NAME_STORE_IMAGE_URL = "storeImageUrl";
    public static final String SERIALIZED_NAME_LOGO_IMAGE_URL = "logoImageUrl";
    public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
    public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
    public static final String SERIALIZED_NAME_BRANCH_CODE = "branchCode";
    public static final String SERIALIZED_NAME_DEPOSIT_TYPE = "depositType";
    public static final String SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR = "accountNoFirstFour";

    /**
     * tradeTime is kept as an unparsed string. This class neither validates it nor converts it to
     * a date type.
     */
    @SerializedName(SERIALIZED_NAME_TRADE_TIME)
    public String tradeTime;

    @SerializedName(SERIALIZED_NAME_TRADE_NO)
    public String tradeNo;

    /**
     * tradeStatus and payMethod are free strings, not enums. Any value arriving in the JSON is
     * kept as is, and callers must handle values they do not recognise.
     */
    @SerializedName(SERIALIZED_NAME_TRADE_STATUS)
    public String tradeStatus;

    @SerializedName(SERIALIZED_NAME_MERCHANT_NO)
    public String merchantNo;

    @SerializedName(SERIALIZED_NAME_MERCHANT_NAME)
    public String merchantName;

    /**
     * chargeAmount and valueBalance are boxed Integers, null when absent. No relation between them
     * is checked here, and valueBalance is never recomputed from chargeAmount.
     */
    @SerializedName(SERIALIZED_NAME_CHARGE_AMOUNT)
    public Integer chargeAmount;

    @SerializedName(SERIALIZED_NAME_VALUE_BALANCE)
    public Integer valueBalance;

    @SerializedName(SERIALIZED_NAME_PAY_METHOD)
    public String payMethod;

    /**
     * The image URLs are plain strings. Nothing here checks that they form a valid URL or loads
     * them.
     */
    @SerializedName(SERIALIZED_NAME_STORE_IMAGE_URL)
    public String storeImageUrl;

    @SerializedName(SERIALIZED_NAME_LOGO_IMAGE_URL)
    public String logoImageUrl;

    @SerializedName(SERIALIZED_NAME_BANK_CODE)
    public String bankCode;

    @SerializedName(SERIALIZED_NAME_BANK_NAME)
    public String bankName;

    /**
     * branchCode and bankCode are strings, so any leading zeros survive the round trip through
     * JSON.
     */
    @SerializedName(SERIALIZED_NAME_BRANCH_CODE)
    public String branchCode;

    /**
     * depositType is kept as the raw string received, with no mapping to a fixed set of values.
     */
    @SerializedName(SERIALIZED_NAME_DEPOSIT_TYPE)
    public String depositType;

    /**
     * accountNoFirstFour is a String, so leading zeros are kept. Its length is not checked here,
     * so any length the JSON carries is stored.
     */
    @SerializedName(SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR)
    public String accountNoFirstFour;

    public RemitBankChargeResult tradeTime(String tradeTime) {
        
        this.tradeTime = tradeTime;
        // Returning this lets a caller build a result in one expression, for example new
        // RemitBankChargeResult().tradeNo(n).chargeAmount(1000).valueBalance(6000), leaving the
        // other twelve fields null.
        return this;
    }

    /**
     * 取引時刻
     * @return tradeTime
     */
    public String getTradeTime() {
        return tradeTime;
    }


    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }


    public RemitBankChargeResult tradeNo(String tradeNo) {
        
        this.tradeNo = tradeNo;
        return this;
    }

    /**
     * 取引番号
     * @return tradeNo
     */
    public String getTradeNo() {
        return tradeNo;
    }


    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }


    public RemitBankChargeResult tradeStatus(String tradeStatus) {
        
        this.tradeStatus = tradeStatus;
        return this;
    }

    /**
     * 取引状態
     * @return tradeStatus
     */
    public String getTradeStatus() {
        return tradeStatus;
    }


    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }


    public RemitBankChargeResult merchantNo(String merchantNo) {
        
        this.merchantNo = merchantNo;
        return this;
    }

    /**
     * 業者コード
     * @return merchantNo
     */
    public String getMerchantNo() {
        return merchantNo;
    }


    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }


    public RemitBankChargeResult merchantName(String merchantName) {
        
        this.merchantName = merchantName;
        return this;
    }

    /**
     * 業者名
     * @return merchantName
     */
    public String getMerchantName() {
        return merchantName;
    }


    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }


    public RemitBankChargeResult chargeAmount(Integer chargeAmount) {
        
        this.chargeAmount = chargeAmount;
        return this;
    }

    /**
     * チャージ金額
     * @return chargeAmount
     */
    public Integer getChargeAmount() {
        return chargeAmount;
    }


    public void setChargeAmount(Integer chargeAmount) {
        this.chargeAmount = chargeAmount;
    }


    public RemitBankChargeResult valueBalance(Integer valueBalance) {
        
        this.valueBalance = valueBalance;
        return this;
    }

    /**
     * バリュー残高
     * @return valueBalance
     */
    public Integer getValueBalance() {
        return valueBalance;
    }


    public void setValueBalance(Integer valueBalance) {
        this.valueBalance = valueBalance;
    }


    public RemitBankChargeResult payMethod(String payMethod) {
        
        this.payMethod = payMethod;
        return this;
    }

    /**
     * 支払い方法
     * @return payMethod
     */
    public String getPayMethod() {
        return payMethod;
    }


    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


    public RemitBankChargeResult storeImageUrl(String storeImageUrl) {
        
        this.storeImageUrl = storeImageUrl;
        return this;
    }

    /**
     * 支払ストア画像URL
     * @return storeImageUrl
     */
    public String getStoreImageUrl() {
        return storeImageUrl;
    }


    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }


    public RemitBankChargeResult logoImageUrl(String logoImageUrl) {
        
        this.logoImageUrl = logoImageUrl;
        return this;
    }

    /**
     * 業者ロゴ画像URL
     * @return logoImageUrl
     */
    public String getLogoImageUrl() {
        return logoImageUrl;
    }


    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }


    public RemitBankChargeResult bankCode(String bankCode) {
        
        this.bankCode = bankCode;
        return this;
    }

    /**
     * 国内口座の銀行コード
     * @return bankCode
     */
    public String getBankCode() {
        return bankCode;
    }


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }


    public RemitBankChargeResult bankName(String bankName) {
        
        this.bankName = bankName;
        return this;
    }

    /**
     * 国内口座の銀行名
     * @return bankName
     */
    public String getBankName() {
        return bankName;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public RemitBankChargeResult branchCode(String branchCode) {
        
        this.branchCode = branchCode;
        return this;
    }

    /**
     * 国内口座の支店コード
     * @return branchCode
     */
    public String getBranchCode() {
        return branchCode;
    }


    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }


    public RemitBankChargeResult depositType(String depositType) {
        
        this.depositType = depositType;
        return this;
    }

    /**
     * 国内口座の預金種別
     * @return depositType
     */
    public String getDepositType() {
        return depositType;
    }


    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }


    public RemitBankChargeResult accountNoFirstFour(String accountNoFirstFour) {
        
        this.accountNoFirstFour = accountNoFirstFour;
        return this;
    }

    /**
     * 国内口座の口座番号先頭4桁
     * @return accountNoFirstFour
     */
    public String getAccountNoFirstFour() {
        return accountNoFirstFour;
    }


    public void setAccountNoFirstFour(String accountNoFirstFour) {
        this.accountNoFirstFour = accountNoFirstFour;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() makes subclass instances unequal to this class, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitBankChargeResult bankChargeResult = (RemitBankChargeResult) o;
        // Fifteen Objects.equals checks are joined by &&, so evaluation stops at the first
        // mismatch. A null on both sides counts as equal, and a null on one side only does not.
        return Objects.equals(this.tradeTime, bankChargeResult.tradeTime) &&
                Objects.equals(this.tradeNo, bankChargeResult.tradeNo) &&
                Objects.equals(this.tradeStatus, bankChargeResult.tradeStatus) &&
                Objects.equals(this.merchantNo, bankChargeResult.merchantNo) &&
                Objects.equals(this.merchantName, bankChargeResult.merchantName) &&
                Objects.equals(this.chargeAmount, bankChargeResult.chargeAmount) &&
                Objects.equals(this.valueBalance, bankChargeResult.valueBalance) &&
                Objects.equals(this.payMethod, bankChargeResult.payMethod) &&
                Objects.equals(this.storeImageUrl, bankChargeResult.storeImageUrl) &&
                Objects.equals(this.logoImageUrl, bankChargeResult.logoImageUrl) &&
                Objects.equals(this.bankCode, bankChargeResult.bankCode) &&
                Objects.equals(this.bankName, bankChargeResult.bankName) &&
                Objects.equals(this.branchCode, bankChargeResult.branchCode) &&
                Objects.equals(this.depositType, bankChargeResult.depositType) &&
                Objects.equals(this.accountNoFirstFour, bankChargeResult.accountNoFirstFour);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields in the same order as equals, so equal objects hash
        // equally. Each null adds 0, so an all-null instance hashes to 31 to the fifteenth power,
        // wrapped to int. Changing any public field changes the hash, so an instance must not be
        // modified while it is a key in a hash-based collection.
        return Objects.hash(tradeTime, tradeNo, tradeStatus, merchantNo, merchantName, chargeAmount, valueBalance, payMethod, storeImageUrl, logoImageUrl, bankCode, bankName, branchCode, depositType, accountNoFirstFour);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every field on its own line, including bankCode, branchCode and
        // accountNoFirstFour, so the whole record appears wherever this string is logged.
        sb.append("class RemitBankChargeResult {\n");
        sb.append("    tradeTime: ").append(toIndentedString(tradeTime)).append("\n");
        sb.append("    tradeNo: ").append(toIndentedString(tradeNo)).append("\n");
        sb.append("    tradeStatus: ").append(toIndentedString(tradeStatus)).append("\n");
        sb.append("    merchantNo: ").append(toIndentedString(merchantNo)).append("\n");
        sb.append("    merchantName: ").append(toIndentedString(merchantName)).append("\n");
        sb.append("    chargeAmount: ").append(toIndentedString(chargeAmount)).append("\n");
        sb.append("    valueBalance: ").append(toIndentedString(valueBalance)).append("\n");
        sb.append("    payMethod: ").append(toIndentedString(payMethod)).append("\n");
        sb.append("    storeImageUrl: ").append(toIndentedString(storeImageUrl)).append("\n");
        sb.append("    logoImageUrl: ").append(toIndentedString(logoImageUrl)).append("\n");
        sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
        sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
        sb.append("    branchCode: ").append(toIndentedString(branchCode)).append("\n");
        sb.append("    depositType: ").append(toIndentedString(depositType)).append("\n");
        sb.append("    accountNoFirstFour: ").append(toIndentedString(accountNoFirstFour)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A value with no newline, such as the Integer 5000, comes back as 5000 unchanged. Only
        // multi-line values gain the four-space indent after each newline.
        return o.toString().replace("\n", "\n    ");
    }
}
