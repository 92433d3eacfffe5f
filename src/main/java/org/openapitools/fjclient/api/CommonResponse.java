package org.openapitools.fjclient.api;

import org.openapitools.fjclient.model.CommonResultInfo;

/**
 * A response carrying the common result block.
 */
public interface CommonResponse {
  CommonResultInfo getResultInfo();
}
