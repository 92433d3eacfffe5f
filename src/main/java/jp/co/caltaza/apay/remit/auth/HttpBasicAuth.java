/*
 * OkHttp interceptor that adds an HTTP Basic Authorization header built from the username and
 * password fields. Set those fields through the setters before any request runs, because intercept
 * reads them on every call and nothing here checks them.
 */
package jp.co.caltaza.apay.remit.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Credentials;

/**
 * HTTP Basic authentication.
 *
 */
public class HttpBasicAuth implements Interceptor {
  public String username;
  public String password;

  public String getPassword() {
    return password;
  }

  public String getUsername() {
    return username;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    // A request that already carries an Authorization header is passed on unchanged, so an
    // explicit header always wins over these credentials.
    if (request.header("Authorization") != null) {
      return chain.proceed(request);
    }

    // Credentials.basic joins the two values as username:password, Base64-encodes the result and
    // puts "Basic " in front of it.
    String basic = Credentials.basic(username, password);
    request = request.newBuilder().addHeader("Authorization", basic).build();

    return chain.proceed(request);
  }

  public void setCredentials(String username, String password) {
    this.username = username;
    this.password = password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setUsername(String username) {
    this.username = username;
  }

}
