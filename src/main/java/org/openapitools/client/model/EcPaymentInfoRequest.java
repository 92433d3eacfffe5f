package org.openapitools.client.model;

/**
 * EC payment info request.
 */
public class EcPaymentInfoRequest {
  public String gwTradeToken;
}
