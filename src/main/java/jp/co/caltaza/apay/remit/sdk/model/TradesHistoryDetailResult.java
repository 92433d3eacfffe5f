/*
 * One trade's number, time string and Integer amount, which may be null.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** 取引履歴詳細 (as Settlement) */
public class TradesHistoryDetailResult {
  public String tradeNo;
  public String tradeTime;
  public Integer amount;
}
