/*
 * Wraps a single string, mapped by Gson to the JSON key baSequenceNo, with a fluent setter, a void
 * setter, a getter and value-based equals, hashCode and toString. The key matches the one used in
 * BankCharge and BankAccountRegistrationResult.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 銀行口座事前登録結果
 */
public class BankAccountPrepareResult {
  @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
  public String baSequenceNo;

  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";

  public BankAccountPrepareResult baSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
    return this;
  }

  /**
   * 口座連携順序No
   *
   * @return baSequenceNo
   */
  public String getBaSequenceNo() {
    return baSequenceNo;
  }

  public void setBaSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BankAccountPrepareResult bankAccountPrepareResult = (BankAccountPrepareResult) o;
    return Objects.equals(this.baSequenceNo, bankAccountPrepareResult.baSequenceNo);
  }

  /**
   * Objects.hash over one field gives 31 plus the string's hash, and exactly 31 when the field is
   * null, which agrees with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(baSequenceNo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BankAccountPrepareResult {\n");
    sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Private here, unlike the public final helper in some sibling models; null prints as the text
    // null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
