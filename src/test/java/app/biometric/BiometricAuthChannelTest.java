/*
 * Feeds scripted sensor, prompt and dialog events to the biometricAuth channel and compares the
 * recorded lines. Queries are replied to directly. Authenticate replies only when the prompt
 * succeeds; other outcomes reach Dart as onAuthenticateFailed or onAuthenticateError calls, with a
 * settings dialog when nothing is enrolled.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class BiometricAuthChannelTest extends PhoneTest {
    /**
     * The three texts appear in this order on the prompt line once the prompt opens.
     */
    static final String AUTHENTICATE = "call biometricAuth authenticate [\"Log in\",\"OK\",\"Cancel\"]";
    /**
     * Prefix of each call the channel makes to Dart.
     */
    static final String DART = "dart jp.co.drabevan.credit.android.wallet/biometricAuth ";

    @Test
    public void reportsTheSensorAndItsTypes() throws Exception {
        // Initially the sensor is usable and lists type other; after enroll it lists fingerprint,
        // and after none it is unusable and lists nothing.
        assertEquals(Arrays.asList("reply success true", "reply success \"[{\\\"type\\\":\\\"other\\\"}]\"", "biometric enroll",
                "reply success \"[{\\\"type\\\":\\\"fingerprint\\\"}]\"", "biometric none", "reply success false", "reply success \"[]\""), type(
                "call biometricAuth canUseBiometrics", "call biometricAuth getEnrolledTypes", "biometric enroll", "call biometricAuth getEnrolledTypes",
                "biometric none", "call biometricAuth canUseBiometrics", "call biometricAuth getEnrolledTypes"));
    }

    @Test
    public void repliesTrueOnSuccess() throws Exception {
        // The no reply line shows that authenticate waits until the prompt succeeds before
        // replying.
        assertEquals(Arrays.asList("biometric enroll", "no reply", "prompt Log in | OK | Cancel", "biometric succeed", "reply success true"),
                type("biometric enroll", AUTHENTICATE, "biometric prompt", "biometric succeed"));
    }

    @Test
    public void tellsDartOfRejectedFingersAndTheCancelButton() throws Exception {
        // A rejected finger only sends onAuthenticateFailed; the later cancel sends
        // onAuthenticateError, and authenticate never replies.
        assertEquals(Arrays.asList("biometric enroll", "no reply", "biometric fail", DART + "onAuthenticateFailed \"\"", "biometric cancel",
                DART + "onAuthenticateError \"-2\""), type("biometric enroll", AUTHENTICATE, "biometric fail", "biometric cancel"));
    }

    @Test
    public void tellsDartOfALockout() throws Exception {
        assertEquals(Arrays.asList("biometric enroll", "no reply", "biometric lockout", DART + "onAuthenticateError \"-98\""),
                type("biometric enroll", AUTHENTICATE, "biometric lockout"));
    }

    @Test
    public void offersTheSettingsWhenNothingIsEnrolled() throws Exception {
        // Each authenticate after unenrolling sends the error and shows the dialog; the positive
        // button tells Dart and then opens the security settings, while the negative button only
        // tells Dart.
        assertEquals(Arrays.asList("biometric enroll face", "biometric unenroll", DART + "onAuthenticateError \"-7\"", "no reply",
                "dialog Biometrics not set up | Register a fingerprint or other biometrics in the security settings. | Cancel | Settings",
                DART + "AndroidDialogOK \"\"", "started Intent { act=android.settings.SECURITY_SETTINGS }", "dialog positive pressed",
                DART + "onAuthenticateError \"-7\"", "no reply", DART + "AndroidDialogCancel \"\"", "dialog negative pressed"), type(
                "biometric enroll face", "biometric unenroll", AUTHENTICATE, "dialog", "dialog positive", AUTHENTICATE, "dialog negative"));
    }

    @Test
    public void fingerprintHardwareWithNothingEnrolledListsNoTypeAndOffersTheSettings() throws Exception {
        // With fingerprint hardware but nothing enrolled, no types are listed and the prompt never
        // opens.
        assertEquals(Arrays.asList("biometric enroll", "biometric unenroll", "reply success \"[]\"", DART + "onAuthenticateError \"-7\"", "no reply",
                "dialog Biometrics not set up | Register a fingerprint or other biometrics in the security settings. | Cancel | Settings", "prompt none"),
                type("biometric enroll", "biometric unenroll", "call biometricAuth getEnrolledTypes", AUTHENTICATE, "dialog", "biometric prompt"));
    }

    @Test
    public void answersAMissingTextWithAnError() throws Exception {
        // With only two texts, the lookup of the third throws, and the exception's message is
        // replied as an SY9999 error.
        assertEquals(Arrays.asList("reply error SY9999 Index 2 out of bounds for length 2 null"),
                type("call biometricAuth authenticate [\"Log in\",\"OK\"]"));
    }
}
