/*
 * Describes one bank's charge availability: its code, name and status, two maintenance time
 * strings, four Integer amounts and a time string, all mapped by Gson to the JSON keys in the
 * annotations. Fields are filled by Gson or through the fluent methods and setters, and are read
 * back only through getters. Nothing here computes anything or checks one amount against another.
 * equals, hashCode and toString each cover all ten fields in one shared order, so a new field must
 * be added to all three.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BankChargeAvailability {
  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  @SerializedName("bankCode")
  private String bankCode;

  public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
  @SerializedName("bankName")
  private String bankName;

  public static final String SERIALIZED_NAME_BANK_STATUS = "bankStatus";
  @SerializedName("bankStatus")
  private String bankStatus;

  public static final String SERIALIZED_NAME_CHARGE_TOTAL_AMOUNT_TODAY = "chargeTotalAmountToday";
  /**
   * All four amounts are boxed Integer, so a key missing from the JSON leaves null rather than
   * zero. Code that sums or compares them must check for null before unboxing.
   */
  @SerializedName("chargeTotalAmountToday")
  private Integer chargeTotalAmountToday;

  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT = "chargeableAmount";
  @SerializedName("chargeableAmount")
  private Integer chargeableAmount;

  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_DAY = "chargeableAmountDay";
  @SerializedName("chargeableAmountDay")
  private Integer chargeableAmountDay;

  public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_ONCE = "chargeableAmountOnce";
  @SerializedName("chargeableAmountOnce")
  private Integer chargeableAmountOnce;

  /**
   * Times are kept as raw strings, so no parsing or format check happens here and any text in the
   * JSON is stored unchanged.
   */
  public static final String SERIALIZED_NAME_MAINTENANCE_END_TIME = "maintenanceEndTime";
  @SerializedName("maintenanceEndTime")
  private String maintenanceEndTime;

  public static final String SERIALIZED_NAME_MAINTENANCE_START_TIME = "maintenanceStartTime";
  @SerializedName("maintenanceStartTime")
  private String maintenanceStartTime;

  public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";
  @SerializedName("valueBalanceBaseTime")
  private String valueBalanceBaseTime;

  /**
   * Shifts each line after the first right by four spaces so nested text lines up under its label,
   * and writes null as the literal word null.
   */
  private String toIndentedString(Object obj) {
    return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter that assigns the field and returns this for chaining, for example new
   * BankChargeAvailability().bankCode(c).bankName(n). It does no validation and accepts null.
   */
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

  /**
   * Identity is checked first. A null or a different runtime class then gives false, so subclasses
   * never match. Otherwise all ten fields must match under Objects.equals, with null equal to
   * null.
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BankChargeAvailability bankChargeAvailability = (BankChargeAvailability) object;
    // The field order here matches hashCode and toString but not declaration order. Order does not
    // change the result of the conjunction; it only decides which comparison ends the check first.
    return Objects.equals(this.bankCode, bankChargeAvailability.bankCode) && Objects.equals(this.bankName, bankChargeAvailability.bankName) && Objects.equals(this.bankStatus, bankChargeAvailability.bankStatus) && Objects.equals(this.maintenanceStartTime, bankChargeAvailability.maintenanceStartTime) && Objects.equals(this.maintenanceEndTime, bankChargeAvailability.maintenanceEndTime) && Objects.equals(this.chargeTotalAmountToday, bankChargeAvailability.chargeTotalAmountToday) && Objects.equals(this.chargeableAmountOnce, bankChargeAvailability.chargeableAmountOnce) && Objects.equals(this.chargeableAmountDay, bankChargeAvailability.chargeableAmountDay) && Objects.equals(this.chargeableAmount, bankChargeAvailability.chargeableAmount) && Objects.equals(this.valueBalanceBaseTime, bankChargeAvailability.valueBalanceBaseTime);
  }

  public String getBankCode() {
    return this.bankCode;
  }

  public String getBankName() {
    return this.bankName;
  }

  public String getBankStatus() {
    return this.bankStatus;
  }

  public Integer getChargeTotalAmountToday() {
    return this.chargeTotalAmountToday;
  }

  public Integer getChargeableAmount() {
    return this.chargeableAmount;
  }

  public Integer getChargeableAmountDay() {
    return this.chargeableAmountDay;
  }

  public Integer getChargeableAmountOnce() {
    return this.chargeableAmountOnce;
  }

  public String getMaintenanceEndTime() {
    return this.maintenanceEndTime;
  }

  public String getMaintenanceStartTime() {
    return this.maintenanceStartTime;
  }

  public String getValueBalanceBaseTime() {
    return this.valueBalanceBaseTime;
  }

  /**
   * Objects.hash over the same ten fields that equals compares, so equal objects hash alike.
   * Mutating a field of an instance already used as a map key or set member leaves it stranded
   * under its old hash.
   */
  public int hashCode() {
    return Objects.hash(this.bankCode, this.bankName, this.bankStatus, this.maintenanceStartTime, this.maintenanceEndTime, this.chargeTotalAmountToday, this.chargeableAmountOnce, this.chargeableAmountDay, this.chargeableAmount, this.valueBalanceBaseTime);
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
   * Plain JavaBean setter, equivalent to the fluent bankCode method but with no return value.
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
   * Emits a header line, then one line per field in the equals order, each indented four spaces,
   * then a closing brace with no trailing newline.
   */
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class BankChargeAvailability {\n");
    stringBuilder.append("    bankCode: ").append(toIndentedString(this.bankCode)).append("\n");
    stringBuilder.append("    bankName: ").append(toIndentedString(this.bankName)).append("\n");
    stringBuilder.append("    bankStatus: ").append(toIndentedString(this.bankStatus)).append("\n");
    stringBuilder.append("    maintenanceStartTime: ").append(toIndentedString(this.maintenanceStartTime)).append("\n");
    stringBuilder.append("    maintenanceEndTime: ").append(toIndentedString(this.maintenanceEndTime)).append("\n");
    stringBuilder.append("    chargeTotalAmountToday: ").append(toIndentedString(this.chargeTotalAmountToday)).append("\n");
    stringBuilder.append("    chargeableAmountOnce: ").append(toIndentedString(this.chargeableAmountOnce)).append("\n");
    stringBuilder.append("    chargeableAmountDay: ").append(toIndentedString(this.chargeableAmountDay)).append("\n");
    stringBuilder.append("    chargeableAmount: ").append(toIndentedString(this.chargeableAmount)).append("\n");
    stringBuilder.append("    valueBalanceBaseTime: ").append(toIndentedString(this.valueBalanceBaseTime)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Like the other fluent setters, overwrites the field and returns the same instance rather than
   * a copy.
   */
  public BankChargeAvailability valueBalanceBaseTime(String valueBalanceBaseTime) {
    this.valueBalanceBaseTime = valueBalanceBaseTime;
    return this;
  }
}
