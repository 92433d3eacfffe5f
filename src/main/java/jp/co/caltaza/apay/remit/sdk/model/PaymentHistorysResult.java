/*
 * Wraps one page of payment history: the flags isAddBillPaymentFlg and isLastPageFlg,
 * latestPaymentDate, pageInfo, and a list of PaymentHistoryResult entries that Gson builds from
 * the billPaymentHistoryList array. The list starts null. It is created only when Gson finds the
 * key, a setter supplies one, or addBillPaymentHistoryListItem is first called. equals, hashCode
 * and toString reach into the list, so they depend on PaymentHistoryResult's versions of those
 * methods.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentHistorysResult {
  /**
   * Both flags are boxed Booleans with three states: null when the key is absent, otherwise true
   * or false. Unboxing a null one into a boolean throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_IS_ADD_BILL_PAYMENT_FLG)
  public Boolean isAddBillPaymentFlg;

  @SerializedName(SERIALIZED_NAME_LATEST_PAYMENT_DATE)
  public String latestPaymentDate;

  @SerializedName(SERIALIZED_NAME_PAGE_INFO)
  public Integer pageInfo;

  @SerializedName(SERIALIZED_NAME_IS_LAST_PAGE_FLG)
  public Boolean isLastPageFlg;

  /**
   * Stays null when the JSON lacks this key, whereas an empty JSON array yields an empty list.
   * Callers must handle both.
   */
  @SerializedName(SERIALIZED_NAME_BILL_PAYMENT_HISTORY_LIST)
  public List<PaymentHistoryResult> billPaymentHistoryList = null;

  public static final String SERIALIZED_NAME_IS_ADD_BILL_PAYMENT_FLG = "isAddBillPaymentFlg";
  public static final String SERIALIZED_NAME_LATEST_PAYMENT_DATE = "latestPaymentDate";
  public static final String SERIALIZED_NAME_PAGE_INFO = "pageInfo";
  public static final String SERIALIZED_NAME_IS_LAST_PAGE_FLG = "isLastPageFlg";
  public static final String SERIALIZED_NAME_BILL_PAYMENT_HISTORY_LIST = "billPaymentHistoryList";


  public PaymentHistorysResult isAddBillPaymentFlg(Boolean isAddBillPaymentFlg) {
    this.isAddBillPaymentFlg = isAddBillPaymentFlg;
    return this;
  }

  public PaymentHistorysResult latestPaymentDate(String latestPaymentDate) {
    this.latestPaymentDate = latestPaymentDate;
    return this;
  }

  public PaymentHistorysResult pageInfo(Integer pageInfo) {
    this.pageInfo = pageInfo;
    return this;
  }

  public PaymentHistorysResult isLastPageFlg(Boolean isLastPageFlg) {
    this.isLastPageFlg = isLastPageFlg;
    return this;
  }

  /**
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show up here.
   */
  public PaymentHistorysResult billPaymentHistoryList(List<PaymentHistoryResult> billPaymentHistoryList) {
    this.billPaymentHistoryList = billPaymentHistoryList;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so two calls on a fresh object leave a list of size 2. If a
   * list that does not support add was stored earlier, the add throws
   * UnsupportedOperationException.
   */
  public PaymentHistorysResult addBillPaymentHistoryListItem(PaymentHistoryResult billPaymentHistoryListItem) {
    if (this.billPaymentHistoryList == null) {
      this.billPaymentHistoryList = new ArrayList<>();
    }
    this.billPaymentHistoryList.add(billPaymentHistoryListItem);
    return this;
  }

  /**
   * Get isAddBillPaymentFlg
   * @return isAddBillPaymentFlg
   */
  public Boolean getIsAddBillPaymentFlg() {
    return isAddBillPaymentFlg;
  }

  public void setIsAddBillPaymentFlg(Boolean isAddBillPaymentFlg) {
    this.isAddBillPaymentFlg = isAddBillPaymentFlg;
  }

  /**
   * Get latestPaymentDate
   * @return latestPaymentDate
   */
  public String getLatestPaymentDate() {
    return latestPaymentDate;
  }

  public void setLatestPaymentDate(String latestPaymentDate) {
    this.latestPaymentDate = latestPaymentDate;
  }

  /**
   * Get pageInfo
   * @return pageInfo
   */
  public Integer getPageInfo() {
    return pageInfo;
  }

  public void setPageInfo(Integer pageInfo) {
    this.pageInfo = pageInfo;
  }

  /**
   * Get isLastPageFlg
   * @return isLastPageFlg
   */
  public Boolean getIsLastPageFlg() {
    return isLastPageFlg;
  }

  public void setIsLastPageFlg(Boolean isLastPageFlg) {
    this.isLastPageFlg = isLastPageFlg;
  }

  /**
   * Get billPaymentHistoryList
   * @return billPaymentHistoryList
   */
  public List<PaymentHistoryResult> getBillPaymentHistoryList() {
    // Returns the stored list itself, which may be null. Changes made through it alter this
    // object.
    return billPaymentHistoryList;
  }

  public void setBillPaymentHistoryList(List<PaymentHistoryResult> billPaymentHistoryList) {
    this.billPaymentHistoryList = billPaymentHistoryList;
  }

  /**
   * The list comparison uses List.equals: same size and equal elements in the same order, each
   * checked with PaymentHistoryResult.equals. A null list equals only another null list.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentHistorysResult paymentHistorysResult = (PaymentHistorysResult) o;
    return Objects.equals(this.isAddBillPaymentFlg, paymentHistorysResult.isAddBillPaymentFlg) &&
            Objects.equals(this.latestPaymentDate, paymentHistorysResult.latestPaymentDate) &&
            Objects.equals(this.pageInfo, paymentHistorysResult.pageInfo) &&
            Objects.equals(this.isLastPageFlg, paymentHistorysResult.isLastPageFlg) &&
            Objects.equals(this.billPaymentHistoryList, paymentHistorysResult.billPaymentHistoryList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isAddBillPaymentFlg, latestPaymentDate, pageInfo, isLastPageFlg, billPaymentHistoryList);
  }

  /**
   * For an ArrayList, toString gives "[" + elements joined by ", " + "]". Each element's
   * multi-line text then has its newlines indented four spaces here.
   */
  public final String formatValue(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentHistorysResult {\n");
    sb.append("    isAddBillPaymentFlg: ").append(formatValue(isAddBillPaymentFlg)).append("\n");
    sb.append("    latestPaymentDate: ").append(formatValue(latestPaymentDate)).append("\n");
    sb.append("    pageInfo: ").append(formatValue(pageInfo)).append("\n");
    sb.append("    isLastPageFlg: ").append(formatValue(isLastPageFlg)).append("\n");
    sb.append("    billPaymentHistoryList: ").append(formatValue(billPaymentHistoryList)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
