package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.BankCharge;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeAvailability;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.GetBankChargeAvailability;

import md.a_2;
import md.k_2;
import md.o_2;
import md.s_2;

/**
 * Both paths sit under {version}/api/linkageapp/customer/bankAccounts/charge/ with camel-case
 * bankAccounts. getAccountChargeResultShare is declared like doAccountCharge, with the JSON
 * content type and a body argument rather than query parameters, despite its get prefix.
 */
public interface CustomersBankApi {
  /**
   * 銀行口座チャージ実施
   * @param version APIのバージョン (required)
   * @param bankCharge 銀行口座チャージ（確定指示）リクエスト (optional)
   * @return Call&lt;BankChargeResult&gt;
   */
  @o_2("{version}/api/linkageapp/customer/bankAccounts/charge/junction/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<BankChargeResult> doAccountCharge(
    @s_2("version") String version, 
    @a_2 BankCharge bankCharge
  );
  
  /**
   * 銀行口座チャージ	利用可能確認
   * @param version APIのバージョン (required)
   * @param getBankChargeAvailability 銀行口座チャージ（利用可否確認）リクエスト (optional)
   * @return Call&lt;BankChargeAvailability&gt;
   */
  @o_2("{version}/api/linkageapp/customer/bankAccounts/charge/confirmation/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<BankChargeAvailability> getAccountChargeResultShare(
    @s_2("version") String version, 
    @a_2 GetBankChargeAvailability getBankChargeAvailability
  );
}
