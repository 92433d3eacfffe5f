package jp.co.caltaza.apay.remit.sdk;

import jd.b_2;

import jp.co.caltaza.apay.remit.sdk.model.NegativeSelectResult;

import md.f_2;
import md.s_2;
import md.t_2;

/**
 * The phone number goes in the mobilePhoneNo query parameter, and the path ends with a slash.
 */
public interface SelmeviaApi {
  /**
   * ネガティブ情報の確認
   * @param version APIのバージョン (required)
   * @param mobilePhoneNo 携帯電話番号 (optional)
   * @return Call&lt;NegativeSelectResult&gt;
   */
  
  @f_2("{version}/api/remittance/selmevia/negative/select/")
  
  
  
  b_2<NegativeSelectResult> getNegativeSelect(
    @s_2("version") String version, 
    @t_2("mobilePhoneNo") String mobilePhoneNo
  );
}
