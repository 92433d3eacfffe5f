package org.openapitools.client.model;

/**
 * Passed through as the server sends it (no field is read).
 */
public class Waon {
}
