/*
 * Groups one customer's data for JSON transfer with Gson: strings, Boolean flags, a list of
 * SubApCard, a SubApDevice, a SubApWp and a SubApBankInternal, so Gson nests those objects' fields
 * inside this object's JSON. Chaining methods, getters and setters all write the same public
 * fields, and cards also has addCardsItem, which appends to whatever list the field holds at that
 * moment. equals and hashCode delegate to the nested objects' own equals and hashCode. toString
 * embeds their multi-line toString output, indented one level deeper through toIndentedString.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SubApCustomerInternal
 */

public class SubApCustomerInternal {
  public static final String SERIALIZED_NAME_MOBILE_PHONE_NO = "mobilePhoneNo";
  @SerializedName(SERIALIZED_NAME_MOBILE_PHONE_NO)
  public String mobilePhoneNo;

  public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";
  @SerializedName(SERIALIZED_NAME_CONTACT_CUSTOMER_ID)
  public String contactCustomerId;

  public static final String SERIALIZED_NAME_WAON_POINT_CLUB_ID = "waonPointClubId";
  @SerializedName(SERIALIZED_NAME_WAON_POINT_CLUB_ID)
  public String waonPointClubId;

  public static final String SERIALIZED_NAME_IS_CUSTOMER_CHANGEABLE = "isCustomerChangeable";
  @SerializedName(SERIALIZED_NAME_IS_CUSTOMER_CHANGEABLE)
  public Boolean isCustomerChangeable;

  public static final String SERIALIZED_NAME_CARDS = "cards";
  /**
   * Starts as an empty ArrayList so addCardsItem works on a newly built object; when Gson creates
   * the object through the implicit no-argument constructor and the JSON has no cards key, this
   * empty list is kept instead of null.
   */
  @SerializedName(SERIALIZED_NAME_CARDS)
  public List<SubApCard> cards = new ArrayList<SubApCard>();

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  public SubApDevice device;

  public static final String SERIALIZED_NAME_IS_VALUE_ISSUED = "isValueIssued";
  @SerializedName(SERIALIZED_NAME_IS_VALUE_ISSUED)
  public Boolean isValueIssued;

  public static final String SERIALIZED_NAME_VALUE_RELATION_WAON_POINT_CUSTOMER = "valueRelationWaonPointCustomer";
  @SerializedName(SERIALIZED_NAME_VALUE_RELATION_WAON_POINT_CUSTOMER)
  public SubApWp valueRelationWaonPointCustomer;

  public static final String SERIALIZED_NAME_BANK_ACCOUNT = "bankAccount";
  @SerializedName(SERIALIZED_NAME_BANK_ACCOUNT)
  public SubApBankInternal bankAccount;


  /**
   * Appends to the current list object, so cards must be non-null and modifiable: after
   * cards(null) or setCards(null) this throws NullPointerException, and after
   * cards(Collections.emptyList()) it throws UnsupportedOperationException.
   */
  public SubApCustomerInternal addCardsItem(SubApCard cardsItem) {
    this.cards.add(cardsItem);
    return this;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes the caller makes to that
   * list show up here, and addCardsItem writes into the caller's list.
   */
  public SubApCustomerInternal cards(List<SubApCard> cards) {
    this.cards = cards;
    return this;
  }

   /**
   * Returns cards
   * @return cards
  **/ 
  public List<SubApCard> getCards() {
    // Returns the live list, so adding or removing through it changes this customer, including the
    // results of its equals and hashCode.
    return cards;
  }

  public void setCards(List<SubApCard> cards) {
    this.cards = cards;
  }


  /**
   * Keeps a reference to the given SubApBankInternal rather than copying it, so later changes to
   * that object are seen through this customer.
   */
  public SubApCustomerInternal bankAccount(SubApBankInternal bankAccount) {
    this.bankAccount = bankAccount;
    return this;
  }

   /**
   * Returns bankAccount
   * @return bankAccount
  **/ 
  public SubApBankInternal getBankAccount() {
    return bankAccount;
  }

  public void setBankAccount(SubApBankInternal bankAccount) {
    this.bankAccount = bankAccount;
  }


  public SubApCustomerInternal contactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
    return this;
  }

   /**
   * Returns contactCustomerId
   * @return contactCustomerId
  **/ 
  public String getContactCustomerId() {
    return contactCustomerId;
  }

  public void setContactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
  }


  public SubApCustomerInternal device(SubApDevice device) {
    this.device = device;
    return this;
  }

   /**
   * Returns device
   * @return device
  **/ 
  public SubApDevice getDevice() {
    return device;
  }

  public void setDevice(SubApDevice device) {
    this.device = device;
  }


  /**
   * Assigns the flag and returns this for chaining; the current value is read through
   * getIsCustomerChangeable.
   */
  public SubApCustomerInternal isCustomerChangeable(Boolean isCustomerChangeable) {
    this.isCustomerChangeable = isCustomerChangeable;
    return this;
  }

   /**
   * Returns isCustomerChangeable
   * @return isCustomerChangeable
  **/ 
  public Boolean getIsCustomerChangeable() {
    return isCustomerChangeable;
  }

  public void setIsCustomerChangeable(Boolean isCustomerChangeable) {
    this.isCustomerChangeable = isCustomerChangeable;
  }


  public SubApCustomerInternal isValueIssued(Boolean isValueIssued) {
    this.isValueIssued = isValueIssued;
    return this;
  }

   /**
   * Returns isValueIssued
   * @return isValueIssued
  **/ 
  public Boolean getIsValueIssued() {
    return isValueIssued;
  }

  public void setIsValueIssued(Boolean isValueIssued) {
    this.isValueIssued = isValueIssued;
  }


  public SubApCustomerInternal mobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
    return this;
  }

   /**
   * Returns mobilePhoneNo
   * @return mobilePhoneNo
  **/ 
  public String getMobilePhoneNo() {
    return mobilePhoneNo;
  }

  public void setMobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
  }


  public SubApCustomerInternal valueRelationWaonPointCustomer(SubApWp valueRelationWaonPointCustomer) {
    this.valueRelationWaonPointCustomer = valueRelationWaonPointCustomer;
    return this;
  }

   /**
   * Returns valueRelationWaonPointCustomer
   * @return valueRelationWaonPointCustomer
  **/ 
  public SubApWp getValueRelationWaonPointCustomer() {
    return valueRelationWaonPointCustomer;
  }

  public void setValueRelationWaonPointCustomer(SubApWp valueRelationWaonPointCustomer) {
    this.valueRelationWaonPointCustomer = valueRelationWaonPointCustomer;
  }


  public SubApCustomerInternal waonPointClubId(String waonPointClubId) {
    this.waonPointClubId = waonPointClubId;
    return this;
  }

   /**
   * Returns waonPointClubId
   * @return waonPointClubId
  **/ 
  public String getWaonPointClubId() {
    return waonPointClubId;
  }

  public void setWaonPointClubId(String waonPointClubId) {
    this.waonPointClubId = waonPointClubId;
  }


  /**
   * The cards field is compared with List.equals, meaning the same size and pairwise-equal
   * SubApCard elements in the same order, so [a, b] and [b, a] are not equal; device and
   * bankAccount are compared with their own field-by-field equals methods.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubApCustomerInternal subApCustomerInternal = (SubApCustomerInternal) o;
    return Objects.equals(this.mobilePhoneNo, subApCustomerInternal.mobilePhoneNo) &&
        Objects.equals(this.contactCustomerId, subApCustomerInternal.contactCustomerId) &&
        Objects.equals(this.waonPointClubId, subApCustomerInternal.waonPointClubId) &&
        Objects.equals(this.isCustomerChangeable, subApCustomerInternal.isCustomerChangeable) &&
        Objects.equals(this.cards, subApCustomerInternal.cards) &&
        Objects.equals(this.device, subApCustomerInternal.device) &&
        Objects.equals(this.isValueIssued, subApCustomerInternal.isValueIssued) &&
        Objects.equals(this.valueRelationWaonPointCustomer, subApCustomerInternal.valueRelationWaonPointCustomer) &&
        Objects.equals(this.bankAccount, subApCustomerInternal.bankAccount);
  }

  /**
   * The list's hash is built from each card's hashCode, so adding a card or editing any field of a
   * card already in the list changes this customer's hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(mobilePhoneNo, contactCustomerId, waonPointClubId, isCustomerChangeable, cards, device, isValueIssued, valueRelationWaonPointCustomer, bankAccount);
  }

  /**
   * Nested values are indented one level, so the device line reads "    device: class SubApDevice
   * {", followed by its fields at eight spaces and its closing brace at four; an empty cards list
   * prints as [].
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubApCustomerInternal {\n");
    
    sb.append("    mobilePhoneNo: ").append(toIndentedString(mobilePhoneNo)).append("\n");
    sb.append("    contactCustomerId: ").append(toIndentedString(contactCustomerId)).append("\n");
    sb.append("    waonPointClubId: ").append(toIndentedString(waonPointClubId)).append("\n");
    sb.append("    isCustomerChangeable: ").append(toIndentedString(isCustomerChangeable)).append("\n");
    sb.append("    cards: ").append(toIndentedString(cards)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    isValueIssued: ").append(toIndentedString(isValueIssued)).append("\n");
    sb.append("    valueRelationWaonPointCustomer: ").append(toIndentedString(valueRelationWaonPointCustomer)).append("\n");
    sb.append("    bankAccount: ").append(toIndentedString(bankAccount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    // A null nested object or field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so each extra line of a nested object's toString ends
    // up one level deeper than its label.
    return o.toString().replace("\n", "\n    ");
  }

}
