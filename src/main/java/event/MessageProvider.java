package event;

import java.util.Collections;
import model.OsEventModel;

/** Builds the osEvent events: a URL the app was opened with, the Popinfo uid, an in-app message's URL. */
public final class MessageProvider {
    public OsEventModel createUrlEvent(String url) {
        return new OsEventModel("url", url, Collections.emptyMap());
    }

    public OsEventModel createUidEvent(String uid) {
        return new OsEventModel("uid", "", Collections.singletonMap("uid", uid));
    }

    public OsEventModel createInAppMessageEvent(String url) {
        return new OsEventModel("inAppMessage", url, Collections.emptyMap());
    }
}
