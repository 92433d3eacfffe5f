package jp.co.caltaza.apay.sublinkage.sdk;

import org.openapitools.client.model.MpmSignup;
import org.openapitools.client.model.RefreshToken;
import org.openapitools.client.model.RequestExternalShareToken;
import jp.co.caltaza.apay.sublinkage.sdk.model.Token;
import jp.co.caltaza.apay.sublinkage.sdk.model.Tokens;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * CustomersApi
 */
public interface CustomersApi {
  /**
   * 加盟ApインタフェースAPI(M)
   *
   * @param version バージョン (required)
   * @param requestExternalShareToken  (required)
   * @return Call&lt;Token&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/linkageapp/customer/tokens/mpmExternalShare/")
  Call<Token> getMpmExternalShareToken(
    @Path("version") String version, @Body RequestExternalShareToken requestExternalShareToken
  );

  /**
   * 加盟ApアプリSignupAPI
   *
   * @param version バージョン (required)
   * @return Call&lt;MpmSignup&gt;
   */
  @POST("{version}/api/linkageapp/mpm/signup/")
  Call<MpmSignup> mpmSignup(
    @Path("version") String version
  );

  /**
   * 決済アクセストークンの更新
   *
   * @param version バージョン (required)
   * @param refreshToken  (required)
   * @return Call&lt;Tokens&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("{version}/api/customer/tokens/refresh/")
  Call<Tokens> postTokenRefresh(
    @Path("version") String version, @Body RefreshToken refreshToken
  );

}
