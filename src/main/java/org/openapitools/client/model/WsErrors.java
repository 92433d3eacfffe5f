package org.openapitools.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet Station error body.
 */
public class WsErrors {
  public List<WsError> errors = new ArrayList<>();
}
