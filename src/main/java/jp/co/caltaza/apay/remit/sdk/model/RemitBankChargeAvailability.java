/*
 * Holds one bank's charge-availability record as a flat value object that Gson fills from JSON or
 * writes to JSON, using for each public field the key held in its matching SERIALIZED_NAME
 * constant. A caller can set every field three ways: directly, through its setX method, or through
 * a fluent method named after the field that returns this, so calls chain. equals, hashCode and
 * toString all walk the same ten fields. A field added here must be added to all three to keep
 * them consistent. No method checks, converts or derives any value.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitBankChargeAvailability {
    /**
     * These constants are the wire names. Renaming a Java field leaves the JSON key unchanged,
     * while editing a constant changes the key Gson reads and writes, so a constant must match the
     * other side of the exchange.
     */
    public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
    public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
    public static final String SERIALIZED_NAME_BANK_STATUS = "bankStatus";
    public static final String SERIALIZED_NAME_MAINTENANCE_START_TIME = "maintenanceStartTime";
    public static final String SERIALIZED_NAME_MAINTENANCE_END_TIME = "maintenanceEndTime";
    public static final String SERIALIZED_NAME_CHARGE_TOTAL_AMOUNT_TODAY = "chargeTotalAmountToday";
    public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_ONCE = "chargeableAmountOnce";
    public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT_DAY = "chargeableAmountDay";
    public static final String SERIALIZED_NAME_CHARGEABLE_AMOUNT = "chargeableAmount";
    public static final String SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME = "valueBalanceBaseTime";

    /**
     * Every field starts null, because the class has only the implicit no-argument constructor and
     * no initializers. A field stays null when the incoming JSON omits its key.
     */
    @SerializedName(SERIALIZED_NAME_BANK_CODE)
    public String bankCode;

    @SerializedName(SERIALIZED_NAME_BANK_NAME)
    public String bankName;

    @SerializedName(SERIALIZED_NAME_BANK_STATUS)
    public String bankStatus;

    /**
     * The maintenance start and end are kept as raw strings. Nothing here parses them, checks
     * their format or checks that start comes before end, so callers must interpret and compare
     * them themselves.
     */
    @SerializedName(SERIALIZED_NAME_MAINTENANCE_START_TIME)
    public String maintenanceStartTime;

    @SerializedName(SERIALIZED_NAME_MAINTENANCE_END_TIME)
    public String maintenanceEndTime;

    /**
     * The amounts are boxed Integer values, so a missing amount stays null. Unboxing a null into
     * an int throws NullPointerException, so check for null before any arithmetic. There is no
     * range check: zero, negative or very large values are stored exactly as given.
     */
    @SerializedName(SERIALIZED_NAME_CHARGE_TOTAL_AMOUNT_TODAY)
    public Integer chargeTotalAmountToday;

    @SerializedName(SERIALIZED_NAME_CHARGEABLE_AMOUNT_ONCE)
    public Integer chargeableAmountOnce;

    @SerializedName(SERIALIZED_NAME_CHARGEABLE_AMOUNT_DAY)
    public Integer chargeableAmountDay;

    /**
     * chargeableAmount is stored on its own. Nothing here derives it from chargeableAmountOnce or
     * chargeableAmountDay, or keeps the three consistent.
     */
    @SerializedName(SERIALIZED_NAME_CHARGEABLE_AMOUNT)
    public Integer chargeableAmount;

    /**
     * Like the maintenance times, this is an unparsed string with no format check.
     */
    @SerializedName(SERIALIZED_NAME_VALUE_BALANCE_BASE_TIME)
    public String valueBalanceBaseTime;

    public RemitBankChargeAvailability bankCode(String bankCode) {
        
        // The fluent form assigns exactly as setBankCode does and differs only by returning this.
        // For example, new RemitBankChargeAvailability().bankCode(a).bankName(b) sets both fields
        // on the same instance and leaves the other eight null.
        this.bankCode = bankCode;
        return this;
    }

    /**
     * 国内口座の銀行コード
     * @return bankCode
     */
    public String getBankCode() {
        return bankCode;
    }


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }


    public RemitBankChargeAvailability bankName(String bankName) {
        
        this.bankName = bankName;
        return this;
    }

    /**
     * 国内口座の銀行名
     * @return bankName
     */
    public String getBankName() {
        return bankName;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public RemitBankChargeAvailability bankStatus(String bankStatus) {
        
        this.bankStatus = bankStatus;
        return this;
    }

    /**
     * 銀行口座状態
     * @return bankStatus
     */
    public String getBankStatus() {
        return bankStatus;
    }


    public void setBankStatus(String bankStatus) {
        this.bankStatus = bankStatus;
    }


    public RemitBankChargeAvailability maintenanceStartTime(String maintenanceStartTime) {
        
        this.maintenanceStartTime = maintenanceStartTime;
        return this;
    }

    /**
     * 国内口座のメンテナンス開始
     * @return maintenanceStartTime
     */
    public String getMaintenanceStartTime() {
        return maintenanceStartTime;
    }


    public void setMaintenanceStartTime(String maintenanceStartTime) {
        this.maintenanceStartTime = maintenanceStartTime;
    }


    public RemitBankChargeAvailability maintenanceEndTime(String maintenanceEndTime) {
        
        this.maintenanceEndTime = maintenanceEndTime;
        return this;
    }

    /**
     * 国内口座のメンテナンス終了
     * @return maintenanceEndTime
     */
    public String getMaintenanceEndTime() {
        return maintenanceEndTime;
    }


    public void setMaintenanceEndTime(String maintenanceEndTime) {
        this.maintenanceEndTime = maintenanceEndTime;
    }


    public RemitBankChargeAvailability chargeTotalAmountToday(Integer chargeTotalAmountToday) {
        
        this.chargeTotalAmountToday = chargeTotalAmountToday;
        return this;
    }

    /**
     * 国内口座からカード金額へ当日チャージ済み金額
     * @return chargeTotalAmountToday
     */
    public Integer getChargeTotalAmountToday() {
        return chargeTotalAmountToday;
    }


    public void setChargeTotalAmountToday(Integer chargeTotalAmountToday) {
        this.chargeTotalAmountToday = chargeTotalAmountToday;
    }


    public RemitBankChargeAvailability chargeableAmountOnce(Integer chargeableAmountOnce) {
        
        this.chargeableAmountOnce = chargeableAmountOnce;
        return this;
    }

    /**
     * 国内口座から一回に取引限度上限を超えないチャージ金額
     * @return chargeableAmountOnce
     */
    public Integer getChargeableAmountOnce() {
        return chargeableAmountOnce;
    }


    public void setChargeableAmountOnce(Integer chargeableAmountOnce) {
        this.chargeableAmountOnce = chargeableAmountOnce;
    }


    public RemitBankChargeAvailability chargeableAmountDay(Integer chargeableAmountDay) {
        
        this.chargeableAmountDay = chargeableAmountDay;
        return this;
    }

    /**
     * 国内口座から一日に取引限度上限を超えないチャージ金額
     * @return chargeableAmountDay
     */
    public Integer getChargeableAmountDay() {
        return chargeableAmountDay;
    }


    public void setChargeableAmountDay(Integer chargeableAmountDay) {
        this.chargeableAmountDay = chargeableAmountDay;
    }


    public RemitBankChargeAvailability chargeableAmount(Integer chargeableAmount) {
        
        this.chargeableAmount = chargeableAmount;
        return this;
    }

    /**
     * 国内口座から取引限度上限を超えないチャージ金額
     * @return chargeableAmount
     */
    public Integer getChargeableAmount() {
        return chargeableAmount;
    }


    public void setChargeableAmount(Integer chargeableAmount) {
        this.chargeableAmount = chargeableAmount;
    }


    public RemitBankChargeAvailability valueBalanceBaseTime(String valueBalanceBaseTime) {
        
        this.valueBalanceBaseTime = valueBalanceBaseTime;
        return this;
    }

    /**
     * @return valueBalanceBaseTime
     */
    public String getValueBalanceBaseTime() {
        return valueBalanceBaseTime;
    }


    public void setValueBalanceBaseTime(String valueBalanceBaseTime) {
        this.valueBalanceBaseTime = valueBalanceBaseTime;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() rather than instanceof makes a subclass instance unequal to a plain
        // instance even when all fields match, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitBankChargeAvailability bankChargeAvailability = (RemitBankChargeAvailability) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances with every
        // field null compare equal. The Integer amounts compare by value rather than identity, so
        // 5000 equals another 5000 even when the boxed objects differ.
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

    @Override
    public int hashCode() {
        // Objects.hash folds the fields in the same order that equals lists them, and each null
        // adds 0. With all ten fields null the result is 31 to the tenth power, wrapped to int.
        // The fields are public and mutable, so changing one after the object is placed in a
        // HashSet, or used as a HashMap key, changes its hash and the entry can no longer be
        // found.
        return Objects.hash(bankCode, bankName, bankStatus, maintenanceStartTime, maintenanceEndTime, chargeTotalAmountToday, chargeableAmountOnce, chargeableAmountDay, chargeableAmount, valueBalanceBaseTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output starts with this header, prints one line per field in declaration order with
        // each line indented four spaces, and ends with a closing brace. This text is not the JSON
        // form and does not use the serialized names.
        sb.append("class RemitBankChargeAvailability {\n");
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
        if (o == null) {
            return "null";
        }
        // After each newline this inserts four spaces, so a nested value's multi-line toString
        // stays indented under its label: a\nb becomes a\n    b. A value with no newline, such as
        // an Integer, comes back unchanged, and a null yields the text null instead of throwing.
        return o.toString().replace("\n", "\n    ");
    }
}
