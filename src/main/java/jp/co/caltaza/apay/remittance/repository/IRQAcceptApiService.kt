/*
 * Sends the accept-side remittance calls: cancelling a remittance, confirming, declining and
 * executing acceptance, fetching remittance info and checking a pass code. Each public method only
 * builds its Retrofit call and hands it to enqueue with a name used for logging. That gives every
 * call one path: token check, timeout setup, asynchronous enqueue, then delivery through the base
 * service's helpers. The AcceptApi service is created once in init and reused by all of these
 * calls.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import jp.co.caltaza.apay.remit.sdk.AcceptApi
import jp.co.caltaza.apay.remit.sdk.model.AcceptCancelRemitResource
import jp.co.caltaza.apay.remit.sdk.model.AcceptConfirmResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptDeclineResource
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResource
import jp.co.caltaza.apay.remit.sdk.model.AcceptExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptPasscdCheckResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptRemitInfoResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Client for the accept endpoints of AcceptApi: the same token check and delivery as the other services.
 */
internal class IRQAcceptApiService(context: Context, linkageappId: String, option: String?) : IRQApiService(context) {

    init {
        // getInstance is called before apiClient is read on the next line.
        getInstance(context, linkageappId, option)
        acceptApiService = apiClient.createService(AcceptApi::class.java)
    }

    internal fun cancelRemit(remitManageNo: String, apiCallback: IRQAppApiRequestCallback<Unit>) =
        enqueue("cancelRemit", apiCallback) { acceptApiService.postAcceptCancelRemit(apiVer, AcceptCancelRemitResource().remitManageNo(remitManageNo)) }

    internal fun acceptConfirm(remitManageNo: String, autoAcceptFlg: Boolean, apiCallback: IRQAppApiRequestCallback<AcceptConfirmResult>) =
        enqueue("acceptConfirm", apiCallback) { acceptApiService.getAcceptConfirm(apiVer, remitManageNo, autoAcceptFlg) }

    internal fun declineAccept(remitManageNo: String, processKbn: String, apiCallback: IRQAppApiRequestCallback<Unit>) =
        enqueue("declineAccept", apiCallback) {
            acceptApiService.postAcceptDecline(apiVer, AcceptDeclineResource().remitManageNo(remitManageNo).processKbn(processKbn))
        }

    internal fun executeAccept(remitManageNo: String, autoAcceptFlg: Boolean, apiCallback: IRQAppApiRequestCallback<AcceptExecuteResult>) =
        enqueue("executeAccept", apiCallback) {
            // This call builds its resource with setters, writing autoAcceptFlg into
            // thisTimeOnlyAccept.
            val resource = AcceptExecuteResource()
            resource.remitManageNo = remitManageNo
            resource.thisTimeOnlyAccept = autoAcceptFlg
            acceptApiService.postAcceptExecute(apiVer, resource)
        }

    internal fun requestRemitInfo(remitManageNo: String, autoAcceptFlg: Boolean, apiCallback: IRQAppApiRequestCallback<AcceptRemitInfoResult>) =
        enqueue("requestRemitInfo", apiCallback) { acceptApiService.getAcceptRemitInfo(apiVer, remitManageNo, autoAcceptFlg) }

    internal fun checkPassCd(remitManageNo: String, passCode: String, apiCallback: IRQAppApiRequestCallback<AcceptPasscdCheckResult>) =
        enqueue("checkPassCd", apiCallback) { acceptApiService.getAcceptPasscdCheck(apiVer, remitManageNo, passCode) }

    /**
     * request is a lambda, so no Call is built when the token check fails.
     */
    private fun <T> enqueue(name: String, apiCallback: IRQAppApiRequestCallback<*>, request: () -> Call<T>) {
        apayIRQLogD("#$name api request")
        // With no stored access token, the caller gets onAuthorizationFailure at once and no
        // network request is made.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        setApiTimeoutSecond()
        // The flag lives per enqueue call and is exposed through CallbackDeliver's getter and
        // setter, so deliverCallback can read and change it for this request only.
        var retryable = true
        request().enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                apayIRQLogD("#$name[response]$response")
                // The response wrapper, the original call and this Callback object all go to
                // deliverCallback.
                deliverCallback(object : CallbackDeliver {
                    override fun getResponse(): Response<T> = response
                    override var isRetryable: Boolean
                        get() = retryable
                        set(value) {
                            retryable = value
                        }
                }, apiCallback, call, this)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                apayIRQLogE(t.message)
                // Any transport failure, whatever the throwable, is reported as a connection
                // failure.
                deliverOnConnectionFailure(apiCallback)
            }
        })
    }
}
