// Stand-in for the Popinfo push SDK's PopinfoApplication (the Application base class that starts the SDK).
package jp.iridge.popinfo.sdk;

import android.app.Application;

public class PopinfoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
