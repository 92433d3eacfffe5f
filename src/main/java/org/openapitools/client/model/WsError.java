package org.openapitools.client.model;

/**
 * Wallet Station error entry.
 */
public class WsError {
  public String code;
  public String message;
}
