/*
 * Describes one payment record as twelve fields that Gson maps by their @SerializedName keys:
 * trade date and number, payment time, data type, card company code, merchant number and name,
 * payment method, amount, last four card digits and two image URLs. Every field except
 * settlementAmount is a String held as received, with no parsing or format check. Values are
 * written through chaining methods or void setters. equals, hashCode and toString all walk the
 * same twelve fields in one shared order that starts from tradeBaseDate.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Settlement {
  public static final String SERIALIZED_NAME_CARD_NO_LAST_FOUR = "cardNoLastFour";
  /**
   * Stored as a String, so leading zeros such as 0042 are kept, which an integer type would drop.
   */
  @SerializedName("cardNoLastFour")
  private String cardNoLastFour;

  public static final String SERIALIZED_NAME_COMPANY_CD = "companyCd";
  @SerializedName("companyCd")
  private String companyCd;

  public static final String SERIALIZED_NAME_DATA_TYPE_NAME = "dataTypeName";
  @SerializedName("dataTypeName")
  private String dataTypeName;

  public static final String SERIALIZED_NAME_GW_TRADE_TIME = "gwTradeTime";
  /**
   * Kept as text that nothing here parses. Sorting records by this field compares characters,
   * which matches time order only when every value uses the same fixed-width format.
   */
  @SerializedName("gwTradeTime")
  private String gwTradeTime;

  public static final String SERIALIZED_NAME_LOGO_IMAGE_URL = "logoImageUrl";
  /**
   * Only the text of the URL is held; nothing here fetches or checks it.
   */
  @SerializedName("logoImageUrl")
  private String logoImageUrl;

  public static final String SERIALIZED_NAME_MERCHANT_NAME = "merchantName";
  @SerializedName("merchantName")
  private String merchantName;

  public static final String SERIALIZED_NAME_MERCHANT_NO = "merchantNo";
  @SerializedName("merchantNo")
  private String merchantNo;

  public static final String SERIALIZED_NAME_PAY_METHOD = "payMethod";
  @SerializedName("payMethod")
  private String payMethod;

  public static final String SERIALIZED_NAME_SETTLEMENT_AMOUNT = "settlementAmount";
  /**
   * The only numeric field: a boxed Long that starts at null, so an absent amount stays null
   * rather than 0. It is compared by value through Long.equals.
   */
  @SerializedName("settlementAmount")
  private Long settlementAmount = null;

  public static final String SERIALIZED_NAME_STORE_IMAGE_URL = "storeImageUrl";
  @SerializedName("storeImageUrl")
  private String storeImageUrl;

  public static final String SERIALIZED_NAME_TRADE_BASE_DATE = "tradeBaseDate";
  @SerializedName("tradeBaseDate")
  private String tradeBaseDate;

  public static final String SERIALIZED_NAME_TRADE_NO = "tradeNo";
  @SerializedName("tradeNo")
  private String tradeNo;


  /**
   * Each chaining method returns this, so new Settlement().tradeNo(t).settlementAmount(500L)
   * builds a record in one expression; the void setters write the same fields but return nothing.
   */
  public Settlement cardNoLastFour(String cardNoLastFour) {
    
    this.cardNoLastFour = cardNoLastFour;
    return this;
  }

   /**
   * クレジットカード番号の下4桁
   * @return cardNoLastFour
  **/
  public String getCardNoLastFour() {
    return cardNoLastFour;
  }


  public void setCardNoLastFour(String cardNoLastFour) {
    this.cardNoLastFour = cardNoLastFour;
  }


  public Settlement companyCd(String companyCd) {
    
    this.companyCd = companyCd;
    return this;
  }

   /**
   * カード会社コード
   * @return companyCd
  **/
  public String getCompanyCd() {
    return companyCd;
  }


  public void setCompanyCd(String companyCd) {
    this.companyCd = companyCd;
  }


  public Settlement dataTypeName(String dataTypeName) {
    
    this.dataTypeName = dataTypeName;
    return this;
  }

   /**
   * データ種別名
   * @return dataTypeName
  **/
  public String getDataTypeName() {
    return dataTypeName;
  }


  public void setDataTypeName(String dataTypeName) {
    this.dataTypeName = dataTypeName;
  }


  public Settlement gwTradeTime(String gwTradeTime) {
    
    this.gwTradeTime = gwTradeTime;
    return this;
  }

   /**
   * 支払い日時
   * @return gwTradeTime
  **/
  public String getGwTradeTime() {
    return gwTradeTime;
  }


  public void setGwTradeTime(String gwTradeTime) {
    this.gwTradeTime = gwTradeTime;
  }


  public Settlement logoImageUrl(String logoImageUrl) {
    
    this.logoImageUrl = logoImageUrl;
    return this;
  }

   /**
   * 加盟店ロゴイメージURL
   * @return logoImageUrl
  **/
  public String getLogoImageUrl() {
    return logoImageUrl;
  }


  public void setLogoImageUrl(String logoImageUrl) {
    this.logoImageUrl = logoImageUrl;
  }


  public Settlement merchantName(String merchantName) {
    
    this.merchantName = merchantName;
    return this;
  }

   /**
   * 支払先名称
   * @return merchantName
  **/
  public String getMerchantName() {
    return merchantName;
  }


  public void setMerchantName(String merchantName) {
    this.merchantName = merchantName;
  }


  public Settlement merchantNo(String merchantNo) {
    
    this.merchantNo = merchantNo;
    return this;
  }

   /**
   * 加盟店番号
   * @return merchantNo
  **/
  public String getMerchantNo() {
    return merchantNo;
  }


  public void setMerchantNo(String merchantNo) {
    this.merchantNo = merchantNo;
  }


  public Settlement payMethod(String payMethod) {
    
    this.payMethod = payMethod;
    return this;
  }

   /**
   * 支払い方法
   * @return payMethod
  **/
  public String getPayMethod() {
    return payMethod;
  }


  public void setPayMethod(String payMethod) {
    this.payMethod = payMethod;
  }


  /**
   * Accepts any Long, including null or a negative value, because nothing here checks the amount's
   * range.
   */
  public Settlement settlementAmount(Long settlementAmount) {
    
    this.settlementAmount = settlementAmount;
    return this;
  }

   /**
   * 支払い金額
   * @return settlementAmount
  **/
  public Long getSettlementAmount() {
    return settlementAmount;
  }


  public void setSettlementAmount(Long settlementAmount) {
    this.settlementAmount = settlementAmount;
  }


  public Settlement storeImageUrl(String storeImageUrl) {
    
    this.storeImageUrl = storeImageUrl;
    return this;
  }

   /**
   * 店舗画像URL
   * @return storeImageUrl
  **/
  public String getStoreImageUrl() {
    return storeImageUrl;
  }


  public void setStoreImageUrl(String storeImageUrl) {
    this.storeImageUrl = storeImageUrl;
  }


  public Settlement tradeBaseDate(String tradeBaseDate) {
    
    this.tradeBaseDate = tradeBaseDate;
    return this;
  }

   /**
   * 取引日
   * @return tradeBaseDate
  **/
  public String getTradeBaseDate() {
    return tradeBaseDate;
  }


  public void setTradeBaseDate(String tradeBaseDate) {
    this.tradeBaseDate = tradeBaseDate;
  }


  public Settlement tradeNo(String tradeNo) {
    
    this.tradeNo = tradeNo;
    return this;
  }

   /**
   * 決済番号
   * @return tradeNo
  **/
  public String getTradeNo() {
    return tradeNo;
  }


  public void setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
  }



  /**
   * Two settlements are equal only if all twelve fields match under Objects.equals, with null
   * matching null, so a record that differs only in storeImageUrl is not equal. A subclass
   * instance never equals this class, because getClass must match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Settlement settlement = (Settlement) o;
    return Objects.equals(this.tradeBaseDate, settlement.tradeBaseDate) &&
        Objects.equals(this.tradeNo, settlement.tradeNo) &&
        Objects.equals(this.gwTradeTime, settlement.gwTradeTime) &&
        Objects.equals(this.dataTypeName, settlement.dataTypeName) &&
        Objects.equals(this.companyCd, settlement.companyCd) &&
        Objects.equals(this.merchantNo, settlement.merchantNo) &&
        Objects.equals(this.merchantName, settlement.merchantName) &&
        Objects.equals(this.payMethod, settlement.payMethod) &&
        Objects.equals(this.settlementAmount, settlement.settlementAmount) &&
        Objects.equals(this.cardNoLastFour, settlement.cardNoLastFour) &&
        Objects.equals(this.storeImageUrl, settlement.storeImageUrl) &&
        Objects.equals(this.logoImageUrl, settlement.logoImageUrl);
  }

  /**
   * Hashes the same twelve fields in the same order as equals, so equal records always share a
   * hash. Changing any field changes the hash, so a Settlement should not be modified while it is
   * stored in a HashSet or used as a HashMap key.
   */
  @Override
  public int hashCode() {
    return Objects.hash(tradeBaseDate, tradeNo, gwTradeTime, dataTypeName, companyCd, merchantNo, merchantName, payMethod, settlementAmount, cardNoLastFour, storeImageUrl, logoImageUrl);
  }

  /**
   * A null field prints as null. Newlines inside a value get four spaces after them, so
   * continuation lines stay under their label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * With only settlementAmount set to 500, this prints eleven label lines ending in null plus
   * settlementAmount: 500. Each line is indented four spaces, between class Settlement { and a
   * closing brace.
   */
  @Override
  public String toString() {
    String sb = "class Settlement {\n" +
        "    tradeBaseDate: " + toIndentedString(tradeBaseDate) + "\n" +
        "    tradeNo: " + toIndentedString(tradeNo) + "\n" +
        "    gwTradeTime: " + toIndentedString(gwTradeTime) + "\n" +
        "    dataTypeName: " + toIndentedString(dataTypeName) + "\n" +
        "    companyCd: " + toIndentedString(companyCd) + "\n" +
        "    merchantNo: " + toIndentedString(merchantNo) + "\n" +
        "    merchantName: " + toIndentedString(merchantName) + "\n" +
        "    payMethod: " + toIndentedString(payMethod) + "\n" +
        "    settlementAmount: " + toIndentedString(settlementAmount) + "\n" +
        "    cardNoLastFour: " + toIndentedString(cardNoLastFour) + "\n" +
        "    storeImageUrl: " + toIndentedString(storeImageUrl) + "\n" +
        "    logoImageUrl: " + toIndentedString(logoImageUrl) + "\n" +
        "}";
    return sb;
  }

}
