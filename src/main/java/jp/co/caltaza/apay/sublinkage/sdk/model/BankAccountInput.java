/*
 * Holds one bank account check record: four Boolean flags, a bank code and two kana name strings,
 * each tied to a fixed JSON key through Gson's SerializedName so Gson reads and writes the object
 * field by field. Values arrive through the fluent methods that return this, through the void
 * setters, or by direct assignment to the public fields, and none of these paths validates
 * anything. equals, hashCode and toString all walk the same seven fields, so a new field has to be
 * added to all three to keep them consistent.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 銀行口座チェック結果出力
 */
public class BankAccountInput {
  /**
   * The flags use the Boolean wrapper, so each has three states: true, false, or null when nothing
   * set it; unboxing a null flag into a boolean throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_BRANCH_CODE_FLAG)
  public Boolean branchCodeFlag;

  /**
   * Key constants are compile-time constants, which lets the annotation above each field refer to
   * one before it is declared; editing a string changes the JSON key for both reading and writing.
   */
  public static final String SERIALIZED_NAME_BRANCH_CODE_FLAG = "branchCodeFlag";
  @SerializedName(SERIALIZED_NAME_DEPOSIT_TYPE_FLAG)
  public Boolean depositTypeFlag;

  public static final String SERIALIZED_NAME_DEPOSIT_TYPE_FLAG = "depositTypeFlag";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_NO_FLAG)
  public Boolean accountNoFlag;

  public static final String SERIALIZED_NAME_ACCOUNT_NO_FLAG = "accountNoFlag";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_NAME_FLAG)
  public Boolean accountNameFlag;

  public static final String SERIALIZED_NAME_ACCOUNT_NAME_FLAG = "accountNameFlag";
  /**
   * Held as a String, so a code with leading zeros keeps them; no length or digit check is done.
   */
  @SerializedName(SERIALIZED_NAME_BANK_CODE)
  public String bankCode;

  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  @SerializedName(SERIALIZED_NAME_KOKYAKU_NAME_MYOUJI_KANA)
  public String kokyakuNameMyoujiKana;

  public static final String SERIALIZED_NAME_KOKYAKU_NAME_MYOUJI_KANA = "kokyakuNameMyoujiKana";
  @SerializedName(SERIALIZED_NAME_KOKYAKU_NAME_NAMAE_KANA)
  public String kokyakuNameNamaeKana;

  public static final String SERIALIZED_NAME_KOKYAKU_NAME_NAMAE_KANA = "kokyakuNameNamaeKana";

  /**
   * Stores the value unchecked, null included, and returns this instance so calls can be chained;
   * setAccountNameFlag below does the same assignment without the return.
   */
  public BankAccountInput accountNameFlag(Boolean accountNameFlag) {
    this.accountNameFlag = accountNameFlag;
    return this;
  }

/**
 * 顧客名フラグ
 * @return accountNameFlag
 **/
  public Boolean getAccountNameFlag() {
    return accountNameFlag;
  }

  public BankAccountInput accountNoFlag(Boolean accountNoFlag) {
    this.accountNoFlag = accountNoFlag;
    return this;
  }

/**
 * 顧客口座番号フラグ
 * @return accountNoFlag
 **/
  public Boolean getAccountNoFlag() {
    return accountNoFlag;
  }

  public BankAccountInput bankCode(String bankCode) {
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

  public BankAccountInput branchCodeFlag(Boolean branchCodeFlag) {
    this.branchCodeFlag = branchCodeFlag;
    return this;
  }

/**
 * 支店コードフラグ
 * @return branchCodeFlag
 **/
  public Boolean getBranchCodeFlag() {
    return branchCodeFlag;
  }

  public BankAccountInput depositTypeFlag(Boolean depositTypeFlag) {
    this.depositTypeFlag = depositTypeFlag;
    return this;
  }

/**
 * 預金種別フラグ
 * @return depositTypeFlag
 **/
  public Boolean getDepositTypeFlag() {
    return depositTypeFlag;
  }

  public BankAccountInput kokyakuNameMyoujiKana(String kokyakuNameMyoujiKana) {
    this.kokyakuNameMyoujiKana = kokyakuNameMyoujiKana;
    return this;
  }

/**
 * 顧客名：名字（カナ）
 * @return kokyakuNameMyoujiKana
 **/
  public String getKokyakuNameMyoujiKana() {
    return kokyakuNameMyoujiKana;
  }

  public BankAccountInput kokyakuNameNamaeKana(String kokyakuNameNamaeKana) {
    this.kokyakuNameNamaeKana = kokyakuNameNamaeKana;
    return this;
  }

/**
 * 顧客名：名前（カナ）
 * @return kokyakuNameNamaeKana
 **/
  public String getKokyakuNameNamaeKana() {
    return kokyakuNameNamaeKana;
  }

  public void setAccountNameFlag(Boolean accountNameFlag) {
    this.accountNameFlag = accountNameFlag;
  }

  public void setAccountNoFlag(Boolean accountNoFlag) {
    this.accountNoFlag = accountNoFlag;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setBranchCodeFlag(Boolean branchCodeFlag) {
    this.branchCodeFlag = branchCodeFlag;
  }

  public void setDepositTypeFlag(Boolean depositTypeFlag) {
    this.depositTypeFlag = depositTypeFlag;
  }

  public void setKokyakuNameMyoujiKana(String kokyakuNameMyoujiKana) {
    this.kokyakuNameMyoujiKana = kokyakuNameMyoujiKana;
  }

  public void setKokyakuNameNamaeKana(String kokyakuNameNamaeKana) {
    this.kokyakuNameNamaeKana = kokyakuNameNamaeKana;
  }


  /**
   * Two objects are equal only when both are exactly this class and all seven fields match under
   * Objects.equals, where two nulls count as equal; a subclass instance never equals a plain one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankAccountInput bankAccountInput = (BankAccountInput) o;
    return Objects.equals(this.branchCodeFlag, bankAccountInput.branchCodeFlag) &&
        Objects.equals(this.depositTypeFlag, bankAccountInput.depositTypeFlag) &&
        Objects.equals(this.accountNoFlag, bankAccountInput.accountNoFlag) &&
        Objects.equals(this.accountNameFlag, bankAccountInput.accountNameFlag) &&
        Objects.equals(this.bankCode, bankAccountInput.bankCode) &&
        Objects.equals(this.kokyakuNameMyoujiKana, bankAccountInput.kokyakuNameMyoujiKana) &&
        Objects.equals(this.kokyakuNameNamaeKana, bankAccountInput.kokyakuNameNamaeKana);
  }

  /**
   * Hashes the same seven fields as equals so equal objects hash alike; because every field is
   * mutable, changing one after the object is placed in a HashSet or used as a HashMap key leaves
   * the entry unreachable.
   */
  @Override
  public int hashCode() {
    return Objects.hash(branchCodeFlag, depositTypeFlag, accountNoFlag, accountNameFlag, bankCode, kokyakuNameMyoujiKana, kokyakuNameNamaeKana);
  }


  /**
   * Writes one indented "name: value" line per field inside class braces, in field declaration
   * order, routing each value through toIndentedString so nulls print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankAccountInput {\n");
    sb.append("    branchCodeFlag: ").append(toIndentedString(branchCodeFlag)).append("\n");
    sb.append("    depositTypeFlag: ").append(toIndentedString(depositTypeFlag)).append("\n");
    sb.append("    accountNoFlag: ").append(toIndentedString(accountNoFlag)).append("\n");
    sb.append("    accountNameFlag: ").append(toIndentedString(accountNameFlag)).append("\n");
    sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
    sb.append("    kokyakuNameMyoujiKana: ").append(toIndentedString(kokyakuNameMyoujiKana)).append("\n");
    sb.append("    kokyakuNameNamaeKana: ").append(toIndentedString(kokyakuNameNamaeKana)).append("\n");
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
    // Each newline gains four spaces so later lines of a multi-line value stay under the field;
    // for example a value "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
