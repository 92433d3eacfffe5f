package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.AcceptCancelRemitResource;
import jp.co.caltaza.apay.remit.sdk.model.AcceptConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptDeclineResource;
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResource;
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptPasscdCheckResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptRemitInfoResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
  @POST("{version}/api/remittance/accept/acceptexecute/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<AcceptExecuteResult> postAcceptExecute(
    @Path("version") String version,
    @Body AcceptExecuteResource resource
  );
  
  /**
   * 受取資金取消依頼
   * @param version APIのバージョン (required)
   * @param resource 取消依頼リクエスト (optional)
   * @return Call&lt;Void&gt;
   */
  @POST("{version}/api/remittance/accept/cancelremit/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<Void> postAcceptCancelRemit(
    @Path("version") String version, @Body AcceptCancelRemitResource resource
  );
  
  /**
   * 送金辞退
   * @param version APIのバージョン (required)
   * @param resource 辞退リクエスト (optional)
   * @return Call&lt;Void&gt;
   */
  @POST("{version}/api/remittance/accept/acceptdecline/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<Void> postAcceptDecline(@Path("version") String version, @Body AcceptDeclineResource resource);
  
  /**
   * 送金受取確認
   * @param version APIのバージョン (required)
   * @param allowAcceptOnlyThisTime 今回は受け取りをしない (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;AcceptConfirmResult&gt;
   */
  @GET("{version}/api/remittance/accept/acceptconfirm/")
  
  
  
  
  Call<AcceptConfirmResult> getAcceptConfirm(
    @Path("version") String version,
    @Query("remitManageNo") String remitManageNo,
    @Query("allowAcceptOnlyThisTime") Boolean allowAcceptOnlyThisTime
  );
  
  /**
   * 受取パスコードチェック
   * @param version APIのバージョン (required)
   * @param passCode 受取パスコード (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;AcceptPasscdCheckResult&gt;
   */
  @GET("{version}/api/remittance/accept/passcdcheck/")
  
  
  
  
  Call<AcceptPasscdCheckResult> getAcceptPasscdCheck(
    @Path("version") String version,
    @Query("remitManageNo") String remitManageNo,
    @Query("passCode") String passCode
  );
  
  /**
   * 送金確認
   * @param version APIのバージョン (required)
   * @param allowAcceptOnlyThisTime 今回は受け取りをしない (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;AcceptRemitInfoResult&gt;
   */
  @GET("{version}/api/remittance/accept/remitinfo/")
  
  
  
  
  Call<AcceptRemitInfoResult> getAcceptRemitInfo(
    @Path("version") String version, 
    @Query("remitManageNo") String remitManageNo,
    @Query("allowAcceptOnlyThisTime") Boolean allowAcceptOnlyThisTime
  );
}
