package org.openapitools.client.model;

/**
 * EC payment cancel request.
 */
public class EcPaymentCancel {
  public String gwTradeToken;
}
