// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the device's push token is the setting
// firebase.messaging.token (a system property); without it the token task fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        String token = System.getProperty("firebase.messaging.token");
        return token != null ? Task.done(token, null) : Task.done(null, new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
