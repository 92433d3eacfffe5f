package app.security;

import java.util.Map;

import app.codes.ErrorCategory;
import app.codes.ErrorCode2;
import jp.co.drabevan.credit.android.wallet.domain.model.HttpClientResult;
import kotlin.jvm.internal.Intrinsics;
import model.ApiRequest;
import model.ErrorFactory;
import model.ErrorModel;

/**
 * Base for HTTP clients. Subclasses supply the connectivity check and the GET and POST transport;
 * request picks which one runs and reports the offline state through the callback.
 */
public abstract class BaseHttpClient {

    /**
     * Standard callback interface for HTTP operations.
     */
    public interface Callback {
        /**
         * Called when the request executed successfully.
         *
         * @param result the response data
         */
        void onSuccess(HttpClientResult result);

        /**
         * called when the request failed.
         *
         * @param error the error model when the request fails
         */
        void onError(ErrorModel error);
    }

    /**
     * Checks whether the device currently has network connectivity.
     *
     * @return {@code true} when a network connection is available
     */
    public abstract boolean isNetworkAvailable();

    /**
     * Performs a GET request to the specified URL.
     *
     * @param url the compiled URL
     * @param headers headers data
     * @param callback the result callback
     */
    public abstract void getRequest(String url, Map<String, String> headers, Callback callback);

    /**
     * Performs a POST request to the specified URL.
     *
     * @param url the compiled URL
     * @param body the payload
     * @param headers headers data
     * @param callback the result callback
     */
    public abstract void postRequest(String url, String body, Map<String, String> headers, Callback callback);

    /**
     * Sends the request, or reports a network error when no connection is available.
     *
     * @param requestInfo the request to send
     * @param headerMap   the header that client wants to attach
     * @param callback    the result callback
     */
    public final void request(final ApiRequest requestInfo,
                              final Map<String, String> headerMap,
                              final Callback callback) {
        // All three arguments are checked before connectivity, so a null argument throws even when
        // offline.
        Intrinsics.checkNotNullParameter(requestInfo, "requestInfo");
        Intrinsics.checkNotNullParameter(headerMap, "headerMap");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // When offline, the callback gets an error built from NOT_CONNECT_NETWORK in the ANOTHER
        // category, and no transport method is called.
        if (!this.isNetworkAvailable()) {
            ErrorCode2 not_connect_network = ErrorCode2.NOT_CONNECT_NETWORK;
            callback.onError(
                        new ErrorModel(
                                ErrorFactory.create(
                                        "",
                                        "",
                                        ErrorCategory.ANOTHER.getCode(),
                                        not_connect_network.getCode()
                                ),
                                "no network",
                                null,
                                4,
                                null
                        )
                );
            return;
        } else {
            // Only POST sends the body. Every other method falls through to getRequest, which
            // takes no body.
            switch (requestInfo.getMethod()) {
                case POST:
                    this.postRequest(requestInfo.getUrl(), requestInfo.getBody(), headerMap, callback);
                    break;
                default:
                    this.getRequest(requestInfo.getUrl(), headerMap, callback);
                    return;
            }

        }
    }

    /**
     * Builds log text only. requestName and body are not checked, so a null shows as the word
     * null.
     */
    public final String dumpRequest(String method, String requestName, String url, Object headers, String body) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        return "##### Dump " + method + " Request [" + requestName + "] #####" +
                "\n >>>>> URL    : " + url +
                "\n >>>>> Headers: " + headers +
                "\n >>>>> Body   : " + body + "\n\n";
    }

    /**
     * Same layout as dumpRequest, with the status code in place of the URL.
     */
    public final String dumpResponse(String requestName, int requestCode, Object headers, String body) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return "##### Dump Response [" + requestName + "] #####" +
                "\n <<<<< Status : " + requestCode +
                "\n <<<<< Headers: " + headers +
                "\n <<<<< Body   : " + body + "\n\n";
    }

}
