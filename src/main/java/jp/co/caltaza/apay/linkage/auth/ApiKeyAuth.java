/*
 * OkHttp interceptor that attaches an API key to each outgoing request. The key goes into a query
 * parameter, a header or a cookie, chosen by the location fixed at construction. The key is read
 * on every call, so a later setApiKey changes the next request.
 */
package jp.co.caltaza.apay.linkage.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {
  public final String location;
  public final String paramName;

  public String apiKey;

  public ApiKeyAuth(String location, String paramName) {
    this.location = location;
    this.paramName = paramName;
  }

  public String getLocation() {
    return location;
  }

  public String getParamName() {
    return paramName;
  }

  public String getApiKey() {
    return apiKey;
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // Example for "query": an existing query "a=1" with paramName "key" and apiKey "k" becomes
    // "a=1&key=k", and an empty query becomes just "key=k". A location other than the three
    // handled sends the request unchanged.
    if ("query".equals(location)) {
      String newQuery = request.url().encodedQuery();
      String paramUrl = paramName + "=" + apiKey;
      if (newQuery == null) {
        newQuery = paramUrl;
      } else {
        newQuery += "&" + paramUrl;
      }

      // The existing query is kept as it was encoded; characters that are illegal in a query are
      // quoted.
      request = request.newBuilder().url(request.url().newBuilder().encodedQuery(newQuery).build()).build();
    } else if ("header".equals(location)) {
      request = request.newBuilder().addHeader(paramName, apiKey).build();
    } else if ("cookie".equals(location)) {
      // addHeader appends, so this adds a separate Cookie header beside any that are already on
      // the request.
      request =
          request.newBuilder()
              .addHeader("Cookie", String.format("%s=%s", paramName, apiKey))
              .build();
    }
    return chain.proceed(request);
  }
}
