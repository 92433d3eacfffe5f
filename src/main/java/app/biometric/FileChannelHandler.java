package app.biometric;

import app.security.ApiLogger;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;

/**
 * Replies the text of the app's API log file (ApiLog.txt; "" when there is none). The channel and
 * method names are inferred from the class name.
 */
public final class FileChannelHandler extends MethodChannelHandler {
    public FileChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/file");
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        if ("readApiLog".equals(methodCall.method)) {
            try {
                processResult(result, new ApiResult<>(ApiLogger.INSTANCE.readLog(), (ErrorModel) null));
            } catch (IOException e) {
                postError(result, new ErrorModel(ErrorFactory.create(), e.getMessage(), e));
            }
        } else {
            postNotImplemented(result);
        }
    }
}
