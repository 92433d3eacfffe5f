package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import io.flutter.plugin.common.MethodChannel;

/**
 * The object a NativeWebView's pages reach as "aeonwallet". Which methods pages call is not known
 * from the app's code, so it offers none yet; it holds what they would use.
 */
public final class JavaScriptBridge {
    public final Context context;
    public final MethodChannel channel;
    public final FragmentActivity activity;

    public JavaScriptBridge(Context context, MethodChannel channel, FragmentActivity activity) {
        this.context = context;
        this.channel = channel;
        this.activity = activity;
    }
}
