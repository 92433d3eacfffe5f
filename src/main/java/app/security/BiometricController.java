package app.security;

import jp.co.drabevan.credit.android.wallet.domain.model.BiometricAuthRequest;

import model.ApiResult;
import model.ErrorModel;

/**
 * Biometric authentication controller interface.
 *
 * Covers availability checks, starting and cancelling authentication
 * and reporting the available biometric types.
 *
 * @see BiometricAuthenticator for concrete implementation
 * @see BiometricAuthRequest for authentication configuration
 * @see BiometricCallback for result handling interface
 */
public interface BiometricController {

    /**
     * Biometric authentication result callback interface.
     */
    public interface BiometricCallback {
        /**
         * Handles authentication error conditions.
         *
         * @param errorCode Error code indicating the type of failure
         * @param errorMessage Error description
         */
        void onError(int errorCode, String errorMessage);

        /**
         * Handles successful biometric authentication.
         */
        void onSucceeded();

        /**
         * Handles authentication failure (wrong credential).
         */
        void onFailed();

        /**
         * Handles cancellation from the not enrolled dialog.
         */
        void onCancelled();

        /**
         * Handles device biometric availability result.
         *
         * @param available true if biometric authentication is available
         */
        void onAvailability(boolean available);

        /**
         * Handles available biometric types reporting.
         *
         * @param jsonTypes JSON string containing available biometric types
         */
        void onTypes(String jsonTypes);

        /**
         * Handles user request to navigate to security settings.
         */
        void onSettingsRequested();

        /**
         * Handles unexpected exceptions during authentication operations.
         *
         * @param errorModel Error model containing the exception information
         */
        void onException(ErrorModel errorModel);
    }

    /**
     * Checks if biometric authentication is available on the device.
     *
     * @param callback Result callback for availability status
     */
    void checkAvailability(BiometricController.BiometricCallback callback);

    /**
     * Initiates biometric authentication with the biometric prompt.
     *
     * @param callback Result callback for authentication outcome
     * @param authRequest Configuration for biometric prompt
     */
    void authenticate(BiometricController.BiometricCallback callback, BiometricAuthRequest authRequest);

    /**
     * Cancels ongoing biometric authentication session.
     *
     * @return ApiResult indicating cancellation success or failure
     */
    ApiResult<Boolean> cancel();

    /**
     * Reports available biometric authentication types as JSON.
     *
     * @param callback Result callback containing JSON-formatted type list
     */
    void reportTypes(BiometricController.BiometricCallback callback);
}
