/*
 * Wraps a GET of a full URL as a CMS ApiRequest and hands the CMS client's result to the caller's
 * callback.
 */
package client;

import app.api.CmsApiClient;
import config.FunctionIdentification;
import jp.co.drabevan.credit.android.wallet.HttpMethod;
import jp.co.drabevan.credit.android.wallet.domain.model.ApiClientResult;
import model.ApiRequest;
import model.ApiResult;

/** Gets a static JSON file by its full URL through the CMS client. */
public final class StaticJsonClient {
    public interface Callback {
        void onResult(ApiResult<ApiClientResult> apiResult);
    }

    public void fetch(String url, boolean useCache, boolean saveCache, Callback callback) {
        // The cache flags pass through unchanged, and the method reference adapts this Callback to
        // the request's own callback type.
        CmsApiClient.instance.submitRequest(new ApiRequest(FunctionIdentification.CMS, "", url, HttpMethod.GET, null, useCache, saveCache, callback::onResult));
    }
}
