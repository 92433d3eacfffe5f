/*
 * Carries a credit card charge's trade number, trade time, charged amount and value balance.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Credit card charge result.
 */
public class CreditChargeResult {
  public String tradeNo;
  public String tradeTime;
  public Integer chargeAmount;
  public Integer valueBalance;
}
