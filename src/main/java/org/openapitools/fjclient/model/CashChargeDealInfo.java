package org.openapitools.fjclient.model;

/**
 * Deal header of a completed cash charge.
 */
public class CashChargeDealInfo {
  public String tradeStatus;
  public String gwTradeTime;
  public String chargeAmount;
  public String settlementNumber;
  public String terminalNo;
}
