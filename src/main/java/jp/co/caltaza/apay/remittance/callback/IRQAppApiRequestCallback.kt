/*
 * Callback contract for an API request typed by its result; every method has an empty default
 * body, so implementers override only the outcomes they need.
 */
package jp.co.caltaza.apay.remittance.callback

interface IRQAppApiRequestCallback<T> {
    fun onSuccess(result: T) {}
    fun onFailure(errorCode: String, message: String) {}
    fun onServerError(errorCode: String, message: String) {}
    fun onMobilePhoneNumberMismatchFailure(errorCode: String, message: String) {}
    fun onTokenValidationFailure(errorCode: String, message: String) {}
    /**
     * These five outcomes carry no error code or message.
     */
    fun onConnectionFailure() {}
    fun onAuthorizationFailure() {}
    fun onContractApplyFailure() {}
    fun onRefreshTokenValidationFailure() {}
    fun onSdkVersionDisabled() {}
}
