package org.openapitools.client.model;

/**
 * Wallet Station matching request.
 */
public class WsMatchTokens {
  public String transactionToken;
}
