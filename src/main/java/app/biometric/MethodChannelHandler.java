/*
 * Base for the Flutter method-channel handlers: the constructor creates a MethodChannel on the
 * given messenger and name and registers a callback that forwards every call to the subclass's
 * handleMethodCall, turning anything thrown into an error reply. Subclasses report outcomes
 * through processResult, which sorts an ApiResult into a success, an API error or a plain error.
 * Every reply, like sendToDart, is posted to the main thread through ApplicationWrapper. The
 * static reply helpers catch failures from the Flutter result and record them with Crashlytics.
 */
package app.biometric;

import api.ResponseField;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.ResultCode;
import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;
import jp.co.drabevan.credit.android.wallet.domain.model.ApiClientResult;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public abstract class MethodChannelHandler {
    public BinaryMessenger messenger;
    public String channelName;
    public MethodChannel channel;

    public MethodChannelHandler(@NotNull BinaryMessenger binaryMessenger, @NotNull String methodChannelName) {
        this.messenger = binaryMessenger;
        this.channelName = methodChannelName;
        this.channel = new MethodChannel(binaryMessenger, methodChannelName);
        // Registration runs inside the base constructor, before any subclass constructor body, so
        // subclass fields assigned there are not yet set at this point.
        this.setUpChannel();
    }

    /**
     * Anything thrown here, including AppException and JSONException, is caught by
     * handleCallSafely and answered with an error reply.
     */
    public abstract void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) throws AppException, JSONException;

    public final void postNotImplemented(@NotNull MethodChannel.Result methodChannelResult) {
        (new ApplicationWrapper()).runOnMainThread(() -> MethodChannelHandler.replyNotImplemented(methodChannelResult));
    }

    /**
     * With isReply false nothing is posted. An error wins over data unless the data is an
     * ApiClientResult, which is then sent as an API error carrying its status and JSON. Without an
     * error, an ApiClientResult counts as success only for the SUCCESS or NO_CONTENT codes and
     * only its result JSON is returned; any other data is returned as is.
     */
    public final <T> void processResult(@NotNull MethodChannel.Result methodChannelResult, @NotNull ApiResult<T> result, boolean isReply) {
        if (isReply) {
            T data = (T)result.getData();
            if (result.getError() != null) {
                if (data instanceof ApiClientResult) {
                    this.postApiResult(methodChannelResult, (ApiClientResult)data);
                } else {
                    ErrorModel error = result.getError();
                    Intrinsics.checkNotNull(error);
                    this.postError(methodChannelResult, error);
                }
            } else if (data instanceof ApiClientResult) {
                ApiClientResult tmpData = (ApiClientResult)data;
                // Any status other than success or no content is reported back as an error
                if ((tmpData.getStatus() == null || tmpData.getStatus() != ResultCode.SUCCESS.getCode()) && (tmpData.getStatus() == null || tmpData.getStatus() != ResultCode.NO_CONTENT.getCode())) {
                    // For example, a null status, or one equal to neither code, lands here.
                    postApiResult(methodChannelResult, (ApiClientResult)data);
                } else {
                    this.postSuccess(methodChannelResult, ((ApiClientResult)data).getResultJson());
                }
            } else {
                postSuccess(methodChannelResult, data);
            }
        }
    }

    public final <T> void processResult(@NotNull MethodChannel.Result methodChannelResult, @NotNull ApiResult<T> result) {
        // Shortcut that always replies.
        processResult(methodChannelResult, result, true);
    }

    /**
     * Invokes a method on the Dart side of this same channel after hopping to the main thread.
     */
    public final void sendToDart(@NotNull String methodName, @NotNull Object arguments) {
        (new ApplicationWrapper()).runOnMainThread(() -> MethodChannelHandler.dispatchToDart(this, methodName, arguments));
    }

    private final <T> void postSuccess(MethodChannel.Result result, T data) {
        (new ApplicationWrapper()).runOnMainThread(() -> MethodChannelHandler.replySuccess(result, data));
    }

    public final void postApiResult(MethodChannel.Result result, ApiClientResult apiResult) {
        (new ApplicationWrapper()).runOnMainThread(() -> MethodChannelHandler.replyApiError(result, apiResult));
    }

    public final void postError(MethodChannel.Result result, ErrorModel model) {
        (new ApplicationWrapper()).runOnMainThread(() -> MethodChannelHandler.replyError(result, model));
    }

    public final void setUpChannel() {
        this.channel.setMethodCallHandler((call, result) -> MethodChannelHandler.handleCallSafely(this, call, result));
    }

    // Any failure while handling a call is turned into an error reply
    public static final void handleCallSafely(MethodChannelHandler handler, MethodCall call, MethodChannel.Result result) {
        try {
            handler.handleMethodCall(call, result);
        } catch (Throwable e) {
            // The reply carries null data and a plain ErrorModel, so processResult sends it
            // through postError with the exception's message.
            handler.processResult(result, new ApiResult((Object)null, new ErrorModel(ErrorFactory.createErrorCode((String)null, (String)null, (String)null, (String)null, 15, (Object)null), e.getMessage(), e)), true);
        }

    }

    public static final void dispatchToDart(MethodChannelHandler handler, String methodName, Object arguments) {
        handler.channel.invokeMethod(methodName, arguments);
    }

    public static final void replySuccess(MethodChannel.Result methodChannelResult, Object data) {
        try {
            // Exceptions from success are recorded with Crashlytics and not rethrown, so a failed
            // reply does not escape the main-thread task.
            methodChannelResult.success(data);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException((Throwable)e);
        }

    }

    public static final void replyApiError(MethodChannel.Result methodChannelResult, ApiClientResult result) {
        try {
            String functionCode = result.getFunctionIdentification().getCode();
            // The error code is the function identification code followed by the API id ("A" and
            // "12" give "A12"), the message is empty, and the details map holds the HTTP status
            // and result JSON under the ResponseField keys.
            methodChannelResult.error(functionCode + result.getApiId(), "", MapsKt.mapOf(TuplesKt.to(ResponseField.HTTP_STATUS.getKey(), result.getStatus()), TuplesKt.to(ResponseField.RESULT_JSON.getKey(), result.getResultJson())));
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException((Throwable)e);
        }

    }

    public static final void replyError(MethodChannel.Result methodChannelResult, ErrorModel model) {
        try {
            // Replies first, then records the attached throwable, if any, with Crashlytics; a
            // model without a throwable is only replied.
            methodChannelResult.error(model.getResultCode(), model.getMessage(), (Object)null);
            if (model.getThrowable() != null) {
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                Throwable throwable = model.getThrowable();
                Intrinsics.checkNotNull(throwable);
                instance.recordException(throwable);
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException((Throwable)e);
        }

    }

    public static final void replyNotImplemented(MethodChannel.Result methodChannelResult) {
        methodChannelResult.notImplemented();
    }
}
