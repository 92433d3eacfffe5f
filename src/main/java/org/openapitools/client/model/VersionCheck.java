/*
 * Read-only version check result; the forced-update flag is null when not set.
 */
package org.openapitools.client.model;

/**
 * Version check result.
 */
public class VersionCheck {
  private Boolean isForcedUpdate;

  public Boolean getIsForcedUpdate() {
    return isForcedUpdate;
  }
}
