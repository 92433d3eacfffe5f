/*
 * Sends API requests through a shared HTTP client and runs requests with the same toString key
 * strictly one after another. submitRequest queues each request under its key and sends only when
 * that queue was empty. deliverResult, deliverError and failRequest each finish by calling
 * dispatchNextQueued, which drops the head and sends the next waiting request. Network replies go
 * from RequestCallback.onSuccess through storeTokens and the subclass's shouldInterceptResult into
 * handleResponse, which caches successful encrypted bodies and the Date header before notifying
 * the request's callback. Cookie headers come from session tokens in StorageAccessor, and
 * subclasses decide session use, retry, offline serving and default headers.
 */
package app.api;

import config.AppConfig;
import constants.SessionKeyType;
import app.security.ApiLogSink;
import app.security.BaseHttpClient;
import app.security.HeaderProvider;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import model.ApiCacheData;
import model.ApiRequest;
import model.ApiResult;
import model.ErrorModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import jp.co.drabevan.credit.android.wallet.ResultCode;
import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;
import jp.co.drabevan.credit.android.wallet.domain.model.ApiClientResult;
import jp.co.drabevan.credit.android.wallet.domain.model.HttpClientResult;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;

/**
 * API 通信処理を担う抽象クラス。
 *
 * <p>リクエストキューイング、レスポンスキャッシュ、セッショントークン管理など、
 * API 通信に共通する処理を提供するベースクラス。</p>
 */
public abstract class BaseApiClient {

    /**
     * コンパニオンオブジェクト
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final HeaderProvider prefs;
    public BaseHttpClient requestSender;
    public final ApiLogSink logger;
    /**
     * Keyed by ApiRequest.toString(); the first element of each list is the request currently in
     * flight and the rest are waiting in submission order.
     */
    public Map<String, List<ApiRequest>> pendingRequests;

    /**
     * All three collaborators come from AppConfig's component, so it must be set up before any
     * instance is built, including the static instances that subclasses create at class load.
     */
    public BaseApiClient() {
        this.prefs = AppConfig.INSTANCE.getComponent().getHeaderProvider();
        this.requestSender = AppConfig.INSTANCE.getComponent().getHttpClient();
        this.logger = AppConfig.INSTANCE.getComponent().getLogger();
        this.pendingRequests = new LinkedHashMap();
    }

    /**
     * {@link #generateHeaderMap(boolean, boolean)} のデフォルト引数版。
     * マスクで省略された引数は false として扱う。
     */
    public static Map generateHeaderMapDefault(BaseApiClient client, boolean omitReferer, boolean isNoCookie, int mask, Object superMarker) {
        // A non-null marker means a super call through the default-argument bridge, which is
        // rejected.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateHeaderMap");
        }
        // Bit 1 of the mask forces the first flag to false and bit 2 forces the second, so mask 3
        // gives generateHeaderMap(false, false) whatever the passed flags are.
        return client.generateHeaderMap((mask & 1) != 0 ? false : omitReferer, (mask & 2) != 0 ? false : isNoCookie);
    }

    /**
     * コールバックへの成功結果伝達と、キューイングされた次のリクエスト送信を行う。
     *
     * @param requestInfo 完了した API リクエスト
     * @param result 通信結果
     */
    public final void deliverResult(ApiRequest requestInfo, HttpClientResult result) {
        ResponseCallback option = requestInfo.getOption();
        if (option != null) {
            // The callback is invoked before the queue advances, so it sees its own result before
            // the next request with the same key is sent.
            option.onResult(
                new ApiResult<>(
                    new ApiClientResult(
                        requestInfo.getFunctionIdentification(),
                        requestInfo.getApiId(),
                        result.getResultJson(),
                        result.getStatus(),
                        result.getHeaderMap(),
                        result.getCookieMap()
                    ),
                    null,
                    2,
                    null
                )
            );
        }
        dispatchNextQueued(requestInfo);
    }

    /**
     * 通信結果を検証し、成功時はレスポンスとアクセス日時を保存してから結果を配信する。
     *
     * @param requestInfo 完了した API リクエスト
     * @param result 通信結果
     */
    public final void handleResponse(ApiRequest requestInfo, HttpClientResult result) {
        // When the subclass reports retryable, nothing is delivered and dispatchNextQueued is not
        // called, so this request stays at the head of its queue and later requests with the same
        // key only wait until something completes it.
        if (isRetryable(result, requestInfo)) {
            return;
        }
        Integer status = result.getStatus();
        int successCode = ResultCode.SUCCESS.getCode();
        // Caching needs all three conditions: status equal to the SUCCESS code (a null status
        // fails), an encrypted request and a non-empty body.
        if (
            status != null && status.intValue() == successCode &&
                requestInfo.isEncrypted() && result.getResultJson().length() > 0
        ) {
            saveApiCache(requestInfo, result.getResultJson());
            // The body is stored before the Date entry; sendRequest serves from cache only when
            // both entries exist.
            storeDateHeader(requestInfo, result);
        }
        deliverResult(requestInfo, result);
    }

    /**
     * リクエストキューから次のリクエストを取り出して送信する。
     * 完了したリクエストをキューから削除し、残りがあれば次を送信する。
     *
     * @param requestInfo 完了したリクエスト情報
     */
    public final void dispatchNextQueued(ApiRequest requestInfo) {
        // The key is the same toString form that submitRequest used, so it must match for the
        // queue to advance.
        String key = requestInfo.toString();
        List listOf = (List) pendingRequests.get(key);
        if (listOf == null) {
            listOf = new ArrayList();
        }
        // Removal is by position, not identity, so the completed request is assumed to be the
        // head. With [A, B], A is removed and B is sent; with [A], the list becomes empty and the
        // key stays mapped to it; a later call that finds the empty list removes the key.
        if (pendingRequests.containsKey(key)) {
            listOf = (List) MapsKt.getValue(pendingRequests, key);
            if (!listOf.isEmpty()) {
                listOf.remove(0);
            } else {
                pendingRequests.remove(key);
            }
        }
        if (!listOf.isEmpty()) {
            ApiRequest requestInfo2 = (ApiRequest) listOf.get(0);
            // Header choice mirrors submitRequest: ordinary requests get generateHeaderMap(false,
            // false), and reauth requests get (true, true), which yields only an empty API-SID
            // cookie.
            sendRequest(
                requestInfo2,
                !requestInfo2.isReauth()
                    ? generateHeaderMapDefault(this, false, false, 3, null)
                    : generateHeaderMap(true, true)
            );
        }
    }

    /**
     * API のアクセス日時をキャッシュに保存する。失敗時は保存処理をキャンセルする。
     */
    public final void saveAccessDate(ApiRequest requestInfo, String date) {
        // The "Date-" prefix keeps this entry apart from the body entry stored under the plain
        // request key; sendRequest checks this key first.
        String str = "Date-" + requestInfo;
        Deferred<ApiResult<Boolean>> deferred = null;
        try {
            deferred = ResponseCache.instance.saveCache(new ApiCacheData(str, date, null));
            // Besides the per-request entry, the date is also stored under a single
            // "lastAccessDate" key, which is overwritten by every request.
            StorageAccessor.INSTANCE.save(new LocalDataModel("lastAccessDate", date, (Long) null, 4, (DefaultConstructorMarker) null), false);
        } catch (Exception unused) {
            logger.logError(Reflection.getOrCreateKotlinClass(getClass()) + "failed save api cache accessDate for Date-" + requestInfo + ".");
            // The deferred exists only when saveCache returned before the failure, so this cancels
            // the cache write when the storage save fails; if saveCache itself threw there is
            // nothing to cancel.
            if (deferred != null) {
                deferred.cancel((CancellationException) null);
            }
        }
    }

    /**
     * 抽象メソッド群 - 各サブクラスで実装する。
     */
    public abstract String getDeviceId(boolean isAlwaysOnline);

    /**
     * generateHeaderMap copies this map into a mutable one before adding Cookie, so
     * implementations can return a fixed map.
     */
    public abstract Map<String, String> getDefaultHeaders();

    /**
     * Gates Cookie headers, token storage on success, interception, deviceId injection and reSid
     * replacement.
     */
    public abstract boolean requiresSession();

    /**
     * Returning true makes handleResponse stop without delivering or advancing the queue.
     */
    public abstract boolean isRetryable(HttpClientResult result, ApiRequest requestInfo);

    /**
     * Receives the request after deviceId injection; returning true makes sendRequest return
     * without sending or delivering anything.
     */
    public abstract boolean shouldServeOffline(ApiRequest requestInfo);

    /**
     * Cookie マップからセッショントークンを保存する。
     * API-SID は TOKEN_SESSION、RE-SID は TOKEN_REMEMBER として保存する。
     *
     * @param map レスポンスの Cookie マップ
     */
    public final void storeTokens(Map<String, String> map) {
        // Only the cookie names are logged, never their values.
        logger.logInfo(">>> storeTokens(" + (map == null ? null : map.keySet()) + ")");
        if (map == null) {
            return;
        }
        Collection arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            // The stored value is the whole "API-SID=value" text from formatCookie, which
            // buildCookie sends as-is and addReSid later splits on '='. Cookies with other names
            // are ignored.
            if (Intrinsics.areEqual(key, "API-SID")) {
                StorageAccessor.INSTANCE.save(new LocalDataModel(SessionKeyType.TOKEN_SESSION.getKey(), formatCookie(entry), (Long) null, 4, (DefaultConstructorMarker) null), false);
            } else if (Intrinsics.areEqual(key, "RE-SID")) {
                StorageAccessor.INSTANCE.save(new LocalDataModel(SessionKeyType.TOKEN_REMEMBER.getKey(), formatCookie(entry), (Long) null, 4, (DefaultConstructorMarker) null), false);
            }
            arrayList.add(Unit.INSTANCE);
        }
    }

    /**
     * Cookie ヘッダーの値を組み立てる。
     *
     * @param isAlwaysOnline true の場合は TOKEN_REMEMBER も付与する
     * @param isNoCookie true の場合は空の API-SID のみを返す
     * @return Cookie 文字列
     */
    public final String buildCookie(boolean isAlwaysOnline, boolean isNoCookie) {
        String str = "";
        // Ignores stored tokens entirely and yields "API-SID=".
        if (isNoCookie) {
            return formatCookie(CollectionsKt.first(MapsKt.mapOf(TuplesKt.to("API-SID", ""))
                .entrySet()));
        }
        StorageAccessor storageAccessor = StorageAccessor.INSTANCE;
        LocalDataModel session = storageAccessor.load(
            SessionKeyType.TOKEN_SESSION.getKey(),
            false
        );
        // With no stored session the result is "", and generateHeaderMap then adds no Cookie
        // header at all, even if a remember token exists.
        if (session != null) {
            str = session.getValue();
            if (isAlwaysOnline) {
                LocalDataModel remember = storageAccessor.load(
                    SessionKeyType.TOKEN_REMEMBER.getKey(),
                    false
                );
                if (remember != null) {
                    // For example "API-SID=a" and "RE-SID=b" combine to "API-SID=a; RE-SID=b". A
                    // missing remember token is only logged, and the session cookie is still
                    // returned alone.
                    str = str + "; " + remember.getValue();
                } else {
                    logger.logInfo(
                        "Failed to load TOKEN_REMEMBER!!!");
                }
            }
        }
        return str;
    }

    /**
     * デフォルトヘッダーに、セッションが必要な場合は Cookie を加えたヘッダー Map を生成する。
     */
    public final Map<String, String> generateHeaderMap(boolean omitReferer, boolean isNoCookie) {
        Map map = MapsKt.toMutableMap(getDefaultHeaders());
        if (requiresSession()) {
            // The first argument reaches buildCookie as its isAlwaysOnline flag, which decides
            // whether the RE-SID token is appended.
            CharSequence buildCookie = buildCookie(omitReferer, isNoCookie);
            if (buildCookie.length() > 0) {
                map.put("Cookie", buildCookie);
            }
        }
        return map;
    }

    /**
     * Cookie を "key=value" 形式にフォーマットする。
     *
     * @param cookie フォーマット対象の Cookie エントリ
     * @return "key=value" 形式の Cookie 文字列
     */
    public final String formatCookie(Map.Entry<String, String> cookie) {
        // Plain concatenation, so a null value becomes the text "null".
        return ((String) cookie.getKey()) + '=' + ((String) cookie.getValue());
    }

    public final BaseHttpClient getRequestSender() {
        return this.requestSender;
    }

    public final HeaderProvider getPrefs() {
        return this.prefs;
    }

    public final ApiLogSink getLogger() {
        return this.logger;
    }

    /**
     * リクエストをキューに積み、同一キーの先行リクエストがなければ送信する。
     * キューが 10 件を超えている場合はキューをクリアする。
     *
     * @param requestInfo 送信する API リクエスト情報
     */
    public final void submitRequest(ApiRequest requestInfo) {
        String key = requestInfo.toString();
        List listOf = (List) this.pendingRequests.get(key);
        if (listOf == null) {
            listOf = new ArrayList();
        }
        // The limit applies to the waiting list: the clear happens only when it holds 11 or more.
        // The cleared requests never get a callback, and the new request is then sent at once as
        // the only entry.
        if (listOf.size() > 10) {
            logger.log(
                Reflection.getOrCreateKotlinClass(getClass()) + " ErrorCode:999 ErrorMessage:request count over. InfoKey:" + key
            );
            listOf.clear();
        }
        // Only a request that finds its key idle is sent now; otherwise it is appended below and
        // waits for dispatchNextQueued.
        if (listOf.isEmpty()) {
            listOf.add(requestInfo);
            this.pendingRequests.put(key, listOf);
            try {
                // 検査例外 AppException をここで捕捉できるようにするための記述
                if (false) {
                    throw (AppException) null;
                }
                sendRequest(
                    requestInfo,
                    !requestInfo.isReauth()
                        ? generateHeaderMapDefault(this, false, false, 3, null)
                        : generateHeaderMap(true, true)
                );
                return;
            } catch (AppException e) {
                // deliverError also calls dispatchNextQueued, which removes this request from the
                // head and starts the next one.
                deliverError(requestInfo, e.getErrorModel());
                return;
            }
        }
        listOf.add(requestInfo);
        this.pendingRequests.put(key, listOf);
    }

    /**
     * キャッシュ対象のリクエストでキャッシュがあればそれを返し、
     * なければ deviceId を付与してリクエストを送信する。
     */
    public final void sendRequest(ApiRequest requestInfo, Map<String, String> requestHeaders) {
        // Only session-required requests can be served from cache, and only when both the "Date-"
        // entry and the body entry under the plain key exist.
        if (requestInfo.isSessionRequired()) {
            String str = "Date-" + requestInfo;
            ResponseCache responseCache = ResponseCache.instance;
            if (responseCache.getCache(str) != null) {
                ApiCacheData cached = responseCache.getCache(requestInfo.toString());
                if (cached != null) {
                    // A cached body is delivered as a SUCCESS result without going through
                    // handleResponse, so it is not re-cached. The queue still advances through
                    // deliverResult.
                    deliverResult(
                        requestInfo,
                        new HttpClientResult(
                            cached.getValue(),
                            Integer.valueOf(ResultCode.SUCCESS.getCode()),
                            null,
                            null,
                            12,
                            null
                        )
                    );
                    return;
                }
            }
        }
        // deviceId injection happens after the cache check, so cache lookups use the request as
        // submitted.
        ApiRequest requestInfo2 = addDeviceId(requestInfo);
        if (shouldServeOffline(requestInfo2)) {
            return;
        }
        // The callback keeps the rewritten request, and that object is what later completion steps
        // pass on.
        this.requestSender.request(
            requestInfo2,
            requestHeaders,
            new RequestCallback(requestInfo2)
        );
    }

    /**
     * リクエストボディに deviceId を付与したコピーを返す。
     *
     * @param sourceInfo 元のリクエスト情報
     * @return deviceId を付与した新しい ApiRequest、対象外の場合は sourceInfo
     */
    public final ApiRequest addDeviceId(ApiRequest sourceInfo) {
        if (!requiresSession()) {
            return sourceInfo;
        }
        // Public URLs skip injection unless the request issues a token.
        if (!sourceInfo.isIssueToken() &&
            StringsKt.contains(sourceInfo.getUrl(), "/public/", false)) {
            return sourceInfo;
        }
        // deviceId is put first and any incoming "deviceId" field is skipped, so the body's own
        // value is replaced. For example {"a":1,"deviceId":"x"} becomes
        // {"deviceId":"<generated>","a":1}. The issue-token flag is passed on as getDeviceId's
        // argument.
        Map bodyMap = MapsKt.mutableMapOf(
            TuplesKt.to(
                "deviceId",
                JsonElementKt.JsonPrimitive(
                    getDeviceId(sourceInfo.isIssueToken())
                )
            )
        );
        try {
            CharSequence body = sourceInfo.getBody();
            // A null or empty body gives a body holding only deviceId.
            if (!(body == null || body.length() == 0)) {
                Map jsonMap = JsonElementKt.getJsonObject(
                    Json.Default.parseToJsonElement(sourceInfo.getBody())
                );
                Collection arrayList = new ArrayList(jsonMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) jsonMap.entrySet()) {
                    if (!Intrinsics.areEqual(entry.getKey(), "deviceId")) {
                        bodyMap.put(entry.getKey(), entry.getValue());
                    }
                    arrayList.add(Unit.INSTANCE);
                }
            }
        } catch (Throwable th) {
            // On a parse failure the error is only logged, and the body is rebuilt from whatever
            // entries were copied before it, at least deviceId.
            logger.log(
                "Invalid bodyJson[" + sourceInfo.getBody() + "].");
        }
        // Any value the original body held is replaced by the rebuilt JSON text. Other fields are
        // copied from the source request.
        return new ApiRequest(
            sourceInfo.getFunctionIdentification(),
            sourceInfo.getApiId(),
            sourceInfo.getUrl(),
            sourceInfo.getMethod(),
            new JsonObject(bodyMap).toString(),
            sourceInfo.isSessionRequired(),
            sourceInfo.isEncrypted(),
            sourceInfo.getOption(),
            sourceInfo.getRequestTime()
        );
    }

    /**
     * リクエストボディの reSid を保存済み RE-SID の値に置き換えたコピーを返す。
     *
     * @param sourceInfo 元のリクエスト情報
     * @return reSid を置き換えた新しい ApiRequest、対象外の場合は sourceInfo
     */
    public final ApiRequest addReSid(ApiRequest sourceInfo) {
        if (!requiresSession() || !sourceInfo.isAddSsoSid()) {
            return sourceInfo;
        }
        LocalDataModel remember = StorageAccessor.INSTANCE.load(
            SessionKeyType.TOKEN_REMEMBER.getKey(), false);
        if (remember == null) {
            logger.logInfo(
                "Failed to load RE-SID !!!");
            return sourceInfo;
        }
        // Expects the "RE-SID=value" form written by storeTokens. "RE-SID=xyz" yields "xyz", and
        // everything after the first '=' is kept.
        String str =
            StringsKt.split(remember.getValue(), new String[]{"="}, false, 2).get(1);
        // Fields are copied in their original order, and only an existing "reSid" key is replaced;
        // a body without one gains no reSid. An empty body becomes "{}".
        Map linkedHashMap = new LinkedHashMap();
        try {
            CharSequence body = sourceInfo.getBody();
            if (!(body == null || body.length() == 0)) {
                Map jsonMap = JsonElementKt.getJsonObject(
                    Json.Default.parseToJsonElement(sourceInfo.getBody()));
                Collection arrayList = new ArrayList(jsonMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) jsonMap.entrySet()) {
                    if (!Intrinsics.areEqual(entry.getKey(), "reSid")) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    } else {
                        linkedHashMap.put(entry.getKey(), JsonElementKt.JsonPrimitive(str));
                    }
                    arrayList.add(Unit.INSTANCE);
                }
            }
        } catch (Throwable th) {
            // On a parse failure the rebuilt body contains only the fields copied before the
            // error.
            logger.log(
                "Invalid bodyJson[" + sourceInfo.getBody() + "].");
        }
        return new ApiRequest(
            sourceInfo.getFunctionIdentification(),
            sourceInfo.getApiId(),
            sourceInfo.getUrl(),
            sourceInfo.getMethod(),
            new JsonObject(linkedHashMap).toString(),
            sourceInfo.isSessionRequired(),
            sourceInfo.isEncrypted(),
            sourceInfo.getOption(),
            sourceInfo.getRequestTime()
        );
    }

    public abstract boolean shouldInterceptResult(HttpClientResult result, ApiRequest requestInfo);

    /**
     * レスポンスの Date ヘッダーをアクセス日時として保存する。
     */
    public final void storeDateHeader(ApiRequest requestInfo, HttpClientResult result) {
        if (result.getHeaderMap() != null) {
            // The header map lookup is case-sensitive, so "Date" is tried first and "date" only
            // when it is missing.
            String str = (String) result.getHeaderMap().get("Date");
            if (str != null) {
                saveAccessDate(requestInfo, str);
            } else {
                String str2 = (String) result.getHeaderMap().get("date");
                if (str2 != null) {
                    saveAccessDate(requestInfo, str2);
                }
            }
        }
    }

    /**
     * レスポンス JSON をキャッシュに保存する。
     */
    public final void saveApiCache(ApiRequest requestInfo, String resultJson) {
        // Keyed by the plain request toString, the key sendRequest reads back.
        try {
            ResponseCache.instance.saveCache(
                new ApiCacheData(requestInfo.toString(), resultJson, null)
            );
        } catch (Exception unused) {
            // A failed save is only logged; delivery of the result continues normally.
            logger.logError(Reflection.getOrCreateKotlinClass(getClass()) + "failed save api cache for " + requestInfo + ".");
        }
    }

    /**
     * エラーをコールバックへ通知し、次のリクエストを継続する。
     *
     * @param requestInfo エラー発生したリクエスト
     * @param errorModel エラー情報
     */
    public final void deliverError(ApiRequest requestInfo, ErrorModel errorModel) {
        ResponseCallback option = requestInfo.getOption();
        if (option != null) {
            // Unlike failRequest, the error code is passed through unchanged.
            option.onResult(new ApiResult<>(null, errorModel));
        }
        dispatchNextQueued(requestInfo);
    }

    /**
     * エラーコードに機能プレフィックスと API ID を付与してコールバックへ通知し、
     * 次のリクエストを継続する。
     *
     * @param requestInfo 失敗したリクエスト情報
     * @param errorModel エラーモデル
     */
    public final void failRequest(ApiRequest requestInfo, ErrorModel errorModel) {
        // Mutates the caller's ErrorModel in place. For example, prefix "AB", API ID "01" and code
        // "500" become "AB01500".
        errorModel.setResultCode(
            requestInfo.getFunctionIdentification().getPrefix() + requestInfo.getApiId() +
                errorModel.getResultCode()
        );
        ResponseCallback option = requestInfo.getOption();
        if (option != null) {
            option.onResult(new ApiResult<>(null, errorModel));
        }
        dispatchNextQueued(requestInfo);
    }

    /** API レスポンスのコールバックインターフェース */

    public interface ResponseCallback {
        void onResult(ApiResult<ApiClientResult> apiResult);
    }

    /**
     * Created for each sent request and holds that request so that completion can advance the
     * right queue.
     */
    public final class RequestCallback implements BaseHttpClient.Callback {
        public ApiRequest requestInfo;

        public RequestCallback(ApiRequest requestInfo) {
            this.requestInfo = requestInfo;
        }

        @Override
        public void onError(ErrorModel errorModel) {
            // Network errors always go through failRequest, so their codes get the function prefix
            // and API ID.
            failRequest(this.requestInfo, errorModel);
        }

        @Override
        public void onSuccess(HttpClientResult result) {
            // Only session clients store response cookies, and they store them before
            // interception, so tokens are saved even when the subclass then swallows the result.
            if (
                requiresSession()) {
                storeTokens(result.getCookieMap());
                if (shouldInterceptResult(result, this.requestInfo)) {
                    // An intercepted result is neither delivered nor dequeued here; the request
                    // stays at the head of its queue.
                    return;
                }
            }
            handleResponse(this.requestInfo, result);
        }
    }

    /**
     * コンパニオンオブジェクト
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {

            this();
        }
    }
}
