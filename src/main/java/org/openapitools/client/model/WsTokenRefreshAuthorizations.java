/*
 * Token refresh result; the nested authorization holds an authorization token, its expireDate and
 * a refresh token.
 */
package org.openapitools.client.model;

/**
 * Wallet Station token refresh result.
 */
public class WsTokenRefreshAuthorizations {
  public Authorization authorization;

  public static class Authorization {
    public String authorizationToken;
    public String expireDate;
    public String refreshToken;
  }
}
