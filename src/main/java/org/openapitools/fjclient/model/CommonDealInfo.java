package org.openapitools.fjclient.model;

/**
 * Deal header of the cash-charge requests.
 */
public class CommonDealInfo {
  public String barcodeData;

  public CommonDealInfo barcodeData(String barcodeData) {
    this.barcodeData = barcodeData;
    return this;
  }
}
