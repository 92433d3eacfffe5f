package jp.co.caltaza.apay.sublinkage.sdk;

import org.openapitools.client.model.VersionCheck;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * VersionCheckApi
 */
public interface VersionCheckApi {
  /**
   * バージョンチェック
   *
   * @param version バージョン (required)
   * @param os  (required)
   * @param clientAppVersion  (required)
   * @return Call&lt;VersionCheck&gt;
   */
  @GET("{version}/api/linkageapp/versionCheck/{os}/{clientAppVersion}/")
  Call<VersionCheck> getVersionCheck(
    @Path("version") String version, @Path("os") String os, @Path("clientAppVersion") String clientAppVersion
  );

}
