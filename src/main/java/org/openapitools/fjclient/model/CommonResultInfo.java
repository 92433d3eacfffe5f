package org.openapitools.fjclient.model;

/**
 * Result code and message of every response.
 */
public class CommonResultInfo {
  public String code;
  public String message;
}
