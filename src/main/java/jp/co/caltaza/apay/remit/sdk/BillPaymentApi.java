package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.PayAvailableResult;
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResource;
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult;
import jp.co.caltaza.apay.remit.sdk.model.PaymentDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.PaymentHistorysResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths sit under {version}/api/billPayment with a camel-case segment and, unlike the remittance
 * paths, no trailing slash. Argument order differs from the parameter docs. getPayAvailable takes
 * os, sdkVersion and then linkageAppId, all Strings, so a swap compiles silently.
 * getPaymentHistory takes processKbn, paymentMethod, pageInfo as an Integer, then objYmdFrom,
 * objYmdTo and latestPaymentDate, three adjacent Strings that are easy to swap. postPayExecute
 * sends its resource as a JSON body.
 */
public interface BillPaymentApi {
  
  /**
   * 請求支払い状態確認
   * @param version APIのバージョン (required)
   * @param linkageAppId カスタマ連携情報 (optional)
   * @param os OS種別 (optional)
   * @param sdkVersion SDKバージョン (optional)
   * @return Call&lt;PayAvailableResult&gt;
   */
  @GET("{version}/api/billPayment/pay/available")
  
  
  
  
  Call<PayAvailableResult> getPayAvailable(
    @Path("version") String version,
    @Query("os") String os,
    @Query("sdkVersion") String sdkVersion,
    @Query("linkageAppId") String linkageAppId
  );
  
  /**
   * 払込情報取得エンドポイント
   * @param version APIのバージョン (required)
   * @param billBarCodeString 払込情報取得：バーコード文字列（利用者操作で得られたバーコード読取データ） (optional)
   * @param whiteLabelCode 払込情報取得：加盟店コード (optional)
   * @return Call&lt;PayInfoResult&gt;
   */
  @GET("{version}/api/billPayment/pay/info")
  Call<PayInfoResult> getPayInfo(
    @Path("version") String version, 
    @Query("billBarCodeString") String billBarCodeString,
    @Query("whiteLabelCode") String whiteLabelCode
  );
  
  /** 
   * 支払い詳細 ステータス：原則として支払い日時までは完了以外のステータスとして返却、支払い確定後（支払い日時以降）は完了のステータスが返却される。
   * @param version APIのバージョン (required)
   * @param billTradeNo 請求書番号 (optional)
   * @return Call&lt;PaymentDetailResult&gt;
   */
  @GET("{version}/api/billPayment/settlements/detail")
  
  
  
  
  
  
  
  
  Call<PaymentDetailResult> getPaymentDetail(
    @Path("version") String version,
    @Query("billTradeNo") String billTradeNo
  );
  
  /**
   * 支払い履歴一覧
   * @param version APIのバージョン (required)
   * @param latestPaymentDate 直近支払い日 (optional)
   * @param objYmdFrom 開始日 (optional)
   * @param objYmdTo 終了日 (optional)
   * @param pageInfo ページ情報 (optional)
   * @param paymentMethod 支払方法 (optional)
   * @param processKbn 処理区分 (optional)
   * @return Call&lt;PaymentHistorysResult&gt;
   */
  @GET("{version}/api/billPayment/settlements")
  
  
  
  
  
  
  
  
  Call<PaymentHistorysResult> getPaymentHistory(
    @Path("version") String version, 
    @Query("processKbn") String processKbn,
    @Query("paymentMethod") String paymentMethod,
    @Query("pageInfo") Integer pageInfo,
    @Query("objYmdFrom") String objYmdFrom,
    @Query("objYmdTo") String objYmdTo,
    @Query("latestPaymentDate") String latestPaymentDate
  );
  
  /**
   * 支払い実行
   * @param version APIのバージョン (required)
   * @param resource 支払い実行：レスポンス (optional)
   * @return Call&lt;PayExecuteResult&gt;
   */
  @POST("{version}/api/billPayment/pay/execute")
  @Headers({
      "Content-Type:application/json"
  })
  Call<PayExecuteResult> postPayExecute(
    @Path("version") String version, 
    @Body PayExecuteResource resource
  );
}
