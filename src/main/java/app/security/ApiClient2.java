/*
 * Declares a client that supplies a token, loads a key for an alias through a callback, and sends
 * or requests data at a URL with headers, each answered as an ApiResult of Unit.
 */
package app.security;

import java.util.Map;

import kotlin.Unit;
import model.ApiResult;

public interface ApiClient2 {
    Holder Companion = Holder.INSTANCE;

    String getToken();

    void loadKey(String alias, KeyCallback callback);

    ApiResult<Unit> postData(String vData, String vUrl, Map<String, String> headerMap);
    ApiResult<Unit> requestData(String vUrl, Map<String, String> headerMap);


    interface KeyCallback {
        void onKey(String key);
    }

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
