/*
 * Retrofit service interface for charge calls: bank-account charge, bank-charge confirmation,
 * credit-card charge and a balance lookup. Each method's version argument fills the leading
 * {version} path segment, and the result is resolved against the Retrofit base URL. For example,
 * version "v1" gives the path v1/api/remittance/charge/value/. The three POST methods serialize
 * their resource argument as the JSON body and send a fixed Content-Type header.
 */
package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeAvailability;
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeAvailabilityResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitCreditChargeResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitCreditChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitValueBalanceResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChargeApi {
  /**
   * 銀行口座チャージ履歴検索
   * @param version APIのバージョン (required)
   * @param resource 銀行口座チャージ履歴検索レスポンス (optional)
   * @return Call&lt;RemitBankChargeResult&gt;
   */
  @POST("{version}/api/remittance/charge/junction/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<RemitBankChargeResult> postBankAccountCharge(@Path("version") String version, @Body RemitBankChargeResource resource);
  
  /**
   * 銀行口座チャージ履歴検索
   * @param version APIのバージョン (required)
   * @param resource 銀行口座チャージ履歴レスポンス (optional)
   * @return Call&lt;RemitBankChargeAvailability&gt;
   */
  @POST("{version}/api/remittance/charge/confirmation/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<RemitBankChargeAvailability> postBankAccountChargeConfirmation(
    @Path("version") String version,
    @Body RemitBankChargeAvailabilityResource resource
  );
  
  /**
   * クレジットカードチャージ履歴検索
   * @param version APIのバージョン (required)
   * @param resource  (optional)
   * @return Call&lt;RemitCreditChargeResult&gt;
   */
  @POST("{version}/api/remittance/charge/creditcards/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<RemitCreditChargeResult> postCreditCharge(
    @Path("version") String version, 
    @Body RemitCreditChargeResource resource
  );
  
  /**
   * 残高照会
   * @param version APIのバージョン (required)
   * @return Call&lt;RemitValueBalanceResult&gt;
   */
  @GET("{version}/api/remittance/charge/value/")
  
  
  
  
  
  Call<RemitValueBalanceResult> getLinkageCustomerValue(
    @Path("version") String version
  );
}
