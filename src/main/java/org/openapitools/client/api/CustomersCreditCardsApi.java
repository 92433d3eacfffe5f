/*
 * Retrofit interface for the customer's credit card and WAON operations, all under a version path
 * segment chosen by the caller. Card registration, authentication and auth-code steps post JSON
 * bodies and return either a typed result or Void when only the status code matters. Each
 * auth-code request and authentication has a plain and an emoji variant. The two request calls
 * share the CreditCardAuthCodeRequest body, and the two authentication calls share
 * AuthCodeAuthentication. Point balances are read by sequence number and exchanged through a
 * separate post.
 */
package org.openapitools.client.api;

import org.openapitools.client.model.AuthCodeAuthentication;
import org.openapitools.client.model.AuthCodeResend;
import org.openapitools.client.model.CreditCardAuthCodeRequest;
import org.openapitools.client.model.CreditCardAuthCodeRequestResult;
import org.openapitools.client.model.CreditCardAuthentication;
import org.openapitools.client.model.CreditCardAuthenticationResult;
import org.openapitools.client.model.CreditCardEmojiAuthCodeRequestResult;
import org.openapitools.client.model.CreditCardsPointSelect;
import org.openapitools.client.model.EncrypedCreditCards;
import org.openapitools.client.model.EncrypedWaon;
import org.openapitools.client.model.ExchangeCreditCardsPoint;
import org.openapitools.client.model.RegisterCreditCard;
import org.openapitools.client.model.RegisterCreditCardResult;
import org.openapitools.client.model.Waon;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomersCreditCardsApi {

  /**
   * sequenceNo is a path segment here, so unlike a null query value it cannot be dropped, and
   * Retrofit rejects a null path argument.
   */
  @GET("{version}/api/customer/creditCards/waonPoint/{sequenceNo}/encryption/")
  Call<EncrypedCreditCards> encryptionCreditCards(@Path("version") String version, @Path("sequenceNo") Long sequenceNo);

  /**
   * The WAON counterpart of the call above is a POST that sends a Waon body, whereas the credit
   * card encryption is a GET with no body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/waon/waonPoint/{sequenceNo}/encryption/")
  Call<EncrypedWaon> encryptionWaon(@Path("version") String version, @Path("sequenceNo") Long sequenceNo, @Body Waon body);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/point/exchange/")
  Call<Void> exchangeCreditCardsPoint(@Path("version") String version, @Body ExchangeCreditCardsPoint body);

  /**
   * A null sequenceNo leaves the query parameter out of the URL.
   */
  @GET("{version}/api/customer/creditCards/point/")
  Call<CreditCardsPointSelect> getCreditCardsPoint(@Path("version") String version, @Query("sequenceNo") Long sequenceNo);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/owner")
  Call<RegisterCreditCardResult> postCreditCards(@Path("version") String version, @Body RegisterCreditCard body);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/authCodeAuthentication/")
  Call<Void> postCreditCardsAuthCodeAuthentication(@Path("version") String version, @Body AuthCodeAuthentication body);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/authCodeRequest/")
  Call<CreditCardAuthCodeRequestResult> postCreditCardsAuthCodeRequest(@Path("version") String version, @Body CreditCardAuthCodeRequest body);

  /**
   * Returns Void, so a caller can only check the response status.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/authCodeResend/")
  Call<Void> postCreditCardsAuthCodeResend(@Path("version") String version, @Body AuthCodeResend body);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/authentication/")
  Call<CreditCardAuthenticationResult> postCreditCardsAuthentication(@Path("version") String version, @Body CreditCardAuthentication body);

  /**
   * Shares the AuthCodeAuthentication body with the plain authentication call, and only the path
   * differs.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/authCodeAuthenticationEmoji/")
  Call<Void> postCreditCardsEmojiAuthCodeAuthentication(@Path("version") String version, @Body AuthCodeAuthentication body);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/creditCards/authCodeRequestEmoji/")
  Call<CreditCardEmojiAuthCodeRequestResult> postCreditCardsEmojiAuthCodeRequest(@Path("version") String version, @Body CreditCardAuthCodeRequest body);

}
