/*
 * Value balance amount and its base time; both stay null unless set.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Value balance.
 */
public class ValueBalance {
  public Integer valueBalance;
  public String valueBalanceBaseTime;
}
