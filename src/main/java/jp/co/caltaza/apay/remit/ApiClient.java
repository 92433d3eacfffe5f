package jp.co.caltaza.apay.remit;

/** the remittance SDK's generated-client entry: the same builder as the core client's. */
public class ApiClient extends org.openapitools.client.ApiClient {
}
