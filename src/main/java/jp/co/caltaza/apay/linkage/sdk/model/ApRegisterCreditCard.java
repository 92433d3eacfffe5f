package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * <p>
 * カード登録情報
 *
 */
@SuppressWarnings("unused")
public class ApRegisterCreditCard {
	/**
	 * Serialized name contract no.
	 */
	public static final String SERIALIZED_NAME_CONTRACT_NO = "contractNo";
  @SerializedName(SERIALIZED_NAME_CONTRACT_NO)
  public String contractNo;

	/**
	 * Serialized name card no last four.
	 */
	public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
  /**
   * A String, so leading zeros in the last four digits survive.
   */
  @SerializedName(SERIALIZED_NAME_CARD_NO_LAST_FOUR)
  public String cardNoLastFour;

	/**
	 * Serialized name family kbn.
	 */
	public static final String SERIALIZED_NAME_FAMILY_KBN = "familyKbn";
  /**
   * familyKbn is a String, matching its type in ApCard.
   */
  @SerializedName(SERIALIZED_NAME_FAMILY_KBN)
  public String familyKbn;

  /**
   * Contract no ap register credit card.
   *
   * @param argContractNo the arg contract no
   * @return the ap register credit card
   */
  public ApRegisterCreditCard contractNo(String argContractNo) {
    this.contractNo = argContractNo;
    return this;
  }

  /**
   * 契約番号
   *
   * @return contractNo contract no
   */
  public String getContractNo() {
    return contractNo;
  }

  /**
   * Sets contract no.
   *
   * @param contractNo the contract no
   */
  public void setContractNo(String contractNo) {
    this.contractNo = contractNo;
  }

  /**
   * Card no last four ap register credit card.
   *
   * @param argCardNoLastFour the arg card no last four
   * @return the ap register credit card
   */
  public ApRegisterCreditCard cardNoLastFour(String argCardNoLastFour) {
    this.cardNoLastFour = argCardNoLastFour;
    return this;
  }

  /**
   * カード番号下４桁
   *
   * @return cardNoLastFour card no last four
   */
  public String getCardNoLastFour() {
    return cardNoLastFour;
  }

  /**
   * Sets card no last four.
   *
   * @param cardNoLastFour the card no last four
   */
  public void setCardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
  }

  /**
   * Family kbn ap register credit card.
   *
   * @param argFamilyKbn the arg family kbn
   * @return the ap register credit card
   */
  public ApRegisterCreditCard familyKbn(String argFamilyKbn) {
    this.familyKbn = argFamilyKbn;
    return this;
  }

  /**
   * ペイメントアプリ区分
   *
   * @return familyKbn family kbn
   */
  public String getFamilyKbn() {
    return familyKbn;
  }

  /**
   * Sets family kbn.
   *
   * @param familyKbn the family kbn
   */
  public void setFamilyKbn(String familyKbn) {
    this.familyKbn = familyKbn;
  }

  /**
   * Equals
   * @param o the object
   * @return boolean
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApRegisterCreditCard apRegisterCreditCard = (ApRegisterCreditCard) o;
    // All three fields are compared, and null equals null.
    return Objects.equals(this.contractNo, apRegisterCreditCard.contractNo) &&
        Objects.equals(this.cardNoLastFour, apRegisterCreditCard.cardNoLastFour) &&
        Objects.equals(this.familyKbn, apRegisterCreditCard.familyKbn);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares.
    return Objects.hash(contractNo, cardNoLastFour, familyKbn);
  }


  @Override
  public String toString() {
    // Prints contractNo in full.
    String sb = "class ApRegisterCreditCard {\n" +
        "    contractNo: " + toIndentedString(contractNo) + "\n" +
        "    cardNoLastFour: " + toIndentedString(cardNoLastFour) + "\n" +
        "    familyKbn: " + toIndentedString(familyKbn) + "\n" +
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
    return o.toString().replace("\n", "\n    ");
  }

}
