package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * One token as the server returns it.
 */
public class Token {
  public String externalAccessToken;
}
