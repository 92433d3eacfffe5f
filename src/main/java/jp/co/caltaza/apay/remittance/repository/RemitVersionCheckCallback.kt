package jp.co.caltaza.apay.remittance.repository

import jp.co.caltaza.apay.remit.sdk.model.RemitVersionCheck
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback

/**
 * This is the first step of the chain: version check, then balance, then initial customer info,
 * and finally Unit for the caller. Each failure ends the chain.
 */
internal class RemitVersionCheckCallback(
    private val callback: IRQAppApiRequestCallback<Unit>,
    private val serverImpl: SelmeViaRemittanceServerImpl
) : IRQAppApiRequestCallback<RemitVersionCheck> {

    /**
     * The update check comes first, so a required update wins over an invalid authorization. A
     * null flag counts as no update.
     */
    override fun onSuccess(response: RemitVersionCheck) {
        if (response.isUpDateFlg == true) {
            callback.onSdkVersionDisabled()
            return
        }

        // The authorization check runs before any further request, so no balance call is made with
        // an invalid authorization.
        if (serverImpl.isAccessTokenEmpty()) {
            callback.onAuthorizationFailure()
            return
        }

        serverImpl.linkageApiService.getValueBalance(
            ValueBalanceSuccessCallback(
                serverImpl,
                callback
            )
        )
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
