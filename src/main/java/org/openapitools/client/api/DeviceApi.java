/*
 * Retrofit interface that registers a device by posting a RegistrationToken body as JSON and
 * receiving a DeviceId in return.
 */
package org.openapitools.client.api;

import org.openapitools.client.model.DeviceId;
import org.openapitools.client.model.RegistrationToken;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DeviceApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/device/")
  Call<DeviceId> postDevice(@Path("version") String version, @Body RegistrationToken body);

}
