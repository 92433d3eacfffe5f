package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.TradesHistoryDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.TradesHistoryResult;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The detail path ends with a slash and the list path does not. getCustomerSettlementsDetail takes
 * tradeBaseDate and then settlementId, both Strings, so a swapped call still compiles.
 */
public interface CustomerApi {
  /**
   * Aリーグ取引履歴詳細
   * @param version APIのバージョン (required)
   * @param tradeBaseDate 取引日 (optional)
   * @param settlementId 注文受付ID (optional)
   * @return Call&lt;TradesHistoryDetailResult&gt;
   */
  
  @GET("{version}/api/customer/settlements/detail/")
  
  
  
  
  
  
  Call<TradesHistoryDetailResult> getCustomerSettlementsDetail(
    @Path("version") String version, 
    @Query("tradeBaseDate") String tradeBaseDate,
    @Query("settlementId") String settlementId
  );
  
  /**
   * Aリーグ取引履歴一覧
   * @param version APIのバージョン (required)
   * @param tradeStartDate 開始日 (optional)
   * @param tradeEndDate 終了日 (optional)
   * @return Call&lt;TradesHistoryResult&gt;
   */
  @GET("{version}/api/customer/settlements")
  
  
  
  
  Call<TradesHistoryResult> getCustomerSettlements(
    @Path("version") String version, 
    @Query("tradeStartDate") String tradeStartDate,
    @Query("tradeEndDate") String tradeEndDate
  );
}
