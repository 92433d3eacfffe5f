/*
 * Holds one password change token as an AuthorizationToken from the client model.
 */
package org.openapitools.client.model;

import jp.co.caltaza.apay.client.model.AuthorizationToken;

/**
 * Password change token.
 */
public class PasswordChangeTokens {
  public AuthorizationToken passwordChangeToken;
}
