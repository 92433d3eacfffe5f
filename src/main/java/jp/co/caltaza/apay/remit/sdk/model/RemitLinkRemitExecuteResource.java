/*
 * Holds a remit-link request of amount, message and passcode as nullable fields that Gson writes
 * under the keys in the SERIALIZED_NAME_* constants. Each field has a fluent method returning this
 * and a void setter. equals and hashCode use all three fields, and toString prints them through
 * indent.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金リンク送金 リクエスト
 */
public class RemitLinkRemitExecuteResource {
  public static final String SERIALIZED_NAME_REMIT_AMOUNT = "remitAmount";
  /**
   * A Long wrapper, so an unset amount stays null instead of defaulting to 0.
   */
  @SerializedName(SERIALIZED_NAME_REMIT_AMOUNT)
  public Long remitAmount = null;

  public static final String SERIALIZED_NAME_REMIT_MESSAGE = "remitMessage";
  @SerializedName(SERIALIZED_NAME_REMIT_MESSAGE)
  public String remitMessage;

  public static final String SERIALIZED_NAME_PASS_CODE = "passCode";
  @SerializedName(SERIALIZED_NAME_PASS_CODE)
  public String passCode;

  /**
   * Fluent setters assign and return this, so a request can be built in one chain, for example new
   * RemitLinkRemitExecuteResource().remitAmount(1000L).remitMessage("m").
   */
  public RemitLinkRemitExecuteResource passCode(String passCode) {
    this.passCode = passCode;
    return this;
  }

  public RemitLinkRemitExecuteResource remitAmount(Long remitAmount) {
    this.remitAmount = remitAmount;
    return this;
  }

  public RemitLinkRemitExecuteResource remitMessage(String remitMessage) {
    this.remitMessage = remitMessage;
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

  /**
   * 送金金額
   *
   * @return remitAmount
   */
  public Long getRemitAmount() {
    return remitAmount;
  }

  /**
   * 送金メッセージ
   *
   * @return remitMessage
   */
  public String getRemitMessage() {
    return remitMessage;
  }

  public void setPassCode(String passCode) {
    this.passCode = passCode;
  }

  public void setRemitAmount(Long remitAmount) {
    this.remitAmount = remitAmount;
  }

  public void setRemitMessage(String remitMessage) {
    this.remitMessage = remitMessage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitLinkRemitExecuteResource remitLinkRemitExecuteResource =
        (RemitLinkRemitExecuteResource) o;
    // Compares the same three fields that hashCode hashes; Objects.equals treats two nulls as
    // equal.
    return Objects.equals(remitAmount, remitLinkRemitExecuteResource.remitAmount) &&
        Objects.equals(remitMessage, remitLinkRemitExecuteResource.remitMessage) &&
        Objects.equals(passCode, remitLinkRemitExecuteResource.passCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(remitAmount, remitMessage, passCode);
  }

  /**
   * Turns null into "null" and adds four spaces after each newline, so "a\nb" prints as "a\n
   * b".
   */
  public final String indent(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return "class RemitLinkRemitExecuteResource {\n"
        + "    remitAmount: " + indent(remitAmount) + "\n"
        + "    remitMessage: " + indent(remitMessage) + "\n"
        + "    passCode: " + indent(passCode) + "\n"
        + "}";
  }
}
