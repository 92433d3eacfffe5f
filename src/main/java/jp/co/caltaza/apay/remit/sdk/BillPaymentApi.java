package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.PayAvailableResult;
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResource;
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult;
import jp.co.caltaza.apay.remit.sdk.model.PaymentDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.PaymentHistorysResult;

import md.a_2;
import md.f_2;
import md.k_2;
import md.o_2;
import md.s_2;
import md.t_2;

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
  @f_2("{version}/api/billPayment/pay/available")
  
  
  
  
  b_2<PayAvailableResult> getPayAvailable(
    @s_2("version") String version,
    @t_2("os") String os,
    @t_2("sdkVersion") String sdkVersion,
    @t_2("linkageAppId") String linkageAppId
  );
  
  /**
   * 払込情報取得エンドポイント
   * @param version APIのバージョン (required)
   * @param billBarCodeString 払込情報取得：バーコード文字列（利用者操作で得られたバーコード読取データ） (optional)
   * @param whiteLabelCode 払込情報取得：加盟店コード (optional)
   * @return Call&lt;PayInfoResult&gt;
   */
  @f_2("{version}/api/billPayment/pay/info")
  b_2<PayInfoResult> getPayInfo(
    @s_2("version") String version, 
    @t_2("billBarCodeString") String billBarCodeString,
    @t_2("whiteLabelCode") String whiteLabelCode
  );
  
  /** 
   * 支払い詳細 ステータス：原則として支払い日時までは完了以外のステータスとして返却、支払い確定後（支払い日時以降）は完了のステータスが返却される。
   * @param version APIのバージョン (required)
   * @param billTradeNo 請求書番号 (optional)
   * @return Call&lt;PaymentDetailResult&gt;
   */
  @f_2("{version}/api/billPayment/settlements/detail")
  
  
  
  
  
  
  
  
  b_2<PaymentDetailResult> getPaymentDetail(
    @s_2("version") String version,
    @t_2("billTradeNo") String billTradeNo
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
  @f_2("{version}/api/billPayment/settlements")
  
  
  
  
  
  
  
  
  b_2<PaymentHistorysResult> getPaymentHistory(
    @s_2("version") String version, 
    @t_2("processKbn") String processKbn,
    @t_2("paymentMethod") String paymentMethod,
    @t_2("pageInfo") Integer pageInfo,
    @t_2("objYmdFrom") String objYmdFrom,
    @t_2("objYmdTo") String objYmdTo,
    @t_2("latestPaymentDate") String latestPaymentDate
  );
  
  /**
   * 支払い実行
   * @param version APIのバージョン (required)
   * @param resource 支払い実行：レスポンス (optional)
   * @return Call&lt;PayExecuteResult&gt;
   */
  @o_2("{version}/api/billPayment/pay/execute")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<PayExecuteResult> postPayExecute(
    @s_2("version") String version, 
    @a_2 PayExecuteResource resource
  );
}
