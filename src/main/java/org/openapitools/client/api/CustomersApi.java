/*
 * Retrofit interface for customer account endpoints, each placing the caller's version string as
 * the first path segment. Each method returns a Retrofit Call that sends nothing until it is
 * executed or enqueued. Token calls exchange a RefreshToken or request body for Tokens,
 * password-change tokens or external share tokens. Settlement calls read either a list over a date
 * range or a single entry by id.
 */
package org.openapitools.client.api;

import org.openapitools.client.model.CollaborationParameter;
import org.openapitools.client.model.Customer;
import org.openapitools.client.model.ExternalShareToken;
import org.openapitools.client.model.MpmSignup;
import org.openapitools.client.model.OneTimeCode;
import org.openapitools.client.model.PasswordChangeTokens;
import org.openapitools.client.model.RefreshToken;
import org.openapitools.client.model.RequestExternalShareToken;
import org.openapitools.client.model.Settlement;
import org.openapitools.client.model.Settlements;
import org.openapitools.client.model.Tokens;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomersApi {

  @GET("{version}/api/customer/collaborationParameter/")
  Call<CollaborationParameter> getCollaborationParameter(@Path("version") String version);

  @GET("{version}/api/customer/")
  Call<Customer> getCustomer(@Path("version") String version);

  @GET("{version}/api/customer/tokens/password")
  Call<PasswordChangeTokens> getCustomerPasswordToken(@Path("version") String version);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/tokens/mpmExternalShare/")
  Call<ExternalShareToken> getMpmExternalShareToken(@Path("version") String version, @Body RequestExternalShareToken body);

  /**
   * Retrofit leaves out a query parameter whose value is null, so a null sequenceNo sends the
   * request without it.
   */
  @GET("{version}/api/customer/oneTimeCode/")
  Call<OneTimeCode> getOneTimeCode(@Path("version") String version, @Query("sequenceNo") Long sequenceNo);

  /**
   * Retrofit URL-encodes settlementId into the path, while tradeBaseDate goes into the query
   * string.
   */
  @GET("{version}/api/customer/settlements/{settlementId}/")
  Call<Settlement> getSettlement(@Path("version") String version, @Path("settlementId") String settlementId, @Query("tradeBaseDate") String tradeBaseDate);

  @GET("{version}/api/customer/settlements/")
  Call<Settlements> getSettlements(@Path("version") String version, @Query("objYmdFrom") String objYmdFrom, @Query("objYmdTo") String objYmdTo);

  /**
   * Unlike the other two POST calls here, this one sends no body and sets no Content-Type header.
   */
  @POST("{version}/api/mpm/signup/")
  Call<MpmSignup> mpmSignup(@Path("version") String version);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/tokens/refresh/")
  Call<Tokens> postTokenRefresh(@Path("version") String version, @Body RefreshToken body);

}
