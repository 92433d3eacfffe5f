package jp.co.caltaza.apay.remit.auth;

import dc.b0_2;
import dc.x_2;
import dc.z_2;

import java.util.Map;

import tc.a_2;

/**
 * Holds one client instance. The no-argument constructor creates its own, and the other
 * constructor keeps the one passed in.
 */
public class OAuthOkHttpClient {

  public z_2 client;

  /**
   * Instantiates a new o auth ok http client.
   */
  public OAuthOkHttpClient() {
    this.client = new z_2();
  }

  /**
   * Instantiates a new o auth ok http client.
   *
   * @param client
   *          the client
   */
  public OAuthOkHttpClient(z_2 client) {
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
  public <T extends a_2> T execute(sc.a_2 request, Map<String, String> headers, String authHeader,
          Class<T> clazz) {

    x_2
            .g("application/json");

    new b0_2.a_2();

    throw null;
  }

  /**
   * Shutdown.
   */
  public void shutdown() {
  }


}
