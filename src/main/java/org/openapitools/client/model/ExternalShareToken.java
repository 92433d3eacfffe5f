package org.openapitools.client.model;

import jp.co.caltaza.apay.client.model.AuthorizationToken;

/**
 * External share token for an MPM payment.
 */
public class ExternalShareToken {
  public AuthorizationToken token;
}
