/*
 * Holds the reply to a remit-link recipient check: one nullable string that Gson reads from the
 * JSON key "recipientContactCustomerId". The field has a fluent setter returning this, a getter
 * and a void setter. equals, hashCode and toString depend only on that one field.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 送金リンク用受取可否問合せ レスポンス
 */
public class RemitRecipientCustomerResult {
  public static final String SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID = "recipientContactCustomerId";
  /**
   * Kept as text, so any leading zeros or letters in the identifier are preserved as received.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID)
  public String recipientContactCustomerId;

  public RemitRecipientCustomerResult recipientContactCustomerId(String recipientContactCustomerId) {
    this.recipientContactCustomerId = recipientContactCustomerId;
    return this;
  }

  /**
   * 受取者顧客受付番号
   *
   * @return recipientContactCustomerId
   */
  public String getRecipientContactCustomerId() {
    return recipientContactCustomerId;
  }

  public void setRecipientContactCustomerId(String recipientContactCustomerId) {
    this.recipientContactCustomerId = recipientContactCustomerId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitRecipientCustomerResult remitRecipientCustomerResult = (RemitRecipientCustomerResult) o;
    // Objects.equals makes two results equal when both identifiers are null or both hold the same
    // text.
    return Objects.equals(this.recipientContactCustomerId,
        remitRecipientCustomerResult.recipientContactCustomerId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recipientContactCustomerId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitRecipientCustomerResult {\n");
    // Prints "null" for a missing identifier; otherwise it prints the text, with four spaces after
    // each newline so wrapped lines stay indented.
    sb.append("    recipientContactCustomerId: ")
        .append(recipientContactCustomerId == null ? "null"
            : recipientContactCustomerId.toString().replace("\n", "\n    "))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }
}
