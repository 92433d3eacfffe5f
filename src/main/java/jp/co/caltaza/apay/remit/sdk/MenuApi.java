package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryConfirmResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryInfoResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuInitSettingResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuPageDivisionResult;
import jp.co.caltaza.apay.remit.sdk.model.MenuWaitremitResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitVersionCheck;

import md.f_2;
import md.o_2;
import md.s_2;
import md.t_2;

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
  
  @f_2("{version}/api/remittance/menu/historyconfirm/")
  
  
  
  b_2<MenuHistoryConfirmResult> getMenuHistoryConfirm(
    @s_2("version") String version
  );
  
  /**
   * メニュー画面履歴情報取得
   * @param version APIのバージョン (required)
   * @param filterCategory フィルタカテゴリ (optional)
   * @param pageNo ページ番号 (optional)
   * @return Call&lt;MenuHistoryInfoResult&gt;
   */
  
  
  
  
  
  @f_2("{version}/api/remittance/menu/historyinfo/")
  b_2<MenuHistoryInfoResult> getMenuHistoryInfo(
    @s_2("version") String version,
    @t_2("filterCategory") String filterCategory,
    @t_2("pageNo") Integer pageNo
  );
  
  /**
   * メニュー画面受取メインページ・送金管理番号メッセージAPL区分取得
   * @param version APIのバージョン (required)
   * @param messageAplUrl メッセージアプリURL (optional)
   * @param remitManageNo 送金管理番号 (optional)
   * @return Call&lt;MenuPageDivisionResult&gt;
   */
  
  
  
  
  
  
  
  @f_2("{version}/api/remittance/menu/pagedivision/")
  b_2<MenuPageDivisionResult> getMenuPageDivision(
    @s_2("version") String version,
    @t_2("messageAplUrl") String messageAplUrl,
    @t_2("remitManageNo") String remitManageNo
  );
  
  /**
   * メニュー画面受取待ち一覧取得
   * @param version APIのバージョン (required)
   * @return Call&lt;MenuWaitremitResult&gt;
   */
  
  
  
  
  
  
  @f_2("{version}/api/remittance/menu/waitremit/")
  b_2<MenuWaitremitResult> getMenuWaitremit(
    @s_2("version") String version
  );
  
  /**
   * バージョンチェック
   * @param version APIのバージョン (required)
   * @param os OS種別 (optional)
   * @param sdkVersion SDKバージョン (optional)
   * @return Call&lt;RemitVersionCheck&gt;
   */
  
  
  
  
  
  
  
  
  
  @f_2("{version}/api/remittance/versioncheck/")
  b_2<RemitVersionCheck> getVersioncheck(
    @s_2("version") String version,
    @t_2("os") String os,
    @t_2("sdkVersion") String sdkVersion,
    @t_2("appId") String appId
  );
  
  /**
   * メニュー画面初期設定API
   * @param version APIのバージョン (required)
   * @return Call&lt;MenuInitSettingResult&gt;
   */
  @o_2("{version}/api/remittance/menu/initsetting/")
  
  
  
  
  
  
  b_2<MenuInitSettingResult> postMenuInitSetting(
    @s_2("version") String version
  );
  
}
