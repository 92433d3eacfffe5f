// Stand-in for the Popinfo push SDK's PopinfoUtilsAsync: once the SDK has started, the refresh copies the
// service's messages into the SDK's store (PopinfoUtils); it answers on the main thread.
package jp.iridge.popinfo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;

public final class PopinfoUtilsAsync {
    private PopinfoUtilsAsync() {
    }

    public static void updateMessages(Context context, PopinfoAsyncCallback<Boolean> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Popinfo.popinfoId != null) {
                PopinfoUtils.messages.clear();
                PopinfoUtils.messages.addAll(PopinfoUtils.served);
            }
            callback.onResponse(Popinfo.popinfoId != null);
        });
    }
}
