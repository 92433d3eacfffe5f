package org.openapitools.fjclient;

/** the FJ SDK's generated-client entry: the same builder as the core client's. */
public class ApiClient extends org.openapitools.client.ApiClient {
}
