// Stand-in for the ID issuer app's bound service jp.normenia.android.TelbeLioService (another app): a plain
// binder that keeps the cards it issued per caller, app id and pattern code, and answers through the caller's
// ITelbeLioCallbacks in group 02. The host may make the next call return an error result instead.
package jp.normenia.android;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TelbeLioService extends ITelbeLioService.Stub {
    private static final int GROUP_02 = 2;
    private final Set<String> cards = ConcurrentHashMap.newKeySet();
    /** Host: the result the next call returns without answering; 0 answers. */
    public volatile int nextResult;

    private int result() {
        int r = nextResult;
        nextResult = 0;
        return r;
    }

    @Override
    public int queryStatus(String caller, ITelbeLioCallbacks callbacks) throws android.os.RemoteException {
        int r = result();
        if (r == 0) callbacks.onStatusChanged(GROUP_02, true);
        return r;
    }

    /** A setting change needs the user's verification first: group 02 error, the caller verifies or enrolls. */
    @Override
    public int updateSetting(String caller, int mode, ITelbeLioCallbacks callbacks) throws android.os.RemoteException {
        int r = result();
        if (r == 0) callbacks.onError(GROUP_02, 0, 0);
        return r;
    }

    @Override
    public int requestOtp(String caller, String appId, String patternCode, String mode, ITelbeLioCallbacks callbacks) throws android.os.RemoteException {
        int r = result();
        boolean issued = cards.contains(caller + "/" + appId + "/" + patternCode);
        if (r == 0) callbacks.onCardInfo(GROUP_02, issued, issued, 0, 0, 0);
        return r;
    }

    @Override
    public int requestCardIssue(String caller, String appId, String patternCode, String accessCode, String pin, int mode, ITelbeLioCallbacks callbacks) throws android.os.RemoteException {
        int r = result();
        if (r != 0) return r;
        cards.add(caller + "/" + appId + "/" + patternCode);
        callbacks.onCardInfo(GROUP_02, true, true, 0, 0, 0);
        return 0;
    }

    @Override
    public int queryVersion(String caller) {
        return result();
    }

    // Not called by the app.
    @Override
    public int checkCard(String a, String b, String c, String d, ITelbeLioCallbacks callbacks) {
        return -1;
    }

    @Override
    public int issueCid(String a, String b, String c, String d, String e, int n, ITelbeLioCallbacks callbacks) {
        return -1;
    }

    @Override
    public int lookupCard(String a, String b, String c, String d, ITelbeLioCallbacks callbacks) {
        return -1;
    }

    @Override
    public int reissueCid(String a, String b, String c, String d, String e, int n, ITelbeLioCallbacks callbacks) {
        return -1;
    }

    @Override
    public int verifyCard(String a, String b, String c, String d, String e, ITelbeLioCallbacks callbacks) {
        return -1;
    }
}
