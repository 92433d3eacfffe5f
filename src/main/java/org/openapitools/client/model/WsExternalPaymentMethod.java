package org.openapitools.client.model;

/**
 * Wallet Station external payment method.
 */
public class WsExternalPaymentMethod {
  public Long paymentMethodId;
}
