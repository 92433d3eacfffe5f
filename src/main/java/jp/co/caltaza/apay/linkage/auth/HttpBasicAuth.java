/*
 * OkHttp interceptor that adds an HTTP Basic Authorization header built from the stored username
 * and password. Both are read at intercept time, so changing them affects later requests.
 */
package jp.co.caltaza.apay.linkage.auth;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBasicAuth implements Interceptor {
  public String username;
  public String password;

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // An Authorization header already on the request is left as it is
    if (request.header("Authorization") != null) {
      return chain.proceed(request);
    }
    // Credentials.basic produces "Basic " followed by the Base64 of "username:password".
    String credentials = Credentials.basic(username, password);
    request = request.newBuilder().addHeader("Authorization", credentials).build();
    return chain.proceed(request);
  }

  /**
   * Sets both fields together, so the next request uses the pair.
   */
  public void setCredentials(String username, String password) {
    this.username = username;
    this.password = password;
  }
}
