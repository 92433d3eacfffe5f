/*
 * Holds one remittance-history entry as eight nullable fields that Gson reads from and writes to
 * JSON under the keys in the SERIALIZED_NAME_* constants. Each field can be written either through
 * a fluent method that returns this, so calls chain, or through a void setter; getters return the
 * stored value with no default applied. equals and hashCode both cover all eight fields, so
 * entries with the same values are interchangeable as map keys or set members. toString prints one
 * field per line, passing each value through indent so multi-line values stay aligned.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金履歴
 */
public class RemitHistory {
  /**
   * The annotation below reads this constant, so editing the string changes the JSON key the field
   * is read from and written to; the other SERIALIZED_NAME_* constants work the same way.
   */
  public static final String SERIALIZED_NAME_IS_REMIT_ACCEPT = "isRemitAccept";
  /**
   * The value is kept as a String, so whatever text the JSON holds is stored unchanged and no
   * true/false parsing happens here.
   */
  @SerializedName(SERIALIZED_NAME_IS_REMIT_ACCEPT)
  public String isRemitAccept;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  public String displayName;

  public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
  @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
  public String remitManageNo;

  public static final String SERIALIZED_NAME_REMIT_AMOUNT = "remitAmount";
  /**
   * A Long wrapper rather than long, so an absent amount stays null instead of becoming 0; the
   * explicit null is the same as the default.
   */
  @SerializedName(SERIALIZED_NAME_REMIT_AMOUNT)
  public Long remitAmount = null;

  public static final String SERIALIZED_NAME_REMIT_ACCEPT_DATE = "remitAcceptDate";
  @SerializedName(SERIALIZED_NAME_REMIT_ACCEPT_DATE)
  public String remitAcceptDate;

  public static final String SERIALIZED_NAME_REMIT_STATUS = "remitStatus";
  @SerializedName(SERIALIZED_NAME_REMIT_STATUS)
  public String remitStatus;

  public static final String SERIALIZED_NAME_REMIT_MESSAGE = "remitMessage";
  @SerializedName(SERIALIZED_NAME_REMIT_MESSAGE)
  public String remitMessage;

  public static final String SERIALIZED_NAME_REMIT_KBN = "remitKbn";
  @SerializedName(SERIALIZED_NAME_REMIT_KBN)
  public String remitKbn;

  /**
   * Assigns the field and returns this, so a value can be built in one expression, for example new
   * RemitHistory().displayName("x").remitAmount(100L).
   */
  public RemitHistory displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  /**
   * 回収者名または送金者名
   * @return displayName
  */
  public String getDisplayName() {
    return displayName;
  }

  public RemitHistory isRemitAccept(String isRemitAccept) {
    this.isRemitAccept = isRemitAccept;
    return this;
  }

  public String getIsRemitAccept() {
    return isRemitAccept;
  }

  public RemitHistory remitAcceptDate(String remitAcceptDate) {
    this.remitAcceptDate = remitAcceptDate;
    return this;
  }

  /**
   * 回収または送金日
   *
   * @return remitAcceptDate
   */
  public String getRemitAcceptDate() {
    return remitAcceptDate;
  }

  public RemitHistory remitAmount(Long remitAmount) {
    this.remitAmount = remitAmount;
    return this;
  }

  /**
   * 回収または送金金額
   *
   * @return remitAmount
   */
  public Long getRemitAmount() {
    return remitAmount;
  }

  public RemitHistory remitKbn(String remitKbn) {
    this.remitKbn = remitKbn;
    return this;
  }

  /**
   * 区分
   *
   * @return remitKbn
   */
  public String getRemitKbn() {
    return remitKbn;
  }

  public RemitHistory remitManageNo(String remitManageNo) {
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

  public RemitHistory remitMessage(String remitMessage) {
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

  public RemitHistory remitStatus(String remitStatus) {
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

  /**
   * Void counterpart of the fluent method above; both write the same field, so the last call of
   * either kind wins.
   */
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setIsRemitAccept(String isRemitAccept) {
    this.isRemitAccept = isRemitAccept;
  }

  public void setRemitAcceptDate(String remitAcceptDate) {
    this.remitAcceptDate = remitAcceptDate;
  }

  public void setRemitAmount(Long remitAmount) {
    this.remitAmount = remitAmount;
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // RemitHistory, even with matching fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitHistory remitHistory = (RemitHistory) o;
    // Objects.equals counts two nulls as equal, so two entries that both lack a field still match
    // on that field.
    return Objects.equals(this.isRemitAccept, remitHistory.isRemitAccept) &&
        Objects.equals(this.displayName, remitHistory.displayName) &&
        Objects.equals(this.remitManageNo, remitHistory.remitManageNo) &&
        Objects.equals(this.remitAmount, remitHistory.remitAmount) &&
        Objects.equals(this.remitAcceptDate, remitHistory.remitAcceptDate) &&
        Objects.equals(this.remitStatus, remitHistory.remitStatus) &&
        Objects.equals(this.remitMessage, remitHistory.remitMessage) &&
        Objects.equals(this.remitKbn, remitHistory.remitKbn);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields compared in equals, so equal objects always get equal hashes; a new
    // field must be added to both methods or to neither.
    return Objects.hash(isRemitAccept, displayName, remitManageNo, remitAmount, remitAcceptDate,
        remitStatus, remitMessage, remitKbn);
  }

  /**
   * Returns "null" for a null value; otherwise it puts four spaces after every newline, so "a\nb"
   * becomes "a\n    b" and the wrapped line sits under its field.
   */
  public final String indent(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Produces a "class RemitHistory {" header, one "    name: value" line per field in
    // declaration order, and a closing "}".
    return "class RemitHistory {\n"
        + "    isRemitAccept: " + indent(isRemitAccept) + "\n"
        + "    displayName: " + indent(displayName) + "\n"
        + "    remitManageNo: " + indent(remitManageNo) + "\n"
        + "    remitAmount: " + indent(remitAmount) + "\n"
        + "    remitAcceptDate: " + indent(remitAcceptDate) + "\n"
        + "    remitStatus: " + indent(remitStatus) + "\n"
        + "    remitMessage: " + indent(remitMessage) + "\n"
        + "    remitKbn: " + indent(remitKbn) + "\n"
        + "}";
  }
}
