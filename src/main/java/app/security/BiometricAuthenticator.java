package app.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.ContextThemeWrapper;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.R;
import jp.co.drabevan.credit.android.wallet.domain.model.BiometricAuthRequest;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Biometric authentication controller.
 *
 * Handles biometric authentication operations including:
 * - Biometric availability checking
 * - Fingerprint and other biometric type detection
 * - The biometric prompt flow
 * - A dialog leading to the security settings when nothing is enrolled
 * - Authentication cancellation and error handling
 *
 * On Android 9 (API 28) and below, FingerprintManagerCompat is used;
 * on newer versions, BiometricManager.
 *
 * @see BiometricController for interface definition
 * @see BiometricCallback for authentication result handling
 */
public final class BiometricAuthenticator implements BiometricController {

    /**
     * Supported biometric types with their string values.
     */
    public enum BiometricType {
        /**
         * These value strings are what reportTypes puts under the "type" key.
         */
        FINGER_PRINT("fingerprint"),
        OTHER("other");

        public final String value;

        BiometricType(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final class BiometricCompanion {
        public BiometricCompanion() {
        }
    }

    public static final BiometricCompanion Companion = new BiometricCompanion();

    // Core authentication components
    public final FingerprintManagerCompat fingerprintManager;
    public final BiometricPrompt prompt;
    public final ExecutorService executor;
    public BiometricCallback callback;

    /**
     * Initializes biometric authenticator with system components.
     *
     * Sets up fingerprint manager and creates biometric prompt
     * with single-threaded executor for authentication callbacks.
     */
    public BiometricAuthenticator() {
        FingerprintManagerCompat from = FingerprintManagerCompat.from(ApplicationWrapper.Companion.getContext());
        this.fingerprintManager = from;
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = newSingleThreadExecutor;
        // The prompt is bound to the activity current at construction. Its callbacks run on the
        // single-thread executor, not the main thread, so implementations must switch threads
        // before touching views.
        BiometricPrompt biometricPrompt = new BiometricPrompt(ApplicationWrapper.Companion.getActivity(), newSingleThreadExecutor, new BiometricPrompt.AuthenticationCallback() {

            /**
             * Handles biometric authentication errors.
             *
             * @param errorCode Error code from biometric system
             * @param errString Error description
             */
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // 13: negative button pressed, the prompt is cancelled explicitly
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    ApiResult<Boolean> apiResultCancel = BiometricAuthenticator.this.cancel();
                    ApiLogger.INSTANCE.logInfo("Explicit cancel result: " + apiResultCancel.getError());
                }
                // The callback is read when the event arrives, so results go to whichever callback
                // the latest authenticate call set.
                BiometricCallback callback = BiometricAuthenticator.this.getCallback();
                if (callback != null) {
                    callback.onError(errorCode, errString.toString());
                }
            }

            // A rejected biometric does not end the session, so onFailed may arrive several times
            // before a success or an error.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                BiometricCallback callback = BiometricAuthenticator.this.getCallback();
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                BiometricCallback callback = BiometricAuthenticator.this.getCallback();
                if (callback != null) {
                    callback.onSucceeded();
                }
            }
        });
        this.prompt = biometricPrompt;
    }

    /**
     * Handles the settings button of the not enrolled dialog.
     */
    public static final void onSettingsClicked(BiometricAuthenticator authenticator, DialogInterface dialogInterface, int which) {
        BiometricCallback callback2 = authenticator.callback;
        if (callback2 != null) {
            callback2.onSettingsRequested();
        }
        // The callback hears of the request before the settings screen opens.
        authenticator.openSecuritySettings();
    }

    /**
     * Handles the cancel button of the not enrolled dialog.
     */
    public static final void onCancelClicked(BiometricAuthenticator authenticator, DialogInterface dialogInterface, int which) {
        BiometricCallback callback2 = authenticator.callback;
        if (callback2 != null) {
            callback2.onCancelled();
        }
    }

    /**
     * Checks if biometric authentication is available on the device.
     *
     * @param callback Result callback for availability status
     */
    @Override
    public void checkAvailability(BiometricCallback callback) {
        if (callback != null) {
            try {
                callback.onAvailability(isBiometricAvailable());
            } catch (Throwable e) {
                callback.onException(new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e));
            }
        }
    }

    /**
     * Initiates biometric authentication flow.
     *
     * Shows the biometric prompt when biometrics are available; otherwise shows
     * the not enrolled dialog and reports error code -7.
     *
     * @param callback Authentication result callback
     * @param authRequest Configuration for biometric prompt
     */
    @Override
    public void authenticate(BiometricCallback callback, BiometricAuthRequest authRequest) {
        try {
            // Stored first so that prompt events and dialog buttons report to this caller. It
            // replaces any earlier callback.
            this.callback = callback;
            // build() throws when the negative button text is empty, and that lands in the catch
            // as onException.
            BiometricPrompt.PromptInfo promptInfoBuild = new BiometricPrompt.PromptInfo.Builder().setTitle(authRequest.getTitle()).setDescription(authRequest.getDescription()).setNegativeButtonText(authRequest.getCancelButtonText()).build();
            // Above API 28, nothing enrolled (code 11) leaves the type list empty, so the not
            // enrolled dialog is shown.
            if (isBiometricAvailable() && !getAvailableTypes().isEmpty()) {
                this.prompt.authenticate(promptInfoBuild);
                return;
            }
            // The dialog is shown on the calling thread, so this path needs the main thread.
            showNotEnrolledDialog(
                    (dialogInterface, which) -> onSettingsClicked(this, dialogInterface, which),
                    (dialogInterface, which) -> onCancelClicked(this, dialogInterface, which));
            BiometricCallback callback2 = BiometricAuthenticator.this.callback;
            if (callback2 != null) {
                // -7 is reported at once, before the user picks a dialog button. The button later
                // adds onSettingsRequested or onCancelled.
                callback2.onError(-7, "-7");
            }
        } catch (Throwable e) {
            // Errors thrown in this method go to the parameter, not the stored field.
            if (callback != null) {
                callback.onException(new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e));
            }
        }

    }

    /**
     * Cancels ongoing biometric authentication.
     *
     * @return ApiResult indicating cancellation success or failure
     */
    @Override
    public ApiResult<Boolean> cancel() {
        try {
            this.prompt.cancelAuthentication();
            return new ApiResult<>(true, null);
        } catch (Throwable e) {
            return new ApiResult<>(false, new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e));
        }
    }

    /**
     * Reports available biometric types as a JSON array of {"type": ...} objects.
     *
     * @param callback Result callback for types information
     */
    @Override
    public void reportTypes(BiometricCallback callback) {
        if (callback != null) {
            try {
                callback.onTypes(toJsonArray("type", getAvailableTypes()));
            } catch (Throwable e) {
                callback.onException(new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e));
            }
        }
    }

    /**
     * Checks through BiometricManager whether biometric authentication can be used.
     *
     * Always false on Android 9 (API 28) and below. Result codes 0 (success)
     * and 11 (nothing enrolled) count as ready.
     *
     * @return true if biometric authentication is ready
     */
    public final boolean isBiometricHardwareReady() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }
        BiometricManager biometricManager = BiometricManager.from(ApplicationWrapper.Companion.getActivity());
        // 0 and 11 are BiometricManager's success and none-enrolled results.
        int iCanAuthenticate = biometricManager.canAuthenticate();
        return iCanAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || iCanAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    /**
     * Lists available biometric types on Android versions above API 28.
     *
     * Reports nothing when nothing is enrolled; otherwise fingerprint when
     * fingerprint hardware is present, and another type when it is not.
     *
     * @return List of biometric type strings
     */
    public final List<String> getModernTypes() {
        ArrayList arrayList = new ArrayList();
        // The list stays empty when isBiometricAvailable is false.
        if (isBiometricAvailable()) {
            if (this.fingerprintManager.isHardwareDetected() && BiometricManager.from(ApplicationWrapper.Companion.getActivity()).canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                arrayList.add(BiometricType.FINGER_PRINT.getValue());
            } else {
                BiometricManager biometricManager = BiometricManager.from(ApplicationWrapper.Companion.getActivity());
                // Code 11 leaves the list empty, with or without fingerprint hardware, so
                // authenticate shows the not enrolled dialog.
                if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                    arrayList.add(BiometricType.OTHER.getValue());
                }
            }
        }
        return arrayList;
    }

    /**
     * Shows dialog when biometric credentials are not enrolled.
     *
     * @param settingsClickListener Handler for settings navigation
     * @param cancelClickListener Handler for dialog cancellation
     */
    public final void showNotEnrolledDialog(DialogInterface.OnClickListener settingsClickListener, DialogInterface.OnClickListener cancelClickListener) {
        // Needs a live activity from ApplicationWrapper. The themed wrapper applies the error
        // dialog style.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(ApplicationWrapper.Companion.getActivity(), R.style.ErrorAlertDialogTheme));
        builder.setTitle(ApplicationWrapper.Companion.getContext().getString(R.string.not_enrolled_biometrics_alert_dialog_title));
        builder.setMessage(ApplicationWrapper.Companion.getContext().getString(R.string.not_enrolled_biometrics_alert_dialog_message));
        builder.setNegativeButton(ApplicationWrapper.Companion.getContext().getString(R.string.not_enrolled_biometrics_alert_dialog_negative_button_text), cancelClickListener);
        builder.setPositiveButton(ApplicationWrapper.Companion.getContext().getString(R.string.not_enrolled_biometrics_alert_dialog_positive_button_text), settingsClickListener);
        builder.show();
    }

    /**
     * Checks current biometric auth availability.
     */
    public final boolean isBiometricAvailable() {
        // On API 28 and below only enrolled fingerprints count. Above it, BiometricManager
        // readiness decides.
        return isLegacyApi() ? isFingerprintEnrolled() : isBiometricHardwareReady();
    }

    /**
     * Converts List<String> to a JSON array of single-key objects.
     *
     * @param key JSON key for the array elements
     * @param values List of string values to convert
     * @return JSON string representation of the values
     * @throws JSONException if JSON creation fails
     */
    public final String toJsonArray(String key, List<String> values) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Example: key "type" with ["fingerprint"] gives [{"type":"fingerprint"}], and an empty
        // list gives "[]".
        for (String str : values) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(key, str);
            jsonArray.put(jSONObject);
        }
        String string = jsonArray.toString();
        return string;
    }

    /**
     * Gets the current authentication callback.
     *
     * @return Current BiometricCallback or null if not set
     */
    public final BiometricCallback getCallback() {
        return this.callback;
    }

    /**
     * Gets list of available biometric authentication types.
     *
     * Uses API-appropriate method based on Android version.
     *
     * @return List of available biometric type strings
     */
    public final List<String> getAvailableTypes() {
        // API 28 and below use getLegacyTypes, and newer versions use getModernTypes.
        return isLegacyApi() ? getLegacyTypes() : getModernTypes();
    }

    /**
     * Indicates Android 9 (API 28) and below.
     */
    public final boolean isLegacyApi() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }

    /**
     * Checks if fingerprints are enrolled on the device.
     */
    public final boolean isFingerprintEnrolled() {
        return this.fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Lists available biometric types on Android 9 (API 28) and below.
     *
     * @return List containing fingerprint if available, otherwise empty
     */
    public final List<String> getLegacyTypes() {
        ArrayList arrayList = new ArrayList();
        // Fingerprint is listed only when fingerprints are enrolled and hardware is detected.
        if (isBiometricAvailable() && this.fingerprintManager.isHardwareDetected()) {
            arrayList.add(BiometricType.FINGER_PRINT.getValue());
        }
        return arrayList;
    }

    /**
     * Opens system security settings for biometric enrollment.
     */
    public final void openSecuritySettings() {
        // Started from the activity in ApplicationWrapper, so no new-task flag is needed.
        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
        ApplicationWrapper.Companion.getActivity().startActivity(intent);
    }
}
