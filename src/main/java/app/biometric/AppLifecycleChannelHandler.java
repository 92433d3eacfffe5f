package app.biometric;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import model.ApiResult;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;

/**
 * Tells Dart the lifecycle state of the current activity ("RESUMED", "STARTED", ...; "DESTROYED"
 * with none). The channel and method names are inferred from the class name.
 */
public final class AppLifecycleChannelHandler extends MethodChannelHandler {
    public AppLifecycleChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/appLifecycle");
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        if ("getLifecycleState".equals(methodCall.method)) {
            String state = ApplicationWrapper.activity == null ? "DESTROYED" : ApplicationWrapper.activity.getLifecycle().getCurrentState().name();
            processResult(result, new ApiResult<>(state, (ErrorModel) null));
        } else {
            postNotImplemented(result);
        }
    }
}
