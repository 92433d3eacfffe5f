package org.openapitools.fjclient.model;

/**
 * Linkage registration response: the external service page to redirect to.
 */
public class RegisterResponse {
  public CommonResultInfo resultInfo;
  public RegisterResponseInfo responseInfo;
}
