package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Bank account registered as a charge source.
 */
public class RegisteredBank {
  public String baSequenceNo;
  public String bankCode;
  public String bankName;
  public String accountNoFirstFour;
}
