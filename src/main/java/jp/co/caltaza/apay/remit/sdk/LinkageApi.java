package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.CreditCharge;
import jp.co.caltaza.apay.remit.sdk.model.CreditChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.SubApCustomerInternal;
import jp.co.caltaza.apay.remit.sdk.model.ValueBalance;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths sit under {version}/api/linkageapp/customer/ and end with a slash; the creditCards segment
 * is camel case. creditCharge sends a JSON body. getLinkageCustomer and inquireBalance take only
 * version.
 */
public interface LinkageApi {
  /**
   * クレジットカードチャージ
   * @param version APIのバージョン (required)
   * @param creditCharge クレジットカードチャージレスポンス (optional)
   * @return Call&lt;CreditChargeResult&gt;
   */
  @POST("{version}/api/linkageapp/customer/creditCards/charge/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<CreditChargeResult> creditCharge(
    @Path("version") String version, 
    @Body CreditCharge creditCharge
  );
  
  /**
   * 顧客情報取得エンドポイント
   * @param version APIのバージョン (required)
   * @return Call&lt;SubApCustomerInternal&gt;
   */
  @GET("{version}/api/linkageapp/customer/")
  Call<SubApCustomerInternal> getLinkageCustomer(
    @Path("version") String version
  );
  
  /**
   * 残高照会
   * @param version APIのバージョン (required)
   * @return Call&lt;ValueBalance&gt;
   */
  @GET("{version}/api/linkageapp/customer/value/")
  Call<ValueBalance> inquireBalance(
    @Path("version") String version
  );
}
