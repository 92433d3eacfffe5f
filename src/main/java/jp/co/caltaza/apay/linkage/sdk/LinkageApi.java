package jp.co.caltaza.apay.linkage.sdk;

import jp.co.caltaza.apay.linkage.sdk.model.ApCustomer;
import jp.co.caltaza.apay.linkage.sdk.model.ApDeleteCreditCard;
import jp.co.caltaza.apay.linkage.sdk.model.ApOneTimeCode;
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCard;
import jp.co.caltaza.apay.linkage.sdk.model.ApRegisterCreditCardResult;
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappLogin;
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappRefreshToken;
import jp.co.caltaza.apay.linkage.sdk.model.LinkageappTokens;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface Linkage api.
 */
@SuppressWarnings("unused")
public interface LinkageApi {
    /**
     * トークンリフレッシュ
     * <p>
     * 　トークンを更新する
     * @param version endpoint version
     * @return LinkageappTokens call
     */
    @Headers({"Content-Type:application/json"})
    @POST("{version}/api/customer/tokens/refresh/")
    Call<LinkageappTokens> postTokenRefresh(
            @Path("version") String version,@Body LinkageappRefreshToken body
    );

    /**
     * 参携ログイン
     * <p>
     * 　参携ログインを行う
     * @param version endpoint version
     * @return LinkageappTokens call
     */
    @Headers({"Content-Type:application/json"})
    @POST("{version}/api/linkageapp/auth/login/wallet/")
    Call<LinkageappTokens> linkageappAuthLogin(
            @Path("version") String version,@Body LinkageappLogin body
    );

    /**
     * 参携ユーザー取得
     * <p>
     * 　参携ユーザーを検索する
     * @param version endpoint version
     * @return ApCustomer call
     */
    @GET("{version}/api/linkageapp/customer/")
    Call<ApCustomer> getCustomer(
            @Path("version") String version
    );

    /**
     * 参携ユーザー退会RESIGN_CUSTOMER
     * <p>
     * 　参携ユーザーを退会する
     * @param version endpoint version
     * @return Void call
     */
    @POST("{version}/api/linkageapp/customer/resign/")
    Call<Void> resignCustomer(
            @Path("version") String version
    );

    /**
     * ワンタイムコード生成
     * <p>
     * 　QR払いに使用する支払情報を生成する
     * @param version endpoint version
     * @return ApOneTimeCode call
     */
    @GET("{version}/api/linkageapp/customer/oneTimeCode/")
    Call<ApOneTimeCode> getOneTimeCode(
            @Path("version") String version,
            @Query("sequenceNo") Long sequenceNo
    );

    /**
     * 参携カード登録
     * <p>
     * 　カード情報を1枚追加する
     * @param version endpoint version
     * @return ApRegisterCreditCardResult call
     */
    @Headers({"Content-Type:application/json"})
    @POST("{version}/api/linkageapp/customer/creditCards/register/")
    Call<ApRegisterCreditCardResult> linkageappCardRegister(
            @Path("version") String version,@Body ApRegisterCreditCard body
    );

    /**
     * 参携カード削除
     * <p>
     * 　カード情報を1枚削除する
     * @param version endpoint version
     * @return Void call
     */
    @Headers({"Content-Type:application/json"})
    @POST("{version}/api/linkageapp/customer/creditCards/delete/")
    Call<Void> linkageappCardDelete(
            @Path("version") String version,@Body ApDeleteCreditCard body
    );
}
