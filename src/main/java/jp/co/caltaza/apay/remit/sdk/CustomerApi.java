package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.TradesHistoryDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.TradesHistoryResult;

import md.f_2;
import md.s_2;
import md.t_2;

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
  
  @f_2("{version}/api/customer/settlements/detail/")
  
  
  
  
  
  
  b_2<TradesHistoryDetailResult> getCustomerSettlementsDetail(
    @s_2("version") String version, 
    @t_2("tradeBaseDate") String tradeBaseDate,
    @t_2("settlementId") String settlementId
  );
  
  /**
   * Aリーグ取引履歴一覧
   * @param version APIのバージョン (required)
   * @param tradeStartDate 開始日 (optional)
   * @param tradeEndDate 終了日 (optional)
   * @return Call&lt;TradesHistoryResult&gt;
   */
  @f_2("{version}/api/customer/settlements")
  
  
  
  
  b_2<TradesHistoryResult> getCustomerSettlements(
    @s_2("version") String version, 
    @t_2("tradeStartDate") String tradeStartDate,
    @t_2("tradeEndDate") String tradeEndDate
  );
}
