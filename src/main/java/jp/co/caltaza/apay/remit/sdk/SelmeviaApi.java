/*
 * Retrofit declaration of one GET call that checks negative information for a mobile phone number.
 */
package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.NegativeSelectResult;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * If mobilePhoneNo is null, Retrofit leaves that query parameter out of the request.
 */
public interface SelmeviaApi {
  /**
   * ネガティブ情報の確認
   * @param version APIのバージョン (required)
   * @param mobilePhoneNo 携帯電話番号 (optional)
   * @return Call&lt;NegativeSelectResult&gt;
   */
  
  @GET("{version}/api/remittance/selmevia/negative/select/")
  
  
  
  Call<NegativeSelectResult> getNegativeSelect(
    @Path("version") String version, 
    @Query("mobilePhoneNo") String mobilePhoneNo
  );
}
