package org.openapitools.client.model;

import jp.co.caltaza.apay.client.model.AuthorizationToken;

/**
 * Access, refresh and contract-apply tokens issued by login and refresh.
 */
public class Tokens {
  public AuthorizationToken accessToken;
  public AuthorizationToken refreshToken;
  public AuthorizationToken contractApplyToken;
}
