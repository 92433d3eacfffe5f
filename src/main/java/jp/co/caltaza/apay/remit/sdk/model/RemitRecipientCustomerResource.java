/*
 * Holds the request for a remit-link recipient check: one nullable string that Gson writes under
 * the JSON key "qrReadInfo". The field has a fluent setter that returns this, a getter and a void
 * setter; equals and hashCode use that single field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金リンク用受取可否問合せ リクエスト
 */
public class RemitRecipientCustomerResource {

  public static final String SERIALIZED_NAME_QR_READ_INFO = "qrReadInfo";
  /**
   * The value is stored exactly as given; nothing here checks its length or format.
   */
  @SerializedName(SERIALIZED_NAME_QR_READ_INFO)
  public String qrReadInfo;

  public RemitRecipientCustomerResource qrReadInfo(String qrReadInfo) {
    this.qrReadInfo = qrReadInfo;
    return this;
  }

  /**
   * 送金リンクQR読み取り情報
   *
   * @return qrReadInfo
   */
  public String getQrReadInfo() {
    return qrReadInfo;
  }

  public void setQrReadInfo(String qrReadInfo) {
    this.qrReadInfo = qrReadInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitRecipientCustomerResource remitRecipientCustomerResource = (RemitRecipientCustomerResource) o;
    return Objects.equals(this.qrReadInfo, remitRecipientCustomerResource.qrReadInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(qrReadInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitRecipientCustomerResource {\n");
    // The null check prints "null" instead of throwing; a String's toString returns the string
    // itself, and each newline in it gets four spaces after it.
    sb.append("    qrReadInfo: ").append(qrReadInfo == null ? "null" : qrReadInfo.toString().replace("\n", "\n    ")).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
