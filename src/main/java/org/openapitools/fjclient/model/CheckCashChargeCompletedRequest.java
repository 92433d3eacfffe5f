/*
 * Request body holding one deal header; its setter returns the request itself so calls can chain.
 */
package org.openapitools.fjclient.model;

/**
 * Cash-charge completion check request.
 */
public class CheckCashChargeCompletedRequest {
  public CommonDealInfo dealHeader;

  public CheckCashChargeCompletedRequest dealHeader(CommonDealInfo dealHeader) {
    this.dealHeader = dealHeader;
    return this;
  }
}
