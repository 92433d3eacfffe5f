package jp.co.caltaza.apay.sublinkage.sdk;

import jp.co.caltaza.apay.sublinkage.sdk.model.AvailableBankList;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountInput;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountPreparation;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountPrepareResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountRegisteration;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankAccountRegistrationResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankCharge;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankChargeAvailability;
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult;
import jp.co.caltaza.apay.sublinkage.sdk.model.BankPayAccountToken;
import jp.co.caltaza.apay.sublinkage.sdk.model.GetBankAccountInput;
import jp.co.caltaza.apay.remit.sdk.model.GetBankChargeAvailability;
import jp.co.caltaza.apay.sublinkage.sdk.model.GetBankPayAccountToken;
import jp.co.caltaza.apay.sublinkage.sdk.model.RegisteredBank;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * CustomersBankApi
 */
public interface CustomersBankApi {
  /**
   * 口座チャージを行う。
   *
   * @param version バージョン (required)
   * @param bankCharge  (required)
   * @return Call&lt;BankChargeResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/bankAccounts/charge/junction/")
  Call<BankChargeResult> doAccountCharge(
    @Path("version") String version, @Body BankCharge bankCharge
  );

  /**
   * 口座登録を開始する。
   *
   * @param version バージョン (required)
   * @return Call&lt;BankAccountRegisteration&gt;
   */
  @POST("{version}/api/linkageapp/customer/bankAccounts/registration/")
  Call<BankAccountRegisteration> getAccountChargeApplyStart(
    @Path("version") String version
  );

  /**
   * 口座登録の結果による処理を行う。
   *
   * @param version バージョン (required)
   * @param bankAccountRegistrationResult  (required)
   * @return Call&lt;RegisteredBank&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/bankAccounts/result/")
  Call<RegisteredBank> getAccountChargeResultLinking(
    @Path("version") String version, @Body BankAccountRegistrationResult bankAccountRegistrationResult
  );

  /**
   * 口座チャージの可否を返す。
   *
   * @param version バージョン (required)
   * @param getBankChargeAvailability  (required)
   * @return Call&lt;BankChargeAvailability&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/bankAccounts/charge/confirmation/")
  Call<BankChargeAvailability> getAccountChargeResultShare(
    @Path("version") String version, @Body GetBankChargeAvailability getBankChargeAvailability
  );

  /**
   * 口座の事前登録を行う。
   *
   * @param version バージョン (required)
   * @param bankAccountPreparation  (required)
   * @return Call&lt;BankAccountPrepareResult&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/bankAccounts/request/preRegistration/")
  Call<BankAccountPrepareResult> getBaSequenceNo(
    @Path("version") String version, @Body BankAccountPreparation bankAccountPreparation
  );

  /**
   * 口座チャージが可能な銀行一覧を返す。
   *
   * @param version バージョン (required)
   * @return Call&lt;AvailableBankList&gt;
   */
  @GET("{version}/api/linkageapp/customer/bankAccounts/chargeBank/")
  Call<AvailableBankList> getBankList(
    @Path("version") String version
  );

  /**
   * BankPayのトークンを返す。
   *
   * @param version バージョン (required)
   * @param getBankPayAccountToken  (required)
   * @return Call&lt;BankPayAccountToken&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/bankAccounts/request/bpToken/")
  Call<BankPayAccountToken> getCustomerAccessToken(
    @Path("version") String version, @Body GetBankPayAccountToken getBankPayAccountToken
  );

  /**
   * 口座入力情報を照会する。
   *
   * @param version バージョン (required)
   * @param getBankAccountInput  (required)
   * @return Call&lt;BankAccountInput&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/bankAccounts/request/bankInput/")
  Call<BankAccountInput> inquireAccountInputInfo(
    @Path("version") String version, @Body GetBankAccountInput getBankAccountInput
  );

}
