/*
 * Routes every failure callback of the request contract into one abstract onError, tagging each
 * with an IRQAppCallbackErrorMethod value after writing a debug log line naming the callback.
 * Success keeps the empty default behaviour, so an implementer must supply only onError and may
 * optionally override onSuccess. Outcomes that arrive without an error code or message pass null
 * for both.
 */
package jp.co.caltaza.apay.remittance.callback.interceptor

import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.callback.IRQAppCallbackErrorMethod
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD

interface IRQAppApiCallbackInterceptor<T> : IRQAppApiRequestCallback<T> {
    override fun onSuccess(result: T) {
        super.onSuccess(result)
    }

    override fun onFailure(errorCode: String, message: String) {
        apayIRQLogD("#onFailure")
        onError(IRQAppCallbackErrorMethod.FAILURE, errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        apayIRQLogD("#onServerError")
        onError(IRQAppCallbackErrorMethod.SERVER_ERROR, errorCode, message)
    }

    override fun onMobilePhoneNumberMismatchFailure(errorCode: String, message: String) {
        apayIRQLogD("#onMobilePhoneNumberMismatchFailure")
        onError(
            IRQAppCallbackErrorMethod.MOBILE_PHONE_NUMBER_MISMATCH_FAILURE,
            errorCode,
            message
        )
    }

    override fun onTokenValidationFailure(errorCode: String, message: String) {
        // Only this handler also writes the error code and message into the debug log.
        apayIRQLogD("#onTokenValidationFailure [$errorCode]$message")
        onError(IRQAppCallbackErrorMethod.TOKEN_VALIDATION_FAILURE, errorCode, message)
    }

    override fun onConnectionFailure() {
        apayIRQLogD("#onConnectionFailure")
        onError(IRQAppCallbackErrorMethod.CONNECTION_FAILURE, null, null)
    }

    override fun onAuthorizationFailure() {
        apayIRQLogD("#onAuthorizationFailure")
        // Reported under the same REFRESH_TOKEN_VALIDATION_FAILURE tag as
        // onRefreshTokenValidationFailure, so onError receives identical arguments for both.
        onError(IRQAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null)
    }

    override fun onContractApplyFailure() {
        apayIRQLogD("#onContractApplyFailure")
        onError(IRQAppCallbackErrorMethod.CONTRACT_APPLY_FAILURE, null, null)
    }

    override fun onRefreshTokenValidationFailure() {
        apayIRQLogD("#onRefreshTokenValidationFailure")
        onError(IRQAppCallbackErrorMethod.REFRESH_TOKEN_VALIDATION_FAILURE, null, null)
    }

    override fun onSdkVersionDisabled() {
        apayIRQLogD("#onSdkVersionDisabled")
        onError(IRQAppCallbackErrorMethod.SDK_VERSION_DISABLED, null, null)
    }

    /**
     * Single sink for all failures: errorCode and message are non-null for the four outcomes that
     * carry strings and null for the other five.
     */
    fun onError(method: IRQAppCallbackErrorMethod, errorCode: String?, message: String?)
}
