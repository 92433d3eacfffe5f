/*
 * Request body for LinkageApi.postAccountsRelease, carrying the sequence number of the account to
 * unlink and a flag for forced removal. Each field's JSON key is set by its SERIALIZED_NAME
 * constant. The fluent methods set a field and return the same instance so calls can chain.
 * equals, hashCode and toString all cover both fields in declaration order.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 口座の紐づけ解除。
 */
public class AccountChargeDeleteApply {
  /**
   * Boxed, so it can hold true, false or null; assigning getIsForcedRemove() to a primitive
   * boolean throws NullPointerException while it is still null.
   */
  public static final String SERIALIZED_NAME_IS_FORCED_REMOVE = "isForcedRemove";
  @SerializedName(SERIALIZED_NAME_IS_FORCED_REMOVE)
  public Boolean isForcedRemove;

  public static final String SERIALIZED_NAME_BA_SEQUENCE_NO = "baSequenceNo";
  @SerializedName(SERIALIZED_NAME_BA_SEQUENCE_NO)
  public String baSequenceNo;


  /**
   * Stores the value and returns this, so a body can be built as new
   * AccountChargeDeleteApply().baSequenceNo(no).isForcedRemove(false).
   */
  public AccountChargeDeleteApply baSequenceNo(String baSequenceNo) {
    
    this.baSequenceNo = baSequenceNo;
    return this;
  }

   /**
   * 口座を識別する連番。
   * @return baSequenceNo
  **/
  public String getBaSequenceNo() {
    return baSequenceNo;
  }


  public void setBaSequenceNo(String baSequenceNo) {
    this.baSequenceNo = baSequenceNo;
  }


  public AccountChargeDeleteApply isForcedRemove(Boolean isForcedRemove) {
    
    this.isForcedRemove = isForcedRemove;
    return this;
  }

   /**
   * 強制的に紐づけ解除するかどうか。
   * @return isForcedRemove
  **/
  public Boolean getIsForcedRemove() {
    return isForcedRemove;
  }


  public void setIsForcedRemove(Boolean isForcedRemove) {
    this.isForcedRemove = isForcedRemove;
  }

  /**
   * Return true if this AccountChargeDeleteApply object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance is not equal to a
    // plain AccountChargeDeleteApply, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountChargeDeleteApply bankBaRelease = (AccountChargeDeleteApply) o;
    return Objects.equals(this.isForcedRemove, bankBaRelease.isForcedRemove) &&
        Objects.equals(this.baSequenceNo, bankBaRelease.baSequenceNo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isForcedRemove, baSequenceNo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountChargeDeleteApply {\n");
    sb.append("    isForcedRemove: ").append(toIndentedString(isForcedRemove)).append("\n");
    sb.append("    baSequenceNo: ").append(toIndentedString(baSequenceNo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
