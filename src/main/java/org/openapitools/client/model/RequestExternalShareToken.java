package org.openapitools.client.model;

/**
 * External share token request.
 */
public class RequestExternalShareToken {
  public Long sequenceNo;
}
