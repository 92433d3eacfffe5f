/*
 * Handles push-notification calls on a method channel: pushNotification opens the system
 * notification settings for this app, choosing the intent form by Android version, and
 * getPushToken asks Firebase Messaging for the registration token and replies from the completion
 * callback. Other names get a not-implemented reply. Results go through the inherited
 * processResult, which posts replies on the main thread.
 */
package app.biometric;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;

import app.security.ApiLogger;

public final class PushChannelHandler extends MethodChannelHandler {

    @NotNull
    public static final PushChannelHandlerCompanion Companion = new PushChannelHandlerCompanion((DefaultConstructorMarker) null);

    public PushChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/push");
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        String method = methodCall.method;
        if (Intrinsics.areEqual(method, "pushNotification")) {
            try {
                Intent intent = new Intent();
                // API 26 and up use the package extra of the notification settings screen; API 21
                // to 25 pass the package and uid under "app_package" and "app_uid"; older releases
                // fall back to the general app details page.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", "jp.co.drabevan.credit.android.wallet");
                } else if (Build.VERSION.SDK_INT >= 21) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", "jp.co.drabevan.credit.android.wallet");
                    intent.putExtra("app_uid", ApplicationWrapper.Companion.getInstance().getApplicationInfo().uid);
                } else {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:jp.co.drabevan.credit.android.wallet"));
                }

                // Android requires this flag when an activity is started from a context that is
                // not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ApplicationWrapper.Companion.getInstance().startActivity(intent);
                // processResult posts nothing when isReply is false, so this branch sends no reply
                // to Dart.
                processResult(result, new ApiResult(true, (ErrorModel)null), false);
            } catch (Throwable e) {
                // A failure to start the settings screen goes out through postError, since the
                // data false is not an ApiClientResult.
                processResult(result, new ApiResult(false, new ErrorModel(ErrorFactory.createErrorCode((String)null, (String)null, (String)null, (String)null, 15, (Object)null), e.getMessage(), e)), true);
            }
        } else if (Intrinsics.areEqual(method, "getPushToken")) {
            // The reply is sent later from the task listener, after handleMethodCall has already
            // returned.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handlePushTokenTask(this, result, task));
        } else {
            postNotImplemented(result);
        }
    }

    public static final class PushChannelHandlerCompanion {
        public PushChannelHandlerCompanion() {
        }

        public PushChannelHandlerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * On failure the exception is only logged, and Dart receives an empty-string success rather
     * than an error. On success a non-null token is replied as is, and the log line records only
     * that a token arrived, not its value.
     */
    public static final void handlePushTokenTask(@NotNull PushChannelHandler channelHandler, @NotNull MethodChannel.Result result, @NotNull Task task) {
        if (!task.isSuccessful()) {
            ApiLogger.INSTANCE.printDebug("PushNotificationHandler", "getInstanceId failed : " + task.getException());
            channelHandler.processResult(result, new ApiResult("", (ErrorModel)null), true);
        } else {
            String token = (String)task.getResult();
            if (token != null) {
                ApiLogger.INSTANCE.printInfo("PushNotificationHandler", "getCurrentPushToken : received");
                channelHandler.processResult(result, new ApiResult(token, (ErrorModel)null), true);
            }
        }
    }
}
