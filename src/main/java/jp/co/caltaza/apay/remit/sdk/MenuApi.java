package jp.co.caltaza.apay.remit.sdk;

import retrofit2.Call;

import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryInfoResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuInitSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuPageDivisionResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuWaitremitResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitVersionCheck;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getVersioncheck sits at remittance/versioncheck/, outside the menu/ paths. It also sends an
 * appId query parameter that its doc does not list, in the order os, sdkVersion, appId.
 * postMenuInitSetting takes only version, with no body and no declared content type.
 * getMenuPageDivision takes messageAplUrl and then remitManageNo, both Strings, so a swap compiles
 * silently. getMenuHistoryInfo takes pageNo as an Integer.
 */
public interface MenuApi {
  /**
   * メニュー画面履歴件数取得
   * @param version APIのバージョン (required)
   * @return Call&lt;MenuHistoryConfirmResult&gt;
   */
  
  @GET("{version}/api/remittance/menu/historyconfirm/")
  
  
  
  Call<MenuHistoryConfirmResult> getMenuHistoryConfirm(
    @Path("version") String version
  );
  
  /**
   * メニュー画面履歴情報取得
   * @param version APIのバージョン (required)
   * @param filterCategory フィルタカテゴリ (optional)
   * @param pageNo ページ番号 (optional)
   * @return Call&lt;MenuHistoryInfoResult&gt;
   */
  
  
  
  
  
  @GET("{version}/api/remittance/menu/historyinfo/")
  Call<MenuHistoryInfoResult> getMenuHistoryInfo(
    @Path("version") String version,
    @Query("filterCategory") String filterCategory,
    @Query("pageNo") Integer pageNo
  );
  
  /**
   * メニュー画面受取メインページ・送金管理番号メッセージAPL区分取得
   * @param version APIのバージョン (required)
   * @param messageAplUrl メッセージアプリURL (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;MenuPageDivisionResult&gt;
   */
  
  
  
  
  
  
  
  @GET("{version}/api/remittance/menu/pagedivision/")
  Call<MenuPageDivisionResult> getMenuPageDivision(
    @Path("version") String version,
    @Query("messageAplUrl") String messageAplUrl,
    @Query("remitManageNo") String remitManageNo
  );
  
  /**
   * メニュー画面受取待ち一覧取得
   * @param version APIのバージョン (required)
   * @return Call&lt;MenuWaitremitResult&gt;
   */
  
  
  
  
  
  
  @GET("{version}/api/remittance/menu/waitremit/")
  Call<MenuWaitremitResult> getMenuWaitremit(
    @Path("version") String version
  );
  
  /**
   * バージョンチェック
   * @param version APIのバージョン (required)
   * @param os OS種別 (optional)
   * @param sdkVersion SDKバージョン (optional)
   * @return Call&lt;RemitVersionCheck&gt;
   */
  
  
  
  
  
  
  
  
  
  @GET("{version}/api/remittance/versioncheck/")
  Call<RemitVersionCheck> getVersioncheck(
    @Path("version") String version,
    @Query("os") String os,
    @Query("sdkVersion") String sdkVersion,
    @Query("appId") String appId
  );
  
  /**
   * メニュー画面初期設定API
   * @param version APIのバージョン (required)
   * @return Call&lt;MenuInitSettingResult&gt;
   */
  @POST("{version}/api/remittance/menu/initsetting/")
  
  
  
  
  
  
  Call<MenuInitSettingResult> postMenuInitSetting(
    @Path("version") String version
  );
  
}
