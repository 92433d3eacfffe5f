// Stand-in for the Popinfo push SDK's Popinfo entry class: the SDK's state is kept in this process
// (popinfo id, user id); nothing is sent to the Popinfo service.
package jp.iridge.popinfo.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback;
import jp.iridge.popinfo.sdk.data.PopinfoEventItem;
import jp.iridge.popinfo.sdk.data.PopinfoInappMessage;

public final class Popinfo {
    static final List<PopinfoLocalBroadcastReceiver> receivers = new ArrayList<>();
    static String popinfoId, userId;
    static PopinfoBaseCallback callback;

    private Popinfo() {
    }

    /** Registers the device on first start: the popinfo id is made then and told to the receivers. */
    public static void start(Context context) {
        start(context, true);
    }

    public static void start(Context context, boolean showAgreement) {
        if (popinfoId == null) gotPopinfoId(context, UUID.randomUUID().toString());
    }

    /** Host: the service has given the device this popinfo id; the receivers and the app's callback are told. */
    public static void gotPopinfoId(Context context, String id) {
        popinfoId = id;
        userId = id;
        for (PopinfoLocalBroadcastReceiver receiver : new ArrayList<>(receivers)) receiver.onGotPopinfoId(id);
        if (callback(context) != null) callback.onGotPopinfoId(context, id);
    }

    /** Host: the service has taken this push token. */
    public static void tokenRegistered(Context context, String pushToken) {
        for (PopinfoLocalBroadcastReceiver receiver : new ArrayList<>(receivers)) receiver.onTokenRegistered(pushToken);
        if (callback(context) != null) callback.onTokenRegistered(context, pushToken);
    }

    /** Host: an in-app message arrived; unless the app's callback handles it, the SDK's in-app view shows it. */
    public static void showInappMessage(Context context, PopinfoInappMessage message) {
        if (callback(context) != null && callback.onInappMessageAppeared(context, message.title, message.message, message)) return;
        String activity = context.getString(R.string.popinfo_class_inappmessageview);
        if (activity.isEmpty()) return;
        context.startActivity(new Intent().setClassName(context, activity).putExtra("content", message.content).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The app's callback, made from the class the manifest names in POPINFO_CALLBACK_CLASS. */
    static PopinfoBaseCallback callback(Context context) {
        if (callback != null) return callback;
        try {
            String name = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("POPINFO_CALLBACK_CLASS");
            if (name != null) callback = (PopinfoBaseCallback) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception | LinkageError ignored) {
        }
        return callback;
    }

    public static void registerReceiver(Context context, PopinfoLocalBroadcastReceiver receiver) {
        if (context == null) throw new NullPointerException("context");
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    public static String getPopinfoId(Context context) {
        return popinfoId;
    }

    public static String getUserId(Context context) {
        return userId;
    }

    public static void setToken(Context context, String pushToken) {
        tokenRegistered(context, pushToken);
    }

    public static void startLocationOptin(Context context) {
    }

    public static String getVersionName() {
        return "0.0.0-stand-in";
    }

    public static int getVersionCode() {
        return 0;
    }

    /** False before the SDK has started. */
    public static boolean trackEvent(Context context, String key, List<PopinfoEventItem> items) {
        return popinfoId != null;
    }
}
