/*
 * Retrofit interface with one GET that places the API version, the operating system and the client
 * app version as three path segments and returns a VersionCheck.
 */
package org.openapitools.client.api;

import org.openapitools.client.model.VersionCheck;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VersionCheckApi {

  @GET("{version}/api/versionCheck/{os}/{clientAppVersion}/")
  Call<VersionCheck> getVersionCheck(@Path("version") String version, @Path("os") String os, @Path("clientAppVersion") String clientAppVersion);

}
