/*
 * Holds the reply to a remit-link request: a management number and two URL strings, each a
 * nullable field that Gson reads from the JSON key in its SERIALIZED_NAME_* constant. Each field
 * has a fluent method returning this, a getter and a void setter. equals and hashCode use all
 * three fields, and toString lists them through indent.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金リンク送金 レスポンス
 */
public class RemitLinkRemitExecuteResult {
  public static final String SERIALIZED_NAME_REMIT_MANAGE_NO = "remitManageNo";
  @SerializedName(SERIALIZED_NAME_REMIT_MANAGE_NO)
  public String remitManageNo;

  public static final String SERIALIZED_NAME_AEON_WALLET_REMIT_URL = "aeonWalletRemitUrl";
  @SerializedName(SERIALIZED_NAME_AEON_WALLET_REMIT_URL)
  public String aeonWalletRemitUrl;

  /**
   * The JSON key is the exact string in this constant, so its capital letters must match the
   * incoming JSON; Gson reads the key from the annotation on the field, not from the accessor
   * names.
   */
  public static final String SERIALIZED_NAME_I_A_E_O_N_REMIT_URL = "iAEONRemitUrl";
  @SerializedName(SERIALIZED_NAME_I_A_E_O_N_REMIT_URL)
  public String iAEONRemitUrl;

  /**
   * Fluent setters assign and return this, so a result can be filled in one chained expression.
   */
  public RemitLinkRemitExecuteResult aeonWalletRemitUrl(String aeonWalletRemitUrl) {
    this.aeonWalletRemitUrl = aeonWalletRemitUrl;
    return this;
  }

  public RemitLinkRemitExecuteResult iAEONRemitUrl(String iAEONRemitUrl) {
    this.iAEONRemitUrl = iAEONRemitUrl;
    return this;
  }

  public RemitLinkRemitExecuteResult remitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
    return this;
  }

  /**
   * ウォレットアプリ向け送金URL
   *
   * @return aeonWalletRemitUrl
   */
  public String getAeonWalletRemitUrl() {
    return aeonWalletRemitUrl;
  }

  /**
   * 送金管理番号
   *
   * @return remitManageNo
   */
  public String getRemitManageNo() {
    return remitManageNo;
  }

  /**
   * アプリ向け送金URL
   *
   * @return iAEONRemitUrl
   */
  public String getiAEONRemitUrl() {
    // The accessor names keep the field's leading lowercase "i" after get and set, so a lookup
    // that expects a capitalised property name will not find them.
    return iAEONRemitUrl;
  }

  public void setAeonWalletRemitUrl(String aeonWalletRemitUrl) {
    this.aeonWalletRemitUrl = aeonWalletRemitUrl;
  }

  public void setRemitManageNo(String remitManageNo) {
    this.remitManageNo = remitManageNo;
  }

  public void setiAEONRemitUrl(String iAEONRemitUrl) {
    this.iAEONRemitUrl = iAEONRemitUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitLinkRemitExecuteResult remitLinkRemitExecuteResult = (RemitLinkRemitExecuteResult) o;
    // Compares every field that hashCode uses; Objects.equals treats two nulls as equal.
    return Objects.equals(this.remitManageNo,
        remitLinkRemitExecuteResult.remitManageNo) &&
        Objects.equals(this.aeonWalletRemitUrl,
            remitLinkRemitExecuteResult.aeonWalletRemitUrl) &&
        Objects.equals(this.iAEONRemitUrl, remitLinkRemitExecuteResult.iAEONRemitUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(remitManageNo, aeonWalletRemitUrl, iAEONRemitUrl);
  }

  /**
   * Prints null as "null" and adds four spaces after each newline, so multi-line values stay
   * indented under their field.
   */
  public final String indent(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return "class RemitLinkRemitExecuteResult {\n"
        + "    remitManageNo: " + indent(remitManageNo) + "\n"
        + "    aeonWalletRemitUrl: " + indent(aeonWalletRemitUrl) + "\n"
        + "    iAEONRemitUrl: " + indent(iAEONRemitUrl) + "\n"
        + "}";
  }
}
