// Stand-in for the Popinfo push SDK's PopinfoLocalBroadcastReceiver: the app's receiver of the SDK's
// local events (Popinfo.registerReceiver); the stand-in SDK calls these methods directly.
package jp.iridge.popinfo.sdk;

public class PopinfoLocalBroadcastReceiver {
    public void onGotPopinfoId(String popinfoId) {
    }

    public void onTokenRegistered(String token) {
    }
}
