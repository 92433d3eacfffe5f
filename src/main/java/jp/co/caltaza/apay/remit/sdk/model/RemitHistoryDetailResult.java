/*
 * Carries the detail of one remittance as thirteen nullable fields that Gson maps to JSON by the
 * keys in the SERIALIZED_NAME_* constants. Every field has a fluent method that returns this and a
 * void setter, and the getter returns the stored value unchanged. equals and hashCode cover the
 * same thirteen fields, and toString lists them one per line through indent. No method here checks
 * formats, ranges or links between fields, so any combination the JSON holds is stored as given.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * All fields are public, so code can also assign them directly without going through the setters;
 * the result is the same because the setters only assign.
 */
public class RemitHistoryDetailResult {
  /**
   * This constant is what the annotation reads, so changing the string changes the JSON key; the
   * other SERIALIZED_NAME_* constants follow the same rule.
   */
  public static final String SERIALIZED_NAME_REMITTER_DISPLAY_NAME = "remitterDisplayName";
  @SerializedName(SERIALIZED_NAME_REMITTER_DISPLAY_NAME)
  public String remitterDisplayName;

  public static final String SERIALIZED_NAME_RECIPIENT_DISPLAY_NAME = "recipientDisplayName";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_DISPLAY_NAME)
  public String recipientDisplayName;

  public static final String SERIALIZED_NAME_REMIT_DATA_FLAG = "remitDataFlag";
  /**
   * A Boolean wrapper has three states: true, false, or null when the JSON omits the key or holds
   * null.
   */
  @SerializedName(SERIALIZED_NAME_REMIT_DATA_FLAG)
  public Boolean remitDataFlag;

  public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";
  /**
   * Kept as text, so any leading zeros or letters in the identifier survive unchanged.
   */
  @SerializedName(SERIALIZED_NAME_CONTACT_CUSTOMER_ID)
  public String contactCustomerId;

  public static final String SERIALIZED_NAME_REMIT_DATE = "remitDate";
  /**
   * The date fields are plain Strings. Nothing parses them, so comparing or sorting them works on
   * characters, not on time values.
   */
  @SerializedName(SERIALIZED_NAME_REMIT_DATE)
  public String remitDate;

  public static final String SERIALIZED_NAME_REMIT_AMOUNT = "remitAmount";
  /**
   * A Long wrapper, so a missing amount reads back as null rather than 0; callers must check it
   * before unboxing.
   */
  @SerializedName(SERIALIZED_NAME_REMIT_AMOUNT)
  public Long remitAmount = null;

  public static final String SERIALIZED_NAME_REMIT_STATUS = "remitStatus";
  @SerializedName(SERIALIZED_NAME_REMIT_STATUS)
  public String remitStatus;

  public static final String SERIALIZED_NAME_REMIT_MESSAGE = "remitMessage";
  @SerializedName(SERIALIZED_NAME_REMIT_MESSAGE)
  public String remitMessage;

  public static final String SERIALIZED_NAME_PASS_CODE = "passCode";
  @SerializedName(SERIALIZED_NAME_PASS_CODE)
  public String passCode;

  public static final String SERIALIZED_NAME_ACCEPT_DATE = "acceptDate";
  @SerializedName(SERIALIZED_NAME_ACCEPT_DATE)
  public String acceptDate;

  public static final String SERIALIZED_NAME_CANCEL_DATE = "cancelDate";
  @SerializedName(SERIALIZED_NAME_CANCEL_DATE)
  public String cancelDate;

  public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
  @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
  public String remitManageNo;

  public static final String SERIALIZED_NAME_REMIT_KBN = "remitKbn";
  @SerializedName(SERIALIZED_NAME_REMIT_KBN)
  public String remitKbn;

  /**
   * Fluent setter: assigns and returns this, so calls chain, for example new
   * RemitHistoryDetailResult().acceptDate("d").remitAmount(500L).
   */
  public RemitHistoryDetailResult acceptDate(String acceptDate) {
    this.acceptDate = acceptDate;
    return this;
  }

  /**
   * 回収日または送金受付日
   *
   * @return acceptDate
   */
  public String getAcceptDate() {
    return acceptDate;
  }

  public RemitHistoryDetailResult cancelDate(String cancelDate) {
    this.cancelDate = cancelDate;
    return this;
  }

  /**
   * 送金キャンセル日
   *
   * @return cancelDate
   */
  public String getCancelDate() {
    return cancelDate;
  }

  public RemitHistoryDetailResult contactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
    return this;
  }

  /**
   * 回収者受付番号または送金者受付番号
   *
   * @return contactCustomerId
   */
  public String getContactCustomerId() {
    return contactCustomerId;
  }

  public RemitHistoryDetailResult passCode(String passCode) {
    this.passCode = passCode;
    return this;
  }

  /**
   * パスコード
   *
   * @return passCode
   */
  public String getPassCode() {
    return passCode;
  }

  public RemitHistoryDetailResult recipientDisplayName(String recipientDisplayName) {
    this.recipientDisplayName = recipientDisplayName;
    return this;
  }

  /**
   * 送金相手の名前
   *
   * @return recipientDisplayName
   */
  public String getRecipientDisplayName() {
    return recipientDisplayName;
  }

  public RemitHistoryDetailResult remitAmount(Long remitAmount) {
    this.remitAmount = remitAmount;
    return this;
  }

  /**
   * 送金・回収金額
   *
   * @return remitAmount
   */
  public Long getRemitAmount() {
    return remitAmount;
  }

  /**
   * Takes the wrapper type, so passing null clears the flag back to its unset state instead of
   * setting it to false.
   */
  public RemitHistoryDetailResult remitDataFlag(Boolean remitDataFlag) {
    this.remitDataFlag = remitDataFlag;
    return this;
  }

  /**
   * 回収データフラグ
   *
   * @return remitDataFlag
   */
  public Boolean getRemitDataFlag() {
    return remitDataFlag;
  }

  public RemitHistoryDetailResult remitDate(String remitDate) {
    this.remitDate = remitDate;
    return this;
  }

  /**
   * 送金依頼日時
   *
   * @return remitDate
   */
  public String getRemitDate() {
    return remitDate;
  }

  public RemitHistoryDetailResult remitKbn(String remitKbn) {
    this.remitKbn = remitKbn;
    return this;
  }

  /**
   * 取引区分
   *
   * @return remitKbn
   */
  public String getRemitKbn() {
    return remitKbn;
  }

  public RemitHistoryDetailResult remitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
    return this;
  }

  /**
   * 送金管理番号
   *
   * @return remitManageNo
   */
  public String getRemitManageNo() {
    return remitManageNo;
  }

  public RemitHistoryDetailResult remitMessage(String remitMessage) {
    this.remitMessage = remitMessage;
    return this;
  }

  /**
   * 送金メッセージ
   *
   * @return remitMessage
   */
  public String getRemitMessage() {
    return remitMessage;
  }

  public RemitHistoryDetailResult remitStatus(String remitStatus) {
    this.remitStatus = remitStatus;
    return this;
  }

  /**
   * 送金状態
   *
   * @return remitStatus
   */
  public String getRemitStatus() {
    return remitStatus;
  }

  public RemitHistoryDetailResult remitterDisplayName(String remitterDisplayName) {
    this.remitterDisplayName = remitterDisplayName;
    return this;
  }

  /**
   * 送金者の名前
   *
   * @return remitterDisplayName
   */
  public String getRemitterDisplayName() {
    return remitterDisplayName;
  }

  /**
   * Void setters write the same fields as the fluent methods above, so mixing the two styles on
   * one object is allowed and the last write wins.
   */
  public void setAcceptDate(String acceptDate) {
    this.acceptDate = acceptDate;
  }

  public void setCancelDate(String cancelDate) {
    this.cancelDate = cancelDate;
  }

  public void setContactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
  }

  public void setPassCode(String passCode) {
    this.passCode = passCode;
  }

  public void setRecipientDisplayName(String recipientDisplayName) {
    this.recipientDisplayName = recipientDisplayName;
  }

  public void setRemitAmount(Long remitAmount) {
    this.remitAmount = remitAmount;
  }

  public void setRemitDataFlag(Boolean remitDataFlag) {
    this.remitDataFlag = remitDataFlag;
  }

  public void setRemitDate(String remitDate) {
    this.remitDate = remitDate;
  }

  public void setRemitKbn(String remitKbn) {
    this.remitKbn = remitKbn;
  }

  public void setRemitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
  }

  public void setRemitMessage(String remitMessage) {
    this.remitMessage = remitMessage;
  }

  public void setRemitStatus(String remitStatus) {
    this.remitStatus = remitStatus;
  }

  public void setRemitterDisplayName(String remitterDisplayName) {
    this.remitterDisplayName = remitterDisplayName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality rather than instanceof keeps equals symmetric, because a subclass
    // instance is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitHistoryDetailResult remitHistoryDetailResult = (RemitHistoryDetailResult) o;
    // The && chain stops at the first field that differs. Objects.equals treats two nulls as
    // equal, so a field both sides lack does not break equality.
    return Objects.equals(this.remitterDisplayName, remitHistoryDetailResult.remitterDisplayName)
        && Objects.equals(this.recipientDisplayName,
        remitHistoryDetailResult.recipientDisplayName) &&
        Objects.equals(this.remitDataFlag, remitHistoryDetailResult.remitDataFlag) &&
        Objects.equals(this.contactCustomerId, remitHistoryDetailResult.contactCustomerId) &&
        Objects.equals(this.remitDate, remitHistoryDetailResult.remitDate) &&
        Objects.equals(this.remitAmount, remitHistoryDetailResult.remitAmount) &&
        Objects.equals(this.remitStatus, remitHistoryDetailResult.remitStatus) &&
        Objects.equals(this.remitMessage, remitHistoryDetailResult.remitMessage) &&
        Objects.equals(this.passCode, remitHistoryDetailResult.passCode) &&
        Objects.equals(this.acceptDate, remitHistoryDetailResult.acceptDate) &&
        Objects.equals(this.cancelDate, remitHistoryDetailResult.cancelDate) &&
        Objects.equals(this.remitManageNo, remitHistoryDetailResult.remitManageNo) &&
        Objects.equals(this.remitKbn, remitHistoryDetailResult.remitKbn);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always share a hash.
    // Objects.hash depends on argument order, so reordering the arguments changes hash values but
    // not correctness.
    return Objects.hash(remitterDisplayName, recipientDisplayName, remitDataFlag, contactCustomerId,
        remitDate, remitAmount, remitStatus, remitMessage, passCode, acceptDate, cancelDate,
        remitManageNo, remitKbn);
  }

  /**
   * Returns "null" for null; otherwise it adds four spaces after every newline, so "a\nb" becomes
   * "a\n    b" and continuation lines sit indented under the field name.
   */
  public final String indent(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Prints a "class RemitHistoryDetailResult {" header, then the thirteen fields in the order
    // equals compares them, each as "    name: value", and a closing "}".
    return "class RemitHistoryDetailResult {\n"
        + "    remitterDisplayName: " + indent(remitterDisplayName) + "\n"
        + "    recipientDisplayName: " + indent(recipientDisplayName) + "\n"
        + "    remitDataFlag: " + indent(remitDataFlag) + "\n"
        + "    contactCustomerId: " + indent(contactCustomerId) + "\n"
        + "    remitDate: " + indent(remitDate) + "\n"
        + "    remitAmount: " + indent(remitAmount) + "\n"
        + "    remitStatus: " + indent(remitStatus) + "\n"
        + "    remitMessage: " + indent(remitMessage) + "\n"
        + "    passCode: " + indent(passCode) + "\n"
        + "    acceptDate: " + indent(acceptDate) + "\n"
        + "    cancelDate: " + indent(cancelDate) + "\n"
        + "    remitManageNo: " + indent(remitManageNo) + "\n"
        + "    remitKbn: " + indent(remitKbn) + "\n"
        + "}";
  }
}
