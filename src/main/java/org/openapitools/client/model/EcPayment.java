/*
 * EC payment request body; all three fields start null unless set.
 */
package org.openapitools.client.model;

/**
 * EC payment request.
 */
public class EcPayment {
  public String gwTradeToken;
  public Long sequenceNo;
  public Integer settlementAmount;
}
