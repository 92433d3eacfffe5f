package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.CreditCharge;
import jp.co.caltaza.apay.remit.sdk.model.CreditChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.SubApCustomerInternal;
import jp.co.caltaza.apay.remit.sdk.model.ValueBalance;

import md.a_2;
import md.f_2;
import md.k_2;
import md.o_2;
import md.s_2;

/**
 * Paths sit under {version}/api/linkageapp/customer/ and end with a slash; the creditCards segment
 * is camel case. creditCharge sends a JSON body. getLinkageCustomer and inquireBalance take only
 * version.
 */
public interface LinkageApi {
  /**
   * クレジットカードチャージ
   * @param version APIのバージョン (required)
   * @param creditCharge クレジットカードチャージレスポンス (optional)
   * @return Call&lt;CreditChargeResult&gt;
   */
  @o_2("{version}/api/linkageapp/customer/creditCards/charge/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<CreditChargeResult> creditCharge(
    @s_2("version") String version, 
    @a_2 CreditCharge creditCharge
  );
  
  /**
   * 顧客情報取得エンドポイント
   * @param version APIのバージョン (required)
   * @return Call&lt;SubApCustomerInternal&gt;
   */
  @f_2("{version}/api/linkageapp/customer/")
  b_2<SubApCustomerInternal> getLinkageCustomer(
    @s_2("version") String version
  );
  
  /**
   * 残高照会
   * @param version APIのバージョン (required)
   * @return Call&lt;ValueBalance&gt;
   */
  @f_2("{version}/api/linkageapp/customer/value/")
  b_2<ValueBalance> inquireBalance(
    @s_2("version") String version
  );
}
