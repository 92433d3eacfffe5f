/*
 * An Integer balance, the organisation and member ids it belongs to, and base time and expiry
 * strings.
 */
package jp.co.caltaza.apay.remit.sdk.model;

/** 残高 (same fields as RemitValueBalanceResult) */
public class ValueBalance {
  public Integer valueBalance;
  public String externalOrganizationId;
  public String externalMemberId;
  public String valueBalanceBaseTime;
  public String valueBalanceExpireDate;
}
