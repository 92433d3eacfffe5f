package org.openapitools.client.model;

/**
 * Token refresh request.
 */
public class RefreshToken {
  public String refreshToken;
}
