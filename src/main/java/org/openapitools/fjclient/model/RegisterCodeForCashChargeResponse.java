package org.openapitools.fjclient.model;

/**
 * Cash-charge barcode registration response.
 */
public class RegisterCodeForCashChargeResponse {
  public CommonResultInfo resultInfo;
}
