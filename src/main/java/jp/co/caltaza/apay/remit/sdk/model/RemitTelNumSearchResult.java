/*
 * Holds four values that are returned together, a display name, a flag, a contact customer ID and
 * a count, as a Gson-mapped model whose public fields are bound to the JSON keys in the constants
 * above them. Values are set by chaining fluent methods, by void setters or directly; equals and
 * hashCode cover all four fields, and toString lists them one per line.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RemitTelNumSearchResult {
  public static final String SERIALIZED_NAME_RECIPIENT_DISPLAY_NAME = "recipientDisplayName";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_DISPLAY_NAME)
  public String recipientDisplayName;

  /**
   * Boxed Boolean, so besides true and false the flag can be null when the key is absent; reading
   * it as a primitive boolean throws NullPointerException in that case.
   */
  public static final String SERIALIZED_NAME_REMIT_HISTORY_UM_FLAG = "remitHistoryUmFlag";
  @SerializedName(SERIALIZED_NAME_REMIT_HISTORY_UM_FLAG)
  public Boolean remitHistoryUmFlag;

  public static final String SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID = "recipientContactCustomerId";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_CONTACT_CUSTOMER_ID)
  public String recipientContactCustomerId;

  /**
   * Boxed Integer, so null (key absent) and 0 are different values; code that branches on the
   * count should check for null before comparing it with a number.
   */
  public static final String SERIALIZED_NAME_TEL_NO_SEARCH_RESULT_NUMBER = "telNoSearchResultNumber";
  @SerializedName(SERIALIZED_NAME_TEL_NO_SEARCH_RESULT_NUMBER)
  public Integer telNoSearchResultNumber;

  public RemitTelNumSearchResult recipientDisplayName(String recipientDisplayName) {
    
    this.recipientDisplayName = recipientDisplayName;
    return this;
  }

   /**
   * 受取人表示名
   * @return recipientDisplayName
  **/
  public String getRecipientDisplayName() {
    return recipientDisplayName;
  }


  public void setRecipientDisplayName(String recipientDisplayName) {
    this.recipientDisplayName = recipientDisplayName;
  }


  public RemitTelNumSearchResult remitHistoryUmFlag(Boolean remitHistoryUmFlag) {
    
    this.remitHistoryUmFlag = remitHistoryUmFlag;
    return this;
  }

   /**
   * 送金履歴の有無
   * @return remitHistoryUmFlag
  **/
  public Boolean getRemitHistoryUmFlag() {
    return remitHistoryUmFlag;
  }


  public void setRemitHistoryUmFlag(Boolean remitHistoryUmFlag) {
    this.remitHistoryUmFlag = remitHistoryUmFlag;
  }


  public RemitTelNumSearchResult recipientContactCustomerId(String recipientContactCustomerId) {
    
    this.recipientContactCustomerId = recipientContactCustomerId;
    return this;
  }

   /**
   * 受取人連絡先顧客ID
   * @return recipientContactCustomerId
  **/
  public String getRecipientContactCustomerId() {
    return recipientContactCustomerId;
  }


  public void setRecipientContactCustomerId(String recipientContactCustomerId) {
    this.recipientContactCustomerId = recipientContactCustomerId;
  }


  /**
   * Stores any Integer without a range check, so negative or null counts pass through unchanged.
   */
  public RemitTelNumSearchResult telNoSearchResultNumber(Integer telNoSearchResultNumber) {
    
    this.telNoSearchResultNumber = telNoSearchResultNumber;
    return this;
  }

   /**
   * 該当件数
   * @return telNoSearchResultNumber
  **/
  public Integer getTelNoSearchResultNumber() {
    return telNoSearchResultNumber;
  }


  public void setTelNoSearchResultNumber(Integer telNoSearchResultNumber) {
    this.telNoSearchResultNumber = telNoSearchResultNumber;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitTelNumSearchResult remitTelNumSearchResult = (RemitTelNumSearchResult) o;
    // Objects.equals keeps the comparison null-safe; a result whose count is 0 never equals one
    // whose count is null.
    return Objects.equals(this.recipientDisplayName, remitTelNumSearchResult.recipientDisplayName) &&
        Objects.equals(this.remitHistoryUmFlag, remitTelNumSearchResult.remitHistoryUmFlag) &&
        Objects.equals(this.recipientContactCustomerId, remitTelNumSearchResult.recipientContactCustomerId) &&
        Objects.equals(this.telNoSearchResultNumber, remitTelNumSearchResult.telNoSearchResultNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal results hash alike; null fields
    // contribute zero.
    return Objects.hash(recipientDisplayName, remitHistoryUmFlag, recipientContactCustomerId, telNoSearchResultNumber);
  }

  /**
   * Maps null to "null" and indents each newline by four spaces, so a display name holding "a\nb"
   * prints its second line under the label.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // The result is six lines: the class line, one line per field in declaration order, then a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitTelNumSearchResult {\n");
    sb.append("    recipientDisplayName: ").append(toIndentedString(recipientDisplayName)).append("\n");
    sb.append("    remitHistoryUmFlag: ").append(toIndentedString(remitHistoryUmFlag)).append("\n");
    sb.append("    recipientContactCustomerId: ").append(toIndentedString(recipientContactCustomerId)).append("\n");
    sb.append("    telNoSearchResultNumber: ").append(toIndentedString(telNoSearchResultNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
