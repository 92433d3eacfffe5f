package jp.co.caltaza.apay.linkage.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * <p>
 * ワンタイムコード情報
 *
 */
@SuppressWarnings("unused")
public class ApOneTimeCode   {
	/**
	 * Serialized name onetime cd.
	 */
	public static final String SERIALIZED_NAME_ONETIME_CD = "onetimeCd";
  /**
   * The code is kept as text. Nothing here checks its length or characters.
   */
  @SerializedName(SERIALIZED_NAME_ONETIME_CD)
  public String onetimeCd;

	/**
	 * Serialized name create time.
	 */
	public static final String SERIALIZED_NAME_CREATE_TIME = "createTime";
  /**
   * createTime stays a raw string. Nothing here parses it or checks its format or time zone, so
   * any comparison or expiry check must parse it first.
   */
  @SerializedName(SERIALIZED_NAME_CREATE_TIME)
  public String createTime;

	/**
	 * Serialized name settlement notification id.
	 */
	public static final String SERIALIZED_NAME_SETTLEMENT_NOTIFICATION_ID = "settlementNotificationId";
  /**
   * An absent key leaves this null.
   */
  @SerializedName(SERIALIZED_NAME_SETTLEMENT_NOTIFICATION_ID)
  public String settlementNotificationId;


  /**
   * Onetime cd ap one time code.
   *
   * @param argOnetimeCd the arg onetime cd
   * @return the ap one time code
   */
  public ApOneTimeCode onetimeCd(String argOnetimeCd) {
    this.onetimeCd = argOnetimeCd;
    return this;
  }

  /**
   * ワンタイムコード
   *
   * @return onetimeCd onetime cd
   */
  public String getOnetimeCd() {
    return onetimeCd;
  }

  /**
   * Sets onetime cd.
   *
   * @param onetimeCd the onetime cd
   */
  public void setOnetimeCd(String onetimeCd) {
    this.onetimeCd = onetimeCd;
  }

  /**
   * Create time ap one time code.
   *
   * @param argCreateTime the arg create time
   * @return the ap one time code
   */
  public ApOneTimeCode createTime(String argCreateTime) {
    this.createTime = argCreateTime;
    return this;
  }

  /**
   * ワンタイムコード作成日時
   *
   * @return createTime create time
   */
  public String getCreateTime() {
    return createTime;
  }

  /**
   * Sets create time.
   *
   * @param createTime the create time
   */
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  /**
   * Settlement notification id ap one time code.
   *
   * @param argSettlementNotificationId the arg settlement notification id
   * @return the ap one time code
   */
  public ApOneTimeCode settlementNotificationId(String argSettlementNotificationId) {
    this.settlementNotificationId = argSettlementNotificationId;
    return this;
  }

  /**
   * 決済情報通知ID
   *
   * @return settlementNotificationId settlement notification id
   */
  public String getSettlementNotificationId() {
    return settlementNotificationId;
  }

  /**
   * Sets settlement notification id.
   *
   * @param settlementNotificationId the settlement notification id
   */
  public void setSettlementNotificationId(String settlementNotificationId) {
    this.settlementNotificationId = settlementNotificationId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApOneTimeCode apOneTimeCode = (ApOneTimeCode) o;
    // All three fields must match. Two codes with the same onetimeCd but different createTime are
    // not equal.
    return Objects.equals(this.onetimeCd, apOneTimeCode.onetimeCd) &&
        Objects.equals(this.createTime, apOneTimeCode.createTime) &&
        Objects.equals(this.settlementNotificationId, apOneTimeCode.settlementNotificationId);
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals, hashing the same three fields.
    return Objects.hash(onetimeCd, createTime, settlementNotificationId);
  }


  @Override
  public String toString() {
    // Prints the one-time code itself in full.
    String sb = "class ApOneTimeCode {\n" +
        "    onetimeCd: " + toIndentedString(onetimeCd) + "\n" +
        "    createTime: " + toIndentedString(createTime) + "\n" +
        "    settlementNotificationId: " + toIndentedString(settlementNotificationId) + "\n" +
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
