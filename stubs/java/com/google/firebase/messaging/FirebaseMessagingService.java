// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a started service that turns a
// com.google.firebase.MESSAGING_EVENT intent into onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            // onMessageReceived runs here on the main thread; in Firebase it runs on a background
            // thread.
            onMessageReceived(new RemoteMessage(intent.getExtras() == null ? new android.os.Bundle() : intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
