/*
 * Contract for starting a target, reporting a missing install or a wrapped error via callback.
 */
package app.security;

import model.ErrorModel;
import org.jetbrains.annotations.NotNull;

public interface Launcher {
    void launch(@NotNull LaunchCallback callback);

    interface LaunchCallback {
        void onNotInstalled();

        void onError(@NotNull ErrorModel errorModel);
    }
}
