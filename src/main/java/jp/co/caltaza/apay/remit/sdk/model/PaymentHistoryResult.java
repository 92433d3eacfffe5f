/*
 * Represents one payment-history entry: trade number, payment date, corporation name, total
 * amount, method and billPaymentSatus, all mapped from JSON keys by Gson. PaymentHistorysResult
 * holds a list of these. Its equals, hashCode and toString call this class's versions for each
 * element, so changes here affect how whole pages compare and print.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PaymentHistoryResult {
  /**
   * The annotation's key constant, not the field name, decides which JSON key fills this field.
   */
  @SerializedName(SERIALIZED_NAME_BILL_TRADE_NO)
  public String billTradeNo;

  @SerializedName(SERIALIZED_NAME_PAYMENT_DATE)
  public String paymentDate;

  @SerializedName(SERIALIZED_NAME_DISPLAY_CORPORATION_NAME)
  public String displayCorporationName;

  /**
   * A missing key leaves totalAmount null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_TOTAL_AMOUNT)
  public Integer totalAmount;

  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD)
  public String paymentMethod;

  /**
   * The field, its accessors, its constant and the JSON key all share the name billPaymentSatus.
   * The value is kept as a raw string, and no set of allowed values is checked here.
   */
  @SerializedName(SERIALIZED_NAME_BILL_PAYMENT_SATUS)
  public String billPaymentSatus;

  public static final String SERIALIZED_NAME_BILL_TRADE_NO = "billTradeNo";
  public static final String SERIALIZED_NAME_PAYMENT_DATE = "paymentDate";
  public static final String SERIALIZED_NAME_DISPLAY_CORPORATION_NAME = "displayCorporationName";
  public static final String SERIALIZED_NAME_TOTAL_AMOUNT = "totalAmount";
  public static final String SERIALIZED_NAME_PAYMENT_METHOD = "paymentMethod";
  public static final String SERIALIZED_NAME_BILL_PAYMENT_SATUS = "billPaymentSatus";


  /**
   * Returns this so calls chain, e.g. new
   * PaymentHistoryResult().billTradeNo("B1").totalAmount(300).
   */
  public PaymentHistoryResult billTradeNo(String billTradeNo) {
    this.billTradeNo = billTradeNo;
    return this;
  }

  public PaymentHistoryResult paymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

  public PaymentHistoryResult displayCorporationName(String displayCorporationName) {
    this.displayCorporationName = displayCorporationName;
    return this;
  }

  public PaymentHistoryResult totalAmount(Integer totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

  public PaymentHistoryResult paymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

  public PaymentHistoryResult billPaymentSatus(String billPaymentSatus) {
    this.billPaymentSatus = billPaymentSatus;
    return this;
  }

  /**
   * Get billTradeNo
   * @return billTradeNo
   */
  public String getBillTradeNo() {
    return billTradeNo;
  }

  public void setBillTradeNo(String billTradeNo) {
    this.billTradeNo = billTradeNo;
  }

  /**
   * Get paymentDate
   * @return paymentDate
   */
  public String getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
  }

  /**
   * Get displayCorporationName
   * @return displayCorporationName
   */
  public String getDisplayCorporationName() {
    return displayCorporationName;
  }

  public void setDisplayCorporationName(String displayCorporationName) {
    this.displayCorporationName = displayCorporationName;
  }

  /**
   * Get totalAmount
   * @return totalAmount
   */
  public Integer getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(Integer totalAmount) {
    this.totalAmount = totalAmount;
  }

  /**
   * Get paymentMethod
   * @return paymentMethod
   */
  public String getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  /**
   * Get billPaymentSatus
   * @return billPaymentSatus
   */
  public String getBillPaymentSatus() {
    return billPaymentSatus;
  }

  public void setBillPaymentSatus(String billPaymentSatus) {
    this.billPaymentSatus = billPaymentSatus;
  }

  /**
   * Also used element by element when two PaymentHistorysResult lists are compared. Two entries
   * match only with the same runtime class and all six fields equal under Objects.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentHistoryResult paymentHistoryResult = (PaymentHistoryResult) o;
    return Objects.equals(this.billTradeNo, paymentHistoryResult.billTradeNo) &&
            Objects.equals(this.paymentDate, paymentHistoryResult.paymentDate) &&
            Objects.equals(this.displayCorporationName, paymentHistoryResult.displayCorporationName) &&
            Objects.equals(this.totalAmount, paymentHistoryResult.totalAmount) &&
            Objects.equals(this.paymentMethod, paymentHistoryResult.paymentMethod) &&
            Objects.equals(this.billPaymentSatus, paymentHistoryResult.billPaymentSatus);
  }

  /**
   * Covers the same six fields as equals. An entry with every field null hashes to 31^6 =
   * 887503681, the same as any other all-null entry.
   */
  @Override
  public int hashCode() {
    return Objects.hash(billTradeNo, paymentDate, displayCorporationName, totalAmount, paymentMethod, billPaymentSatus);
  }

  /**
   * Maps null to "null" and indents continuation lines by four spaces, so multi-line values stay
   * under their label.
   */
  public final String formatValue(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Yields a multi-line block. When it is printed as a list element inside PaymentHistorysResult,
   * that class's formatValue indents these lines a further four spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentHistoryResult {\n");
    sb.append("    billTradeNo: ").append(formatValue(billTradeNo)).append("\n");
    sb.append("    paymentDate: ").append(formatValue(paymentDate)).append("\n");
    sb.append("    displayCorporationName: ").append(formatValue(displayCorporationName)).append("\n");
    sb.append("    totalAmount: ").append(formatValue(totalAmount)).append("\n");
    sb.append("    paymentMethod: ").append(formatValue(paymentMethod)).append("\n");
    sb.append("    billPaymentSatus: ").append(formatValue(billPaymentSatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
