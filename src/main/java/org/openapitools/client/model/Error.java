package org.openapitools.client.model;

/**
 * AP API error body.
 */
public class Error {
  public String code;
  public String message;
}
