// Stand-in for the Popinfo push SDK's PopinfoUtils: the messages the SDK has fetched, kept in this process.
package jp.iridge.popinfo.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import jp.iridge.popinfo.sdk.data.PopinfoMessage;

public final class PopinfoUtils {
    static final List<PopinfoMessage> messages = new ArrayList<>();
    /** Host: the messages the Popinfo service holds for this device; PopinfoUtilsAsync.updateMessages fetches them. */
    public static final List<PopinfoMessage> served = new ArrayList<>();

    private PopinfoUtils() {
    }

    public static List<PopinfoMessage> getPopinfoAllMessages(Context context) {
        return new ArrayList<>(messages);
    }

    public static PopinfoMessage getPopinfoMessage(Context context, long id) {
        for (PopinfoMessage message : messages) if (message.id == id) return message;
        return null;
    }
}
