/*
 * Retrofit interface for bank-account charges under the linkageapp customer path. It declares two
 * POST calls: one asks whether a bank charge can be used, and the other carries out the charge.
 * Both send their argument as a JSON body and put the version argument into the leading path
 * segment.
 */
package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.BankCharge;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeAvailability;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.GetBankChargeAvailability;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Despite its get prefix, getAccountChargeResultShare is a POST to the confirmation endpoint. A
 * caller can run it before doAccountCharge to check whether the charge is possible.
 */
public interface CustomersBankApi {
  /**
   * 銀行口座チャージ実施
   * @param version APIのバージョン (required)
   * @param bankCharge 銀行口座チャージ（確定指示）リクエスト (optional)
   * @return Call&lt;BankChargeResult&gt;
   */
  @POST("{version}/api/linkageapp/customer/bankAccounts/charge/junction/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<BankChargeResult> doAccountCharge(
    @Path("version") String version, 
    @Body BankCharge bankCharge
  );
  
  /**
   * 銀行口座チャージ	利用可能確認
   * @param version APIのバージョン (required)
   * @param getBankChargeAvailability 銀行口座チャージ（利用可否確認）リクエスト (optional)
   * @return Call&lt;BankChargeAvailability&gt;
   */
  @POST("{version}/api/linkageapp/customer/bankAccounts/charge/confirmation/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<BankChargeAvailability> getAccountChargeResultShare(
    @Path("version") String version, 
    @Body GetBankChargeAvailability getBankChargeAvailability
  );
}
