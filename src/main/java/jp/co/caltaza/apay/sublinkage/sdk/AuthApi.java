package jp.co.caltaza.apay.sublinkage.sdk;

import retrofit2.Call;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * AuthApi
 */
public interface AuthApi {
  /**
   * 決済ログアウト
   *
   * @param version バージョン (required)
   * @return Call&lt;Void&gt;
   */
  @POST("{version}/api/auth/logout/")
  Call<Void> postLogout(
    @Path("version") String version
  );

}
