/*
 * Holds a BankPay customer access token, read through a plain getter.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * BankPay customer access token.
 */
public class BankPayAccountToken {
  public String cAccessToken;

  public String getcAccessToken() {
    return cAccessToken;
  }
}
