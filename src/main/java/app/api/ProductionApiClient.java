/*
 * BaseApiClient with no session handling: requiresSession is false, so no Cookie header, token
 * storage or deviceId rewriting happens. Headers come from the provider's defaultHeaders, and
 * retry, offline serving and interception are all off. One shared instance is created when the
 * class loads.
 */
package app.api;

import java.util.Map;

import jp.co.drabevan.credit.android.wallet.domain.model.HttpClientResult;

import model.ApiRequest;

/**
 * デフォルトヘッダーを使用する API クライアント。
 */

public final class ProductionApiClient extends BaseApiClient {

    /** API クライアントの共有インスタンス。 */
    public static final ProductionApiClient instance = new ProductionApiClient();


    @Override
    public boolean shouldServeOffline(ApiRequest requestInfo) {
        return false;
    }

    @Override
    public String getDeviceId(boolean isOnline) {
        // Never reached in practice: addDeviceId returns early because requiresSession is false.
        return "";
    }

    @Override
    public Map<String, String> getDefaultHeaders() {
        return getPrefs().defaultHeaders();
    }

    @Override
    public boolean requiresSession() {
        return false;
    }

    @Override
    public boolean isRetryable(HttpClientResult result, ApiRequest requestInfo) {
        return false;
    }

    @Override
    public boolean shouldInterceptResult(HttpClientResult result, ApiRequest requestInfo) {
        return false;
    }
}
