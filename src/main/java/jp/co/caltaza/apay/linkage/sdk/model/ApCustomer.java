package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * ユーザー情報
 *
 */
@SuppressWarnings("unused")
public class ApCustomer   {
	/**
	 * Serialized name mobile phone no.
	 */
	public static final String SERIALIZED_NAME_MOBILE_PHONE_NO = "mobilePhoneNo";
  @SerializedName(SERIALIZED_NAME_MOBILE_PHONE_NO)
  public String mobilePhoneNo;

	/**
	 * Serialized name contact customer id.
	 */
	public static final String SERIALIZED_NAME_CONTACT_CUSTOMER_ID = "contactCustomerId";
  @SerializedName(SERIALIZED_NAME_CONTACT_CUSTOMER_ID)
  public String contactCustomerId;

	/**
	 * Serialized name waon point club id.
	 */
	public static final String SERIALIZED_NAME_WAON_POINT_CLUB_ID = "waonPointClubId";
  @SerializedName(SERIALIZED_NAME_WAON_POINT_CLUB_ID)
  public String waonPointClubId;

	/**
	 * Serialized name is customer changeable.
	 */
	public static final String SERIALIZED_NAME_IS_CUSTOMER_CHANGEABLE = "isCustomerChangeable";
  @SerializedName(SERIALIZED_NAME_IS_CUSTOMER_CHANGEABLE)
  public Boolean isCustomerChangeable;

	/**
	 * Serialized name cards.
	 */
	public static final String SERIALIZED_NAME_CARDS = "cards";
  @SerializedName(SERIALIZED_NAME_CARDS)
  public List<ApCard> cards;

	/**
	 * Serialized name device.
	 */
	public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  public ApDevice device;

  /**
   * Starts with an empty list so addCardsItem works on a fresh instance without a prior cards() or
   * setCards() call.
   */
  public ApCustomer() {
    this.cards = new ArrayList<>();
  }

  /**
   * Mobile phone no ap customer.
   *
   * @param mobilePhoneNo the mobile phone no
   * @return the ap customer
   */
  public ApCustomer mobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
    return this;
  }

  /**
   * 携帯電話番号
   *
   * @return mobilePhoneNo mobile phone no
   */
  public String getMobilePhoneNo() {
    return mobilePhoneNo;
  }

  /**
   * Sets mobile phone no.
   *
   * @param mobilePhoneNo the mobile phone no
   */
  public void setMobilePhoneNo(String mobilePhoneNo) {
    this.mobilePhoneNo = mobilePhoneNo;
  }

  /**
   * Contact customer id ap customer.
   *
   * @param argContactCustomerId the arg contact customer id
   * @return the ap customer
   */
  public ApCustomer contactCustomerId(String argContactCustomerId) {
    this.contactCustomerId = argContactCustomerId;
    return this;
  }

  /**
   * 加盟店と端末の紐づくカスタマーID
   *
   * @return contactCustomerId contact customer id
   */
  public String getContactCustomerId() {
    return contactCustomerId;
  }

  /**
   * Sets contact customer id.
   *
   * @param contactCustomerId the contact customer id
   */
  public void setContactCustomerId(String contactCustomerId) {
    this.contactCustomerId = contactCustomerId;
  }

  /**
   * Waon point club id ap customer.
   *
   * @param argWaonPointClubId the arg waon point club id
   * @return the ap customer
   */
  public ApCustomer waonPointClubId(String argWaonPointClubId) {
    this.waonPointClubId = argWaonPointClubId;
    return this;
  }

  /**
   * WAONポイントクラブID
   *
   * @return waonPointClubId waon point club id
   */
  public String getWaonPointClubId() {
    return waonPointClubId;
  }

  /**
   * Sets waon point club id.
   *
   * @param waonPointClubId the waon point club id
   */
  public void setWaonPointClubId(String waonPointClubId) {
    this.waonPointClubId = waonPointClubId;
  }

  /**
   * Is customer changeable ap customer.
   *
   * @param isCustomerChangeable the is customer changeable
   * @return the ap customer
   */
  public ApCustomer isCustomerChangeable(Boolean isCustomerChangeable) {
    this.isCustomerChangeable = isCustomerChangeable;
    return this;
  }

  /**
   * Customer changeable or not
   *
   * @return isCustomerChangeable is customer changeable
   */
  public Boolean getIsCustomerChangeable() {
    return isCustomerChangeable;
  }

  /**
   * Sets is customer changeable.
   *
   * @param isCustomerChangeable the is customer changeable
   */
  public void setIsCustomerChangeable(Boolean isCustomerChangeable) {
    this.isCustomerChangeable = isCustomerChangeable;
  }

  /**
   * Cards ap customer.
   *
   * @param cards the cards
   * @return the ap customer
   */
  public ApCustomer cards(List<ApCard> cards) {
    // Stores the caller's list itself, not a copy. Later changes to that list show up here.
    // Passing null makes addCardsItem throw NullPointerException.
    this.cards = cards;
    return this;
  }

  /**
   * Add cards item ap customer.
   *
   * @param cardsItem the cards item
   * @return the ap customer
   */
  public ApCustomer addCardsItem(ApCard cardsItem) {
    // Appends to whatever list is held. It throws NullPointerException if cards was set to null,
    // and UnsupportedOperationException if an unmodifiable list was passed in.
    this.cards.add(cardsItem);
    return this;
  }

  /**
   * 対象カード情報
   *
   * @return cards cards
   */
  public List<ApCard> getCards() {
    // Returns the held list itself, so changes made through it alter this customer.
    return cards;
  }

  /**
   * Sets cards.
   *
   * @param cards the cards
   */
  public void setCards( List<ApCard> cards) {
    // Same rule as cards(): the list is held as given, and null is accepted.
    this.cards = cards;
  }

  /**
   * Device ap customer.
   *
   * @param device the device
   * @return the ap customer
   */
  public ApCustomer device(ApDevice device) {
    this.device = device;
    return this;
  }

  /**
   * Get device
   *
   * @return device device
   */
  public ApDevice getDevice() {
    return device;
  }

  /**
   * Sets device.
   *
   * @param device the device
   */
  public void setDevice(ApDevice device) {
    this.device = device;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApCustomer apCustomer = (ApCustomer) o;
    // cards is compared with List.equals, so order matters and each element is compared with
    // ApCard.equals. device is compared with ApDevice.equals.
    return Objects.equals(this.mobilePhoneNo, apCustomer.mobilePhoneNo) &&
        Objects.equals(this.contactCustomerId, apCustomer.contactCustomerId) &&
        Objects.equals(this.waonPointClubId, apCustomer.waonPointClubId) &&
        Objects.equals(this.isCustomerChangeable, apCustomer.isCustomerChangeable) &&
        Objects.equals(this.cards, apCustomer.cards) &&
        Objects.equals(this.device, apCustomer.device);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares. The hash changes if the cards list is changed
    // after the customer is put in a hash set or map.
    return Objects.hash(mobilePhoneNo, contactCustomerId, waonPointClubId, isCustomerChangeable, cards, device);
  }


  @Override
  public String toString() {
    String sb = "class ApCustomer {\n" +
        "    mobilePhoneNo: " + toIndentedString(mobilePhoneNo) + "\n" +
        "    contactCustomerId: " + toIndentedString(contactCustomerId) + "\n" +
        "    waonPointClubId: " + toIndentedString(waonPointClubId) + "\n" +
        "    isCustomerChangeable: " + toIndentedString(isCustomerChangeable) + "\n" +
        "    cards: " + toIndentedString(cards) + "\n" +
        "    device: " + toIndentedString(device) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Lists and nested ApCard and ApDevice values print several lines. Each inner line gains four
    // spaces so the output nests.
    return o.toString().replace("\n", "\n    ");
  }

}
