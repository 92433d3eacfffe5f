package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * One-time code for a card.
 */
public class SubApOneTimeCode {
  public String onetimeCd;
  public String expireDatetime;
}
