package jp.co.caltaza.apay.remit.auth;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.Map;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

/**
 * Holds one client instance. The no-argument constructor creates its own, and the other
 * constructor keeps the one passed in.
 */
public class OAuthOkHttpClient {

  public OkHttpClient client;

  /**
   * Instantiates a new o auth ok http client.
   */
  public OAuthOkHttpClient() {
    this.client = new OkHttpClient();
  }

  /**
   * Instantiates a new o auth ok http client.
   *
   * @param client
   *          the client
   */
  public OAuthOkHttpClient(OkHttpClient client) {
    // The given reference is stored without a null check.
    this.client = client;
  }

  /**
   * Execute.
   * @param request request
   * @param headers headers
   * @param authHeader authorization header
   * @param clazz class
   */
  public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String authHeader,
          Class<T> clazz) {

    MediaType
            .parse("application/json");

    new Request.Builder();

    throw null;
  }

  /**
   * Shutdown.
   */
  public void shutdown() {
  }


}
