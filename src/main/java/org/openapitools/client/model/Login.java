package org.openapitools.client.model;

/**
 * Login request with the host app token.
 */
public class Login {
  public String token;
}
