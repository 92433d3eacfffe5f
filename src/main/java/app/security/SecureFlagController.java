package app.security;

/**
 * Interface for managing security flags on window/activity level.
 *
 * Used to prevent sensitive screens from being captured:
 * - Add FLAG_SECURE to prevent screenshots and recording
 * - Clear FLAG_SECURE when screen security is not needed
 */
public interface SecureFlagController {

    /**
     * Adds secure flag to prevent screenshots and screen recording.
     */
    void addSecureFlag();

    /**
     * Clears secure flag to allow screenshots and screen recording.
     */
    void clearSecureFlag();
}
