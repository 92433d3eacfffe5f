/*
 * Adapts the SDK's wait-remit result into the app's SubApConfirmRecipientWaitRemit model for a
 * callback that expects that type. Only the success path converts; authorization, connection,
 * failure and server-error outcomes pass straight through.
 */
package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.MenuWaitremitResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.model.SubApConfirmRecipientWaitRemit

class ConfirmRecipientWaitRemitCallback(
    private val callback: IRQAppApiRequestCallback<SubApConfirmRecipientWaitRemit>
): IRQAppApiRequestCallback<MenuWaitremitResult> {
    override fun onSuccess(response: MenuWaitremitResult) {
        // Only the recipient wait count is carried over, and any other fields of the SDK result
        // are dropped here.
        val confirmRecipientWaitRemit = SubApConfirmRecipientWaitRemit(response.recipientWaitRemitCnt)

        callback.onSuccess(confirmRecipientWaitRemit)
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
