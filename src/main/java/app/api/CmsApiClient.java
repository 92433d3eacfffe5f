package app.api;

import java.util.Map;

import jp.co.drabevan.credit.android.wallet.domain.model.HttpClientResult;

import model.ApiRequest;

/**
 * CMS API 向けの API クライアント。
 * セッション・deviceId の付与やレスポンスの独自検証を行わない。
 */

public final class CmsApiClient extends BaseApiClient {

    /** CMS API クライアントの共有インスタンス。 */
    public static final CmsApiClient instance = new CmsApiClient();

    /**
     * CMS API ベース URL。{@link #setCmsApiBaseUrl(String)} で設定される。
     */
    public static String cmsApiBaseUrl = "";

    /**
     * CMS API ベース URL を設定する。
     *
     * @param baseUrl CMS API ベース URL
     */
    public final void setCmsApiBaseUrl(String baseUrl) {
        // Static, so the value is shared by all instances. It stays "" until set.
        cmsApiBaseUrl = baseUrl;
    }

    /** CMS ベース URL に応じたヘッダーを返す。 */
    @Override
    public Map<String, String> getDefaultHeaders() {
        // Reads the URL on every call, so a change affects only later requests.
        return getPrefs().originHeaders(cmsApiBaseUrl);
    }

    @Override
    public boolean shouldServeOffline(ApiRequest requestInfo) {
        return false;
    }

    /** CMS 用にセッションを必要としない。 */
    @Override
    public boolean requiresSession() {
        // With no session, no cookies are sent, tokens are not stored and the request body is left
        // unchanged. getDeviceId is then never used by the base client.
        return false;
    }

    @Override
    public boolean isRetryable(HttpClientResult result, ApiRequest requestInfo) {
        return false;
    }

    @Override
    public String getDeviceId(boolean isOnline) {
        return "";
    }

    @Override
    public boolean shouldInterceptResult(HttpClientResult result, ApiRequest requestInfo) {
        return false;
    }
}
