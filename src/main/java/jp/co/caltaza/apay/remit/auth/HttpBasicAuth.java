package jp.co.caltaza.apay.remit.auth;

import dc.b0_2;
import dc.d0_2;
import dc.o_2;
import dc.w_2;

/**
 * HTTP Basic authentication.
 *
 */
public class HttpBasicAuth implements w_2 {
  public String username;
  public String password;

  public String getPassword() {
    return password;
  }

  public String getUsername() {
    return username;
  }

  @Override
  public d0_2 intercept(a_2 chain) {
    b0_2 request = chain.b();

    // An Authorization header already on the request wins; the credentials are added only when it
    // is absent.
    if (request.d("Authorization") != null) {
      return chain.f(request);
    }

    String basic = o_2.a(username, password);
    request = request.h().a("Authorization", basic).b();

    return chain.f(request);
  }

  /**
   * Both fields are read on every request, so a change applies from the next request.
   */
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
