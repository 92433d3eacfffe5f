/*
 * Models a body made of a remitManageNo and a thisTimeOnlyAccept flag, which Gson maps to the JSON
 * keys in the two SERIALIZED_NAME constants. The flag is a Boolean wrapper, so it has three
 * states: true, false and unset (null). The chaining methods and setters write the same public
 * fields that equals, hashCode and toString read.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AcceptExecuteResource {
  public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
  @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
  public String remitManageNo;

  public static final String SERIALIZED_NAME_THIS_TIME_ONLY_ACCEPT = "thisTimeOnlyAccept";
  @SerializedName(SERIALIZED_NAME_THIS_TIME_ONLY_ACCEPT)
  public Boolean thisTimeOnlyAccept;


  public AcceptExecuteResource remitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
    return this;
  }

   /**
   * 送金管理番号
   * @return remitManageNo
  **/
  public String getRemitManageNo() {
    return remitManageNo;
  }


  public void setRemitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
  }


  /**
   * Returns this so it can follow remitManageNo(...) in one chain; null leaves the flag unset
   * rather than false.
   */
  public AcceptExecuteResource thisTimeOnlyAccept(Boolean thisTimeOnlyAccept) {
    this.thisTimeOnlyAccept = thisTimeOnlyAccept;
    return this;
  }

   /**
   * 今回のみ許可フラグ
   * @return thisTimeOnlyAccept
  **/
  public Boolean getThisTimeOnlyAccept() {
    return thisTimeOnlyAccept;
  }


  public void setThisTimeOnlyAccept(Boolean thisTimeOnlyAccept) {
    this.thisTimeOnlyAccept = thisTimeOnlyAccept;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptExecuteResource acceptExecuteResource = (AcceptExecuteResource) o;
    // An unset (null) flag never equals an explicit false here, so the two produce distinct
    // objects under equals and hashing.
    return Objects.equals(this.remitManageNo, acceptExecuteResource.remitManageNo) &&
        Objects.equals(this.thisTimeOnlyAccept, acceptExecuteResource.thisTimeOnlyAccept);
  }

  @Override
  public int hashCode() {
    return Objects.hash(remitManageNo, thisTimeOnlyAccept);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcceptExecuteResource {\n");
    sb.append("    remitManageNo: ").append(toIndentedString(remitManageNo)).append("\n");
    // A null flag prints as null, so unset and false can still be told apart in this output.
    sb.append("    thisTimeOnlyAccept: ").append(toIndentedString(thisTimeOnlyAccept)).append("\n");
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
