/*
 * Holds the outcome of a charge from a bank account. This covers the trade's time, number, status
 * and base date; the merchant number and name; the charged amount and the resulting value balance;
 * the pay method and two image URLs; and the bank, branch, deposit type and accountNoFirstFour of
 * the source account. The sixteen public fields are each tied to a JSON key by Gson's
 * @SerializedName and mirrored by a SERIALIZED_NAME constant. Values come in through
 * deserialization, through chained methods that return this, or through void setters, and go out
 * through getters. equals, hashCode and toString cover the same sixteen fields in the same order.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 口座からのチャージ結果 型定義.
 */

public class BankChargeResult {
  /**
   * The time and date fields are kept as the strings received; nothing here parses them or checks
   * their format, so comparing them as times is left to the caller.
   */
  public static final String SERIALIZED_NAME_TRADE_TIME = "tradeTime";
  @SerializedName("tradeTime")
  public String tradeTime;

  /**
   * tradeNo, tradeStatus and payMethod are raw Strings, and this class enforces no set of allowed
   * values for them.
   */
  public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";
  @SerializedName("tradeNo")
  public String tradeNo;

  public static final String SERIALIZED_NAME_TRADE_STATUS = "tradeStatus";
  @SerializedName("tradeStatus")
  public String tradeStatus;

  public static final String SERIALIZED_NAME_MERCHANT_NO = "merchantNo";
  @SerializedName("merchantNo")
  public String merchantNo;

  public static final String SERIALIZED_NAME_MERCHANT_NAME = "merchantName";
  @SerializedName("merchantName")
  public String merchantName;

  /**
   * チャージ金額。
   */
  public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
  /**
   * chargeAmount and valueBalance are boxed Integers, so a missing JSON key yields null, and
   * unboxing that null in arithmetic throws NullPointerException.
   */
  @SerializedName("chargeAmount")
  public Integer chargeAmount;

  /**
   * チャージ後ユーザー価値残高。
   */
  public static final String SERIALIZED_NAME_VALUE_BALANCE = "valueBalance";
  /**
   * valueBalance is stored as received and is not derived from chargeAmount; nothing in this class
   * relates the two.
   */
  @SerializedName("valueBalance")
  public Integer valueBalance;

  public static final String SERIALIZED_NAME_PAY_METHOD = "payMethod";
  @SerializedName("payMethod")
  public String payMethod;

  public static final String SERIALIZED_NAME_STORE_IMAGE_URL = "storeImageUrl";
  /**
   * Both image URLs are plain Strings that are not parsed as URIs, so a malformed value is kept as
   * it is.
   */
  @SerializedName("storeImageUrl")
  public String storeImageUrl;

  public static final String SERIALIZED_NAME_LOGO_IMAGE_URL = "logoImageUrl";
  @SerializedName("logoImageUrl")
  public String logoImageUrl;

  /**
   * バンクコード
   */
  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  /**
   * bankCode, branchCode and accountNoFirstFour are Strings, so leading zeros survive where a
   * numeric type would drop them; for example, "0123" stays "0123" instead of becoming 123.
   */
  @SerializedName("bankCode")
  public String bankCode;

  /**
   * 銀行名
   */
  public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
  @SerializedName("bankName")
  public String bankName;

  /**
   * 支店コード
   */
  public static final String SERIALIZED_NAME_BRANCH_CODE = "branchCode";
  @SerializedName("branchCode")
  public String branchCode;

  /**
   * 預金種目
   */
  public static final String SERIALIZED_NAME_DEPOSIT_TYPE = "depositType";
  /**
   * depositType is a free String, and this class maps it to no fixed list of deposit kinds.
   */
  @SerializedName("depositType")
  public String depositType;

  public static final String SERIALIZED_NAME_ACCOUNT_NO_FIRST_FOUR = "accountNoFirstFour";
  @SerializedName("accountNoFirstFour")
  public String accountNoFirstFour;

  public static final String SERIALIZED_NAME_TRADE_BASE_DATE = "tradeBaseDate";
  @SerializedName("tradeBaseDate")
  public String tradeBaseDate;

  /**
   * The no-argument constructor leaves every field null until deserialization, the setters or the
   * chained methods fill it.
   */
  public BankChargeResult() {
  }

  /**
   * Chained methods assign one field and return this, so calls can be strung together, as in new
   * BankChargeResult().tradeNo(n).chargeAmount(500).valueBalance(1500). Each touches a different
   * field, so their order does not matter.
   */
  public BankChargeResult accountNoFirstFour(String accountNoFirstFour) {
    this.accountNoFirstFour = accountNoFirstFour;
    return this;
  }

  public BankChargeResult bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

  public BankChargeResult bankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

  public BankChargeResult branchCode(String branchCode) {
    this.branchCode = branchCode;
    return this;
  }

  public BankChargeResult chargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
    return this;
  }

  public BankChargeResult depositType(String depositType) {
    this.depositType = depositType;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a
    // BankChargeResult, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankChargeResult bankChargeResult = (BankChargeResult) o;
    // Compares all sixteen fields with Objects.equals, which treats two nulls as equal. Two
    // default-constructed results are therefore equal, and any one differing field makes them
    // unequal.
    return Objects.equals(this.tradeTime, bankChargeResult.tradeTime)
        && Objects.equals(this.tradeNo, bankChargeResult.tradeNo)
        && Objects.equals(this.tradeStatus, bankChargeResult.tradeStatus)
        && Objects.equals(this.merchantNo, bankChargeResult.merchantNo)
        && Objects.equals(this.merchantName, bankChargeResult.merchantName)
        && Objects.equals(this.chargeAmount, bankChargeResult.chargeAmount)
        && Objects.equals(this.valueBalance, bankChargeResult.valueBalance)
        && Objects.equals(this.payMethod, bankChargeResult.payMethod)
        && Objects.equals(this.storeImageUrl, bankChargeResult.storeImageUrl)
        && Objects.equals(this.logoImageUrl, bankChargeResult.logoImageUrl)
        && Objects.equals(this.bankCode, bankChargeResult.bankCode)
        && Objects.equals(this.bankName, bankChargeResult.bankName)
        && Objects.equals(this.branchCode, bankChargeResult.branchCode)
        && Objects.equals(this.depositType, bankChargeResult.depositType)
        && Objects.equals(this.accountNoFirstFour, bankChargeResult.accountNoFirstFour)
        && Objects.equals(this.tradeBaseDate, bankChargeResult.tradeBaseDate);
  }

  public String getAccountNoFirstFour() {
    return accountNoFirstFour;
  }

  /**
   * バンクコード
   *
   * @return bankCode
   */
  public String getBankCode() {
    return bankCode;
  }

  /**
   * 銀行名
   *
   * @return bankName
   */
  public String getBankName() {
    return bankName;
  }

  /**
   * 支店コード
   *
   * @return branchCode
   */
  public String getBranchCode() {
    return branchCode;
  }

  /**
   * チャージ金額。
   *
   * @return chargeAmount
   */
  public Integer getChargeAmount() {
    return chargeAmount;
  }

  /**
   * 預金種目
   *
   * @return depositType
   */
  public String getDepositType() {
    return depositType;
  }

  /**
   * Get logoImageUrl
   *
   * @return logoImageUrl
   */
  public String getLogoImageUrl() {
    return logoImageUrl;
  }

  /**
   * Get merchantName
   *
   * @return merchantName
   */
  public String getMerchantName() {
    return merchantName;
  }

  /**
   * Get merchantNo
   *
   * @return merchantNo
   */
  public String getMerchantNo() {
    return merchantNo;
  }

  /**
   * Getters return the stored value directly, so an unset field comes back as null.
   */
  public String getPayMethod() {
    return payMethod;
  }

  /**
   * Get storeImageUrl
   *
   * @return storeImageUrl
   */
  public String getStoreImageUrl() {
    return storeImageUrl;
  }

  public String getTradeBaseDate() {
    return tradeBaseDate;
  }

  public String getTradeNo() {
    return tradeNo;
  }

  public String getTradeStatus() {
    return tradeStatus;
  }

  /**
   * Get tradeTime
   *
   * @return tradeTime
   */
  public String getTradeTime() {
    return tradeTime;
  }

  /**
   * チャージ後ユーザー価値残高。
   *
   * @return valueBalance
   */
  public Integer getValueBalance() {
    return valueBalance;
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares. A field added to one method must be
    // added to the other, or equal objects may land in different hash buckets.
    return Objects.hash(tradeTime, tradeNo, tradeStatus, merchantNo, merchantName, chargeAmount,
        valueBalance, payMethod, storeImageUrl, logoImageUrl, bankCode, bankName, branchCode,
        depositType, accountNoFirstFour, tradeBaseDate);
  }

  public BankChargeResult logoImageUrl(String logoImageUrl) {
    this.logoImageUrl = logoImageUrl;
    return this;
  }

  public BankChargeResult merchantName(String merchantName) {
    this.merchantName = merchantName;
    return this;
  }

  public BankChargeResult merchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
    return this;
  }

  public BankChargeResult payMethod(String payMethod) {
    this.payMethod = payMethod;
    return this;
  }

  /**
   * Setters assign directly with no null or range check, the same as the chained methods.
   */
  public void setAccountNoFirstFour(String accountNoFirstFour) {
    this.accountNoFirstFour = accountNoFirstFour;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setChargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
  }

  public void setDepositType(String depositType) {
    this.depositType = depositType;
  }

  public void setLogoImageUrl(String logoImageUrl) {
    this.logoImageUrl = logoImageUrl;
  }

  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }

  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }

  public void setPayMethod(String payMethod) {
    this.payMethod = payMethod;
  }

  public void setStoreImageUrl(String storeImageUrl) {
    this.storeImageUrl = storeImageUrl;
  }

  public void setTradeBaseDate(String tradeBaseDate) {
    this.tradeBaseDate = tradeBaseDate;
  }

  public void setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
  }

  public void setTradeStatus(String tradeStatus) {
    this.tradeStatus = tradeStatus;
  }

  public void setTradeTime(String tradeTime) {
    this.tradeTime = tradeTime;
  }

  public void setValueBalance(Integer valueBalance) {
    this.valueBalance = valueBalance;
  }

  public BankChargeResult storeImageUrl(String storeImageUrl) {
    this.storeImageUrl = storeImageUrl;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one line per field, each indented four spaces, in declaration order rather than the
    // alphabetical order of the accessors below.
    sb.append("class BankChargeResult {\n");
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
    sb.append("    tradeBaseDate: ").append(toIndentedString(tradeBaseDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public BankChargeResult tradeBaseDate(String tradeBaseDate) {
    this.tradeBaseDate = tradeBaseDate;
    return this;
  }

  public BankChargeResult tradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  public BankChargeResult tradeStatus(String tradeStatus) {
    this.tradeStatus = tradeStatus;
    return this;
  }

  public BankChargeResult tradeTime(String tradeTime) {
    this.tradeTime = tradeTime;
    return this;
  }

  public BankChargeResult valueBalance(Integer valueBalance) {
    this.valueBalance = valueBalance;
    return this;
  }

  /**
   * Turns null into the text null and indents each line after the first by four spaces, so a value
   * "a\nb" prints as "a\n    b" and nested output stays inside the braces.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
