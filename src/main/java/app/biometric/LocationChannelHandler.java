/*
 * Handles location-related method-channel calls: two report fixed platform answers as
 * "true"/"false" strings, and one opens this app's system settings page. Results go through the
 * inherited processResult, so replies are posted on the main thread, and unrecognized names get a
 * not-implemented reply.
 */
package app.biometric;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;

public final class LocationChannelHandler extends MethodChannelHandler {

    @NotNull
    public static final LocationChannelHandlerCompanion Companion = new LocationChannelHandlerCompanion((DefaultConstructorMarker) null);

    public LocationChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/location");
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        String methodName = methodCall.method;
        if (methodName != null) {
            // Switch on String.hashCode; each case still checks equals before acting.
            switch (methodName.hashCode()) {
                case -1833636441:
                    if (methodName.equals("isNeedRequestFirstWhenInUse")) {
                        // Replies "true" on API 30 and higher and "false" below, so a device on
                        // API 29 gets "false".
                        processResult(result, new ApiResult(String.valueOf(Build.VERSION.SDK_INT >= 30 ? true : false), (ErrorModel)null), true);
                        return;
                    }
                    break;
                case -1368739357:
                    if (methodName.equals("showLocationInfoSettings")) {
                        try {
                            // Targets the application details settings screen for this package;
                            // NEW_TASK lets it start outside an activity, while NO_HISTORY and
                            // EXCLUDE_FROM_RECENTS keep the screen off the back stack and out of
                            // the recents list.
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.parse("package:jp.co.drabevan.credit.android.wallet"));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            ApplicationWrapper.Companion.getInstance().startActivity(intent);
                            processResult(result, new ApiResult("true", (ErrorModel)null), true);
                            return;
                        } catch (Throwable e) {
                            // The throwable's message and the throwable go into an ErrorModel;
                            // because the data false is not an ApiClientResult, processResult
                            // routes this through postError.
                            processResult(result, new ApiResult(false, new ErrorModel(ErrorFactory.createErrorCode((String)null, (String)null, (String)null, (String)null, 15, (Object)null), e.getMessage(), e)), true);
                            return;
                        }
                    }
                    break;
                case 1366495030:
                    if (methodName.equals("isNeedPermissionElevationDialog")) {
                        // Answers "false" every time without checking any state.
                        processResult(result, new ApiResult("false", (ErrorModel)null), true);
                        return;
                    }
            }
        }

        // Reached for a null name, an unmatched hash, or a hash match whose equals check failed.
        this.postNotImplemented(result);
    }

    public static final class LocationChannelHandlerCompanion {
        public LocationChannelHandlerCompanion() {
        }

        public LocationChannelHandlerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
