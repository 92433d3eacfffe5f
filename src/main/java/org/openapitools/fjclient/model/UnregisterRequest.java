/*
 * Removal request holding only the service type, set through a chaining setter.
 */
package org.openapitools.fjclient.model;

/**
 * Linkage removal request.
 */
public class UnregisterRequest {
  public String serviceType;

  public UnregisterRequest serviceType(String serviceType) {
    this.serviceType = serviceType;
    return this;
  }
}
