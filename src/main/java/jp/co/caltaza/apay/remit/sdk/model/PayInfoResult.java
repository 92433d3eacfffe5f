/*
 * Holds one payment-information response as plain public fields, which Gson fills by matching JSON
 * keys to the @SerializedName constants. A rename must keep the JSON key in step, not the Java
 * field name. An instance can also be built by chaining the fluent methods, each of which assigns
 * one field and returns the same object, or through the bean getters and setters, which touch the
 * same fields. equals and hashCode read all ten fields, and toString renders them one per line
 * through formatValue.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PayInfoResult {
  /**
   * The annotation can name a constant declared further down because compile-time constants are
   * usable before their textual declaration. Changing that constant's string changes the JSON key
   * read and written for this field.
   */
  @SerializedName(SERIALIZED_NAME_DISPLAY_CORPORATION_NAME)
  public String displayCorporationName;

  /**
   * Amounts are boxed Integers, so a key missing from the JSON leaves null rather than 0. A caller
   * that unboxes one into an int gets a NullPointerException in that case.
   */
  @SerializedName(SERIALIZED_NAME_FACE_AMOUNT)
  public Integer faceAmount;

  @SerializedName(SERIALIZED_NAME_HANDLING_CHARGE1)
  public Integer handlingCharge1;

  @SerializedName(SERIALIZED_NAME_HANDLING_CHARGE2)
  public Integer handlingCharge2;

  @SerializedName(SERIALIZED_NAME_COMMISSION_NAME)
  public String commissionName;

  @SerializedName(SERIALIZED_NAME_COMMISSION_DESCRIPTION)
  public String commissionDescription;

  @SerializedName(SERIALIZED_NAME_TAX_AMOUNT)
  public Integer taxAmount;

  /**
   * totalAmount is stored as received; nothing here adds faceAmount, the two handling charges and
   * taxAmount, or checks them against it.
   */
  @SerializedName(SERIALIZED_NAME_TOTAL_AMOUNT)
  public Integer totalAmount;

  @SerializedName(SERIALIZED_NAME_BILLING_DATE_INFO)
  public String billingDateInfo;

  @SerializedName(SERIALIZED_NAME_BILL_BAR_CODE_STRING)
  public String billBarCodeString;

  /**
   * The annotations above take their keys from these strings, so editing one changes the wire name
   * of its field.
   */
  public static final String SERIALIZED_NAME_DISPLAY_CORPORATION_NAME = "displayCorporationName";
  public static final String SERIALIZED_NAME_FACE_AMOUNT = "faceAmount";
  public static final String SERIALIZED_NAME_HANDLING_CHARGE1 = "handlingCharge1";
  public static final String SERIALIZED_NAME_HANDLING_CHARGE2 = "handlingCharge2";
  public static final String SERIALIZED_NAME_COMMISSION_NAME = "commissionName";
  public static final String SERIALIZED_NAME_COMMISSION_DESCRIPTION = "commissionDescription";
  public static final String SERIALIZED_NAME_TAX_AMOUNT = "taxAmount";
  public static final String SERIALIZED_NAME_TOTAL_AMOUNT = "totalAmount";
  public static final String SERIALIZED_NAME_BILLING_DATE_INFO = "billingDateInfo";
  public static final String SERIALIZED_NAME_BILL_BAR_CODE_STRING = "billBarCodeString";


  /**
   * Each fluent method returns this, so calls chain. For example, new
   * PayInfoResult().faceAmount(1000).taxAmount(100) yields one object with both set and the other
   * eight fields still null.
   */
  public PayInfoResult displayCorporationName(String displayCorporationName) {
    this.displayCorporationName = displayCorporationName;
    return this;
  }

  public PayInfoResult faceAmount(Integer faceAmount) {
    this.faceAmount = faceAmount;
    return this;
  }

  public PayInfoResult handlingCharge1(Integer handlingCharge1) {
    this.handlingCharge1 = handlingCharge1;
    return this;
  }

  public PayInfoResult handlingCharge2(Integer handlingCharge2) {
    this.handlingCharge2 = handlingCharge2;
    return this;
  }

  public PayInfoResult commissionName(String commissionName) {
    this.commissionName = commissionName;
    return this;
  }

  public PayInfoResult commissionDescription(String commissionDescription) {
    this.commissionDescription = commissionDescription;
    return this;
  }

  public PayInfoResult taxAmount(Integer taxAmount) {
    this.taxAmount = taxAmount;
    return this;
  }

  public PayInfoResult totalAmount(Integer totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }

  public PayInfoResult billingDateInfo(String billingDateInfo) {
    this.billingDateInfo = billingDateInfo;
    return this;
  }

  public PayInfoResult billBarCodeString(String billBarCodeString) {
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
   * Setters and fluent methods write the same field, so they can be mixed freely; the last write
   * wins.
   */
  public void setDisplayCorporationName(String displayCorporationName) {
    this.displayCorporationName = displayCorporationName;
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
   * Two objects are equal only when they have exactly the same runtime class and all ten fields
   * match under Objects.equals. That check treats two nulls as equal and compares Integer amounts
   * by value rather than by reference.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() instead of instanceof means a subclass instance is never equal to a plain
    // PayInfoResult, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayInfoResult payInfoResult = (PayInfoResult) o;
    return Objects.equals(this.displayCorporationName, payInfoResult.displayCorporationName) &&
            Objects.equals(this.faceAmount, payInfoResult.faceAmount) &&
            Objects.equals(this.handlingCharge1, payInfoResult.handlingCharge1) &&
            Objects.equals(this.handlingCharge2, payInfoResult.handlingCharge2) &&
            Objects.equals(this.commissionName, payInfoResult.commissionName) &&
            Objects.equals(this.commissionDescription, payInfoResult.commissionDescription) &&
            Objects.equals(this.taxAmount, payInfoResult.taxAmount) &&
            Objects.equals(this.totalAmount, payInfoResult.totalAmount) &&
            Objects.equals(this.billingDateInfo, payInfoResult.billingDateInfo) &&
            Objects.equals(this.billBarCodeString, payInfoResult.billBarCodeString);
  }

  /**
   * Hashes the same ten fields that equals compares, so equal objects always get equal hash codes.
   * The fields are mutable, so changing one after the object is stored in a HashSet or used as a
   * HashMap key leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(displayCorporationName, faceAmount, handlingCharge1, handlingCharge2, commissionName, commissionDescription, taxAmount, totalAmount, billingDateInfo, billBarCodeString);
  }

  /**
   * Turns null into the text null and indents every line after the first by four spaces. A
   * multi-line value such as "a\nb" becomes "a\n    b" and stays aligned under its label in
   * toString. The method is final, so subclasses cannot change this layout.
   */
  public final String formatValue(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Prints the class name, then one indented "name: value" line per field in declaration order,
   * then a closing brace. With only faceAmount set to 1000, that line reads "    faceAmount: 1000"
   * and the other nine show null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayInfoResult {\n");
    sb.append("    displayCorporationName: ").append(formatValue(displayCorporationName)).append("\n");
    sb.append("    faceAmount: ").append(formatValue(faceAmount)).append("\n");
    sb.append("    handlingCharge1: ").append(formatValue(handlingCharge1)).append("\n");
    sb.append("    handlingCharge2: ").append(formatValue(handlingCharge2)).append("\n");
    sb.append("    commissionName: ").append(formatValue(commissionName)).append("\n");
    sb.append("    commissionDescription: ").append(formatValue(commissionDescription)).append("\n");
    sb.append("    taxAmount: ").append(formatValue(taxAmount)).append("\n");
    sb.append("    totalAmount: ").append(formatValue(totalAmount)).append("\n");
    sb.append("    billingDateInfo: ").append(formatValue(billingDateInfo)).append("\n");
    sb.append("    billBarCodeString: ").append(formatValue(billBarCodeString)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
