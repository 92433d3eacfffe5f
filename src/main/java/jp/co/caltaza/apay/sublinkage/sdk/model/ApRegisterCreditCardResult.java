/*
 * Response body of LinkageApi.linkageappCardRegister, holding one sequenceNo string that Gson maps
 * from the JSON key "sequenceNo". The fluent sequenceNo method sets the field and returns this,
 * and equals and hashCode depend only on that field.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ApRegisterCreditCardResult {
  public static final String SERIALIZED_NAME_SEQUENCE_NO = "sequenceNo";
  @SerializedName(SERIALIZED_NAME_SEQUENCE_NO)
  public String sequenceNo;


  public ApRegisterCreditCardResult sequenceNo(String sequenceNo) {
    
    this.sequenceNo = sequenceNo;
    return this;
  }

   /**
   * Get sequenceNo
   * @return sequenceNo
  **/
  public String getSequenceNo() {
    return sequenceNo;
  }


  public void setSequenceNo(String sequenceNo) {
    this.sequenceNo = sequenceNo;
  }

  /**
   * Return true if this ApRegisterCreditCardResult object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison makes a subclass instance unequal to this class even when
    // sequenceNo matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApRegisterCreditCardResult apRegisterCreditCardResult = (ApRegisterCreditCardResult) o;
    return Objects.equals(this.sequenceNo, apRegisterCreditCardResult.sequenceNo);
  }

  @Override
  public int hashCode() {
    // With one field this is Objects.hash over a one-element array: 31 + sequenceNo.hashCode(), or
    // 31 when sequenceNo is null.
    return Objects.hash(sequenceNo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApRegisterCreditCardResult {\n");
    sb.append("    sequenceNo: ").append(toIndentedString(sequenceNo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null, which is how toString shows an unset sequenceNo.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
