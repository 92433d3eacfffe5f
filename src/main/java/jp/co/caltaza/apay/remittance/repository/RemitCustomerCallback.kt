/*
 * Forwards the result of a SubApCustomerInternal request to the wrapped callback, one method to
 * one method, with no mapping of codes or messages.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.SubApCustomerInternal
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * onSdkVersionDisabled is not overridden, so unlike the pay-info callback this class does not pass
 * that event on to callback.
 */
internal class RemitCustomerCallback(
    private val callback: IRQAppApiRequestCallback<SubApCustomerInternal>
) : IRQAppApiRequestCallback<SubApCustomerInternal> {
    override fun onSuccess(response: SubApCustomerInternal) {
        callback.onSuccess(response)
    }

    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    override fun onFailure(errorCode: String, message: String) {
        callback.onFailure(errorCode, message)
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
