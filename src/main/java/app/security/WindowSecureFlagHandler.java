package app.security;

import android.view.Window;
import android.view.WindowManager;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;

/**
 * Window security flag handler for preventing screenshots and screen recording.
 *
 * Sets or clears FLAG_SECURE on the Window provided by ApplicationWrapper.
 * Nothing happens when no window is available.
 */
public final class WindowSecureFlagHandler implements SecureFlagController {

    /**
     * Singleton instance for application-wide access.
     */
    public static final WindowSecureFlagHandler INSTANCE = new WindowSecureFlagHandler();

    /**
     * Adds FLAG_SECURE (8192) to the current window.
     */
    @Override
    public void addSecureFlag() {
        // Acts on the window ApplicationWrapper reports at call time. A flag added here does not
        // carry over to a window opened later.
        Window window = ApplicationWrapper.Companion.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    /**
     * Clears FLAG_SECURE (8192) from the current window.
     */
    @Override
    public void clearSecureFlag() {
        // A window without the flag is left unchanged.
        Window window = ApplicationWrapper.Companion.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }
}
