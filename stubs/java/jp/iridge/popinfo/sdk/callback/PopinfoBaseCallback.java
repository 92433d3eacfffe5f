// Stand-in for the Popinfo push SDK's PopinfoBaseCallback: the app's hooks into SDK events (the class
// named by the manifest meta-data POPINFO_CALLBACK_CLASS). Defaults: not handled, the SDK's own choice.
package jp.iridge.popinfo.sdk.callback;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import java.util.List;
import jp.iridge.popinfo.sdk.data.PopinfoEventItem;
import jp.iridge.popinfo.sdk.data.PopinfoInappMessage;

/**
 * Holds only do-nothing defaults: each boolean hook answers false, onNotificaitonAppeared,
 * onPrepareSendingEvents, updateMessageActivity and updatePopupActivity answer null, and the void
 * hooks ignore their arguments, so no state is kept between calls.
 */
public class PopinfoBaseCallback {
    public boolean onEventActionError(Context context, String event, List<String> eventParams, int retryCount) {
        return false;
    }

    public void onFindIBeaconDeviceIn(Context context, String uuid, int rssi, int major, int minor) {
    }

    public void onGotPopinfoId(Context context, String popinfoId) {
    }

    public boolean onInappMessageAppeared(Context context, String title, String popupMessage, PopinfoInappMessage inappMessage) {
        return false;
    }

    public boolean onInfoTapAction(Context context, long id, String action, Intent openIntent) {
        return false;
    }

    public void onInformationOptInEnded(Context context) {
    }

    public void onLocationOptInEnded(Context context) {
    }

    public Notification onNotificaitonAppeared(Context context, String msgId, String receivedMessage, Bitmap iconBitmap, PendingIntent contentIntent) {
        return null;
    }

    public boolean onNotificationStarted(Context context, String msgId, String receivedMessage, String popup, Intent openIntent) {
        return false;
    }

    public void onOptInEnded(Context context, boolean push, boolean location) {
    }

    public void onOptInStarted(Context context) {
    }

    public boolean onPopupViewAppeared(Context context, String msg) {
        return false;
    }

    public List<PopinfoEventItem> onPrepareSendingEvents(Context context) {
        return null;
    }

    public void onPushOptInEnded(Context context) {
    }

    public void onReceivedPushMessage(Context context, Intent pushMessage) {
    }

    public void onTokenRegistered(Context context, String idToken) {
    }

    public void onUpdateLocation(Context context, Location location) {
    }

    public Class<?> updateMessageActivity(Context context) {
        return null;
    }

    public Class<?> updatePopupActivity(Context context) {
        return null;
    }
}
