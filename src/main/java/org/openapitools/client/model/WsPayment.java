/*
 * Payment request naming the transaction token, payment method id, specified amount and client
 * auth token.
 */
package org.openapitools.client.model;

/**
 * Wallet Station payment request.
 */
public class WsPayment {
  public String transactionToken;
  public Long paymentMethodId;
  public Integer specifiedAmount;
  public String clientAuthToken;
}
