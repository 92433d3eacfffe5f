/*
 * Pairs a remitManageNo with a processKbn string, each mapped by Gson to the JSON key held in its
 * SERIALIZED_NAME constant. Values can be set through the public fields, the chaining methods or
 * the setters, which all write the same storage. equals, hashCode and toString cover both fields
 * in the same order.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AcceptDeclineResource {
  public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
  @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
  public String remitManageNo;

  public static final String SERIALIZED_NAME_PROCESS_KBN = "processKbn";
  @SerializedName(SERIALIZED_NAME_PROCESS_KBN)
  public String processKbn;


  public AcceptDeclineResource remitManageNo(String remitManageNo) {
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
   * processKbn is a plain String with no check here, so any text, including empty or null, is
   * stored as given; returns this for chaining.
   */
  public AcceptDeclineResource processKbn(String processKbn) {
    this.processKbn = processKbn;
    return this;
  }

   /**
   * 処理区分
   * @return processKbn
  **/
  public String getProcessKbn() {
    return processKbn;
  }


  public void setProcessKbn(String processKbn) {
    this.processKbn = processKbn;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain AcceptDeclineResource, even when the fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptDeclineResource acceptDeclineResource = (AcceptDeclineResource) o;
    return Objects.equals(this.remitManageNo, acceptDeclineResource.remitManageNo) &&
        Objects.equals(this.processKbn, acceptDeclineResource.processKbn);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 961 (31 times 31), the same for every such empty instance,
    // which is consistent with equals.
    return Objects.hash(remitManageNo, processKbn);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcceptDeclineResource {\n");
    sb.append("    remitManageNo: ").append(toIndentedString(remitManageNo)).append("\n");
    sb.append("    processKbn: ").append(toIndentedString(processKbn)).append("\n");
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
