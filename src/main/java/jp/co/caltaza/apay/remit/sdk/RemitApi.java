package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoriesResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoryDetailResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitLinkRemitExecuteResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitLinkRemitExecuteResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitPushNotificationResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitTelNumSearchResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service interface for the remittance endpoints. Each method only builds a Call, and no
 * request goes out until the caller runs execute() or enqueue(). A Call can run once, so use
 * clone() for a retry. The version argument fills the {version} segment of every path, and
 * Retrofit rejects a null path value. The paths have no leading slash, so they resolve below the
 * path of the base URL, and that base URL must end in "/". Query arguments passed as null are left
 * out of the URL rather than sent empty. The POST methods send their body through the converter
 * registered on the Retrofit instance and declare the JSON content type themselves. Retrofit
 * rejects a null body argument.
 */
public interface RemitApi {
  /**
   * 送金詳細取得
   * @param version Version of API (required)
   * @param remitManageNo 送金管理番号 (optional)
   * @param tradeTime 取引日時 (optional)
   * @return Call&lt;RemitDetailResult&gt;
   */
  @GET("{version}/api/remittance/remit/detail/")
  Call<RemitDetailResult> getRemitDetail(
    @Path("version") String version,
    @Query("remitManageNo") String remitManageNo,
    @Query("tradeTime") String tradeTime
  );

  /**
   * 受取送金履歴取得
   * @param version Version of API (required)
   * @return Call&lt;RemitHistoriesResult&gt;
   */
  @GET("{version}/api/remittance/accept/remithistories/")
  Call<RemitHistoriesResult> getRemitHistories(
    @Path("version") String version
  );

  /**
   * 送金履歴詳細取得
   * @param version Version of API (required)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;RemitHistoryDetailResult&gt;
   */
  @GET("{version}/api/remittance/remit/remithistorydetail/")
  Call<RemitHistoryDetailResult> getRemitHistoryDetail(
    @Path("version") String version,
    @Query("remitManageNo") String remitManageNo
  );

  /**
   * 送金通知取得
   * @param version Version of API (required)
   * @param standardDate 基準日時 (required)
   * @return Call&lt;RemitPushNotificationResult&gt;
   */
  @GET("{version}/api/remittance/push/notification/")
  Call<RemitPushNotificationResult> getRemitPushNotification(
    @Path("version") String version,
    @Query("standardDate") String standardDate
  );

  /**
   * 電話番号による送金先検索
   * @param version Version of API (required)
   * @param telNo 送金先の電話番号 (optional)
   * @return Call&lt;RemitTelNumSearchResult&gt;
   */
  @GET("{version}/api/remittance/remit/telnumsearch/")
  Call<RemitTelNumSearchResult> getRemitTelNumSearch(
    @Path("version") String version,
    @Query("telNo") String telNo
  );

  /**
   * 送金確認
   * @param version Version of API (required)
   * @param linkRemitConfirmResource  (optional)
   * @return Call&lt;RemitConfirmResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/remittance/remit/remitconfirm/")
  Call<RemitConfirmResult> postRemitConfirm(
    @Path("version") String version,
    @Body RemitConfirmResource linkRemitConfirmResource
  );

  /**
   * 送金実行
   * @param version Version of API (required)
   * @param remitExecuteResource  (optional)
   * @return Call&lt;RemitExecuteResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/remittance/remit/remitexecute/")
  Call<RemitExecuteResult> postRemitExecute(
    @Path("version") String version,
    @Body RemitExecuteResource remitExecuteResource
  );

  /**
   * リンク送金実行
   * @param version Version of API (required)
   * @param linkRemitLinkRemitExecuteResource  (optional)
   * @return Call&lt;RemitLinkRemitExecuteResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/remittance/remit/linkremitexecute/")
  Call<RemitLinkRemitExecuteResult> postRemitLinkRemitExecute(
    @Path("version") String version,
    @Body RemitLinkRemitExecuteResource linkRemitLinkRemitExecuteResource
  );

  /**
   * 送金先会員の登録
   * @param version Version of API (required)
   * @param stopRemitRecipientCustomerResource  (optional)
   * @return Call&lt;RemitRecipientCustomerResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/remittance/remit/recipientcustomer/")
  Call<RemitRecipientCustomerResult> postRemitRecipientCustomer(
    @Path("version") String version,
    @Body RemitRecipientCustomerResource stopRemitRecipientCustomerResource
  );

}
