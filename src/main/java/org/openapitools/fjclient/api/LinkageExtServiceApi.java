/*
 * Declares the external-service linkage calls as a Retrofit interface; each method returns an
 * unexecuted Call that the caller runs with execute or enqueue. All six send deviceId as a query
 * parameter. The GETs add their other inputs as queries, and the POSTs send a request object as
 * the body. When built by ApiClient.createService, results arrive on the main thread.
 */
package org.openapitools.fjclient.api;

import java.math.BigDecimal;

import org.openapitools.fjclient.model.CheckCashChargeCompletedRequest;
import org.openapitools.fjclient.model.CheckCashChargeCompletedResponse;
import org.openapitools.fjclient.model.RegisterCodeForCashChargeRequest;
import org.openapitools.fjclient.model.RegisterCodeForCashChargeResponse;
import org.openapitools.fjclient.model.RegisterRequest;
import org.openapitools.fjclient.model.RegisterResponse;
import org.openapitools.fjclient.model.StatusResponse;
import org.openapitools.fjclient.model.UnregisterRequest;
import org.openapitools.fjclient.model.UnregisterResponse;
import org.openapitools.fjclient.model.VersionCheckResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The external-service linkage API: two GETs with query parameters, four POSTs with JSON bodies.
 */
public interface LinkageExtServiceApi {
  /**
   * Paths have no leading slash, so they append to the base URL's path. osType is sent as its
   * BigDecimal string, e.g. 1 as "1".
   */
  @GET("version-check")
  Call<VersionCheckResponse> sdkVersionCheckGetApi(@Query("deviceId") String deviceId, @Query("osType") BigDecimal osType,
      @Query("sdkVersion") String sdkVersion, @Query("linkageAppId") String linkageAppId);

  /**
   * A null argument drops that query parameter instead of sending it empty.
   */
  @GET("status")
  Call<StatusResponse> statusGetApi(@Query("deviceId") String deviceId, @Query("serviceType") String serviceType);

  @POST("register")
  Call<RegisterResponse> registerApi(@Query("deviceId") String deviceId, @Body RegisterRequest registerRequest);

  @POST("unregister")
  Call<UnregisterResponse> unregisterApi(@Query("deviceId") String deviceId, @Body UnregisterRequest unregisterRequest);

  @POST("cash-charge/register-code")
  Call<RegisterCodeForCashChargeResponse> registerCodeForCashChargeApi(@Query("deviceId") String deviceId,
      @Body RegisterCodeForCashChargeRequest registerCodeForCashChargeRequest);

  @POST("cash-charge/check-completed")
  Call<CheckCashChargeCompletedResponse> checkCashChargeCompletedApi(@Query("deviceId") String deviceId,
      @Body CheckCashChargeCompletedRequest checkCashChargeCompletedRequest);
}
