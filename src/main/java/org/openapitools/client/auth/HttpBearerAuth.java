/*
 * OkHttp interceptor that sets an Authorization header from a changeable bearer token, prefixed by
 * the scheme given at construction. A request passes through untouched when no token is set or
 * when it already carries Authorization.
 */
package org.openapitools.client.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth implements Interceptor {
    private final String scheme;

    public HttpBearerAuth(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Only the spelling of "bearer" is normalised, so "BEARER" becomes "Bearer" while other
     * schemes pass through as given.
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    private String bearerToken;

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        
        if (request.header("Authorization") != null || bearerToken == null) {
            return chain.proceed(request);
        }

        Request.Builder builder = request.newBuilder();
        //build up the header
        builder.addHeader("Authorization", (scheme != null ? upperCaseBearer(scheme) + " " : "")  + bearerToken);

        //then add the header to the request
        request = builder.build();

        return chain.proceed(request);
    }
}
