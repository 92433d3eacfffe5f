package feature;

import app.security.SecureFlagController;

/** Screenshot deterrence: on while the window carries the secure flag. */
public final class ScreenShotManager {
    private final SecureFlagController controller;

    public ScreenShotManager(SecureFlagController controller) {
        this.controller = controller;
    }

    public void enable() {
        controller.addSecureFlag();
    }

    public void disable() {
        controller.clearSecureFlag();
    }
}
