/*
 * Holds one bank-account record as public String fields that Gson reads and writes directly by
 * reflection, with each JSON key fixed by an @SerializedName constant. Each field has a chaining
 * method that assigns the value and returns this, plus a getter and setter pair; all three write
 * the same field without checks, so null or any text is accepted. equals and hashCode compare the
 * same seven fields, and toString prints them one per line through toIndentedString so nested
 * output stays aligned.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * SubApBankInternal
 */

public class SubApBankInternal {
  /**
   * The key string is public so other code can name the JSON property without retyping it;
   * changing the string changes the wire format, while renaming the Java field alone does not.
   */
  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  /**
   * Gson matches the JSON key to this field through the annotation and reads or writes the field
   * itself, so the getters and setters below are not called during parsing or serialization.
   */
  @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
  public String baSequenceNo;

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
   * Stores the value and returns the same instance, so new
   * SubApBankInternal().accountNumberFirstFour(a).bankName(b) fills two fields in one expression.
   */
  public SubApBankInternal accountNumberFirstFour(String accountNumberFirstFour) {
    this.accountNumberFirstFour = accountNumberFirstFour;
    return this;
  }

   /**
   * Returns accountNumberFirstFour
   * @return accountNumberFirstFour
  **/ 
  public String getAccountNumberFirstFour() {
    return accountNumberFirstFour;
  }

  /**
   * Performs the same assignment as the chaining method but returns nothing, matching the JavaBean
   * setter form that bean-based tools look for.
   */
  public void setAccountNumberFirstFour(String accountNumberFirstFour) {
    this.accountNumberFirstFour = accountNumberFirstFour;
  }


  public SubApBankInternal baSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
    return this;
  }

   /**
   * Returns baSequenceNo
   * @return baSequenceNo
  **/ 
  public String getBaSequenceNo() {
    return baSequenceNo;
  }

  public void setBaSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
  }


  public SubApBankInternal bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

   /**
   * Returns bankCode
   * @return bankCode
  **/ 
  public String getBankCode() {
    return bankCode;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }


  public SubApBankInternal bankLogoImageUrl(String bankLogoImageUrl) {
    this.bankLogoImageUrl = bankLogoImageUrl;
    return this;
  }

   /**
   * Returns bankLogoImageUrl
   * @return bankLogoImageUrl
  **/ 
  public String getBankLogoImageUrl() {
    return bankLogoImageUrl;
  }

  public void setBankLogoImageUrl(String bankLogoImageUrl) {
    this.bankLogoImageUrl = bankLogoImageUrl;
  }


  public SubApBankInternal bankName(String bankName) {
    this.bankName = bankName;
    return this;
  }

   /**
   * Returns bankName
   * @return bankName
  **/ 
  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }


  public SubApBankInternal branchCode(String branchCode) {
    this.branchCode = branchCode;
    return this;
  }

   /**
   * Returns branchCode
   * @return branchCode
  **/ 
  public String getBranchCode() {
    return branchCode;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }


  public SubApBankInternal depositType(String depositType) {
    this.depositType = depositType;
    return this;
  }

   /**
   * Returns depositType
   * @return depositType
  **/ 
  public String getDepositType() {
    return depositType;
  }

  public void setDepositType(String depositType) {
    this.depositType = depositType;
  }


  /**
   * Two records are equal only when they are the same class and all seven fields match;
   * Objects.equals treats two nulls as equal, so two freshly built, empty records compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain SubApBankInternal, which keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubApBankInternal subApBankInternal = (SubApBankInternal) o;
    return Objects.equals(this.baSequenceNo, subApBankInternal.baSequenceNo) &&
        Objects.equals(this.bankCode, subApBankInternal.bankCode) &&
        Objects.equals(this.bankName, subApBankInternal.bankName) &&
        Objects.equals(this.bankLogoImageUrl, subApBankInternal.bankLogoImageUrl) &&
        Objects.equals(this.branchCode, subApBankInternal.branchCode) &&
        Objects.equals(this.depositType, subApBankInternal.depositType) &&
        Objects.equals(this.accountNumberFirstFour, subApBankInternal.accountNumberFirstFour);
  }

  /**
   * Hashes exactly the fields equals compares, so equal records give equal hashes; because the
   * fields are public and mutable, changing one after the record is stored in a HashSet or used as
   * a HashMap key leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(baSequenceNo, bankCode, bankName, bankLogoImageUrl, branchCode, depositType, accountNumberFirstFour);
  }

  /**
   * Produces a multi-line dump: the class name, then one line per field in declaration order (not
   * the order of the accessor methods above), then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubApBankInternal {\n");
    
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

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so a value spanning several lines stays indented under
    // its label; for example "a\nb" becomes "a\n    b". The first line gets no extra spaces
    // because the caller has already written the label.
    return o.toString().replace("\n", "\n    ");
  }

}
