/*
 * Holds a charge from a credit card: the sequence number of the card data, the amount, and the
 * base time of the value balance. It is a Gson-mapped object with public fields, chained methods
 * that return this, plain setters, and equals, hashCode and toString over the same three fields.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * クレジットカードからのチャージ 型定義.
 */

public class CreditCharge {
  /**
   * クレジットカードデータのシーケンス番号
   */
  public static final String SERIALIZED_NAME_SEQUENCE_NO = "sequenceNo";
  /**
   * sequenceNo is a Long, unlike the String baSequenceNo of the bank charge type. The explicit
   * null matches the default a reference field already gets.
   */
  @SerializedName("sequenceNo")
  public Long sequenceNo = null;

  /**
   * チャージ金額を入力します。
   */
  public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
  /**
   * Boxed, so an absent amount stays null; unboxing it in arithmetic would throw
   * NullPointerException.
   */
  @SerializedName("chargeAmount")
  public Integer chargeAmount;

  /**
   * 最新のAPayユーザー価値残高の基準日時。
   */
  public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";
  @SerializedName("valueBalanceBaseTime")
  public String valueBalanceBaseTime;

  public CreditCharge() {
  }

  public CreditCharge chargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a CreditCharge.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditCharge creditCharge = (CreditCharge) o;
    return Objects.equals(this.sequenceNo, creditCharge.sequenceNo)
        && Objects.equals(this.chargeAmount, creditCharge.chargeAmount)
        && Objects.equals(this.valueBalanceBaseTime, creditCharge.valueBalanceBaseTime);
  }

  /**
   * チャージ金額を入力します。
   *
   * @return chargeAmount
   */
  public Integer getChargeAmount() {
    return chargeAmount;
  }

  /**
   * クレジットカードデータのシーケンス番号
   *
   * @return sequenceNo
   */
  public Long getSequenceNo() {
    return sequenceNo;
  }

  /**
   * 最新のAPayユーザー価値残高の基準日時。
   *
   * @return valueBalanceBaseTime
   */
  public String getValueBalanceBaseTime() {
    return valueBalanceBaseTime;
  }

  @Override
  public int hashCode() {
    // Hashes the three fields that equals compares, so equal objects share a hash code.
    return Objects.hash(sequenceNo, chargeAmount, valueBalanceBaseTime);
  }

  public CreditCharge sequenceNo(Long sequenceNo) {
    this.sequenceNo = sequenceNo;
    return this;
  }

  public void setChargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
  }

  public void setSequenceNo(Long sequenceNo) {
    this.sequenceNo = sequenceNo;
  }

  public void setValueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreditCharge {\n");
    sb.append("    sequenceNo: ").append(toIndentedString(sequenceNo)).append("\n");
    sb.append("    chargeAmount: ").append(toIndentedString(chargeAmount)).append("\n");
    sb.append("    valueBalanceBaseTime: ").append(toIndentedString(valueBalanceBaseTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public CreditCharge valueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
    return this;
  }

  /**
   * Null becomes the text null, and each newline in a value is followed by four spaces, so "a\nb"
   * prints as "a\n    b".
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
