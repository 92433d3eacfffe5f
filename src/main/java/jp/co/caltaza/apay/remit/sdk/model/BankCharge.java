/*
 * Holds the three values of a charge from an account: baSequenceNo, chargeAmount and
 * valueBalanceBaseTime. It is a mutable object whose public fields are tied to JSON keys through
 * Gson's @SerializedName. Callers fill it with the chained methods, which set one field and return
 * the same instance, or with the plain setters. equals, hashCode and toString all read the same
 * three fields, so a field added later must be added to each of them.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 口座からのチャージ 型定義.
 */

public class BankCharge {
  /**
   * Each SERIALIZED_NAME constant repeats the key string in the annotation below it, so the two
   * must be changed together; otherwise code that looks keys up by the constant and what Gson
   * reads and writes drift apart.
   */
  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  @SerializedName("baSequenceNo")
  public String baSequenceNo;

  public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
  /**
   * Boxed Integer, so a key absent from the JSON leaves null rather than 0; unboxing that null in
   * arithmetic throws NullPointerException.
   */
  @SerializedName("chargeAmount")
  public Integer chargeAmount;

  public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";
  @SerializedName("valueBalanceBaseTime")
  public String valueBalanceBaseTime;

  public BankCharge() {
  }

  public BankCharge baSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
    return this;
  }

  public BankCharge chargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // BankCharge even when all three fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankCharge bankCharge = (BankCharge) o;
    return Objects.equals(this.baSequenceNo, bankCharge.baSequenceNo)
        && Objects.equals(this.chargeAmount, bankCharge.chargeAmount)
        && Objects.equals(this.valueBalanceBaseTime, bankCharge.valueBalanceBaseTime);
  }

  public String getBaSequenceNo() {
    return baSequenceNo;
  }

  public Integer getChargeAmount() {
    return chargeAmount;
  }

  public String getValueBalanceBaseTime() {
    return valueBalanceBaseTime;
  }

  @Override
  public int hashCode() {
    return Objects.hash(baSequenceNo, chargeAmount, valueBalanceBaseTime);
  }

  public void setBaSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
  }

  public void setChargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
  }

  public void setValueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankCharge {\n");
    sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
    sb.append("    chargeAmount: ").append(toIndentedString(chargeAmount)).append("\n");
    sb.append("    valueBalanceBaseTime: ").append(toIndentedString(valueBalanceBaseTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public BankCharge valueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
    return this;
  }

  /**
   * Returns the text null for a null value and otherwise indents every line after the first by
   * four spaces, so "a\nb" becomes "a\n    b" and stays inside toString's braces.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
