/*
 * Holds the eight string values of one bank account registration result, among them the pegging
 * token, baSequenceNo, the bank processing date, time and number, accountMethodNo, a processing
 * time and a transaction ID, each tied to a JSON key through Gson's SerializedName. Gson or
 * callers fill it through the public fields, the fluent methods that return this, or the void
 * setters. equals, hashCode and toString each visit all eight fields in declaration order, while
 * the accessors below are grouped alphabetically, so a new field has to be added in each place.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 銀行口座登録結果
 */
public class BankAccountRegistrationResult {
  /**
   * Every field is a String, so a transaction ID or a number with leading zeros is kept exactly as
   * received.
   */
  @SerializedName(SERIALIZED_NAME_ACCOUNT_PEGGING_TOKEN)
  public String accountPeggingToken;

  public static final String SERIALIZED_NAME_ACCOUNT_PEGGING_TOKEN = "accountPeggingToken";
  @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
  public String baSequenceNo;

  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  /**
   * The bank processing date and time are kept as two separate raw strings; nothing here parses,
   * validates or combines them, so their format is whatever the JSON supplied.
   */
  @SerializedName(SERIALIZED_NAME_BANK_PROCESSING_DATE)
  public String bankProcessingDate;

  public static final String SERIALIZED_NAME_BANK_PROCESSING_DATE = "bankProcessingDate";
  @SerializedName(SERIALIZED_NAME_BANK_PROCESSING_TIME)
  public String bankProcessingTime;

  public static final String SERIALIZED_NAME_BANK_PROCESSING_TIME = "bankProcessingTime";
  @SerializedName(SERIALIZED_NAME_BANK_PROCESSING_NUMBER)
  public String bankProcessingNumber;

  public static final String SERIALIZED_NAME_BANK_PROCESSING_NUMBER = "bankProcessingNumber";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_METHOD_NO)
  public String accountMethodNo;

  public static final String SERIALIZED_NAME_ACCOUNT_METHOD_NO = "accountMethodNo";
  /**
   * processingTime is separate from bankProcessingTime and is stored the same raw way; the two are
   * never compared or reconciled in this class.
   */
  @SerializedName(SERIALIZED_NAME_PROCESSING_TIME)
  public String processingTime;

  public static final String SERIALIZED_NAME_PROCESSING_TIME = "processingTime";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_ID)
  public String transactionId;

  public static final String SERIALIZED_NAME_TRANSACTION_ID = "transactionId";

  /**
   * Fluent setter: assigns without any check, null included, and returns this for chaining, e.g.
   * new BankAccountRegistrationResult().baSequenceNo(s).transactionId(t).
   */
  public BankAccountRegistrationResult accountMethodNo(String accountMethodNo) {
    this.accountMethodNo = accountMethodNo;
    return this;
  }

/**
 * 口座登録方法区分
 * @return accountMethodNo
 **/
  public String getAccountMethodNo() {
    return accountMethodNo;
  }

  public BankAccountRegistrationResult accountPeggingToken(String accountPeggingToken) {
    this.accountPeggingToken = accountPeggingToken;
    return this;
  }

/**
 * 連携アカウントペギングトークン
 * @return accountPeggingToken
 **/
  public String getAccountPeggingToken() {
    return accountPeggingToken;
  }

  public BankAccountRegistrationResult baSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
    return this;
  }

/**
 * 口座連携順序No
 * @return baSequenceNo
 **/
  public String getBaSequenceNo() {
    return baSequenceNo;
  }

  public BankAccountRegistrationResult bankProcessingDate(String bankProcessingDate) {
    this.bankProcessingDate = bankProcessingDate;
    return this;
  }

/**
 * 金融機関電文処理日
 * @return bankProcessingDate
 **/
  public String getBankProcessingDate() {
    return bankProcessingDate;
  }

  public BankAccountRegistrationResult bankProcessingNumber(String bankProcessingNumber) {
    this.bankProcessingNumber = bankProcessingNumber;
    return this;
  }

/**
 * 金融機関電文識別番号
 * @return bankProcessingNumber
 **/
  public String getBankProcessingNumber() {
    return bankProcessingNumber;
  }

  public BankAccountRegistrationResult bankProcessingTime(String bankProcessingTime) {
    this.bankProcessingTime = bankProcessingTime;
    return this;
  }

/**
 * 金融機関電文処理時刻
 * @return bankProcessingTime
 **/
  public String getBankProcessingTime() {
    return bankProcessingTime;
  }

  public BankAccountRegistrationResult processingTime(String processingTime) {
    this.processingTime = processingTime;
    return this;
  }

/**
 * 電文処理時刻
 * @return processingTime
 **/
  public String getProcessingTime() {
    return processingTime;
  }

  public BankAccountRegistrationResult transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

/**
 * 取引ＩＤ
 * @return transactionId
 **/
  public String getTransactionId() {
    return transactionId;
  }

  /**
   * Void setters repeat the fluent assignments for callers that expect bean-style setX methods;
   * both forms write the same public field.
   */
  public void setAccountMethodNo(String accountMethodNo) {
    this.accountMethodNo = accountMethodNo;
  }

  public void setAccountPeggingToken(String accountPeggingToken) {
    this.accountPeggingToken = accountPeggingToken;
  }

  public void setBaSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
  }

  public void setBankProcessingDate(String bankProcessingDate) {
    this.bankProcessingDate = bankProcessingDate;
  }

  public void setBankProcessingNumber(String bankProcessingNumber) {
    this.bankProcessingNumber = bankProcessingNumber;
  }

  public void setBankProcessingTime(String bankProcessingTime) {
    this.bankProcessingTime = bankProcessingTime;
  }

  public void setProcessingTime(String processingTime) {
    this.processingTime = processingTime;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }


  /**
   * Two results are equal only when both are exactly this class and all eight fields match under
   * Objects.equals; a single differing field, for instance transactionId, makes them unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankAccountRegistrationResult bankAccountRegistrationResult = (BankAccountRegistrationResult) o;
    return Objects.equals(this.accountPeggingToken, bankAccountRegistrationResult.accountPeggingToken) &&
        Objects.equals(this.baSequenceNo, bankAccountRegistrationResult.baSequenceNo) &&
        Objects.equals(this.bankProcessingDate, bankAccountRegistrationResult.bankProcessingDate) &&
        Objects.equals(this.bankProcessingTime, bankAccountRegistrationResult.bankProcessingTime) &&
        Objects.equals(this.bankProcessingNumber, bankAccountRegistrationResult.bankProcessingNumber) &&
        Objects.equals(this.accountMethodNo, bankAccountRegistrationResult.accountMethodNo) &&
        Objects.equals(this.processingTime, bankAccountRegistrationResult.processingTime) &&
        Objects.equals(this.transactionId, bankAccountRegistrationResult.transactionId);
  }

  /**
   * Combines the same eight fields as equals with Objects.hash, so equal results hash alike; the
   * fields stay mutable, so an instance changed after being used as a hash key cannot be found
   * again.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accountPeggingToken, baSequenceNo, bankProcessingDate, bankProcessingTime, bankProcessingNumber, accountMethodNo, processingTime, transactionId);
  }


  /**
   * Produces a multi-line dump with the class name, then one indented "name: value" line per field
   * in declaration order, then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankAccountRegistrationResult {\n");
    sb.append("    accountPeggingToken: ").append(toIndentedString(accountPeggingToken)).append("\n");
    sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
    sb.append("    bankProcessingDate: ").append(toIndentedString(bankProcessingDate)).append("\n");
    sb.append("    bankProcessingTime: ").append(toIndentedString(bankProcessingTime)).append("\n");
    sb.append("    bankProcessingNumber: ").append(toIndentedString(bankProcessingNumber)).append("\n");
    sb.append("    accountMethodNo: ").append(toIndentedString(accountMethodNo)).append("\n");
    sb.append("    processingTime: ").append(toIndentedString(processingTime)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // Null fields print as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; a one-line string comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
