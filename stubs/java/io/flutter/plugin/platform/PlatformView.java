// Stand-in for the Flutter engine/embedding, written for this project.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
