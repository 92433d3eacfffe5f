package jp.co.caltaza.apay.remit.auth;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A API-key authentication.
 *
 */
public class ApiKeyAuth implements Interceptor {
  /**
   * Only "query", "header" and "cookie" change the request; any other location lets it through
   * unchanged.
   */
  public final String location;
  public final String paramName;

  /**
   * Read on every request, so a key set here applies to the next one. A null key is written as the
   * text "null" in query and cookie modes.
   */
  public String apiKey;

  public ApiKeyAuth(String location, String paramName) {
    this.location = location;
    this.paramName = paramName;
  }

  /**
   * Returns Api key.
   * @return api key
   */
  public String getApiKey() {
    return apiKey;
  }

  /**
   * Returns location.
   * @return location (header, cookie, query)
   */
  public String getLocation() {
    return location;
  }

  /**
   * Returns param name.
   * @return param name
   */
  public String getParamName() {
    return paramName;
  }

  @Override
  public Response intercept(Chain chain) {
    try {
      Request request = chain.request();

      if ("query".equals(location)) {
        String newQuery = request.url().encodedQuery();
        // Example: existing query "a=1", paramName "key", apiKey "k" gives "a=1&key=k". With no
        // query the result is just "key=k".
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
        request = request.newBuilder().addHeader("Cookie", String.format("%s=%s", paramName, apiKey)).build();
      }

      return chain.proceed(request);
    } catch (Throwable t) {
      // Checked exceptions leave through sneakyThrow because intercept declares none.
      throw sneakyThrow(t);
    }
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked at run time, so the original throwable is thrown unchanged. This
    // method never returns normally.
    throw (T) thrown;
  }
}
