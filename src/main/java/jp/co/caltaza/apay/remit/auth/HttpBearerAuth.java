package jp.co.caltaza.apay.remit.auth;

import dc.b0_2;
import dc.d0_2;
import dc.w_2;

/**
 * HTTP Bearer authentication.
 *
 */
public class HttpBearerAuth implements w_2 {
  public final String scheme;
  public String bearerToken;

  public HttpBearerAuth(String scheme) {
    this.scheme = scheme;
  }

  /**
   * Returns the bearer token.
   * @return bearer token
   */
  public String getBearerToken() {
    return bearerToken;
  }

  @Override
  public d0_2 intercept(a_2 chain) {
    b0_2 request = chain.b();
    if (request.d("Authorization") != null) {
      // Do not add auth headers for a request that already has some auth headers.
      return chain.f(request);
    }

    if (bearerToken == null) {
      // No auth if we don't have a token.
      return chain.f(request);
    }

    b0_2.a_2 requestBuilder = request.h();
    String start = "";
    // Any casing of "bearer" is sent as "Bearer", another scheme is sent as given, and a null
    // scheme sends the bare token. Example: scheme "BEARER" and token "abc" give "Bearer abc".
    if (this.scheme != null) {
      start = "bearer".equalsIgnoreCase(this.scheme) ? "Bearer" : this.scheme;
      start += " ";
    }

    request = requestBuilder.a("Authorization", start + bearerToken).b();

    return chain.f(request);
  }

  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }
}
