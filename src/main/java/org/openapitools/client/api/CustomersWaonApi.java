/*
 * Retrofit interface with one call that posts a DeleteCustomerWaonCard body as JSON and returns
 * Void, so only the status code can be checked.
 */
package org.openapitools.client.api;

import org.openapitools.client.model.DeleteCustomerWaonCard;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomersWaonApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/waon/delete/")
  Call<Void> postCustomerWaonDelete(@Path("version") String version, @Body DeleteCustomerWaonCard body);

}
