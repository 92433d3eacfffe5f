/*
 * Declares the Retrofit calls of the QR MPM payment flow: matching tokens to a transaction,
 * paying, reading the payment status by transaction token, and refreshing tokens. Each path begins
 * with the version segment the caller passes, so "v1" turns payment into "v1/mpm/payment",
 * resolved against the Retrofit base URL.
 */
package jp.co.caltaza.apay.sdk.wallet.station;

import org.openapitools.client.model.WsMatchTokens;
import org.openapitools.client.model.WsMatchTokensTransaction;
import org.openapitools.client.model.WsPayment;
import org.openapitools.client.model.WsTokenRefresh;
import org.openapitools.client.model.WsTokenRefreshAuthorizations;
import org.openapitools.client.model.WsTransactionStatus;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Wallet Station QR payment (MPM) API. The paths are this project's own choice.
 */
public interface QrPaymentMpmApi {
  @POST("{version}/mpm/matching")
  Call<WsMatchTokensTransaction> matching(@Path("version") String version, @Body WsMatchTokens body);

  @POST("{version}/mpm/payment")
  Call<WsTransactionStatus> payment(@Path("version") String version, @Body WsPayment body);

  @GET("{version}/mpm/payment/status")
  Call<WsTransactionStatus> qrPaymentStatus(@Path("version") String version, @Query("transactionToken") String transactionToken);

  @POST("{version}/token/refresh")
  Call<WsTokenRefreshAuthorizations> tokenRefresh(@Path("version") String version, @Body WsTokenRefresh body);
}
