/*
 * Status reply: a common result plus a list of status entries.
 */
package org.openapitools.fjclient.model;

import java.util.List;

/**
 * Linkage status response.
 */
public class StatusResponse {
  public CommonResultInfo resultInfo;
  public List<StatusResponseInfo> responseInfo;
}
