/*
 * Token refresh request carrying the refresh token, device id and name, login id and service
 * credentials.
 */
package org.openapitools.client.model;

/**
 * Wallet Station token refresh request.
 */
public class WsTokenRefresh {
  public String refreshToken;
  public String deviceId;
  public String deviceName;
  public String loginId;
  public String serviceId;
  public String serviceSecret;
}
