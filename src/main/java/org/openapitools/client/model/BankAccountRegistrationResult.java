/*
 * Holds the eight string values of a bank account registration result as a plain data object that
 * Gson maps to and from JSON, using the key named in each field's @SerializedName. Values arrive
 * either through Gson, which writes the private fields directly, or through the fluent methods and
 * setters, and the getters only read them back. equals, hashCode and toString all read the same
 * eight fields, so a field added later has to be added to all three to keep them consistent.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BankAccountRegistrationResult {
  /**
   * The constant repeats the annotation's literal key, but the annotation does not read it, so
   * renaming a JSON key means changing both.
   */
  public static final String SERIALIZED_NAME_ACCOUNT_METHOD_NO = "accountMethodNo";
  @SerializedName("accountMethodNo")
  private String accountMethodNo;

  public static final String SERIALIZED_NAME_ACCOUNT_PEGGING_TOKEN = "accountPeggingToken";
  @SerializedName("accountPeggingToken")
  private String accountPeggingToken;

  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  @SerializedName("baSequenceNo")
  private String baSequenceNo;

  public static final String SERIALIZED_NAME_BANK_PROCESSING_DATE = "bankProcessingDate";
  @SerializedName("bankProcessingDate")
  private String bankProcessingDate;

  public static final String SERIALIZED_NAME_BANK_PROCESSING_NUMBER = "bankProcessingNumber";
  @SerializedName("bankProcessingNumber")
  private String bankProcessingNumber;

  public static final String SERIALIZED_NAME_BANK_PROCESSING_TIME = "bankProcessingTime";
  @SerializedName("bankProcessingTime")
  private String bankProcessingTime;

  public static final String SERIALIZED_NAME_PROCESSING_TIME = "processingTime";
  @SerializedName("processingTime")
  private String processingTime;

  public static final String SERIALIZED_NAME_TRANSACTION_ID = "transactionId";
  @SerializedName("transactionId")
  private String transactionId;

  /**
   * Indents every line after the first by four spaces so a multi-line value nests under its label
   * in toString. For example, "a\nb" becomes "a\n    b", and a null field prints as the word null
   * instead of throwing.
   */
  private String toIndentedString(Object obj) {
    return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter that assigns the field and returns this so calls chain, as in new
   * BankAccountRegistrationResult().accountMethodNo(x).transactionId(y). It accepts null and does
   * no validation.
   */
  public BankAccountRegistrationResult accountMethodNo(String accountMethodNo) {
    this.accountMethodNo = accountMethodNo;
    return this;
  }

  public BankAccountRegistrationResult accountPeggingToken(String accountPeggingToken) {
    this.accountPeggingToken = accountPeggingToken;
    return this;
  }

  public BankAccountRegistrationResult baSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
    return this;
  }

  public BankAccountRegistrationResult bankProcessingDate(String bankProcessingDate) {
    this.bankProcessingDate = bankProcessingDate;
    return this;
  }

  public BankAccountRegistrationResult bankProcessingNumber(String bankProcessingNumber) {
    this.bankProcessingNumber = bankProcessingNumber;
    return this;
  }

  public BankAccountRegistrationResult bankProcessingTime(String bankProcessingTime) {
    this.bankProcessingTime = bankProcessingTime;
    return this;
  }

  /**
   * Two results are equal only when they are the exact same class and all eight fields match under
   * Objects.equals, where two nulls count as equal.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to a
    // plain instance, even when every field matches.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BankAccountRegistrationResult bankAccountRegistrationResult = (BankAccountRegistrationResult) object;
    return Objects.equals(this.accountPeggingToken, bankAccountRegistrationResult.accountPeggingToken) && Objects.equals(this.baSequenceNo, bankAccountRegistrationResult.baSequenceNo) && Objects.equals(this.bankProcessingDate, bankAccountRegistrationResult.bankProcessingDate) && Objects.equals(this.bankProcessingTime, bankAccountRegistrationResult.bankProcessingTime) && Objects.equals(this.bankProcessingNumber, bankAccountRegistrationResult.bankProcessingNumber) && Objects.equals(this.accountMethodNo, bankAccountRegistrationResult.accountMethodNo) && Objects.equals(this.processingTime, bankAccountRegistrationResult.processingTime) && Objects.equals(this.transactionId, bankAccountRegistrationResult.transactionId);
  }

  public String getAccountMethodNo() {
    return this.accountMethodNo;
  }

  public String getAccountPeggingToken() {
    return this.accountPeggingToken;
  }

  public String getBaSequenceNo() {
    return this.baSequenceNo;
  }

  public String getBankProcessingDate() {
    return this.bankProcessingDate;
  }

  public String getBankProcessingNumber() {
    return this.bankProcessingNumber;
  }

  public String getBankProcessingTime() {
    return this.bankProcessingTime;
  }

  public String getProcessingTime() {
    return this.processingTime;
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  /**
   * Hashes the same eight fields that equals compares, so equal objects get equal hash codes.
   * Changing a field after the object is used as a HashMap key or HashSet member leaves it filed
   * under the old hash.
   */
  public int hashCode() {
    return Objects.hash(this.accountPeggingToken, this.baSequenceNo, this.bankProcessingDate, this.bankProcessingTime, this.bankProcessingNumber, this.accountMethodNo, this.processingTime, this.transactionId);
  }

  public BankAccountRegistrationResult processingTime(String processingTime) {
    this.processingTime = processingTime;
    return this;
  }

  /**
   * Plain JavaBean setter that does the same assignment as the fluent form but returns nothing.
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
   * Builds a multi-line dump that lists the fields in the same order as equals, not declaration
   * order. Each field gets one line, prefixed with four spaces and printed through
   * toIndentedString, and the dump ends with a closing brace and no trailing newline.
   */
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class BankAccountRegistrationResult {\n");
    stringBuilder.append("    accountPeggingToken: ").append(toIndentedString(this.accountPeggingToken)).append("\n");
    stringBuilder.append("    baSequenceNo: ").append(toIndentedString(this.baSequenceNo)).append("\n");
    stringBuilder.append("    bankProcessingDate: ").append(toIndentedString(this.bankProcessingDate)).append("\n");
    stringBuilder.append("    bankProcessingTime: ").append(toIndentedString(this.bankProcessingTime)).append("\n");
    stringBuilder.append("    bankProcessingNumber: ").append(toIndentedString(this.bankProcessingNumber)).append("\n");
    stringBuilder.append("    accountMethodNo: ").append(toIndentedString(this.accountMethodNo)).append("\n");
    stringBuilder.append("    processingTime: ").append(toIndentedString(this.processingTime)).append("\n");
    stringBuilder.append("    transactionId: ").append(toIndentedString(this.transactionId)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  public BankAccountRegistrationResult transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }
}
