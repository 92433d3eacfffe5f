/*
 * Routes Flutter method-channel calls for biometric checks, enrolled types, authentication and
 * cancellation to a BiometricAuthController built per call around one shared
 * BiometricAuthenticator. Each call gets a fresh AuthCallback that holds that call's result.
 * Availability, types and success answer the result directly. Error codes are mapped to string
 * codes and sent to Dart as named events, as are cancel, failed and settings events. An ErrorModel
 * goes through processResult.
 */
package app.biometric

import androidx.biometric.BiometricPrompt
import app.api.BiometricAuthController
import app.security.BiometricAuthenticator
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import jp.co.drabevan.credit.android.wallet.ApplicationWrapper
import jp.co.drabevan.credit.android.wallet.domain.exception.AppException
import jp.co.drabevan.credit.android.wallet.domain.model.BiometricAuthRequest
import model.ApiResult
import model.ErrorModel

class BiometricAuthChannel(binaryMessenger: BinaryMessenger) :
    MethodChannelHandler(
        binaryMessenger,
        "jp.co.drabevan.credit.android.wallet/biometricAuth"
    ) {

    /**
     * One instance is kept for the channel's life, so a cancelAuthenticate call reaches the same
     * authenticator that an earlier authenticate call used.
     */
    var authUseCase: BiometricAuthenticator =
        BiometricAuthenticator()

    override fun handleMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        val callback = AuthCallback(result)
        when (methodCall.method) {
            "canUseBiometrics" -> {
                BiometricAuthController(callback).checkAvailability(authUseCase)
            }

            "getEnrolledTypes" -> {
                BiometricAuthController(callback).reportTypes(authUseCase)
            }

            "authenticate" -> {
                // Expects a list of at least three strings in the order reason, confirm title,
                // cancel title; a shorter list throws IndexOutOfBoundsException.
                val arguments: List<String> = methodCall.arguments()
                val localizedReason = arguments[0]
                val confirmTitle = arguments[1]
                val cancelTitle = arguments[2]
                val type = BiometricAuthRequest(localizedReason, confirmTitle, cancelTitle)
                BiometricAuthController(callback).authenticate(authUseCase, type)
            }

            "cancelAuthenticate" -> {
                // Only a failed cancel is answered here. Its error model is forwarded through
                // onFailure.
                try {
                    BiometricAuthController(callback)
                        .cancel(authUseCase)
                } catch (e: AppException) {
                    callback.onFailure(e.errorModel)
                }
            }

            else -> postNotImplemented(result)
        }
    }

    inner class AuthCallback(val result: MethodChannel.Result) :
        BiometricAuthController.BiometricListener {
        override fun onAvailability(value: Boolean) {
            ApplicationWrapper().runOnMainThread { result.success(value) }
        }

        override fun onTypes(value: String) {
            ApplicationWrapper().runOnMainThread { result.success(value) }
        }

        override fun onErrorCode(errorCode: Int, message: String) {
            // Both lockout codes, temporary and permanent, map to "-98", the negative button maps
            // to "-2", a raw -7 passes through as "-7", and every other code becomes "-1"; for
            // example, ERROR_LOCKOUT sends "-98".
            var convertCode = "-1"
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                convertCode = (-98).toString()
            } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                convertCode = (-98).toString()
            } else if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                convertCode = (-2).toString()
            } else if (errorCode == -7) {
                convertCode = (-7).toString()
            }
            ApplicationWrapper().runOnMainThread { sendToDart("onAuthenticateError", convertCode) }
        }

        /**
         * This handler and the next two send a named event with an empty payload instead of
         * answering result.
         */
        override fun onCancelled() {
            ApplicationWrapper().runOnMainThread { sendToDart("AndroidDialogCancel", "") }
        }

        override fun onFailed() {
            ApplicationWrapper().runOnMainThread { sendToDart("onAuthenticateFailed", "") }
        }

        override fun onSettingsRequested() {
            ApplicationWrapper().runOnMainThread { sendToDart("AndroidDialogOK", "") }
        }

        override fun onSuccess() {
            ApplicationWrapper().runOnMainThread { result.success(true) }
        }

        override fun onFailure(errorModel: ErrorModel) {
            // The qualified this reaches the outer channel's processResult from the inner class;
            // the ApiResult carries a null value and the error model.
            this@BiometricAuthChannel.processResult(result, ApiResult<Boolean>(null, errorModel))
        }
    }

    companion object

}
