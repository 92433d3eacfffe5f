/*
 * Holds an OkHttpClient, either a new default one or one supplied by the caller. It also offers a
 * generic execute signature typed on the OAuth library's request and response classes.
 */
package org.openapitools.client.auth;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.Map;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    /**
     * The supplied client is kept as given and used in place of a new default one.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public void shutdown() {
       
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headerParams, String contentType, Class<T> returnType) {
        MediaType.parse("application/json");

        // Construct Http request:
        Request.Builder reqBuilder =  new Request.Builder();

        throw null;
    }
}
