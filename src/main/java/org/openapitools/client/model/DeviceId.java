package org.openapitools.client.model;

/**
 * Device registration result.
 */
public class DeviceId {
  public String deviceId;
}
