/*
 * Plain field holder for a credit charge result: amounts as Integer, times and identifiers as
 * strings, plus the card's last four digits and image URLs.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** クレジットチャージ結果 (same fields as RemitCreditChargeResult) */
public class CreditChargeResult {
  public String tradeTime;
  public String tradeNo;
  public String tradeStatus;
  public String merchantNo;
  public String merchantName;
  public Integer chargeAmount;
  public Integer valueBalance;
  public String cardNoLastFour;
  public String payMethod;
  public String storeImageUrl;
  public String logoImageUrl;
}
