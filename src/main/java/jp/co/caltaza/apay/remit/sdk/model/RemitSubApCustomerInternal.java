/*
 * Gathers a customer's data into one Gson-mapped model that nests other models: a list of
 * RemitSubApCard, one RemitSubApDevice, one RemitSubApWp and one RemitSubApBankInternal, each
 * filled from the matching JSON object. Values are set through chained fluent methods, void
 * setters or the public fields. equals and hashCode reach into the nested models and the card list
 * through their own equals and hashCode, so comparison is deep. toString builds the parent's lines
 * and pushes each nested model's lines four spaces further in.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RemitSubApCustomerInternal {
  public static final String SERIALIZED_NAME_MOBILE_PHONE_NO = "mobilePhoneNo";
  @SerializedName(SERIALIZED_NAME_MOBILE_PHONE_NO)
  public String mobilePhoneNo;

  public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";
  @SerializedName(SERIALIZED_NAME_CONTACT_CUSTOMER_ID)
  public String contactCustomerId;

  public static final String SERIALIZED_NAME_WAON_POINT_CLUB_ID = "waonPointClubId";
  @SerializedName(SERIALIZED_NAME_WAON_POINT_CLUB_ID)
  public String waonPointClubId;

  public static final String SERIALIZED_NAME_IS_VALUE_ISSUED = "isValueIssued";
  @SerializedName(SERIALIZED_NAME_IS_VALUE_ISSUED)
  public Boolean isValueIssued;

  /**
   * Starts as an empty ArrayList so addCardsItem works on a fresh instance; Gson builds this class
   * through its no-argument constructor, so the initializer runs and JSON without a cards key
   * leaves the list empty rather than null.
   */
  public static final String SERIALIZED_NAME_CARDS = "cards";
  @SerializedName(SERIALIZED_NAME_CARDS)
  public List<RemitSubApCard> cards = new ArrayList<>();

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  public RemitSubApDevice device;

  public static final String SERIALIZED_NAME_VALUE_RELATION_WAON_POINT_CUSTOMER = "valueRelationWaonPointCustomer";
  @SerializedName(SERIALIZED_NAME_VALUE_RELATION_WAON_POINT_CUSTOMER)
  public RemitSubApWp valueRelationWaonPointCustomer;

  public static final String SERIALIZED_NAME_BANK_ACCOUNT = "bankAccount";
  @SerializedName(SERIALIZED_NAME_BANK_ACCOUNT)
  public RemitSubApBankInternal bankAccount;

  public RemitSubApCustomerInternal mobilePhoneNo(String mobilePhoneNo) {
    
    this.mobilePhoneNo = mobilePhoneNo;
    return this;
  }

   /**
   * 携帯電話番号
   * @return mobilePhoneNo
  **/
  public String getMobilePhoneNo() {
    return mobilePhoneNo;
  }


  public void setMobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
  }


  public RemitSubApCustomerInternal contactCustomerId(String contactCustomerId) {
    
    this.contactCustomerId = contactCustomerId;
    return this;
  }

   /**
   * 連絡先顧客ID
   * @return contactCustomerId
  **/
  public String getContactCustomerId() {
    return contactCustomerId;
  }


  public void setContactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
  }


  public RemitSubApCustomerInternal waonPointClubId(String waonPointClubId) {
    
    this.waonPointClubId = waonPointClubId;
    return this;
  }

   /**
   * WAONポイントクラブID
   * @return waonPointClubId
  **/
  public String getWaonPointClubId() {
    return waonPointClubId;
  }


  public void setWaonPointClubId(String waonPointClubId) {
    this.waonPointClubId = waonPointClubId;
  }


  public RemitSubApCustomerInternal isValueIssued(Boolean isValueIssued) {
    
    this.isValueIssued = isValueIssued;
    return this;
  }

   /**
   * バリュー開設済みか
   * @return isValueIssued
  **/
  public Boolean getIsValueIssued() {
    return isValueIssued;
  }


  public void setIsValueIssued(Boolean isValueIssued) {
    this.isValueIssued = isValueIssued;
  }


  /**
   * Stores the caller's list itself, not a copy, so later addCardsItem calls also change that
   * list. Passing an unmodifiable list makes addCardsItem throw UnsupportedOperationException, and
   * passing null makes it throw NullPointerException.
   */
  public RemitSubApCustomerInternal cards(List<RemitSubApCard> cards) {
    
    this.cards = cards;
    return this;
  }

  /**
   * Appends without checking for duplicates or null, so adding the same card twice leaves two
   * entries and changes equals and hashCode accordingly.
   */
  public RemitSubApCustomerInternal addCardsItem(RemitSubApCard cardsItem) {
    this.cards.add(cardsItem);
    return this;
  }

   /**
   * 保有カード
   * @return cards
  **/
  public List<RemitSubApCard> getCards() {
    // Returns the live list, so changes made through the returned reference show up in this model
    // and in its equals, hashCode and toString.
    return cards;
  }


  public void setCards(List<RemitSubApCard> cards) {
    this.cards = cards;
  }


  public RemitSubApCustomerInternal device(RemitSubApDevice device) {
    
    this.device = device;
    return this;
  }

   /**
   * デバイス
   * @return device
  **/
  public RemitSubApDevice getDevice() {
    return device;
  }


  public void setDevice(RemitSubApDevice device) {
    this.device = device;
  }


  public RemitSubApCustomerInternal valueRelationWaonPointCustomer(RemitSubApWp valueRelationWaonPointCustomer) {
    
    this.valueRelationWaonPointCustomer = valueRelationWaonPointCustomer;
    return this;
  }

   /**
   * バリュー口座とWAON POINT会員の紐づけ情報
   * @return valueRelationWaonPointCustomer
  **/
  public RemitSubApWp getValueRelationWaonPointCustomer() {
    return valueRelationWaonPointCustomer;
  }


  public void setValueRelationWaonPointCustomer(RemitSubApWp valueRelationWaonPointCustomer) {
    this.valueRelationWaonPointCustomer = valueRelationWaonPointCustomer;
  }


  public RemitSubApCustomerInternal bankAccount(RemitSubApBankInternal bankAccount) {
    
    this.bankAccount = bankAccount;
    return this;
  }

   /**
   * Get bankAccount
   * @return bankAccount
  **/
  public RemitSubApBankInternal getBankAccount() {
    return bankAccount;
  }


  public void setBankAccount(RemitSubApBankInternal bankAccount) {
    this.bankAccount = bankAccount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitSubApCustomerInternal remitSubApCustomerInternal = (RemitSubApCustomerInternal) o;
    // cards is compared with List.equals, which needs the same size, the same order and pairwise
    // equal RemitSubApCard entries, so the same two cards in swapped order make the customers
    // unequal.
    return Objects.equals(this.mobilePhoneNo, remitSubApCustomerInternal.mobilePhoneNo) &&
        Objects.equals(this.contactCustomerId, remitSubApCustomerInternal.contactCustomerId) &&
        Objects.equals(this.waonPointClubId, remitSubApCustomerInternal.waonPointClubId) &&
        Objects.equals(this.isValueIssued, remitSubApCustomerInternal.isValueIssued) &&
        Objects.equals(this.cards, remitSubApCustomerInternal.cards) &&
        Objects.equals(this.device, remitSubApCustomerInternal.device) &&
        Objects.equals(this.valueRelationWaonPointCustomer, remitSubApCustomerInternal.valueRelationWaonPointCustomer) &&
        Objects.equals(this.bankAccount, remitSubApCustomerInternal.bankAccount);
  }

  @Override
  public int hashCode() {
    // The list's hash depends on element order and each card's hashCode, so modifying cards or a
    // nested model after storing this object in a HashSet or as a HashMap key leaves it under a
    // stale hash.
    return Objects.hash(mobilePhoneNo, contactCustomerId, waonPointClubId, isValueIssued, cards, device, valueRelationWaonPointCustomer, bankAccount);
  }

  /**
   * For the cards list the value is the list's bracketed toString, which contains each card's
   * multi-line text; every newline in it gains four spaces, so a card's fields appear eight spaces
   * in when printed here.
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // A null device prints as "    device: null", while a set device prints its own class line
    // after the label, followed by its indented fields and closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitSubApCustomerInternal {\n");
    sb.append("    mobilePhoneNo: ").append(toIndentedString(mobilePhoneNo)).append("\n");
    sb.append("    contactCustomerId: ").append(toIndentedString(contactCustomerId)).append("\n");
    sb.append("    waonPointClubId: ").append(toIndentedString(waonPointClubId)).append("\n");
    sb.append("    isValueIssued: ").append(toIndentedString(isValueIssued)).append("\n");
    sb.append("    cards: ").append(toIndentedString(cards)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    valueRelationWaonPointCustomer: ").append(toIndentedString(valueRelationWaonPointCustomer)).append("\n");
    sb.append("    bankAccount: ").append(toIndentedString(bankAccount)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
