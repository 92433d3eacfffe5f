package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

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

import md.a_2;
import md.f_2;
import md.k_2;
import md.o_2;
import md.s_2;

public interface AccountApi {
  /**
   * 受取設定取得
   * @param version APIのバージョン (required)
   * @return Call&lt;AcceptSettingResult&gt;
   */
  @f_2("{version}/api/remittance/account/acceptsetting/")
  b_2<AcceptSettingResult> getAccountAcceptSetting(
    @s_2("version") String version
  );
  
  /**
   * 自動受取設定取得
   * @param version APIのバージョン (required)
   * @return Call&lt;AutoAcceptSettingResult&gt;
   */
  @f_2("{version}/api/remittance/account/autoacceptsetting/")
  b_2<AutoAcceptSettingResult> getAccountAutoAcceptSetting(
    @s_2("version") String version
  );
  
  /**
   * QRマイコード発行
   * @param version APIのバージョン (required)
   * @return Call&lt;QRmycodeResult&gt;
   */
  @f_2("{version}/api/remittance/account/QRmycode/")
  b_2<QRmycodeResult> getAccountQRmycode(
    @s_2("version") String version
  );
  
  /**
   * 表示名取得
   * @param version APIのバージョン (required)
   * @return Call&lt;RemitDisplayNameResult&gt;
   */
  @f_2("{version}/api/remittance/account/remitdisplayname/")
  
  
  
  b_2<RemitDisplayNameResult> getAccountRemitDisplayName(
    @s_2("version") String version
  );
  
  /**
   * 電話番号検索設定取得
   * @param version APIのバージョン (required)
   * @return Call&lt;TelNumSearchSettingResult&gt;
   */
  @f_2("{version}/api/remittance/account/telnumsearchsetting/")
  b_2<TelNumSearchSettingResult> getAccountTelNumSearchSetting(
    @s_2("version") String version
  );
  
  /**
   * ホワイトリスト登録済み一覧取得レスポンス
   * @param version APIのバージョン (required)
   * @return Call&lt;AccountWhiteListResult&gt;
   */
  @f_2("{version}/api/remittance/account/whitelist/")
  b_2<AccountWhiteListResult> getAccountWhiteList(
    @s_2("version") String version
  );
  
  /**
   * 顧客情報取得レスポンス
   * @param version APIのバージョン (required)
   * @return Call&lt;RemitSubApCustomerInternal&gt;
   */
  @f_2("{version}/api/remittance/account/customer/")
  b_2<RemitSubApCustomerInternal> getRemitCustomer(
    @s_2("version") String version
  );
  
  /**
   * 受取設定アップデート
   * @param version APIのバージョン (required)
   * @param resource 受取設定アップデートAPIレスポンス (optional)
   * @return Call&lt;AcceptSettingResult&gt;
   */
  @o_2("{version}/api/remittance/account/acceptsettingupdate/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<AcceptSettingResult> postAccountAcceptSettingUpdate(
    @s_2("version") String version, 
    @a_2 AcceptSettingUpdateUpdResource resource
  );
  
  /**
   * 自動受取設定アップデート
   * @param version APIのバージョン (required)
   * @param resource 自動受取設定アップデートAPIレスポンス (optional)
   * @return Call&lt;AutoAcceptSettingUpdateResult&gt;
   */
  @o_2("{version}/api/remittance/account/autoacceptsettingupdate/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<AutoAcceptSettingUpdateResult> postAccountAutoAcceptSettingUpdate(
    @s_2("version") String version, 
    @a_2 AutoAcceptSettingUpdateResource resource
  );
  
  /**
   * 受取時の表示名登録
   * @param version APIのバージョン (required)
   * @param resource 受取時の表示名登録レスポンス (optional)
   * @return Call&lt;AccountAcceptDisplayNameResult&gt;
   */
  @o_2("{version}/api/remittance/account/acceptdisplayname/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<AccountAcceptDisplayNameResult> postAccountAcceptDisplayName(
    @s_2("version") String version, 
    @a_2 AccountAcceptDisplayNameResource resource
  );
  
  /**
   * 表示名登録
   * @param version APIのバージョン (required)
   * @param resource 表示名登録レスポンス (optional)
   * @return Call&lt;DisplayNameUpdateResult&gt;
   */
  @o_2("{version}/api/remittance/account/remitdisplaynameupdate/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<DisplayNameUpdateResult> postAccountRemitDisplayNameUpdate(
    @s_2("version") String version, 
    @a_2 DisplayNameUpdateResource resource
  );
  
  /**
   * 電話番号検索設定アップデート
   * @param version APIのバージョン (required)
   * @param resource 電話番号検索設定アップデートAPIレスポンス (optional)
   * @return Call&lt;TelNumSearchSettingResult&gt;
   */
  @o_2("{version}/api/remittance/account/telnumsearchsettingupdate/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<TelNumSearchSettingResult> postAccountTelNumSearchSettingUpdate(
    @s_2("version") String version, 
    @a_2 TelNumSearchSettingUpdResource resource
  );
  
  /**
   * ホワイトリスト解除レスポンス
   * @param version APIのバージョン (required)
   * @param resource ホワイトリスト解除レスポンス (optional)
   * @return Call&lt;WhitelistDeleteResult&gt;
   */
  @o_2("{version}/api/remittance/account/whitelistdelete/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<WhitelistDeleteResult> postAccountWhitelistDelete(
    @s_2("version") String version, 
    @a_2 WhitelistDeleteResource resource
  );
  
  /**
   * ホワイトリスト登録レスポンス
   * @param version APIのバージョン (required)
   * @param resource ホワイトリスト登録リクエスト (optional)
   * @return Call&lt;WhitelistRegisterResult&gt;
   */
  @o_2("{version}/api/remittance/account/whitelistregister/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<WhitelistRegisterResult> postAccountWhitelistRegister(
    @s_2("version") String version, 
    @a_2 WhitelistRegisterResource resource
  );
}
