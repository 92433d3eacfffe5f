package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Tokens returned by login and token refresh.
 */
public class LinkageappTokens {
  public Token accessToken;
  public Token refreshToken;
  public Boolean isNewCustomer;
}
