/*
 * Answers one method-channel query, checkScheduleExactAlarm, with whether the app may schedule
 * exact alarms, sent as the string "true" or "false" through the inherited processResult; any
 * other method name gets a not-implemented reply.
 */
package app.biometric;

import android.app.AlarmManager;
import android.os.Build;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.ApiResult;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;

public final class ExactAlarmChannelHandler extends MethodChannelHandler {

    @NotNull
    public static final ExactAlarmChannelHandlerCompanion Companion = new ExactAlarmChannelHandlerCompanion((DefaultConstructorMarker) null);

    public ExactAlarmChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/schedule_exact_alarm");
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        if (Intrinsics.areEqual(methodCall.method, "checkScheduleExactAlarm")) {
            // The alarm service is looked up on the application context, and a result that is not
            // an AlarmManager is treated as no manager at all.
            Object systemService = ApplicationWrapper.Companion.getAppContext().getSystemService("alarm");
            AlarmManager manager;
            if (systemService instanceof AlarmManager) {
                manager = (AlarmManager)systemService;
            } else {
                manager = null;
            }

            // Exact alarms need no special permission before Android 12
            boolean canExactAlarm = Build.VERSION.SDK_INT < 31 || manager != null && manager.canScheduleExactAlarms();
            // The boolean is sent as a string: below API 31 Dart gets "true"; from API 31 it gets
            // what canScheduleExactAlarms reports, or "false" when no manager was found.
            this.processResult(result, new ApiResult(String.valueOf(canExactAlarm), (ErrorModel)null), true);
        } else {
            this.postNotImplemented(result);
        }
    }

    public static final class ExactAlarmChannelHandlerCompanion {
        public ExactAlarmChannelHandlerCompanion() {
        }

        public ExactAlarmChannelHandlerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
