/*
 * Describes a customer as three identifier strings, a list of Card and a single Device, mapped to
 * JSON keys by Gson's @SerializedName. Each field has a getter, a setter and a chaining method
 * that returns this; cards also has addCardsItem, which appends to a list that starts out empty.
 * equals and hashCode rely on Card and Device equality for the nested values, and toString nests
 * their output four spaces deeper.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Customer   {
  public static final String SERIALIZED_NAME_MOBILE_PHONE_NO = "mobilePhoneNo";
  @SerializedName("mobilePhoneNo")
  private String mobilePhoneNo;

  public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";
  @SerializedName("contactCustomerId")
  private String contactCustomerId;

  public static final String SERIALIZED_NAME_WAON_POINT_CLUB_ID = "waonPointClubId";
  @SerializedName("waonPointClubId")
  private String waonPointClubId;

  public static final String SERIALIZED_NAME_CARDS = "cards";
  /**
   * Starts as an empty ArrayList so addCardsItem works on a new instance; cards(null) or
   * setCards(null) replaces it and makes the next addCardsItem throw NullPointerException.
   */
  @SerializedName("cards")
  private List<Card> cards = new ArrayList<Card>();

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName("device")
  private Device device;


   /**
   * 顧客の携帯電話番号
   * @return mobilePhoneNo
   */
  
  public String getMobilePhoneNo() {
    return mobilePhoneNo;
  }


  public void setMobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
  }


  public Customer mobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
    return this;
  }

   /**
   * 外部連携用の顧客ID
   * @return contactCustomerId
   */
  
  public String getContactCustomerId() {
    return contactCustomerId;
  }


  public void setContactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
  }


  public Customer contactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
    return this;
  }

   /**
   * Waonポイントクラブ会員ID
   * @return waonPointClubId
   */
  
  public String getWaonPointClubId() {
    return waonPointClubId;
  }


  public void setWaonPointClubId(String waonPointClubId) {
    this.waonPointClubId = waonPointClubId;
  }


  public Customer waonPointClubId(String waonPointClubId) {
    this.waonPointClubId = waonPointClubId;
    return this;
  }

   /**
   * カード
   * @return cards
   */
  
  public List<Card> getCards() {
    // Returns the live list rather than a copy, so edits made through it change this Customer,
    // including its equals and hashCode.
    return cards;
  }


  public void setCards(List<Card> cards) {
    this.cards = cards;
  }


  /**
   * Keeps the given list reference as is, so the caller and this Customer share one list
   * afterward.
   */
  public Customer cards(List<Card> cards) {
    this.cards = cards;
    return this;
  }

  public Customer addCardsItem(Card cardsItem) {
    // Appends in place with no duplicate check; adding the same Card twice stores it twice, which
    // makes the list unequal to one that holds it once.
    this.cards.add(cardsItem);
    return this;
  }

   /**
   * デバイス
   * @return device
   */
  
  public Device getDevice() {
    return device;
  }


  public void setDevice(Device device) {
    this.device = device;
  }


  public Customer device(Device device) {
    this.device = device;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Customer customer = (Customer) o;
    // cards are compared in order through List.equals and device through Device.equals, so two
    // Customers holding the same cards in a different order are unequal.
    return Objects.equals(this.mobilePhoneNo, customer.mobilePhoneNo) &&
        Objects.equals(this.contactCustomerId, customer.contactCustomerId) &&
        Objects.equals(this.waonPointClubId, customer.waonPointClubId) &&
        Objects.equals(this.cards, customer.cards) &&
        Objects.equals(this.device, customer.device);
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, so equal customers hash alike; changing cards or
    // device after storing a Customer in a hash-based collection changes its hash.
    return Objects.hash(mobilePhoneNo, contactCustomerId, waonPointClubId, cards, device);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Customer {\n");
    sb.append("    mobilePhoneNo: ").append(toIndentedString(mobilePhoneNo)).append("\n");
    sb.append("    contactCustomerId: ").append(toIndentedString(contactCustomerId)).append("\n");
    sb.append("    waonPointClubId: ").append(toIndentedString(waonPointClubId)).append("\n");
    // A list prints as [..] using each Card's toString; toIndentedString then indents any extra
    // lines so they sit under the cards key.
    sb.append("    cards: ").append(toIndentedString(cards)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
