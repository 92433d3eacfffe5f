/*
 * Receives event callbacks from the popinfo SDK by extending PopinfoBaseCallback, and writes each
 * event with its arguments to ApiLogger.logInfo under an "AWPopinfoCallback:" prefix, so SDK
 * activity can be traced in the app log. Overrides that return a value (a flag, a Notification, an
 * event list or an Activity class) log first and then return whatever the base class returns.
 * onEventActionError is the only exception to that pattern. Overrides returning void only log and
 * never call the base implementation. No state is kept between calls.
 */
package jp.co.drabevan.credit.android.wallet;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;

import app.security.ApiLogger;

import java.util.List;

import jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback;
import jp.iridge.popinfo.sdk.data.PopinfoEventItem;
import jp.iridge.popinfo.sdk.data.PopinfoInappMessage;

public final class AWPopinfoCallback extends PopinfoBaseCallback {
    /**
     * Returns true on every call, whatever the event or retryCount; the parameters are only
     * logged.
     */
    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public boolean onEventActionError(Context context, String event, List<String> eventParams, int retryCount) {
        // eventParams is printed through List.toString under the label p2, so a log search for the
        // parameters should look for that label.
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onEventActionError(event:" + event + ", p2:" + eventParams + ", retryCount:" + retryCount + ")");
        return true;
    }

    /**
     * Only the beacon UUID, major, minor and RSSI are logged; nothing is stored or passed on.
     */
    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onFindIBeaconDeviceIn(Context context, String uuid, int rssi, int major, int minor) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onFindIBeaconDeviceIn(uuid:" + uuid + ", rssi:" + rssi + ", major:" + major + ", minor:" + minor + ")");
    }

    /**
     * The ID is written to the log as received and is not kept anywhere in this class.
     */
    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onGotPopinfoId(Context context, String popinfoId) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onGotPopinfoId(popinfoId:" + popinfoId + ")");
    }

    /**
     * Log labels here differ from the parameter names: title is written as event and popupMessage
     * as category, which matters when searching logs.
     */
    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public boolean onInappMessageAppeared(Context context, String title, String popupMessage, PopinfoInappMessage inappMessage) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onInappMessageAppeared(event:" + title + ", category:" + popupMessage + ", inappMessage:" + inappMessage + ")");
        // The base class's boolean is passed through unchanged, so this override adds logging and
        // nothing else.
        return super.onInappMessageAppeared(context, title, popupMessage, inappMessage);
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public boolean onInfoTapAction(Context context, long id, String action, Intent openIntent) {
        // The action is labelled src and the Intent is labelled payload; Intent.toString prints a
        // summary of the intent, not the values of its extras.
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onInfoTapAction(id:" + id + ", src:" + action + ", payload:" + openIntent + ")");
        return super.onInfoTapAction(context, id, action, openIntent);
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onInformationOptInEnded(Context context) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onInformationOptInEnded");
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onLocationOptInEnded(Context context) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onLocationOptInEnded");
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public Notification onNotificaitonAppeared(Context context, String msgId, String recievedMessage, Bitmap iconBitmap, PendingIntent contentIntent) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onNotificaitonAppeared(msgId:" + msgId + ", popupMsg:" + recievedMessage + ", icon:" + iconBitmap + ", pendingIntent:" + contentIntent + ")");
        // The Notification built by the base class is returned unmodified; this override does not
        // alter the icon, text or PendingIntent.
        Notification onNotificaitonAppeared = super.onNotificaitonAppeared(context, msgId, recievedMessage, iconBitmap, contentIntent);
        return onNotificaitonAppeared;
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public boolean onNotificationStarted(Context context, String msgId, String receivedMessage, String popup, Intent openIntent) {
        // popup is logged under the label iconUrl and openIntent under payload.
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onNotificationStarted(msgId:" + msgId + ", popupMsg:" + receivedMessage + ", iconUrl:" + popup + ", payload:" + openIntent + ")");
        return super.onNotificationStarted(context, msgId, receivedMessage, popup, openIntent);
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onOptInEnded(Context context, boolean push, boolean location) {
        // Both opt-in outcomes are only logged; neither flag is stored or acted on here.
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onOptInEnded(pushEnabled:" + push + ", locationEnabled:" + location + ")");
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onOptInStarted(Context context) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onOptInStarted");
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public boolean onPopupViewAppeared(Context context, String msg) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onPopupViewAppeared(msg:" + msg + ")");
        // Passes the base class result through, after logging the message text.
        return super.onPopupViewAppeared(context, msg);
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public List<PopinfoEventItem> onPrepareSendingEvents(Context context) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onPrepareSendingEvents()");
        // The list from the base class is returned as is, so this override contributes no events
        // of its own.
        return super.onPrepareSendingEvents(context);
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onPushOptInEnded(Context context) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onPushOptInEnded");
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onReceivedPushMessage(Context context, Intent pushMessage) {
        // Only the arrival is logged; the pushMessage Intent is neither printed nor read.
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onReceivedPushMessage()");
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onTokenRegistered(Context context, String idToken) {
        // idToken is logged under the label popinfoId.
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onTokenRegistered(popinfoId:" + idToken + ")");
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public void onUpdateLocation(Context context, Location location) {
        // Location.toString, coordinates included, goes to the log.
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: onUpdateLocation(location:" + location + ")");
    }

    /**
     * Both Activity-class hooks log and then return the base class choice unchanged.
     */
    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public Class<?> updateMessageActivity(Context context) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: updateMessageActivity()");
        Class<?> updateMessageActivity = super.updateMessageActivity(context);
        return updateMessageActivity;
    }

    @Override // jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
    public Class<?> updatePopupActivity(Context context) {
        ApiLogger.INSTANCE.logInfo("AWPopinfoCallback: updatePopupActivity()");
        Class<?> updatePopupActivity = super.updatePopupActivity(context);
        return updatePopupActivity;
    }
}
