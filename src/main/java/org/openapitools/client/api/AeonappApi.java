/*
 * Retrofit interface for the login endpoint: it posts a Login body as JSON under a version path
 * segment chosen by the caller and yields the Tokens the server returns.
 */
package org.openapitools.client.api;

import org.openapitools.client.model.Login;
import org.openapitools.client.model.Tokens;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AeonappApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/aeonapp/auth/login/")
  Call<Tokens> postLogin(@Path("version") String version, @Body Login body);

}
