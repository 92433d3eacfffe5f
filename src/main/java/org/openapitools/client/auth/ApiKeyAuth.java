/*
 * OkHttp interceptor that adds an API key to each outgoing request as a query parameter, a header
 * or a cookie, as chosen by the location string fixed at construction. Any other location value
 * passes the request through unchanged. The key can be changed through setApiKey and is read again
 * at each interception, so a new key applies to later requests.
 */
package org.openapitools.client.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {
    private final String location;
    private final String paramName;

    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getLocation() {
        return location;
    }

    public String getParamName() {
        return paramName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if ("query".equals(location)) {
            String newQuery = request.url().encodedQuery();
            // The key is appended as it is: with paramName "key" and apiKey "abc", a URL with
            // query "a=1" ends up with "a=1&key=abc", and a URL with no query gets just "key=abc".
            String paramValue = paramName + "=" + apiKey;
            if (newQuery == null) {
                newQuery = paramValue;
            } else {
                newQuery += "&" + paramValue;
            }

            // The existing query is kept as it was encoded; characters that are illegal in a query are
            // quoted.
            request = request.newBuilder().url(request.url().newBuilder().encodedQuery(newQuery).build()).build();
        } else if ("header".equals(location)) {
            request = request.newBuilder()
              .addHeader(paramName, apiKey)
              .build();
        } else if ("cookie".equals(location)) {
            // addHeader adds a separate Cookie header rather than merging into one the request
            // already has.
            request = request.newBuilder()
              .addHeader("Cookie", String.format("%s=%s", paramName, apiKey))
              .build();
        }

        return chain.proceed(request);

    }
}
