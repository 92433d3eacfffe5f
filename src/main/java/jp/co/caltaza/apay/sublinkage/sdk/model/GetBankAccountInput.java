package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Request of the bank account input lookup.
 */
public class GetBankAccountInput {
  public String bankCode;
}
