/*
 * Builds an MBS ApiRequest from one call's arguments and submits it to the key exchange manager;
 * the result reaches the caller only through the callback.
 */
package service;

import app.api.KeyExchangeManager;
import config.ApiConfig;
import config.FunctionIdentification;
import jp.co.drabevan.credit.android.wallet.HttpMethod;
import jp.co.drabevan.credit.android.wallet.domain.model.ApiClientResult;
import model.ApiRequest;
import model.ApiResult;

/** Sends one MBS API call through the key exchange client; httpMethod "Post" posts, anything else gets. */
public final class ApiClient2 {
    public interface ApiResultCallback {
        void onApiResult(ApiResult<ApiClientResult> apiResult);
    }

    /**
     * The URL joins the configured base URL and relativePath with one slash, so "awapi/v1/top"
     * becomes base + "/awapi/v1/top"; the callback is adapted by method reference and receives the
     * manager's ApiResult as it is.
     */
    public void request(String relativePath, String apiId, String httpMethod, String body, boolean useCache, boolean saveCache, ApiResultCallback callback) {
        KeyExchangeManager.INSTANCE.submitRequest(new ApiRequest(FunctionIdentification.MBS, apiId, ApiConfig.baseUrl() + "/" + relativePath,
                "Post".equals(httpMethod) ? HttpMethod.POST : HttpMethod.GET, body, useCache, saveCache, callback::onApiResult));
    }
}
