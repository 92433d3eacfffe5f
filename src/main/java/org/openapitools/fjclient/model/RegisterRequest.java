/*
 * Request body of five string fields, each with a setter that assigns it and returns the same
 * request, so a caller can build the whole body in one chained expression. Nothing is checked
 * here, and any field left unset stays null.
 */
package org.openapitools.fjclient.model;

/**
 * Linkage registration request.
 */
public class RegisterRequest {
  public String paymentType;
  public String serviceType;
  public String usePointFlg;
  public String linkageAppId;
  public String requestToken;

  public RegisterRequest paymentType(String paymentType) {
    this.paymentType = paymentType;
    return this;
  }

  public RegisterRequest serviceType(String serviceType) {
    this.serviceType = serviceType;
    return this;
  }

  public RegisterRequest usePointFlg(String usePointFlg) {
    this.usePointFlg = usePointFlg;
    return this;
  }

  public RegisterRequest linkageAppId(String linkageAppId) {
    this.linkageAppId = linkageAppId;
    return this;
  }

  public RegisterRequest requestToken(String requestToken) {
    this.requestToken = requestToken;
    return this;
  }
}
