package org.openapitools.fjclient.model;

/**
 * Payload of the registration response.
 */
public class RegisterResponseInfo {
  public String redirectUrl;
}
