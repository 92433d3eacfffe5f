// Stand-in for the Popinfo push SDK's PopinfoUiUtils: opens the segment settings screen named by the
// SDK's resources, if one is set.
package jp.iridge.popinfo.sdk;

import android.content.Context;
import android.content.Intent;

public final class PopinfoUiUtils {
    private PopinfoUiUtils() {
    }

    public static boolean showSegmentSettings(Context context) {
        String activity = context.getString(R.string.popinfo_class_segment);
        if (activity.isEmpty()) return false;
        context.startActivity(new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
