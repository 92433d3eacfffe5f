package model;

import app.api.BaseApiClient;
import config.FunctionIdentification;
import jp.co.drabevan.credit.android.wallet.HttpMethod;

/**
 * One API call. useCache (isSessionRequired) lets a cached body answer it, saveCache (isEncrypted)
 * stores a successful body. toString names the call without body, flags, callback and request time:
 * it is the queue and cache key, made before and after the body gets the device id.
 */
public final class ApiRequest {
    private final FunctionIdentification functionIdentification;
    private final String apiId;
    private final String url;
    private final HttpMethod method;
    private final String body;
    private final boolean useCache;
    private final boolean saveCache;
    private final BaseApiClient.ResponseCallback option;
    private final long requestTime;

    public ApiRequest(FunctionIdentification functionIdentification, String apiId, String url, HttpMethod method, String body,
                      boolean useCache, boolean saveCache, BaseApiClient.ResponseCallback option, long requestTime) {
        this.functionIdentification = functionIdentification;
        this.apiId = apiId;
        this.url = url;
        this.method = method;
        this.body = body;
        this.useCache = useCache;
        this.saveCache = saveCache;
        this.option = option;
        this.requestTime = requestTime;
    }

    public ApiRequest(FunctionIdentification functionIdentification, String apiId, String url, HttpMethod method, String body,
                      boolean useCache, boolean saveCache, BaseApiClient.ResponseCallback option) {
        this(functionIdentification, apiId, url, method, body, useCache, saveCache, option, System.currentTimeMillis());
    }

    public ApiRequest(FunctionIdentification functionIdentification, String apiId, String url, HttpMethod method, String body) {
        this(functionIdentification, apiId, url, method, body, false, false, null);
    }

    public ApiRequest(FunctionIdentification functionIdentification, String apiId, String url, HttpMethod method) {
        this(functionIdentification, apiId, url, method, null);
    }

    public FunctionIdentification getFunctionIdentification() {
        return functionIdentification;
    }

    public String getApiId() {
        return apiId;
    }

    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public boolean isSessionRequired() {
        return useCache;
    }

    public boolean isEncrypted() {
        return saveCache;
    }

    public BaseApiClient.ResponseCallback getOption() {
        return option;
    }

    public long getRequestTime() {
        return requestTime;
    }

    /** The relogin call, /awapi/public/v1/reauth. */
    public boolean isReauth() {
        return "08".equals(apiId);
    }

    /** The login call, whose answer issues the session token. */
    public boolean isIssueToken() {
        return "01".equals(apiId);
    }

    public boolean isLogout() {
        return "02".equals(apiId);
    }

    /** A body with a reSid field gets the stored RE-SID in it. */
    public boolean isAddSsoSid() {
        return body != null && body.contains("\"reSid\"");
    }

    @Override
    public String toString() {
        return "ApiRequest(functionIdentification=" + functionIdentification + ", apiId=" + apiId + ", url=" + url + ", method=" + method + ")";
    }
}
