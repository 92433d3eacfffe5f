/*
 * Carries an acceptability flag and an UnacceptableReasonResult, which Gson fills from the JSON
 * keys given by the two SERIALIZED_NAME constants. isAcceptable is a Boolean wrapper, so it can be
 * null as well as true or false, and equals treats null as a separate value. equals, hashCode and
 * toString read both fields, and toString passes the nested reason's text through
 * toIndentedString.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AcceptConfirmResult {
  public static final String SERIALIZED_NAME_IS_ACCEPTABLE = "isAcceptable";
  @SerializedName(SERIALIZED_NAME_IS_ACCEPTABLE)
  public Boolean isAcceptable;

  public static final String SERIALIZED_NAME_UNACCEPTABLE_REASON = "unacceptableReason";
  @SerializedName(SERIALIZED_NAME_UNACCEPTABLE_REASON)
  public UnacceptableReasonResult unacceptableReason;


  /**
   * Sets the flag and returns this for chaining; passing null leaves the flag unset rather than
   * false.
   */
  public AcceptConfirmResult isAcceptable(Boolean isAcceptable) {
    this.isAcceptable = isAcceptable;
    return this;
  }

   /**
   * 受取可否
   * @return isAcceptable
  **/
  public Boolean getIsAcceptable() {
    return isAcceptable;
  }


  public void setIsAcceptable(Boolean isAcceptable) {
    this.isAcceptable = isAcceptable;
  }


  public AcceptConfirmResult unacceptableReason(UnacceptableReasonResult unacceptableReason) {
    this.unacceptableReason = unacceptableReason;
    return this;
  }

   /**
   * 受取不可理由
   * @return unacceptableReason
  **/
  public UnacceptableReasonResult getUnacceptableReason() {
    return unacceptableReason;
  }


  public void setUnacceptableReason(UnacceptableReasonResult unacceptableReason) {
    this.unacceptableReason = unacceptableReason;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptConfirmResult acceptConfirmResult = (AcceptConfirmResult) o;
    // The reason objects are compared with their own equals method, and null on both sides counts
    // as a match.
    return Objects.equals(this.isAcceptable, acceptConfirmResult.isAcceptable) &&
        Objects.equals(this.unacceptableReason, acceptConfirmResult.unacceptableReason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isAcceptable, unacceptableReason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcceptConfirmResult {\n");
    sb.append("    isAcceptable: ").append(toIndentedString(isAcceptable)).append("\n");
    // toIndentedString moves every line after the first of the reason's text in by four spaces, so
    // a multi-line nested block stays inside this object's braces.
    sb.append("    unacceptableReason: ").append(toIndentedString(unacceptableReason)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // For example, "a\nb" becomes "a\n    b"; a null argument yields the text null instead of
    // throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
