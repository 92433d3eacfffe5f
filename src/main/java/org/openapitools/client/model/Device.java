package org.openapitools.client.model;

/**
 * Device registered for a customer.
 */
public class Device {
  public String deviceId;
  public String registrationToken;
}
