/*
 * Sends GET and POST requests through OkHttp's asynchronous enqueue. Both request methods build an
 * OkHttp Request and meet in send, which logs the request and enqueues it; when OkHttp answers,
 * send logs the outcome and posts it to the caller. Any HTTP status, 4xx and 5xx included, becomes
 * an HttpClientResult success. Only an IOException from the exchange becomes an error callback.
 */
package app.security;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import app.codes.ErrorCategory;
import app.codes.ErrorCode2;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.domain.model.HttpClientResult;
import model.ErrorFactory;
import model.ErrorModel;
import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HTTP client over OkHttp. Every answer, whatever its status, is a success with its body,
 * status, headers and Set-Cookie values; a failed exchange is an error. Both reach the callback on
 * the main thread. Requests and answers are written to the API log.
 */
public final class OkHttpRequestSender extends BaseHttpClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp calls back on its own worker threads; posting through this handler moves each
     * callback onto the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationWrapper.Companion.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as unavailable.
        return info != null && info.isConnected();
    }

    @Override
    public void getRequest(String url, Map<String, String> headers, Callback callback) {
        send(new Request.Builder().url(url).headers(Headers.of(headers)).get().build(), "", callback);
    }

    @Override
    public void postRequest(String url, String body, Map<String, String> headers, Callback callback) {
        // A null body is sent and logged as the empty string, still with the JSON content type.
        String text = body == null ? "" : body;
        send(new Request.Builder().url(url).headers(Headers.of(headers)).post(RequestBody.create(text, JSON)).build(), text, callback);
    }

    private void send(Request request, String body, Callback callback) {
        // The encoded path, without host or query, labels both the request and its answer in the
        // log.
        String name = request.url().encodedPath();
        ApiLogger.INSTANCE.writeLog(dumpRequest(request.method(), name, request.url().toString(), request.headers().toMultimap(), body));
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed exchange is logged with status -1 and no headers before the error is
                // posted.
                ApiLogger.INSTANCE.writeLog(dumpResponse(name, -1, "", e.toString()));
                main.post(() -> callback.onError(new ErrorModel(ErrorFactory.create("", "", ErrorCategory.ANOTHER.getCode(), ErrorCode2.COMMUNICATION_FAILED.getCode()), e.getMessage(), e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so it happens once,
                // here on the worker thread.
                String text = response.body().string();
                Map<String, String> headerMap = new LinkedHashMap<>();
                // One value is kept per header name, the last one OkHttp returns, so repeated
                // headers lose their earlier values.
                for (String header : response.headers().names()) headerMap.put(header, response.header(header));
                Map<String, String> cookieMap = new LinkedHashMap<>();
                HttpUrl url = response.request().url();
                // Set-Cookie lines that cannot be parsed are skipped; cookies that share a name
                // keep the later value, e.g. a=1 then a=2 leaves a=2.
                for (String header : response.headers("Set-Cookie")) {
                    Cookie cookie = Cookie.parse(url, header);
                    if (cookie != null) cookieMap.put(cookie.name(), cookie.value());
                }
                ApiLogger.INSTANCE.writeLog(dumpResponse(name, response.code(), response.headers().toMultimap(), text));
                HttpClientResult result = new HttpClientResult(text, response.code(), headerMap, cookieMap);
                main.post(() -> callback.onSuccess(result));
            }
        });
    }
}
