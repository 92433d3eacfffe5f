// Stand-in for Firebase Crashlytics: prints the recorded exceptions instead of sending them.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        System.err.println("crashlytics " + throwable);
    }
}
