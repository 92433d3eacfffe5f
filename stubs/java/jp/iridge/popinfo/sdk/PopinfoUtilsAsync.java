// Stand-in for the Popinfo push SDK's PopinfoUtilsAsync: the refresh from the service finds the
// messages already kept (PopinfoUtils) and answers true on the main thread.
package jp.iridge.popinfo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;

public final class PopinfoUtilsAsync {
    private PopinfoUtilsAsync() {
    }

    public static void updateMessages(Context context, PopinfoAsyncCallback<Boolean> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(Popinfo.popinfoId != null));
    }
}
