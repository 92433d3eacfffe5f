/*
 * Barcode registration request body with a single deal header, set through a setter that returns
 * the request for chaining.
 */
package org.openapitools.fjclient.model;

/**
 * Cash-charge barcode registration request.
 */
public class RegisterCodeForCashChargeRequest {
  public CommonDealInfo dealHeader;

  public RegisterCodeForCashChargeRequest dealHeader(CommonDealInfo dealHeader) {
    this.dealHeader = dealHeader;
    return this;
  }
}
