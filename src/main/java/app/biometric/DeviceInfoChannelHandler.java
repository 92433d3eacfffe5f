package app.biometric;

import android.os.Build;

import app.security.RequestHeaders;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.Map;

import model.ApiResult;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;

/**
 * Replies the device data the API headers carry: model, OS release and the app's user agent. The
 * channel and method names are inferred from the class name.
 */
public final class DeviceInfoChannelHandler extends MethodChannelHandler {
    public DeviceInfoChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/deviceInfo");
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        if ("getDeviceInfo".equals(methodCall.method)) {
            Map<String, String> info = new LinkedHashMap<>();
            info.put("model", Build.MODEL);
            info.put("osVersion", Build.VERSION.RELEASE);
            info.put("userAgent", RequestHeaders.INSTANCE.userAgent());
            processResult(result, new ApiResult<>(info, (ErrorModel) null));
        } else {
            postNotImplemented(result);
        }
    }
}
