package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.AcceptCancelRemitResource;
import jp.co.caltaza.apay.remit.sdk.model.AcceptConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptDeclineResource;
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResource;
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptPasscdCheckResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptRemitInfoResult;

import md.a_2;
import md.f_2;
import md.k_2;
import md.o_2;
import md.s_2;
import md.t_2;

/**
 * Every path begins with the {version} segment filled from the version argument and ends with a
 * slash. The post methods send one resource body with the declared JSON content type, and the get
 * methods use query parameters. Argument order differs from the parameter docs: getAcceptConfirm
 * and getAcceptRemitInfo take remitManageNo before allowAcceptOnlyThisTime. getAcceptPasscdCheck
 * takes remitManageNo and then passCode, both Strings, so a swapped call still compiles.
 * postAcceptCancelRemit and postAcceptDecline return Void.
 */
public interface AcceptApi {
  /**
   * 受取資金受領承認
   * @param version APIのバージョン (required)
   * @param resource 受取実行リクエスト (optional)
   * @return Call&lt;AcceptExecuteResult&gt;
   */
  @o_2("{version}/api/remittance/accept/acceptexecute/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<AcceptExecuteResult> postAcceptExecute(
    @s_2("version") String version,
    @a_2 AcceptExecuteResource resource
  );
  
  /**
   * 受取資金取消依頼
   * @param version APIのバージョン (required)
   * @param resource 取消依頼リクエスト (optional)
   * @return Call&lt;Void&gt;
   */
  @o_2("{version}/api/remittance/accept/cancelremit/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<Void> postAcceptCancelRemit(
    @s_2("version") String version, @a_2 AcceptCancelRemitResource resource
  );
  
  /**
   * 送金辞退
   * @param version APIのバージョン (required)
   * @param resource 辞退リクエスト (optional)
   * @return Call&lt;Void&gt;
   */
  @o_2("{version}/api/remittance/accept/acceptdecline/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<Void> postAcceptDecline(@s_2("version") String version, @a_2 AcceptDeclineResource resource);
  
  /**
   * 送金受取確認
   * @param version APIのバージョン (required)
   * @param allowAcceptOnlyThisTime 今回は受け取りをしない (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;AcceptConfirmResult&gt;
   */
  @f_2("{version}/api/remittance/accept/acceptconfirm/")
  
  
  
  
  b_2<AcceptConfirmResult> getAcceptConfirm(
    @s_2("version") String version,
    @t_2("remitManageNo") String remitManageNo,
    @t_2("allowAcceptOnlyThisTime") Boolean allowAcceptOnlyThisTime
  );
  
  /**
   * 受取パスコードチェック
   * @param version APIのバージョン (required)
   * @param passCode 受取パスコード (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;AcceptPasscdCheckResult&gt;
   */
  @f_2("{version}/api/remittance/accept/passcdcheck/")
  
  
  
  
  b_2<AcceptPasscdCheckResult> getAcceptPasscdCheck(
    @s_2("version") String version,
    @t_2("remitManageNo") String remitManageNo,
    @t_2("passCode") String passCode
  );
  
  /**
   * 送金確認
   * @param version APIのバージョン (required)
   * @param allowAcceptOnlyThisTime 今回は受け取りをしない (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;AcceptRemitInfoResult&gt;
   */
  @f_2("{version}/api/remittance/accept/remitinfo/")
  
  
  
  
  b_2<AcceptRemitInfoResult> getAcceptRemitInfo(
    @s_2("version") String version, 
    @t_2("remitManageNo") String remitManageNo,
    @t_2("allowAcceptOnlyThisTime") Boolean allowAcceptOnlyThisTime
  );
}
