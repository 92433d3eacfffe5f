/*
 * Carries one charge's sequence number, amount and a time string as a Gson-mapped data object. The
 * fluent methods and plain setters write the same three fields, and equals, hashCode and toString
 * all read them.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BankCharge {
  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  @SerializedName("baSequenceNo")
  private String baSequenceNo;

  public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
  /**
   * Boxed Integer rather than int, so JSON without chargeAmount leaves it null instead of zero.
   * Callers unboxing it must check for null first.
   */
  @SerializedName("chargeAmount")
  private Integer chargeAmount;

  public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";
  @SerializedName("valueBalanceBaseTime")
  private String valueBalanceBaseTime;

  private String toIndentedString(Object obj) {
    return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
  }

  public BankCharge baSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
    return this;
  }

  public BankCharge chargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
    return this;
  }

  /**
   * Equal only for the same exact class with all three fields matching by Objects.equals. Integer
   * amounts compare by value, so two separate Integer objects holding 500 are equal.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BankCharge bankCharge = (BankCharge) object;
    return Objects.equals(this.baSequenceNo, bankCharge.baSequenceNo) && Objects.equals(this.chargeAmount, bankCharge.chargeAmount) && Objects.equals(this.valueBalanceBaseTime, bankCharge.valueBalanceBaseTime);
  }

  public String getBaSequenceNo() {
    return this.baSequenceNo;
  }

  public Integer getChargeAmount() {
    return this.chargeAmount;
  }

  public String getValueBalanceBaseTime() {
    return this.valueBalanceBaseTime;
  }

  /**
   * Combines the same three fields that equals uses, which keeps equal charges at equal hash
   * codes.
   */
  public int hashCode() {
    return Objects.hash(this.baSequenceNo, this.chargeAmount, this.valueBalanceBaseTime);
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

  /**
   * toIndentedString turns a null amount or time into the text null, so printing never fails on
   * missing fields.
   */
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class BankCharge {\n");
    stringBuilder.append("    baSequenceNo: ").append(toIndentedString(this.baSequenceNo)).append("\n");
    stringBuilder.append("    chargeAmount: ").append(toIndentedString(this.chargeAmount)).append("\n");
    stringBuilder.append("    valueBalanceBaseTime: ").append(toIndentedString(this.valueBalanceBaseTime)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  public BankCharge valueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
    return this;
  }
}
