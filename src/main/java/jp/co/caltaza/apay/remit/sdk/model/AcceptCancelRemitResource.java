/*
 * Holds one remitManageNo value that Gson reads and writes under the JSON key stored in
 * SERIALIZED_NAME_REMIT_MANAGE_NO. Callers can set it through the public field, the chaining
 * method or the setter, and equals, hashCode and toString all depend on that single field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AcceptCancelRemitResource {
  /**
   * This constant feeds the annotation below, so changing its value renames the JSON key this
   * field maps to.
   */
  public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
  @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
  public String remitManageNo;


  /**
   * Returns this so the call can be chained onto construction.
   */
  public AcceptCancelRemitResource remitManageNo(String remitManageNo) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptCancelRemitResource acceptCancelRemitResource = (AcceptCancelRemitResource) o;
    return Objects.equals(this.remitManageNo, acceptCancelRemitResource.remitManageNo);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the field in an array, so a null remitManageNo still hashes without
    // error, to 31.
    return Objects.hash(remitManageNo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcceptCancelRemitResource {\n");
    sb.append("    remitManageNo: ").append(toIndentedString(remitManageNo)).append("\n");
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
