package jp.co.caltaza.apay.sdk.wallet;

/** the WS API's generated-client entry: the same builder as the core client's. */
public class ApiClient extends org.openapitools.client.ApiClient {
}
