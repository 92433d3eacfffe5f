/*
 * Retrofit interface for EC payment endpoints: it fetches payment info, makes a payment and
 * cancels one. Each call posts a JSON body under the caller's version path segment and returns a
 * typed result.
 */
package org.openapitools.client.api;

import org.openapitools.client.model.EcPayment;
import org.openapitools.client.model.EcPaymentCancel;
import org.openapitools.client.model.EcPaymentInfo;
import org.openapitools.client.model.EcPaymentInfoRequest;
import org.openapitools.client.model.EcTradeCancelResult;
import org.openapitools.client.model.EcTradeResult;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomersEcApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/ec/doPaymentCancel/")
  Call<EcTradeCancelResult> cancelEcPayment(@Path("version") String version, @Body EcPaymentCancel body);

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/ec/doPayment/")
  Call<EcTradeResult> doEcPayment(@Path("version") String version, @Body EcPayment body);

  /**
   * Payment info is fetched with a POST carrying an EcPaymentInfoRequest body rather than with a
   * GET and query parameters.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/ec/paymentInfo/")
  Call<EcPaymentInfo> getEcPaymentInfo(@Path("version") String version, @Body EcPaymentInfoRequest body);

}
