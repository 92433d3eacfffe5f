// Stand-in for the Popinfo push SDK's Popinfo entry class: the SDK's state is kept in this process
// (popinfo id, user id, push token, tracked events); nothing is sent to the Popinfo service.
package jp.iridge.popinfo.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import jp.iridge.popinfo.sdk.data.PopinfoEventItem;

public final class Popinfo {
    static final List<PopinfoLocalBroadcastReceiver> receivers = new ArrayList<>();
    static final List<String> events = new ArrayList<>();
    static String popinfoId, userId, token;
    static boolean locationOptin;

    private Popinfo() {
    }

    /** Registers the device on first start: the popinfo id is made then and told to the receivers. */
    public static void start(Context context) {
        start(context, true);
    }

    public static void start(Context context, boolean showAgreement) {
        if (popinfoId != null) return;
        popinfoId = UUID.randomUUID().toString();
        userId = popinfoId;
        for (PopinfoLocalBroadcastReceiver receiver : new ArrayList<>(receivers)) receiver.onGotPopinfoId(popinfoId);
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
        token = pushToken;
        for (PopinfoLocalBroadcastReceiver receiver : new ArrayList<>(receivers)) receiver.onTokenRegistered(pushToken);
    }

    public static void startLocationOptin(Context context) {
        locationOptin = true;
    }

    public static String getVersionName() {
        return "0.0.0-stand-in";
    }

    public static int getVersionCode() {
        return 0;
    }

    /** Records the event as "key name=value ..."; false before the SDK has started. */
    public static boolean trackEvent(Context context, String key, List<PopinfoEventItem> items) {
        if (popinfoId == null) return false;
        StringBuilder event = new StringBuilder(key);
        if (items != null) for (PopinfoEventItem item : items) event.append(' ').append(item.name).append('=').append(item.value);
        events.add(event.toString());
        return true;
    }
}
