/*
 * Carries the details of one completed payment from a JSON response; Gson maps each public field
 * through the key constant named in its @SerializedName. Several keys and types match
 * PayInfoResult: corporation name, amounts, commission text, billing date and bar code string.
 * This class adds payment date, method, card digits and trade number. The two classes are
 * unrelated types, and nothing here converts one to the other. Fields are set by Gson, by the
 * chaining methods that return this, or by the bean setters. equals, hashCode and toString each
 * walk all fourteen fields in declaration order.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PaymentDetailResult {
  /**
   * The JSON key comes from the constant below, not from the field name, so a field can be renamed
   * in Java without changing the wire format.
   */
  @SerializedName(SERIALIZED_NAME_DISPLAY_CORPORATION_NAME)
  public String displayCorporationName;

  /**
   * paymentDate is kept as the raw JSON string, and so is billingDateInfo. Nothing here parses or
   * validates either, so whatever format the server sends passes through unchanged.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_DATE)
  public String paymentDate;

  /**
   * totalAmount, faceAmount, the two handling charges and taxAmount are nullable Integers that are
   * never combined or cross-checked here. A missing key leaves null, and unboxing one into an int
   * would throw NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_TOTAL_AMOUNT)
  public Integer totalAmount;

  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD)
  public String paymentMethod;

  /**
   * Stored as text, so digits keep their exact form. "0042" stays four characters, where an
   * Integer field would have held 42.
   */
  @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
  public String cardNoLastFour;

  @SerializedName(SERIALIZED_NAME_TRADE_NO)
  public String tradeNo;

  @SerializedName(SERIALIZED_NAME_BILLING_DATE_INFO)
  public String billingDateInfo;

  @SerializedName(SERIALIZED_NAME_FACE_AMOUNT)
  public Integer faceAmount;

  @SerializedName(SERIALIZED_NAME_COMMISSION_NAME)
  public String commissionName;

  @SerializedName(SERIALIZED_NAME_HANDLING_CHARGE1)
  public Integer handlingCharge1;

  @SerializedName(SERIALIZED_NAME_HANDLING_CHARGE2)
  public Integer handlingCharge2;

  @SerializedName(SERIALIZED_NAME_TAX_AMOUNT)
  public Integer taxAmount;

  @SerializedName(SERIALIZED_NAME_COMMISSION_DESCRIPTION)
  public String commissionDescription;

  @SerializedName(SERIALIZED_NAME_BILL_BAR_CODE_STRING)
  public String billBarCodeString;

  /**
   * Each annotation above reads its key from one of these strings. Two fields given the same
   * string would claim the same JSON key, which Gson rejects when it builds the type adapter.
   */
  public static final String SERIALIZED_NAME_DISPLAY_CORPORATION_NAME = "displayCorporationName";
  public static final String SERIALIZED_NAME_PAYMENT_DATE = "paymentDate";
  public static final String SERIALIZED_NAME_TOTAL_AMOUNT = "totalAmount";
  public static final String SERIALIZED_NAME_PAYMENT_METHOD = "paymentMethod";
  public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
  public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";
  public static final String SERIALIZED_NAME_BILLING_DATE_INFO = "billingDateInfo";
  public static final String SERIALIZED_NAME_FACE_AMOUNT = "faceAmount";
  public static final String SERIALIZED_NAME_COMMISSION_NAME = "commissionName";
  public static final String SERIALIZED_NAME_HANDLING_CHARGE1 = "handlingCharge1";
  public static final String SERIALIZED_NAME_HANDLING_CHARGE2 = "handlingCharge2";
  public static final String SERIALIZED_NAME_TAX_AMOUNT = "taxAmount";
  public static final String SERIALIZED_NAME_COMMISSION_DESCRIPTION = "commissionDescription";
  public static final String SERIALIZED_NAME_BILL_BAR_CODE_STRING = "billBarCodeString";


  /**
   * Chaining example: new PaymentDetailResult().tradeNo("T1").totalAmount(500) returns the same
   * instance with those two fields set and twelve left null.
   */
  public PaymentDetailResult displayCorporationName(String displayCorporationName) {
    this.displayCorporationName = displayCorporationName;
    return this;
  }

  public PaymentDetailResult paymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

  public PaymentDetailResult totalAmount(Integer totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

  public PaymentDetailResult paymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

  public PaymentDetailResult cardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
    return this;
  }

  public PaymentDetailResult tradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    return this;
  }

  public PaymentDetailResult billingDateInfo(String billingDateInfo) {
    this.billingDateInfo = billingDateInfo;
    return this;
  }

  public PaymentDetailResult faceAmount(Integer faceAmount) {
    this.faceAmount = faceAmount;
    return this;
  }

  public PaymentDetailResult commissionName(String commissionName) {
    this.commissionName = commissionName;
    return this;
  }

  public PaymentDetailResult handlingCharge1(Integer handlingCharge1) {
    this.handlingCharge1 = handlingCharge1;
    return this;
  }

  public PaymentDetailResult handlingCharge2(Integer handlingCharge2) {
    this.handlingCharge2 = handlingCharge2;
    return this;
  }

  public PaymentDetailResult taxAmount(Integer taxAmount) {
    this.taxAmount = taxAmount;
    return this;
  }

  public PaymentDetailResult commissionDescription(String commissionDescription) {
    this.commissionDescription = commissionDescription;
    return this;
  }

  public PaymentDetailResult billBarCodeString(String billBarCodeString) {
    this.billBarCodeString = billBarCodeString;
    return this;
  }

  /**
   * Get displayCorporationName
   * @return displayCorporationName
   */
  public String getDisplayCorporationName() {
    return displayCorporationName;
  }

  /**
   * The bean setters and the fluent methods assign the same public fields, so the value seen later
   * is simply the last one written by either route.
   */
  public void setDisplayCorporationName(String displayCorporationName) {
    this.displayCorporationName = displayCorporationName;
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
   * Get cardNoLastFour
   * @return cardNoLastFour
   */
  public String getCardNoLastFour() {
    return cardNoLastFour;
  }

  public void setCardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
  }

  /**
   * Get tradeNo
   * @return tradeNo
   */
  public String getTradeNo() {
    return tradeNo;
  }

  public void setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
  }

  /**
   * Get billingDateInfo
   * @return billingDateInfo
   */
  public String getBillingDateInfo() {
    return billingDateInfo;
  }

  public void setBillingDateInfo(String billingDateInfo) {
    this.billingDateInfo = billingDateInfo;
  }

  /**
   * Get faceAmount
   * @return faceAmount
   */
  public Integer getFaceAmount() {
    return faceAmount;
  }

  public void setFaceAmount(Integer faceAmount) {
    this.faceAmount = faceAmount;
  }

  /**
   * Get commissionName
   * @return commissionName
   */
  public String getCommissionName() {
    return commissionName;
  }

  public void setCommissionName(String commissionName) {
    this.commissionName = commissionName;
  }

  /**
   * Get handlingCharge1
   * @return handlingCharge1
   */
  public Integer getHandlingCharge1() {
    return handlingCharge1;
  }

  public void setHandlingCharge1(Integer handlingCharge1) {
    this.handlingCharge1 = handlingCharge1;
  }

  /**
   * Get handlingCharge2
   * @return handlingCharge2
   */
  public Integer getHandlingCharge2() {
    return handlingCharge2;
  }

  public void setHandlingCharge2(Integer handlingCharge2) {
    this.handlingCharge2 = handlingCharge2;
  }

  /**
   * Get taxAmount
   * @return taxAmount
   */
  public Integer getTaxAmount() {
    return taxAmount;
  }

  public void setTaxAmount(Integer taxAmount) {
    this.taxAmount = taxAmount;
  }

  /**
   * Get commissionDescription
   * @return commissionDescription
   */
  public String getCommissionDescription() {
    return commissionDescription;
  }

  public void setCommissionDescription(String commissionDescription) {
    this.commissionDescription = commissionDescription;
  }

  /**
   * Get billBarCodeString
   * @return billBarCodeString
   */
  public String getBillBarCodeString() {
    return billBarCodeString;
  }

  public void setBillBarCodeString(String billBarCodeString) {
    this.billBarCodeString = billBarCodeString;
  }

  /**
   * Equal only for the exact same runtime class with all fourteen fields matching under
   * Objects.equals. Null equals null, and Integer amounts compare by value, so two separately
   * boxed 1000s match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() means a subclass instance is never equal to a PaymentDetailResult, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentDetailResult paymentDetailResult = (PaymentDetailResult) o;
    return Objects.equals(this.displayCorporationName, paymentDetailResult.displayCorporationName) &&
            Objects.equals(this.paymentDate, paymentDetailResult.paymentDate) &&
            Objects.equals(this.totalAmount, paymentDetailResult.totalAmount) &&
            Objects.equals(this.paymentMethod, paymentDetailResult.paymentMethod) &&
            Objects.equals(this.cardNoLastFour, paymentDetailResult.cardNoLastFour) &&
            Objects.equals(this.tradeNo, paymentDetailResult.tradeNo) &&
            Objects.equals(this.billingDateInfo, paymentDetailResult.billingDateInfo) &&
            Objects.equals(this.faceAmount, paymentDetailResult.faceAmount) &&
            Objects.equals(this.commissionName, paymentDetailResult.commissionName) &&
            Objects.equals(this.handlingCharge1, paymentDetailResult.handlingCharge1) &&
            Objects.equals(this.handlingCharge2, paymentDetailResult.handlingCharge2) &&
            Objects.equals(this.taxAmount, paymentDetailResult.taxAmount) &&
            Objects.equals(this.commissionDescription, paymentDetailResult.commissionDescription) &&
            Objects.equals(this.billBarCodeString, paymentDetailResult.billBarCodeString);
  }

  /**
   * Objects.hash is order-sensitive, so reordering these arguments changes every hash value. It
   * stays consistent with equals only as long as exactly the fields compared there are listed.
   * Mutating a field after inserting the object into a hash-based collection leaves it under its
   * old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(displayCorporationName, paymentDate, totalAmount, paymentMethod, cardNoLastFour,
            tradeNo, billingDateInfo, faceAmount, commissionName, handlingCharge1, handlingCharge2,
            taxAmount, commissionDescription, billBarCodeString);
  }

  /**
   * Returns "null" for null. Otherwise it takes the value's toString and pushes every following
   * line four spaces right, so "x\ny" becomes "x\n    y" and a multi-line value stays indented
   * under its label.
   */
  public final String formatValue(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Emits "class PaymentDetailResult {", then one "    name: value" line per field in declaration
   * order, then "}". cardNoLastFour and tradeNo appear verbatim, so any log of this string
   * contains them.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentDetailResult {\n");
    sb.append("    displayCorporationName: ").append(formatValue(displayCorporationName)).append("\n");
    sb.append("    paymentDate: ").append(formatValue(paymentDate)).append("\n");
    sb.append("    totalAmount: ").append(formatValue(totalAmount)).append("\n");
    sb.append("    paymentMethod: ").append(formatValue(paymentMethod)).append("\n");
    sb.append("    cardNoLastFour: ").append(formatValue(cardNoLastFour)).append("\n");
    sb.append("    tradeNo: ").append(formatValue(tradeNo)).append("\n");
    sb.append("    billingDateInfo: ").append(formatValue(billingDateInfo)).append("\n");
    sb.append("    faceAmount: ").append(formatValue(faceAmount)).append("\n");
    sb.append("    commissionName: ").append(formatValue(commissionName)).append("\n");
    sb.append("    handlingCharge1: ").append(formatValue(handlingCharge1)).append("\n");
    sb.append("    handlingCharge2: ").append(formatValue(handlingCharge2)).append("\n");
    sb.append("    taxAmount: ").append(formatValue(taxAmount)).append("\n");
    sb.append("    commissionDescription: ").append(formatValue(commissionDescription)).append("\n");
    sb.append("    billBarCodeString: ").append(formatValue(billBarCodeString)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
