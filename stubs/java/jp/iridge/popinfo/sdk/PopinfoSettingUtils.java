// Stand-in for the Popinfo push SDK's PopinfoSettingUtils: settings kept in this process, defaults
// from the SDK's resources.
package jp.iridge.popinfo.sdk;

import android.content.Context;
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback;

public final class PopinfoSettingUtils {
    /** Host may set these as the user's choices would. */
    public static Boolean pushEnabled;
    public static String locationMode;

    private PopinfoSettingUtils() {
    }

    public static boolean isPushEnabled(Context context) {
        return pushEnabled != null ? pushEnabled : Boolean.parseBoolean(context.getString(R.string.popinfo_enabled_default));
    }

    public static String getLocationMode(Context context) {
        return locationMode != null ? locationMode : context.getString(R.string.popinfo_location_mode_default);
    }

    /** The service's answer comes on the main thread: true once the setting is stored. */
    public static void setPushEnabled(Context context, boolean enabled, PopinfoAsyncCallback<Boolean> callback) {
        pushEnabled = enabled;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onResponse(true));
    }
}
