package jp.co.caltaza.apay.sublinkage.sdk.model;

/**
 * Refresh token sent to the token refresh API.
 */
public class LinkageappRefreshToken {
  public String refreshToken;
}
