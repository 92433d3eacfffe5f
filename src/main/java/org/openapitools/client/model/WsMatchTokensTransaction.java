/*
 * Matching result: transaction id and token plus a nested shop with id, name and phone; shop may
 * be null.
 */
package org.openapitools.client.model;

/**
 * Wallet Station matching result.
 */
public class WsMatchTokensTransaction {
  public Long transactionId;
  public String transactionToken;
  public Shop shop;

  public static class Shop {
    public String shopId;
    public String shopName;
    public String shopPhone;
  }
}
