package app.biometric;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

import model.ApiResult;
import model.ErrorModel;

import org.jetbrains.annotations.NotNull;

/**
 * Copies the "text" argument to the clipboard as plain text, as CustomSchemeManager does for web
 * pages, and replies true. The channel and method names are inferred from the class name.
 */
public final class ClipboardChannelHandler extends MethodChannelHandler {
    public ClipboardChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/clipboard");
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        if ("copyToClipboard".equals(methodCall.method)) {
            ClipboardManager cm = (ClipboardManager) ApplicationWrapper.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", methodCall.<String>argument("text")));
            processResult(result, new ApiResult<>(true, (ErrorModel) null));
        } else {
            postNotImplemented(result);
        }
    }
}
