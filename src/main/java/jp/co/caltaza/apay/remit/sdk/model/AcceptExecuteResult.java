/*
 * Holds eight values that Gson reads from and writes to JSON: six String fields for ids, contact
 * number, date, trade number and status, plus two Long amounts. Each field has its own
 * SERIALIZED_NAME constant fixing its JSON key, along with a chaining method, a getter and a
 * setter that all act on the same public field. equals, hashCode and toString list all eight
 * fields in declaration order. toIndentedString here is public and final, so outside code can call
 * it but subclasses cannot override it.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AcceptExecuteResult {
  public static final String SERIALIZED_NAME_RECIPIENT_CUSTOMER_ID = "recipientCustomerId";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_CUSTOMER_ID)
  public String recipientCustomerId;

  public static final String SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID = "recipientContactCustomerId";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID)
  public String recipientContactCustomerId;

  public static final String SERIALIZED_NAME_RECIPIENT_CONTACT_TEL_NO = "recipientContactTelNo";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_CONTACT_TEL_NO)
  public String recipientContactTelNo;

  /**
   * acceptDate is kept as a raw String; this class does no date parsing or format check.
   */
  public static final String SERIALIZED_NAME_ACCEPT_DATE = "acceptDate";
  @SerializedName(SERIALIZED_NAME_ACCEPT_DATE)
  public String acceptDate;

  public static final String SERIALIZED_NAME_WP_TRADE_NO = "wpTradeNo";
  @SerializedName(SERIALIZED_NAME_WP_TRADE_NO)
  public String wpTradeNo;

  /**
   * remitStatus is an unchecked String, so any status text is stored exactly as received.
   */
  public static final String SERIALIZED_NAME_REMIT_STATUS = "remitStatus";
  @SerializedName(SERIALIZED_NAME_REMIT_STATUS)
  public String remitStatus;

  /**
   * The explicit null is the same as the default for a Long field; the amount stays absent until
   * Gson or a setter fills it.
   */
  public static final String SERIALIZED_NAME_BEFORE_ACCEPT_AMOUNT = "beforeAcceptAmount";
  @SerializedName(SERIALIZED_NAME_BEFORE_ACCEPT_AMOUNT)
  public Long beforeAcceptAmount = null;

  /**
   * Using Long rather than long lets a missing amount stay null instead of silently becoming 0.
   */
  public static final String SERIALIZED_NAME_AFTER_ACCEPT_AMOUNT = "afterAcceptAmount";
  @SerializedName(SERIALIZED_NAME_AFTER_ACCEPT_AMOUNT)
  public Long afterAcceptAmount = null;


  public AcceptExecuteResult recipientCustomerId(String recipientCustomerId) {
    this.recipientCustomerId = recipientCustomerId;
    return this;
  }

   /**
   * 送金先会員管理番号
   * @return recipientCustomerId
  **/
  public String getRecipientCustomerId() {
    return recipientCustomerId;
  }


  public void setRecipientCustomerId(String recipientCustomerId) {
    this.recipientCustomerId = recipientCustomerId;
  }


  public AcceptExecuteResult recipientContactCustomerId(String recipientContactCustomerId) {
    this.recipientContactCustomerId = recipientContactCustomerId;
    return this;
  }

   /**
   * 送金先連絡先会員管理番号
   * @return recipientContactCustomerId
  **/
  public String getRecipientContactCustomerId() {
    return recipientContactCustomerId;
  }


  public void setRecipientContactCustomerId(String recipientContactCustomerId) {
    this.recipientContactCustomerId = recipientContactCustomerId;
  }


  /**
   * The telephone number is a String, so leading zeros and symbols are kept exactly as given.
   */
  public AcceptExecuteResult recipientContactTelNo(String recipientContactTelNo) {
    this.recipientContactTelNo = recipientContactTelNo;
    return this;
  }

   /**
   * 送金先連絡先電話番号
   * @return recipientContactTelNo
  **/
  public String getRecipientContactTelNo() {
    return recipientContactTelNo;
  }


  public void setRecipientContactTelNo(String recipientContactTelNo) {
    this.recipientContactTelNo = recipientContactTelNo;
  }


  public AcceptExecuteResult acceptDate(String acceptDate) {
    this.acceptDate = acceptDate;
    return this;
  }

   /**
   * 受取日時
   * @return acceptDate
  **/
  public String getAcceptDate() {
    return acceptDate;
  }


  public void setAcceptDate(String acceptDate) {
    this.acceptDate = acceptDate;
  }


  public AcceptExecuteResult wpTradeNo(String wpTradeNo) {
    this.wpTradeNo = wpTradeNo;
    return this;
  }

   /**
   * 受取WP取引番号
   * @return wpTradeNo
  **/
  public String getWpTradeNo() {
    return wpTradeNo;
  }


  public void setWpTradeNo(String wpTradeNo) {
    this.wpTradeNo = wpTradeNo;
  }


  public AcceptExecuteResult remitStatus(String remitStatus) {
    this.remitStatus = remitStatus;
    return this;
  }

   /**
   * 送金状態
   * @return remitStatus
  **/
  public String getRemitStatus() {
    return remitStatus;
  }


  public void setRemitStatus(String remitStatus) {
    this.remitStatus = remitStatus;
  }


  /**
   * Stores the amount with no sign or range check and returns this for chaining.
   */
  public AcceptExecuteResult beforeAcceptAmount(Long beforeAcceptAmount) {
    this.beforeAcceptAmount = beforeAcceptAmount;
    return this;
  }

   /**
   * 受取前残高
   * @return beforeAcceptAmount
  **/
  public Long getBeforeAcceptAmount() {
    return beforeAcceptAmount;
  }


  public void setBeforeAcceptAmount(Long beforeAcceptAmount) {
    this.beforeAcceptAmount = beforeAcceptAmount;
  }


  public AcceptExecuteResult afterAcceptAmount(Long afterAcceptAmount) {
    this.afterAcceptAmount = afterAcceptAmount;
    return this;
  }

   /**
   * 受取後残高
   * @return afterAcceptAmount
  **/
  public Long getAfterAcceptAmount() {
    return afterAcceptAmount;
  }


  public void setAfterAcceptAmount(Long afterAcceptAmount) {
    this.afterAcceptAmount = afterAcceptAmount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptExecuteResult acceptExecuteResult = (AcceptExecuteResult) o;
    // The Long amounts are compared with equals, not ==, so two separate Long objects both holding
    // 1000 match; a null amount matches only another null.
    return Objects.equals(this.recipientCustomerId, acceptExecuteResult.recipientCustomerId) &&
        Objects.equals(this.recipientContactCustomerId, acceptExecuteResult.recipientContactCustomerId) &&
        Objects.equals(this.recipientContactTelNo, acceptExecuteResult.recipientContactTelNo) &&
        Objects.equals(this.acceptDate, acceptExecuteResult.acceptDate) &&
        Objects.equals(this.wpTradeNo, acceptExecuteResult.wpTradeNo) &&
        Objects.equals(this.remitStatus, acceptExecuteResult.remitStatus) &&
        Objects.equals(this.beforeAcceptAmount, acceptExecuteResult.beforeAcceptAmount) &&
        Objects.equals(this.afterAcceptAmount, acceptExecuteResult.afterAcceptAmount);
  }

  @Override
  public int hashCode() {
    // Hashes all eight fields, the same set that equals compares, so equal objects always give
    // equal hashes.
    return Objects.hash(recipientCustomerId, recipientContactCustomerId, recipientContactTelNo, acceptDate, wpTradeNo, remitStatus, beforeAcceptAmount, afterAcceptAmount);
  }

  @Override
  public String toString() {
    // Prints one line per field in declaration order, with the amounts shown as plain numbers such
    // as 1000 or as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class AcceptExecuteResult {\n");
    sb.append("    recipientCustomerId: ").append(toIndentedString(recipientCustomerId)).append("\n");
    sb.append("    recipientContactCustomerId: ").append(toIndentedString(recipientContactCustomerId)).append("\n");
    sb.append("    recipientContactTelNo: ").append(toIndentedString(recipientContactTelNo)).append("\n");
    sb.append("    acceptDate: ").append(toIndentedString(acceptDate)).append("\n");
    sb.append("    wpTradeNo: ").append(toIndentedString(wpTradeNo)).append("\n");
    sb.append("    remitStatus: ").append(toIndentedString(remitStatus)).append("\n");
    sb.append("    beforeAcceptAmount: ").append(toIndentedString(beforeAcceptAmount)).append("\n");
    sb.append("    afterAcceptAmount: ").append(toIndentedString(afterAcceptAmount)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
