/*
 * Carries the details of one bank account as a plain data model that Gson maps to and from JSON,
 * with each public field bound to the key held in the string constant just above it. Values can be
 * written through the fluent methods, which assign and return this so calls chain, through the
 * void setters, or straight into the public fields, and all three routes change the same state.
 * equals and hashCode cover all seven fields, so two instances match only when every field
 * matches, nulls included. toString prints one field per line and indents multi-line values so the
 * text nests inside a parent model's output.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitSubApBankInternal {
  /**
   * Gson reads the key from this constant, so changing its value renames the JSON key while the
   * Java field keeps its name; code that builds or reads raw JSON can use the constant instead of
   * retyping the string.
   */
  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
  public String baSequenceNo;

  /**
   * Codes are held as String rather than a number, so a value such as "0005" keeps its leading
   * zeros through serialization.
   */
  public static final String SERIALIZED_NAME_BANK_CODE = "bankCode";
  @SerializedName(SERIALIZED_NAME_BANK_CODE)
  public String bankCode;

  public static final String SERIALIZED_NAME_BANK_NAME = "bankName";
  @SerializedName(SERIALIZED_NAME_BANK_NAME)
  public String bankName;

  public static final String SERIALIZED_NAME_BANK_LOGO_IMAGE_URL = "bankLogoImageUrl";
  @SerializedName(SERIALIZED_NAME_BANK_LOGO_IMAGE_URL)
  public String bankLogoImageUrl;

  public static final String SERIALIZED_NAME_BRANCH_CODE = "branchCode";
  @SerializedName(SERIALIZED_NAME_BRANCH_CODE)
  public String branchCode;

  public static final String SERIALIZED_NAME_DEPOSIT_TYPE = "depositType";
  @SerializedName(SERIALIZED_NAME_DEPOSIT_TYPE)
  public String depositType;

  public static final String SERIALIZED_NAME_ACCOUNT_NUMBER_FIRST_FOUR = "accountNumberFirstFour";
  @SerializedName(SERIALIZED_NAME_ACCOUNT_NUMBER_FIRST_FOUR)
  public String accountNumberFirstFour;

  /**
   * Assigns without any check and returns this, so a model can be built in one expression such as
   * new RemitSubApBankInternal().bankCode(a).branchCode(b); null is stored as given.
   */
  public RemitSubApBankInternal baSequenceNo(String baSequenceNo) {
    
    this.baSequenceNo = baSequenceNo;
    return this;
  }

   /**
   * 登録済み銀行口座を一意に識別する番号
   * @return baSequenceNo
  **/
  public String getBaSequenceNo() {
    return baSequenceNo;
  }


  public void setBaSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
  }


  public RemitSubApBankInternal bankCode(String bankCode) {
    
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


  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }


  public RemitSubApBankInternal bankName(String bankName) {
    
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


  public void setBankName(String bankName) {
    this.bankName = bankName;
  }


  public RemitSubApBankInternal bankLogoImageUrl(String bankLogoImageUrl) {
    
    this.bankLogoImageUrl = bankLogoImageUrl;
    return this;
  }

   /**
   * 銀行ロゴ画像のUrl
   * @return bankLogoImageUrl
  **/
  public String getBankLogoImageUrl() {
    return bankLogoImageUrl;
  }


  public void setBankLogoImageUrl(String bankLogoImageUrl) {
    this.bankLogoImageUrl = bankLogoImageUrl;
  }


  public RemitSubApBankInternal branchCode(String branchCode) {
    
    this.branchCode = branchCode;
    return this;
  }

   /**
   * 支店コード
   * @return branchCode
  **/
  public String getBranchCode() {
    return branchCode;
  }


  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }


  public RemitSubApBankInternal depositType(String depositType) {
    
    this.depositType = depositType;
    return this;
  }

   /**
   * 預金種目
   * @return depositType
  **/
  public String getDepositType() {
    return depositType;
  }


  public void setDepositType(String depositType) {
    this.depositType = depositType;
  }


  public RemitSubApBankInternal accountNumberFirstFour(String accountNumberFirstFour) {
    
    this.accountNumberFirstFour = accountNumberFirstFour;
    return this;
  }

  public String getAccountNumberFirstFour() {
    return accountNumberFirstFour;
  }


  public void setAccountNumberFirstFour(String accountNumberFirstFour) {
    this.accountNumberFirstFour = accountNumberFirstFour;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof makes an instance of any subclass unequal to
    // one of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitSubApBankInternal remitSubApBankInternal = (RemitSubApBankInternal) o;
    // Objects.equals counts two nulls as equal, so fields left unset on both sides do not break
    // equality.
    return Objects.equals(this.baSequenceNo, remitSubApBankInternal.baSequenceNo) &&
        Objects.equals(this.bankCode, remitSubApBankInternal.bankCode) &&
        Objects.equals(this.bankName, remitSubApBankInternal.bankName) &&
        Objects.equals(this.bankLogoImageUrl, remitSubApBankInternal.bankLogoImageUrl) &&
        Objects.equals(this.branchCode, remitSubApBankInternal.branchCode) &&
        Objects.equals(this.depositType, remitSubApBankInternal.depositType) &&
        Objects.equals(this.accountNumberFirstFour, remitSubApBankInternal.accountNumberFirstFour);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, with null counting as zero inside Objects.hash; a
    // field added to one method must be added to the other or equal objects could land in
    // different hash buckets.
    return Objects.hash(baSequenceNo, bankCode, bankName, bankLogoImageUrl, branchCode, depositType, accountNumberFirstFour);
  }

  /**
   * Returns the text "null" for a null value rather than throwing, and inserts four spaces after
   * every newline, so "a\nb" becomes "a\n    b" and a nested model's lines sit under its field
   * label.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // With only bankCode set to "0005", the result opens with the class line, shows "    bankCode:
    // 0005", shows null for the six other fields, and ends with a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitSubApBankInternal {\n");
    sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
    sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
    sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
    sb.append("    bankLogoImageUrl: ").append(toIndentedString(bankLogoImageUrl)).append("\n");
    sb.append("    branchCode: ").append(toIndentedString(branchCode)).append("\n");
    sb.append("    depositType: ").append(toIndentedString(depositType)).append("\n");
    sb.append("    accountNumberFirstFour: ").append(toIndentedString(accountNumberFirstFour)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
