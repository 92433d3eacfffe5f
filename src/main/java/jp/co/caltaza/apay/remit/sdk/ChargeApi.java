package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeAvailability;
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeAvailabilityResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitCreditChargeResource;
import jp.co.caltaza.apay.remit.sdk.model.RemitCreditChargeResult;
import jp.co.caltaza.apay.remit.sdk.model.RemitValueBalanceResult;

import md.a_2;
import md.f_2;
import md.k_2;
import md.o_2;
import md.s_2;

/**
 * Paths sit under {version}/api/remittance/charge/ and end with a slash. postBankAccountCharge
 * uses junction/ and postBankAccountChargeConfirmation uses confirmation/; their docs share a
 * title, so go by the path. The creditcards segment is lower case here, unlike creditCards in the
 * linkageapp path. getLinkageCustomerValue reads charge/value/ under remittance, not a linkageapp
 * path.
 */
public interface ChargeApi {
  /**
   * 銀行口座チャージ履歴検索
   * @param version APIのバージョン (required)
   * @param resource 銀行口座チャージ履歴検索レスポンス (optional)
   * @return Call&lt;RemitBankChargeResult&gt;
   */
  @o_2("{version}/api/remittance/charge/junction/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<RemitBankChargeResult> postBankAccountCharge(@s_2("version") String version, @a_2 RemitBankChargeResource resource);
  
  /**
   * 銀行口座チャージ履歴検索
   * @param version APIのバージョン (required)
   * @param resource 銀行口座チャージ履歴レスポンス (optional)
   * @return Call&lt;RemitBankChargeAvailability&gt;
   */
  @o_2("{version}/api/remittance/charge/confirmation/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<RemitBankChargeAvailability> postBankAccountChargeConfirmation(
    @s_2("version") String version,
    @a_2 RemitBankChargeAvailabilityResource resource
  );
  
  /**
   * クレジットカードチャージ履歴検索
   * @param version APIのバージョン (required)
   * @param resource  (optional)
   * @return Call&lt;RemitCreditChargeResult&gt;
   */
  @o_2("{version}/api/remittance/charge/creditcards/")
  @k_2({
      "Content-Type:application/json"
  })
  b_2<RemitCreditChargeResult> postCreditCharge(
    @s_2("version") String version, 
    @a_2 RemitCreditChargeResource resource
  );
  
  /**
   * 残高照会
   * @param version APIのバージョン (required)
   * @return Call&lt;RemitValueBalanceResult&gt;
   */
  @f_2("{version}/api/remittance/charge/value/")
  
  
  
  
  
  b_2<RemitValueBalanceResult> getLinkageCustomerValue(
    @s_2("version") String version
  );
}
