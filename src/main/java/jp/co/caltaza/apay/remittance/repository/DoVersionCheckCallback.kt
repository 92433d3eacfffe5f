/*
 * Relays every outcome of a version-check request to the wrapped callback unchanged. It keeps no
 * state of its own beyond that reference, so the receiver sees exactly the arguments the request
 * code produced.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitVersionCheck
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

internal class DoVersionCheckCallback(
    private val callback: IRQAppApiRequestCallback<RemitVersionCheck>
) : IRQAppApiRequestCallback<RemitVersionCheck> {
    override fun onSuccess(response: RemitVersionCheck) {
        callback.onSuccess(response)
    }

    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    /**
     * Unlike the sibling wrappers, this one also relays phone-number mismatch failures instead of
     * leaving them to the interface's default body.
     */
    override fun onMobilePhoneNumberMismatchFailure(errorCode: String, message: String) {
        callback.onMobilePhoneNumberMismatchFailure(errorCode, message)
    }

    /**
     * Token validation failures are forwarded as well, with code and message intact.
     */
    override fun onTokenValidationFailure(errorCode : String, message: String) {
        callback.onTokenValidationFailure(errorCode, message)
    }
}
