package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Request of the BankPay token.
 */
public class GetBankPayAccountToken {
  public String baSequenceNo;
}
