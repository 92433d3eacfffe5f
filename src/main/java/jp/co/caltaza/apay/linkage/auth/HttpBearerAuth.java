/*
 * OkHttp interceptor that adds an Authorization header carrying a token, prefixed with the scheme
 * given at construction.
 */
package jp.co.caltaza.apay.linkage.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth implements Interceptor {
  public final String scheme;
  public String bearerToken;

  public HttpBearerAuth(String scheme) {
    this.scheme = scheme;
  }

  public String getBearerToken() {
    return bearerToken;
  }

  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // The request passes through unchanged when it already has an Authorization header or when no
    // token has been set.
    if (request.header("Authorization") != null || bearerToken == null) {
      return chain.proceed(request);
    }
    String s = bearerToken;
    // With a null scheme the bare token is sent. A scheme of "BEARER" and token "abc" gives
    // "Bearer abc", and any other scheme is kept as written.
    if (scheme != null) {
      // "bearer" in any case is written as "Bearer"
      s = ("bearer".equalsIgnoreCase(scheme) ? "Bearer" : scheme) + " " + bearerToken;
    }
    request = request.newBuilder().addHeader("Authorization", s).build();
    return chain.proceed(request);
  }
}
