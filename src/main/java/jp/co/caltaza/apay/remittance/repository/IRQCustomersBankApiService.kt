/*
 * Sends the bank-account charge request and the charge-availability check through
 * CustomersBankApi, and reports each outcome to an IRQAppApiRequestCallback. Unlike the customer
 * service, construction does not set apiClient.adapterBuilder before creating the service. Both
 * methods follow one sequence: return with onAuthorizationFailure if there is no access token,
 * call setApiTimeoutSecond, set a per-request retryable flag to true, build the request body
 * object and enqueue. HTTP responses of any status go to deliverCallback inside a CallbackDeliver,
 * and transport or conversion failures go to deliverOnConnectionFailure.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context

import jp.co.caltaza.apay.remit.sdk.CustomersBankApi
import jp.co.caltaza.apay.remit.sdk.model.BankCharge
import jp.co.caltaza.apay.remit.sdk.model.BankChargeAvailability
import jp.co.caltaza.apay.remit.sdk.model.BankChargeResult
import jp.co.caltaza.apay.remit.sdk.model.GetBankChargeAvailability
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *
 * 電子マネー送金Api（銀行口座送金）
 *
 */
internal class IRQCustomersBankApiService(context: Context, linkageappId: String, extraParam: String?) :
    IRQApiService(context) {


    /**
     * getInstance must run before apiClient.createService in this block. No base URL is set here,
     * so the service is created from whatever builder apiClient already holds.
     */
    init {
        getInstance(context = context, cdsAppId = linkageappId, extraParam = extraParam)
        customersBankApiService = apiClient.createService(CustomersBankApi::class.java)
    }

    /**
     * 口座チャージ(送金)
     */
    internal fun doBankCharge(
        baSequenceNo: String,
        chargeAmount: Int,
        valueBalanceBaseTime: String,
        apiCallback: IRQAppApiRequestCallback<BankChargeResult>
    ) {
        apayIRQLogD("#doBankCharge  api request")
        // A per-request local captured by the CallbackDeliver below. It is assigned only after the
        // token check, and each call to doBankCharge gets its own copy.
        var retryable: Boolean

        //アクセストークンが存在しない場合にはonAuthorizationFailureを実行し、APIリクエストは行わない。
        if (accessTokenNotExists()) {
            // Returns before enqueueing, so when the token is missing this is the only callback
            // the caller receives.
            apiCallback.onAuthorizationFailure()
            return
        }

        //APIのタイムアウト設定はここで行う
        setApiTimeoutSecond()

        //リトライ可能フラグ（デフォルト可能）
        retryable = true
        // Uses apiVer, not the apiVer2 used by the customer history calls. The three inputs are
        // copied onto a new BankCharge through apply. For example, a chargeAmount of 1000 is sent
        // as that Int unchanged, with no range check in this method.
        customersBankApiService.doAccountCharge(
            apiVer,
            BankCharge().apply {
                this.baSequenceNo = baSequenceNo
                this.chargeAmount = chargeAmount
                this.valueBalanceBaseTime = valueBalanceBaseTime
            }
        )
            .enqueue(object : Callback<BankChargeResult> {
                // Any HTTP status lands here, so a charge rejected with an error code still goes
                // through deliverCallback rather than the connection-failure path.
                override fun onResponse(
                    call: Call<BankChargeResult>,
                    httpResponse: Response<BankChargeResult>
                ) {
                    apayIRQLogD("#doBankCharge[response]" + httpResponse)
                    deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<BankChargeResult> {
                                    if (httpResponse.body() != null) {
                                        apayIRQLogD("#doBankCharge[response body]" + httpResponse.body())
                                    } else if (httpResponse.errorBody() != null) {
                                        apayIRQLogD("#doBankCharge[error body]" + httpResponse.errorBody())
                                    }
                                    return httpResponse
                                }

                            // Reads and writes pass straight through to the captured local, which
                            // lets deliverCallback change the retry permission for this charge
                            // only.
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        },
                        apiCallback,
                        call, this
                    )
                }

                // No response exists on this path, so the app callback only learns of a connection
                // failure. Nothing here tells whether the charge reached the server before the
                // failure.
                override fun onFailure(call: Call<BankChargeResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }

    /**
     * 口座チャージ(送金)有無確認
     */
    internal fun getBankChargeAvailability(
        baSequenceNo: String,
        apiCallback: IRQAppApiRequestCallback<BankChargeAvailability>
    ) {
        apayIRQLogD("#getBankChargeAvailability  api request")
        // Like doBankCharge, this gets a fresh flag per call, shared only with the CallbackDeliver
        // created for this request's response.
        var retryable: Boolean

        //アクセストークンが存在しない場合にはonAuthorizationFailureを実行し、APIリクエストは行わない。
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        //APIのタイムアウト設定はここで行う
        setApiTimeoutSecond()

        //リトライ可能フラグ（デフォルト可能）
        retryable = true
        // Calls getAccountChargeResultShare with apiVer and a GetBankChargeAvailability body that
        // carries only baSequenceNo. The typed result is a BankChargeAvailability.
        customersBankApiService.getAccountChargeResultShare(
            apiVer,
            GetBankChargeAvailability().apply { this.baSequenceNo = baSequenceNo }
        )
            .enqueue(object : Callback<BankChargeAvailability> {
                // Non-2xx answers also arrive here. Their content is only in errorBody, and
                // deliverCallback decides how to report them.
                override fun onResponse(
                    call: Call<BankChargeAvailability>,
                    httpResponse: Response<BankChargeAvailability>
                ) {
                    apayIRQLogD("#getBankChargeAvailability[response]" + httpResponse)
                    deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<BankChargeAvailability> {
                                    // This logs whichever of body or errorBody is present
                                    // each time it is called, and it always returns the raw
                                    // response.
                                    if (httpResponse.body() != null) {
                                        apayIRQLogD("#getBankChargeAvailability[response body]" + httpResponse.body())
                                    } else if (httpResponse.errorBody() != null) {
                                        apayIRQLogD("#getBankChargeAvailability[error body]" + httpResponse.errorBody())
                                    }
                                    return httpResponse
                                }

                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        },
                        apiCallback,
                        call, this
                    )
                }

                // Reached on network errors, timeouts, cancellation or a response that fails Gson
                // conversion. The message is logged and the caller gets a connection failure
                // instead of a result.
                override fun onFailure(call: Call<BankChargeAvailability>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }
}
