/*
 * Carries one charge record: baSequenceNo as a string, an Integer charge amount and a balance base
 * time string, each mapped by Gson's SerializedName to a JSON key. It performs no arithmetic or
 * checks; values pass through fluent methods, void setters or the public fields, and equals,
 * hashCode and toString cover all three fields.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * チャージ
 */
public class BankCharge {
  @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
  public String baSequenceNo;

  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  /**
   * Integer, not int, so an absent amount stays null instead of turning into 0; unboxing a null
   * amount throws NullPointerException, and Gson rejects a JSON number that cannot be represented
   * as an int.
   */
  @SerializedName(SERIALIZED_NAME_CHARGE_AMOUNT)
  public Integer chargeAmount;

  public static final String SERIALIZED_NAME_CHARGE_AMOUNT = "chargeAmount";
  @SerializedName(SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME)
  public String valueBalanceBaseTime;

  public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";

  public BankCharge baSequenceNo(String baSequenceNo) {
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

  public BankCharge chargeAmount(Integer chargeAmount) {
    this.chargeAmount = chargeAmount;
    return this;
  }

/**
 * チャージ額
 * @return chargeAmount
 **/
  public Integer getChargeAmount() {
    return chargeAmount;
  }

  public BankCharge valueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
    return this;
  }

/**
 * バリュー残高基準日時
 * @return valueBalanceBaseTime
 **/
  public String getValueBalanceBaseTime() {
    return valueBalanceBaseTime;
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankCharge bankCharge = (BankCharge) o;
    // Objects.equals compares the Integer amounts by value, so 1000 matches 1000 even when the two
    // are distinct Integer objects, where == would compare references.
    return Objects.equals(this.baSequenceNo, bankCharge.baSequenceNo) &&
        Objects.equals(this.chargeAmount, bankCharge.chargeAmount) &&
        Objects.equals(this.valueBalanceBaseTime, bankCharge.valueBalanceBaseTime);
  }

  /**
   * With all three fields null the result is 29791, that is 31 cubed, from starting at 1 and
   * multiplying by 31 once per field.
   */
  @Override
  public int hashCode() {
    return Objects.hash(baSequenceNo, chargeAmount, valueBalanceBaseTime);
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
