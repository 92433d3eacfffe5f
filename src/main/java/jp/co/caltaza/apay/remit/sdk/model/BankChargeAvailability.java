/*
 * Carries, for one bank account used as a charge source, its code, name and status, a maintenance
 * window, today's charged total, the per-charge and per-day limits, the amount actually chargeable
 * and the base time of the value balance. All ten fields are public and tied to JSON keys by
 * Gson's @SerializedName. The object is filled by deserialization, by chained methods that set one
 * field and return this, or by plain setters, and it is read through getters. equals, hashCode and
 * toString each walk the same ten fields in declaration order, so a new field must be added to all
 * three and given a matching SERIALIZED_NAME constant.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * チャージ先銀行口座で利用可能な残りチャージ可能額を表す 型定義.
 */

public class BankChargeAvailability {
  /**
   * The constant and the annotation hold the same key string; changing one without the other
   * leaves code that uses the constant out of step with what Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  @SerializedName("bankCode")
  public String bankCode;

  /**
   * 銀行名
   */
  public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
  @SerializedName("bankName")
  public String bankName;

  public static final String SERIALIZED_NAME_BANK_STATUS = "bankStatus";
  /**
   * bankStatus is kept as a raw String, and nothing in this class checks it against a set of
   * allowed values.
   */
  @SerializedName("bankStatus")
  public String bankStatus;

  /**
   * 口座ごとのメンテナンス開始時間。
   */
  public static final String SERIALIZED_NAME_MAINTENANCE_START_TIME = "maintenanceStartTime";
  /**
   * Both maintenance times are stored as the strings received, with no parsing, so their format
   * and time zone are whatever the sender supplies.
   */
  @SerializedName("maintenanceStartTime")
  public String maintenanceStartTime;

  /**
   * 口座ごとのメンテナンス終了時間。
   */
  public static final String SERIALIZED_NAME_MAINTENANCE_END_TIME = "maintenanceEndTime";
  @SerializedName("maintenanceEndTime")
  public String maintenanceEndTime;

  /**
   * 当日のチャージ総額
   */
  public static final String SERIALIZED_NAME_CHARGE_TOTAL_AMOUNT_TODAY = "chargeTotalAmountToday";
  /**
   * The four amounts are boxed Integers, so a key missing from the JSON leaves null, not 0.
   * Callers comparing them must handle null before unboxing, or a NullPointerException follows.
   */
  @SerializedName("chargeTotalAmountToday")
  public Integer chargeTotalAmountToday;

  /**
   * 1回の上限チャージ可能額
   */
  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_ONCE = "chargeableAmountOnce";
  @SerializedName("chargeableAmountOnce")
  public Integer chargeableAmountOnce;

  /**
   * 1日の上限チャージ可能額
   */
  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_DAY = "chargeableAmountDay";
  @SerializedName("chargeableAmountDay")
  public Integer chargeableAmountDay;

  /**
   * 実際にチャージ可能な金額
   */
  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT = "chargeableAmount";
  /**
   * chargeableAmount is a field of its own and is not computed here from the limits or today's
   * total. The object only stores what it is given.
   */
  @SerializedName("chargeableAmount")
  public Integer chargeableAmount;

  /**
   * 最新のAPayユーザー価値残高の基準日時。
   */
  public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";
  @SerializedName("valueBalanceBaseTime")
  public String valueBalanceBaseTime;

  public BankChargeAvailability() {
  }

  public BankChargeAvailability bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

  public BankChargeAvailability bankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

  public BankChargeAvailability bankStatus(String bankStatus) {
    this.bankStatus = bankStatus;
    return this;
  }

  /**
   * Each chained method assigns one field and returns this same instance, so calls such as new
   * BankChargeAvailability().bankCode(c).chargeableAmount(n) build the object in one expression.
   * Each touches a different field, so their order does not matter.
   */
  public BankChargeAvailability chargeTotalAmountToday(Integer chargeTotalAmountToday) {
    this.chargeTotalAmountToday = chargeTotalAmountToday;
    return this;
  }

  public BankChargeAvailability chargeableAmount(Integer chargeableAmount) {
    this.chargeableAmount = chargeableAmount;
    return this;
  }

  public BankChargeAvailability chargeableAmountDay(Integer chargeableAmountDay) {
    this.chargeableAmountDay = chargeableAmountDay;
    return this;
  }

  public BankChargeAvailability chargeableAmountOnce(Integer chargeableAmountOnce) {
    this.chargeableAmountOnce = chargeableAmountOnce;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof keeps equals symmetric: a subclass instance
    // is never equal to a base instance even when all ten fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankChargeAvailability bankChargeAvailability = (BankChargeAvailability) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed objects compare equal,
    // and any single differing field makes the result false.
    return Objects.equals(this.bankCode, bankChargeAvailability.bankCode)
        && Objects.equals(this.bankName, bankChargeAvailability.bankName)
        && Objects.equals(this.bankStatus, bankChargeAvailability.bankStatus)
        && Objects.equals(this.maintenanceStartTime, bankChargeAvailability.maintenanceStartTime)
        && Objects.equals(this.maintenanceEndTime, bankChargeAvailability.maintenanceEndTime)
        && Objects.equals(this.chargeTotalAmountToday, bankChargeAvailability.chargeTotalAmountToday)
        && Objects.equals(this.chargeableAmountOnce, bankChargeAvailability.chargeableAmountOnce)
        && Objects.equals(this.chargeableAmountDay, bankChargeAvailability.chargeableAmountDay)
        && Objects.equals(this.chargeableAmount, bankChargeAvailability.chargeableAmount)
        && Objects.equals(this.valueBalanceBaseTime, bankChargeAvailability.valueBalanceBaseTime);
  }

  public String getBankCode() {
    return bankCode;
  }

  /**
   * 銀行名
   *
   * @return bankName
   */
  public String getBankName() {
    return bankName;
  }

  public String getBankStatus() {
    return bankStatus;
  }

  /**
   * 当日のチャージ総額
   *
   * @return chargeTotalAmountToday
   */
  public Integer getChargeTotalAmountToday() {
    return chargeTotalAmountToday;
  }

  /**
   * 実際にチャージ可能な金額
   *
   * @return chargeableAmount
   */
  public Integer getChargeableAmount() {
    return chargeableAmount;
  }

  /**
   * 1日の上限チャージ可能額
   *
   * @return chargeableAmountDay
   */
  public Integer getChargeableAmountDay() {
    return chargeableAmountDay;
  }

  /**
   * 1回の上限チャージ可能額
   *
   * @return chargeableAmountOnce
   */
  public Integer getChargeableAmountOnce() {
    return chargeableAmountOnce;
  }

  /**
   * 口座ごとのメンテナンス終了時間。
   *
   * @return maintenanceEndTime
   */
  public String getMaintenanceEndTime() {
    return maintenanceEndTime;
  }

  /**
   * 口座ごとのメンテナンス開始時間。
   *
   * @return maintenanceStartTime
   */
  public String getMaintenanceStartTime() {
    return maintenanceStartTime;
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
    // Hashes exactly the ten fields that equals compares, so equal objects get equal hash codes.
    // Leaving a field out of either method would break use as a HashMap key or in a HashSet.
    return Objects.hash(bankCode, bankName, bankStatus, maintenanceStartTime, maintenanceEndTime,
        chargeTotalAmountToday, chargeableAmountOnce, chargeableAmountDay, chargeableAmount,
        valueBalanceBaseTime);
  }

  public BankChargeAvailability maintenanceEndTime(String maintenanceEndTime) {
    this.maintenanceEndTime = maintenanceEndTime;
    return this;
  }

  public BankChargeAvailability maintenanceStartTime(String maintenanceStartTime) {
    this.maintenanceStartTime = maintenanceStartTime;
    return this;
  }

  /**
   * The plain setters assign without any null or range check, just like the chained methods, so
   * the two styles can be mixed on one instance.
   */
  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBankStatus(String bankStatus) {
    this.bankStatus = bankStatus;
  }

  public void setChargeTotalAmountToday(Integer chargeTotalAmountToday) {
    this.chargeTotalAmountToday = chargeTotalAmountToday;
  }

  public void setChargeableAmount(Integer chargeableAmount) {
    this.chargeableAmount = chargeableAmount;
  }

  public void setChargeableAmountDay(Integer chargeableAmountDay) {
    this.chargeableAmountDay = chargeableAmountDay;
  }

  public void setChargeableAmountOnce(Integer chargeableAmountOnce) {
    this.chargeableAmountOnce = chargeableAmountOnce;
  }

  public void setMaintenanceEndTime(String maintenanceEndTime) {
    this.maintenanceEndTime = maintenanceEndTime;
  }

  public void setMaintenanceStartTime(String maintenanceStartTime) {
    this.maintenanceStartTime = maintenanceStartTime;
  }

  public void setValueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump with one field per line, indented four spaces. Each value passes
    // through toIndentedString, so an unset field prints as null.
    sb.append("class BankChargeAvailability {\n");
    sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
    sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
    sb.append("    bankStatus: ").append(toIndentedString(bankStatus)).append("\n");
    sb.append("    maintenanceStartTime: ").append(toIndentedString(maintenanceStartTime)).append("\n");
    sb.append("    maintenanceEndTime: ").append(toIndentedString(maintenanceEndTime)).append("\n");
    sb.append("    chargeTotalAmountToday: ").append(toIndentedString(chargeTotalAmountToday)).append("\n");
    sb.append("    chargeableAmountOnce: ").append(toIndentedString(chargeableAmountOnce)).append("\n");
    sb.append("    chargeableAmountDay: ").append(toIndentedString(chargeableAmountDay)).append("\n");
    sb.append("    chargeableAmount: ").append(toIndentedString(chargeableAmount)).append("\n");
    sb.append("    valueBalanceBaseTime: ").append(toIndentedString(valueBalanceBaseTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public BankChargeAvailability valueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
    return this;
  }

  /**
   * Indents every line after the first of a value's text by four spaces so that a multi-line value
   * stays inside the braces; for example, "x\ny" becomes "x\n    y".
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
