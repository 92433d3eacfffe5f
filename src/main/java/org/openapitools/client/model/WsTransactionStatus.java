/*
 * Transaction status wrapper around one nested transaction with id, date, external id, status
 * code, amount and shop name; the transaction itself may be null.
 */
package org.openapitools.client.model;

/**
 * Wallet Station transaction status.
 */
public class WsTransactionStatus {
  public Transaction transaction;

  public static class Transaction {
    public Long transactionId;
    public String transactionDate;
    public String externalId;
    public String transactionStatusCode;
    public Integer transactionAmount;
    public String shopName;
  }
}
