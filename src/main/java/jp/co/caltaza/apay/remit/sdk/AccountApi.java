package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingUpdateUpdResource;
import jp.co.caltaza.apay.remit.sdk.model.AccountAcceptDisplayNameResource;
import jp.co.caltaza.apay.remit.sdk.model.AccountAcceptDisplayNameResult;
import jp.co.caltaza.apay.remit.sdk.model.AccountWhiteListResult;
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingUpdateResource;
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingUpdateResult;
import jp.co.caltaza.apay.remit.sdk.model.DisplayNameUpdateResource;
import jp.co.caltaza.apay.remit.sdk.model.DisplayNameUpdateResult;
import jp.co.caltaza.apay.remit.sdk.model.QRmycodeResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitDisplayNameResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitSubApCustomerInternal;
import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingUpdResource;
import jp.co.caltaza.apay.remit.sdk.model.WhitelistDeleteResource;
import jp.co.caltaza.apay.remit.sdk.model.WhitelistDeleteResult;
import jp.co.caltaza.apay.remit.sdk.model.WhitelistRegisterResource;
import jp.co.caltaza.apay.remit.sdk.model.WhitelistRegisterResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountApi {
  /**
   * 受取設定取得
   * @param version APIのバージョン (required)
   * @return Call&lt;AcceptSettingResult&gt;
   */
  @GET("{version}/api/remittance/account/acceptsetting/")
  Call<AcceptSettingResult> getAccountAcceptSetting(
    @Path("version") String version
  );
  
  /**
   * 自動受取設定取得
   * @param version APIのバージョン (required)
   * @return Call&lt;AutoAcceptSettingResult&gt;
   */
  @GET("{version}/api/remittance/account/autoacceptsetting/")
  Call<AutoAcceptSettingResult> getAccountAutoAcceptSetting(
    @Path("version") String version
  );
  
  /**
   * QRマイコード発行
   * @param version APIのバージョン (required)
   * @return Call&lt;QRmycodeResult&gt;
   */
  @GET("{version}/api/remittance/account/QRmycode/")
  Call<QRmycodeResult> getAccountQRmycode(
    @Path("version") String version
  );
  
  /**
   * 表示名取得
   * @param version APIのバージョン (required)
   * @return Call&lt;RemitDisplayNameResult&gt;
   */
  @GET("{version}/api/remittance/account/remitdisplayname/")
  
  
  
  Call<RemitDisplayNameResult> getAccountRemitDisplayName(
    @Path("version") String version
  );
  
  /**
   * 電話番号検索設定取得
   * @param version APIのバージョン (required)
   * @return Call&lt;TelNumSearchSettingResult&gt;
   */
  @GET("{version}/api/remittance/account/telnumsearchsetting/")
  Call<TelNumSearchSettingResult> getAccountTelNumSearchSetting(
    @Path("version") String version
  );
  
  /**
   * ホワイトリスト登録済み一覧取得レスポンス
   * @param version APIのバージョン (required)
   * @return Call&lt;AccountWhiteListResult&gt;
   */
  @GET("{version}/api/remittance/account/whitelist/")
  Call<AccountWhiteListResult> getAccountWhiteList(
    @Path("version") String version
  );
  
  /**
   * 顧客情報取得レスポンス
   * @param version APIのバージョン (required)
   * @return Call&lt;RemitSubApCustomerInternal&gt;
   */
  @GET("{version}/api/remittance/account/customer/")
  Call<RemitSubApCustomerInternal> getRemitCustomer(
    @Path("version") String version
  );
  
  /**
   * 受取設定アップデート
   * @param version APIのバージョン (required)
   * @param resource 受取設定アップデートAPIレスポンス (optional)
   * @return Call&lt;AcceptSettingResult&gt;
   */
  @POST("{version}/api/remittance/account/acceptsettingupdate/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<AcceptSettingResult> postAccountAcceptSettingUpdate(
    @Path("version") String version, 
    @Body AcceptSettingUpdateUpdResource resource
  );
  
  /**
   * 自動受取設定アップデート
   * @param version APIのバージョン (required)
   * @param resource 自動受取設定アップデートAPIレスポンス (optional)
   * @return Call&lt;AutoAcceptSettingUpdateResult&gt;
   */
  @POST("{version}/api/remittance/account/autoacceptsettingupdate/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<AutoAcceptSettingUpdateResult> postAccountAutoAcceptSettingUpdate(
    @Path("version") String version, 
    @Body AutoAcceptSettingUpdateResource resource
  );
  
  /**
   * 受取時の表示名登録
   * @param version APIのバージョン (required)
   * @param resource 受取時の表示名登録レスポンス (optional)
   * @return Call&lt;AccountAcceptDisplayNameResult&gt;
   */
  @POST("{version}/api/remittance/account/acceptdisplayname/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<AccountAcceptDisplayNameResult> postAccountAcceptDisplayName(
    @Path("version") String version, 
    @Body AccountAcceptDisplayNameResource resource
  );
  
  /**
   * 表示名登録
   * @param version APIのバージョン (required)
   * @param resource 表示名登録レスポンス (optional)
   * @return Call&lt;DisplayNameUpdateResult&gt;
   */
  @POST("{version}/api/remittance/account/remitdisplaynameupdate/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<DisplayNameUpdateResult> postAccountRemitDisplayNameUpdate(
    @Path("version") String version, 
    @Body DisplayNameUpdateResource resource
  );
  
  /**
   * 電話番号検索設定アップデート
   * @param version APIのバージョン (required)
   * @param resource 電話番号検索設定アップデートAPIレスポンス (optional)
   * @return Call&lt;TelNumSearchSettingResult&gt;
   */
  @POST("{version}/api/remittance/account/telnumsearchsettingupdate/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<TelNumSearchSettingResult> postAccountTelNumSearchSettingUpdate(
    @Path("version") String version, 
    @Body TelNumSearchSettingUpdResource resource
  );
  
  /**
   * ホワイトリスト解除レスポンス
   * @param version APIのバージョン (required)
   * @param resource ホワイトリスト解除レスポンス (optional)
   * @return Call&lt;WhitelistDeleteResult&gt;
   */
  @POST("{version}/api/remittance/account/whitelistdelete/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<WhitelistDeleteResult> postAccountWhitelistDelete(
    @Path("version") String version, 
    @Body WhitelistDeleteResource resource
  );
  
  /**
   * ホワイトリスト登録レスポンス
   * @param version APIのバージョン (required)
   * @param resource ホワイトリスト登録リクエスト (optional)
   * @return Call&lt;WhitelistRegisterResult&gt;
   */
  @POST("{version}/api/remittance/account/whitelistregister/")
  @Headers({
      "Content-Type:application/json"
  })
  Call<WhitelistRegisterResult> postAccountWhitelistRegister(
    @Path("version") String version, 
    @Body WhitelistRegisterResource resource
  );
}
