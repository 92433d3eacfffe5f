/*
 * Holds a push-notification reply as six nullable fields that Gson maps from the JSON keys in the
 * SERIALIZED_NAME_* constants. Each field has a fluent method returning this, a getter and a void
 * setter, and all of them only assign or return the value. equals and hashCode cover all six
 * fields, and toString lists them through indent. Because the flags and the count are wrapper
 * types, a missing key reads back as null rather than false or 0.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * プッシュ通知 レスポンス
 */
public class RemitPushNotificationResult {
  public static final String SERIALIZED_NAME_TARGET_DATA_EXISTS = "targetDataExists";
  /**
   * A Boolean wrapper, so there are three states: true, false, or null when the key is absent.
   */
  @SerializedName(SERIALIZED_NAME_TARGET_DATA_EXISTS)
  public Boolean targetDataExists;

  public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
  @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
  public String remitManageNo;

  public static final String SERIALIZED_NAME_REMIT_DATE = "remitDate";
  @SerializedName(SERIALIZED_NAME_REMIT_DATE)
  public String remitDate;

  public static final String SERIALIZED_NAME_REMAINING_NUMBER = "remainingNumber";
  /**
   * An Integer wrapper, so a missing count is null; unboxing it to int without a check throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_REMAINING_NUMBER)
  public Integer remainingNumber;

  public static final String SERIALIZED_NAME_RESULT = "result";
  /**
   * Also a nullable Boolean; code that tests it with if (getResult()) will throw when the key was
   * absent.
   */
  @SerializedName(SERIALIZED_NAME_RESULT)
  public Boolean result;

  public static final String SERIALIZED_NAME_RESULT_MESSAGE = "resultMessage";
  @SerializedName(SERIALIZED_NAME_RESULT_MESSAGE)
  public String resultMessage;

  /**
   * Fluent setters assign and return this so calls chain, for example new
   * RemitPushNotificationResult().result(true).remainingNumber(0).
   */
  public RemitPushNotificationResult remainingNumber(Integer remainingNumber) {
    this.remainingNumber = remainingNumber;
    return this;
  }

  public RemitPushNotificationResult remitDate(String remitDate) {
    this.remitDate = remitDate;
    return this;
  }

  public RemitPushNotificationResult remitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
    return this;
  }

  public RemitPushNotificationResult result(Boolean result) {
    this.result = result;
    return this;
  }

  public RemitPushNotificationResult resultMessage(String resultMessage) {
    this.resultMessage = resultMessage;
    return this;
  }

  /**
   * 残件数
   *
   * @return remainingNumber
   */
  public Integer getRemainingNumber() {
    return remainingNumber;
  }

  /**
   * 送金依頼日時
   *
   * @return remitDate
   */
  public String getRemitDate() {
    return remitDate;
  }

  /**
   * 送金管理番号
   *
   * @return remitManageNo
   */
  public String getRemitManageNo() {
    return remitManageNo;
  }

  /**
   * 処理結果
   *
   * @return result
   */
  public Boolean getResult() {
    return result;
  }

  /**
   * 結果メッセージ
   *
   * @return resultMessage
   */
  public String getResultMessage() {
    return resultMessage;
  }

  /**
   * 通知対象データの存在フラグ
   *
   * @return targetDataExists
   */
  public Boolean getTargetDataExists() {
    return targetDataExists;
  }

  /**
   * Void setters write the same fields as the fluent methods, so the last write of either kind
   * wins.
   */
  public void setRemainingNumber(Integer remainingNumber) {
    this.remainingNumber = remainingNumber;
  }

  public void setRemitDate(String remitDate) {
    this.remitDate = remitDate;
  }

  public void setRemitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
  }

  public void setResult(Boolean result) {
    this.result = result;
  }

  public void setResultMessage(String resultMessage) {
    this.resultMessage = resultMessage;
  }

  public void setTargetDataExists(Boolean targetDataExists) {
    this.targetDataExists = targetDataExists;
  }

  /**
   * A fluent setter like the others above; where a method sits in the class has no effect on how
   * it behaves.
   */
  public RemitPushNotificationResult targetDataExists(Boolean targetDataExists) {
    this.targetDataExists = targetDataExists;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitPushNotificationResult remitPushNotificationResult = (RemitPushNotificationResult) o;
    // The && chain stops at the first differing field, and two nulls count as equal.
    return Objects.equals(this.targetDataExists,
        remitPushNotificationResult.targetDataExists) &&
        Objects.equals(this.remitManageNo, remitPushNotificationResult.remitManageNo) &&
        Objects.equals(this.remitDate, remitPushNotificationResult.remitDate) &&
        Objects.equals(this.remainingNumber,
            remitPushNotificationResult.remainingNumber) &&
        Objects.equals(this.result, remitPushNotificationResult.result) &&
        Objects.equals(this.resultMessage, remitPushNotificationResult.resultMessage);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects share a hash; keep the two
    // methods in step when fields change.
    return Objects.hash(targetDataExists, remitManageNo, remitDate, remainingNumber, result,
        resultMessage);
  }


  /**
   * Prints null as "null" and adds four spaces after every newline, so "a\nb" becomes "a\n    b".
   */
  public final String indent(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return "class RemitPushNotificationResult {\n"
        + "    targetDataExists: " + indent(targetDataExists) + "\n"
        + "    remitManageNo: " + indent(remitManageNo) + "\n"
        + "    remitDate: " + indent(remitDate) + "\n"
        + "    remainingNumber: " + indent(remainingNumber) + "\n"
        + "    result: " + indent(result) + "\n"
        + "    resultMessage: " + indent(resultMessage) + "\n"
        + "}";
  }
}
