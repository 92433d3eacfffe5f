package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Card to delete.
 */
public class SubApDeleteCreditCard {
  public Long sequenceNo;
}
