package org.openapitools.fjclient.model;

/**
 * Linkage removal response.
 */
public class UnregisterResponse {
  public CommonResultInfo resultInfo;
}
