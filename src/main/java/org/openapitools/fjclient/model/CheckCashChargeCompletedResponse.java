package org.openapitools.fjclient.model;

/**
 * Cash-charge completion check response: the finished charge.
 */
public class CheckCashChargeCompletedResponse {
  public CommonResultInfo resultInfo;
  public CashChargeDealInfo dealHeader;
}
