package jp.co.caltaza.apay.remit.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP Bearer authentication.
 *
 */
public class HttpBearerAuth implements Interceptor {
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
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    if (request.header("Authorization") != null) {
      // Do not add auth headers for a request that already has some auth headers.
      return chain.proceed(request);
    }

    if (bearerToken == null) {
      // No auth if we don't have a token.
      return chain.proceed(request);
    }

    Request.Builder requestBuilder = request.newBuilder();
    String start = "";
    // Any casing of "bearer" is sent as "Bearer", another scheme is sent as given, and a null
    // scheme sends the bare token. Example: scheme "BEARER" and token "abc" give "Bearer abc".
    if (this.scheme != null) {
      start = "bearer".equalsIgnoreCase(this.scheme) ? "Bearer" : this.scheme;
      start += " ";
    }

    request = requestBuilder.addHeader("Authorization", start + bearerToken).build();

    return chain.proceed(request);
  }

  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }
}
