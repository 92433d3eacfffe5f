package jp.co.caltaza.apay.sublinkage.sdk;

import jp.co.caltaza.apay.sublinkage.sdk.model.AccountChargeDeleteApply;
import jp.co.caltaza.apay.sublinkage.sdk.model.ApRegisterCreditCard;
import jp.co.caltaza.apay.sublinkage.sdk.model.ApRegisterCreditCardResult;
import jp.co.caltaza.apay.remit.sdk.model.CreditCharge;
import jp.co.caltaza.apay.sublinkage.sdk.model.CreditChargeResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.IssueValueAccount;
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappLogin;
import jp.co.caltaza.apay.sublinkage.sdk.model.LinkageappRefreshToken;
import jp.co.caltaza.apay.sublinkage.sdk.model.LinkageappTokens;
import jp.co.caltaza.apay.sublinkage.sdk.model.PointCardRequestResource;
import jp.co.caltaza.apay.sublinkage.sdk.model.SetIsNeedValueIssuance;
import jp.co.caltaza.apay.sublinkage.sdk.model.SetIssueValueAccount;
import org.openapitools.client.model.Settlement;
import org.openapitools.client.model.Settlements;
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApCustomerInternal;
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApDeleteCreditCard;
import jp.co.caltaza.apay.sublinkage.sdk.model.SubApOneTimeCode;
import jp.co.caltaza.apay.sublinkage.sdk.model.ValueBalance;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * LinkageApi
 */
public interface LinkageApi {
  /**
   * クレジットカードチャージ
   *
   * @param version バージョン (required)
   * @param creditCharge  (required)
   * @return Call&lt;CreditChargeResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/creditCards/charge/")
  Call<CreditChargeResult> creditCharge(
    @Path("version") String version, @Body CreditCharge creditCharge
  );

  /**
   * 顧客情報取得
   *
   * @param version バージョン (required)
   * @return Call&lt;SubApCustomerInternal&gt;
   */
  @GET("{version}/api/linkageapp/customer/")
  Call<SubApCustomerInternal> getCustomer(
    @Path("version") String version
  );

  /**
   * ワンタイムコード発行
   *
   * @param version バージョン (required)
   * @param authSequenceNo 認証シーケンス番号 (required)
   * @param paymentMethod 決済手段 (required)
   * @return Call&lt;SubApOneTimeCode&gt;
   */
  @GET("{version}/api/linkageapp/customer/oneTimeCode/")
  Call<SubApOneTimeCode> getOneTimeCode(
    @Path("version") String version, @Query("sequenceNo") Long authSequenceNo, @Query("paymentMethod") String paymentMethod
  );

  /**
   * 決済履歴一覧取得
   *
   * @param version バージョン (required)
   * @param objYmdFrom 決済日(From) (optional)
   * @param objYmdTo 決済日(To) (optional)
   * @return Call&lt;Settlements&gt;
   */
  @GET("{version}/api/linkageapp/customer/settlements/")
  Call<Settlements> getTradesHistory(
    @Path("version") String version, @Query("objYmdFrom") String objYmdFrom, @Query("objYmdTo") String objYmdTo
  );

  /**
   * 決済履歴詳細取得
   *
   * @param version バージョン (required)
   * @param settlementId 決済ID (required)
   * @param objYmd 取引基準日付 (required)
   * @return Call&lt;Settlement&gt;
   */
  @GET("{version}/api/linkageapp/customer/settlements/{settlementId}/")
  Call<Settlement> getTradesHistoryDetail(
    @Path("version") String version, @Path("settlementId") String settlementId, @Query("tradeBaseDate") String objYmd
  );

  /**
   * 残高照会
   *
   * @param version バージョン (required)
   * @return Call&lt;ValueBalance&gt;
   */
  @GET("{version}/api/linkageapp/customer/value/")
  Call<ValueBalance> inquireBalance(
    @Path("version") String version
  );

  /**
   * バリューを発行する。
   *
   * @param version バージョン (required)
   * @param issueValueAccount  (required)
   * @return Call&lt;SetIssueValueAccount&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/value/issue/")
  Call<SetIssueValueAccount> issueValue(
    @Path("version") String version, @Body IssueValueAccount issueValueAccount
  );

  /**
   * ログイン
   *
   * @param version バージョン (required)
   * @param linkageappLogin  (required)
   * @return Call&lt;LinkageappTokens&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/auth/login/wallet/")
  Call<LinkageappTokens> linkageappAuthLogin(
    @Path("version") String version, @Body LinkageappLogin linkageappLogin
  );

  /**
   * 決済用カード削除
   *
   * @param version バージョン (required)
   * @param subApDeleteCreditCard  (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/creditCards/delete/")
  Call<Void> linkageappCardDelete(
    @Path("version") String version, @Body SubApDeleteCreditCard subApDeleteCreditCard
  );

  /**
   * 決済用カード登録
   *
   * @param version バージョン (required)
   * @param apRegisterCreditCard  (required)
   * @return Call&lt;ApRegisterCreditCardResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/creditCards/register/")
  Call<ApRegisterCreditCardResult> linkageappCardRegister(
    @Path("version") String version, @Body ApRegisterCreditCard apRegisterCreditCard
  );

  /**
   * 口座の紐づけ解除。
   *
   * @param version バージョン (required)
   * @param accountChargeDeleteApply  (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/bankAccounts/release/")
  Call<Void> postAccountsRelease(
    @Path("version") String version, @Body AccountChargeDeleteApply accountChargeDeleteApply
  );

  /**
   * アクセストークンのリフレッシュ
   *
   * @param version バージョン (required)
   * @param linkageappRefreshToken  (required)
   * @return Call&lt;LinkageappTokens&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/tokens/refresh/")
  Call<LinkageappTokens> postLinkageappTokenRefresh(
    @Path("version") String version, @Body LinkageappRefreshToken linkageappRefreshToken
  );

  /**
   * ポイントカードAPI
   *
   * @param version  (required)
   * @param pointCardRequestResource  (required)
   * @return Call&lt;SetIsNeedValueIssuance&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/aeonapp/customer/pointCards/")
  Call<SetIsNeedValueIssuance> postPointCard(
    @Path("version") String version, @Body PointCardRequestResource pointCardRequestResource
  );

  /**
   * WEBアプリ退会API
   *
   * @param version  (required)
   * @return Call&lt;Void&gt;
   */
  @POST("{version}/api/linkageapp/customer/resign/")
  Call<Void> resignCustomer(
    @Path("version") String version
  );

}
