/*
 * Holds one charge availability snapshot for a financial institution: code, name and status
 * strings, maintenance start and end times, four Integer amounts and a balance base time, each
 * mapped by Gson's SerializedName to its JSON key. The class computes nothing: the chargeable
 * amount is stored as delivered and is never derived here from the per-charge limit, the daily
 * limit or today's total. Values come in through fluent methods returning this, void setters or
 * the public fields, and equals, hashCode and toString all cover the ten fields in declaration
 * order.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * チャージ情報取得結果
 */
public class BankChargeAvailability {
  @SerializedName(SERIALIZED_NAME_BANK_CODE)
  public String bankCode;

  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  @SerializedName(SERIALIZED_NAME_BANK_NAME)
  public String bankName;

  public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
  /**
   * bankStatus is a free string with no fixed set of values checked here, so any string the JSON
   * carries is accepted as is.
   */
  @SerializedName(SERIALIZED_NAME_BANK_STATUS)
  public String bankStatus;

  public static final String SERIALIZED_NAME_BANK_STATUS = "bankStatus";
  /**
   * Maintenance start and end are raw strings; nothing here parses them, checks that start
   * precedes end, or tests whether the current time falls between them.
   */
  @SerializedName(SERIALIZED_NAME_MAINTENANCE_START_TIME)
  public String maintenanceStartTime;

  public static final String SERIALIZED_NAME_MAINTENANCE_START_TIME = "maintenanceStartTime";
  @SerializedName(SERIALIZED_NAME_MAINTENANCE_END_TIME)
  public String maintenanceEndTime;

  public static final String SERIALIZED_NAME_MAINTENANCE_END_TIME = "maintenanceEndTime";
  /**
   * The four amounts are Integers, so null, meaning absent, stays distinct from 0; reading one
   * into an int throws NullPointerException when null, and Gson rejects a JSON number that cannot
   * be represented as an int.
   */
  @SerializedName(SERIALIZED_NAME_CHARGE_TOTAL_AMOUNT_TODAY)
  public Integer chargeTotalAmountToday;

  public static final String SERIALIZED_NAME_CHARGE_TOTAL_AMOUNT_TODAY = "chargeTotalAmountToday";
  @SerializedName(SERIALIZED_NAME_CHARGEABLE_AMOUNT_ONCE)
  public Integer chargeableAmountOnce;

  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_ONCE = "chargeableAmountOnce";
  @SerializedName(SERIALIZED_NAME_CHARGEABLE_AMOUNT_DAY)
  public Integer chargeableAmountDay;

  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_DAY = "chargeableAmountDay";
  /**
   * No relation between this amount and the once, day and today figures is enforced; a day limit
   * of 100000 with 30000 charged today would suggest 70000 left, but the class stores whatever
   * value arrives, even one that disagrees.
   */
  @SerializedName(SERIALIZED_NAME_CHARGEABLE_AMOUNT)
  public Integer chargeableAmount;

  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT = "chargeableAmount";
  @SerializedName(SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME)
  public String valueBalanceBaseTime;

  public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";

  /**
   * Fluent setter: assigns without checks and returns this, so an instance can be built as new
   * BankChargeAvailability().bankCode(c).chargeableAmount(n) in one expression.
   */
  public BankChargeAvailability bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

/**
 * 金融機関コード
 * @return bankCode
 **/
  public String getBankCode() {
    return bankCode;
  }

  public BankChargeAvailability bankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

/**
 * 金融機関名
 * @return bankName
 **/
  public String getBankName() {
    return bankName;
  }

  public BankChargeAvailability bankStatus(String bankStatus) {
    this.bankStatus = bankStatus;
    return this;
  }

/**
 * 金融機関状態
 * @return bankStatus
 **/
  public String getBankStatus() {
    return bankStatus;
  }

  public BankChargeAvailability chargeTotalAmountToday(Integer chargeTotalAmountToday) {
    this.chargeTotalAmountToday = chargeTotalAmountToday;
    return this;
  }

/**
 * 本日チャージ累計金額
 * @return chargeTotalAmountToday
 **/
  public Integer getChargeTotalAmountToday() {
    return chargeTotalAmountToday;
  }

  public BankChargeAvailability chargeableAmount(Integer chargeableAmount) {
    this.chargeableAmount = chargeableAmount;
    return this;
  }

/**
 * チャージ可能額
 * @return chargeableAmount
 **/
  public Integer getChargeableAmount() {
    return chargeableAmount;
  }

  public BankChargeAvailability chargeableAmountDay(Integer chargeableAmountDay) {
    this.chargeableAmountDay = chargeableAmountDay;
    return this;
  }

/**
 * 1日のチャージ可能金額
 * @return chargeableAmountDay
 **/
  public Integer getChargeableAmountDay() {
    return chargeableAmountDay;
  }

  public BankChargeAvailability chargeableAmountOnce(Integer chargeableAmountOnce) {
    this.chargeableAmountOnce = chargeableAmountOnce;
    return this;
  }

/**
 * 1回のチャージ可能金額
 * @return chargeableAmountOnce
 **/
  public Integer getChargeableAmountOnce() {
    return chargeableAmountOnce;
  }

  public BankChargeAvailability maintenanceEndTime(String maintenanceEndTime) {
    this.maintenanceEndTime = maintenanceEndTime;
    return this;
  }

/**
 * メンテナンス終了日時
 * @return maintenanceEndTime
 **/
  public String getMaintenanceEndTime() {
    return maintenanceEndTime;
  }

  public BankChargeAvailability maintenanceStartTime(String maintenanceStartTime) {
    this.maintenanceStartTime = maintenanceStartTime;
    return this;
  }

/**
 * メンテナンス開始日時
 * @return maintenanceStartTime
 **/
  public String getMaintenanceStartTime() {
    return maintenanceStartTime;
  }

  public BankChargeAvailability valueBalanceBaseTime(String valueBalanceBaseTime) {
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

  /**
   * Void setters write the same public fields as the fluent methods and serve callers that expect
   * setX methods.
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


  /**
   * Equal only to an object of exactly this class whose ten fields all match under Objects.equals;
   * Integer amounts compare by value and two nulls match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankChargeAvailability bankChargeAvailability = (BankChargeAvailability) o;
    return Objects.equals(this.bankCode, bankChargeAvailability.bankCode) &&
        Objects.equals(this.bankName, bankChargeAvailability.bankName) &&
        Objects.equals(this.bankStatus, bankChargeAvailability.bankStatus) &&
        Objects.equals(this.maintenanceStartTime, bankChargeAvailability.maintenanceStartTime) &&
        Objects.equals(this.maintenanceEndTime, bankChargeAvailability.maintenanceEndTime) &&
        Objects.equals(this.chargeTotalAmountToday, bankChargeAvailability.chargeTotalAmountToday) &&
        Objects.equals(this.chargeableAmountOnce, bankChargeAvailability.chargeableAmountOnce) &&
        Objects.equals(this.chargeableAmountDay, bankChargeAvailability.chargeableAmountDay) &&
        Objects.equals(this.chargeableAmount, bankChargeAvailability.chargeableAmount) &&
        Objects.equals(this.valueBalanceBaseTime, bankChargeAvailability.valueBalanceBaseTime);
  }

  /**
   * Hashes the same ten fields as equals; since each field is mutable, changing one after storing
   * the object in a hash-based collection leaves it under its old bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(bankCode, bankName, bankStatus, maintenanceStartTime, maintenanceEndTime, chargeTotalAmountToday, chargeableAmountOnce, chargeableAmountDay, chargeableAmount, valueBalanceBaseTime);
  }


  /**
   * Prints the class name and one indented line per field, in the same order as equals and
   * hashCode.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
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

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // A null field prints as the text null so a partly filled record can still be printed.
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first right by four spaces; an Integer amount has no newline and
    // prints unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
