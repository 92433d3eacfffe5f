/*
 * Retrofit interface with one logout call that posts no body and expects no response content.
 */
package org.openapitools.client.api;

import retrofit2.Call;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthApi {

  @POST("{version}/api/auth/logout/")
  Call<Void> postLogout(@Path("version") String version);

}
