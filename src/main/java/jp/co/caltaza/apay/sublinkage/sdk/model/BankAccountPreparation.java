/*
 * Carries six string values for one bank account record: bank code, branch code, deposit type,
 * account number, kana name and a pegging token, each mapped by Gson's SerializedName to a JSON
 * key spelled like its field. The object is filled through fluent methods that return this,
 * through void setters or through the public fields, and no path checks format or presence. Its
 * bankCode and accountPeggingToken keys are the same strings used by other models in this package,
 * so those JSON names line up across types.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 口座情報
 */
public class BankAccountPreparation {
  /**
   * All six fields are Strings, so codes and numbers keep leading zeros and are never parsed; null
   * means unset, which stays distinct from an empty string.
   */
  @SerializedName(SERIALIZED_NAME_BANK_CODE)
  public String bankCode;

  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  @SerializedName(SERIALIZED_NAME_BRANCH_CODE)
  public String branchCode;

  public static final String SERIALIZED_NAME_BRANCH_CODE = "branchCode";
  @SerializedName(SERIALIZED_NAME_DEPOSIT_TYPE)
  public String depositType;

  public static final String SERIALIZED_NAME_DEPOSIT_TYPE = "depositType";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_NO)
  public String accountNo;

  public static final String SERIALIZED_NAME_ACCOUNT_NO = "accountNo";
  @SerializedName(SERIALIZED_NAME_KANA_NAME)
  public String kanaName;

  public static final String SERIALIZED_NAME_KANA_NAME = "kanaName";
  /**
   * Same JSON key as the token in BankAccountRegisteration and BankAccountRegistrationResult, so a
   * token read into one of those types is written under the identical name by this one.
   */
  @SerializedName(SERIALIZED_NAME_ACCOUNT_PEGGING_TOKEN)
  public String accountPeggingToken;

  public static final String SERIALIZED_NAME_ACCOUNT_PEGGING_TOKEN = "accountPeggingToken";

  /**
   * Assigns without checks and returns this so several fields can be set in one chained
   * expression, for example new BankAccountPreparation().bankCode(x).branchCode(y).
   */
  public BankAccountPreparation accountNo(String accountNo) {
    this.accountNo = accountNo;
    return this;
  }

/**
 * 口座番号
 * @return accountNo
 **/
  public String getAccountNo() {
    return accountNo;
  }

  public BankAccountPreparation accountPeggingToken(String accountPeggingToken) {
    this.accountPeggingToken = accountPeggingToken;
    return this;
  }

/**
 * アカウントペギングトークン
 * @return accountPeggingToken
 **/
  public String getAccountPeggingToken() {
    return accountPeggingToken;
  }

  public BankAccountPreparation bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

/**
 * 金融機関コード
 * @return bankCode
 **/
  public String getBankCode() {
    return bankCode;
  }

  public BankAccountPreparation branchCode(String branchCode) {
    this.branchCode = branchCode;
    return this;
  }

/**
 * 支店コード
 * @return branchCode
 **/
  public String getBranchCode() {
    return branchCode;
  }

  public BankAccountPreparation depositType(String depositType) {
    this.depositType = depositType;
    return this;
  }

/**
 * 預金種別
 * @return depositType
 **/
  public String getDepositType() {
    return depositType;
  }

  public BankAccountPreparation kanaName(String kanaName) {
    this.kanaName = kanaName;
    return this;
  }

/**
 * カナ名
 * @return kanaName
 **/
  public String getKanaName() {
    return kanaName;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setAccountPeggingToken(String accountPeggingToken) {
    this.accountPeggingToken = accountPeggingToken;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setDepositType(String depositType) {
    this.depositType = depositType;
  }

  public void setKanaName(String kanaName) {
    this.kanaName = kanaName;
  }


  /**
   * Equal only to another object of exactly this class whose six fields all match by
   * Objects.equals; nulls on both sides match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankAccountPreparation bankAccountPreparation = (BankAccountPreparation) o;
    return Objects.equals(this.bankCode, bankAccountPreparation.bankCode) &&
        Objects.equals(this.branchCode, bankAccountPreparation.branchCode) &&
        Objects.equals(this.depositType, bankAccountPreparation.depositType) &&
        Objects.equals(this.accountNo, bankAccountPreparation.accountNo) &&
        Objects.equals(this.kanaName, bankAccountPreparation.kanaName) &&
        Objects.equals(this.accountPeggingToken, bankAccountPreparation.accountPeggingToken);
  }

  /**
   * Uses the same six fields as equals, keeping equal objects on equal hashes; for an instance
   * with all six fields null, Objects.hash starts at 1 and multiplies by 31 per field, giving
   * 887503681.
   */
  @Override
  public int hashCode() {
    return Objects.hash(bankCode, branchCode, depositType, accountNo, kanaName, accountPeggingToken);
  }


  /**
   * Prints the fields in declaration order, one per line, each value passed through
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankAccountPreparation {\n");
    sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
    sb.append("    branchCode: ").append(toIndentedString(branchCode)).append("\n");
    sb.append("    depositType: ").append(toIndentedString(depositType)).append("\n");
    sb.append("    accountNo: ").append(toIndentedString(accountNo)).append("\n");
    sb.append("    kanaName: ").append(toIndentedString(kanaName)).append("\n");
    sb.append("    accountPeggingToken: ").append(toIndentedString(accountPeggingToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // A null becomes the literal text null rather than causing a NullPointerException from calling
    // toString on it.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested multi-line value lines up
    // inside the braces.
    return o.toString().replace("\n", "\n    ");
  }

}
