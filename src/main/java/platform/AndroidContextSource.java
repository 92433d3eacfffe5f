/*
 * Keeps the Android Context given at construction and hands the same reference back from
 * getContext.
 */
package platform;

import android.content.Context;

public class AndroidContextSource implements ContextSource {
    private final Context context;

    public AndroidContextSource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
