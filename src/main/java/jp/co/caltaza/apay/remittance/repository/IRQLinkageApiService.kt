/*
 * Sends three LinkageAPI requests (a credit card charge, a customer inquiry and a balance inquiry)
 * through the API client of the IRQApiService base class. Construction runs getInstance with the
 * linkage app id and key, then builds linkageApiService from apiClient, and each method uses that
 * service. Each method checks for an access token, enqueues an asynchronous Retrofit call and
 * hands the outcome to the base class. Transport failures go to deliverOnConnectionFailure. Any
 * HTTP response, success or error, goes to deliverCallback inside a CallbackDeliver that exposes
 * the response and a retry flag.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import jp.co.caltaza.apay.remit.sdk.LinkageApi
import jp.co.caltaza.apay.remit.sdk.model.CreditCharge
import jp.co.caltaza.apay.remit.sdk.model.CreditChargeResult
import jp.co.caltaza.apay.remit.sdk.model.SubApCustomerInternal
import jp.co.caltaza.apay.remit.sdk.model.ValueBalance
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE

/**
 * IRQApiService class used when using LinkageAPI.
 */
internal class IRQLinkageApiService(
        context: Context,
        linkageappId: String,
        linkageKey: String?
) : IRQApiService(context) {

    /**
     * linkageKey may be null and is passed to getInstance as is; the constructor parameters are
     * not properties, so neither credential is kept by this class.
     */
    init {
        // Initialize API communication
        getInstance(context, linkageappId, linkageKey)
        // Load LinkageAPI
        linkageApiService = apiClient.createService(LinkageApi::class.java)
    }

    /**
     * LinkageAPI/Issue credit card charge slip.
     */
    internal fun doCreditCardCharge(
            sequenceNo: Long,
            chargeAmount: Int,
            valueBalanceBaseTime: String,
            apiCallback: IRQAppApiRequestCallback<CreditChargeResult>
    ) {
        apayIRQLogD("#doCreditCardCharge(linkageApi)  api request")
        // Without a token the request is never sent: only onAuthorizationFailure fires, and no
        // connection or response callback follows.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // setApiTimeoutSecond runs before the request is built and enqueued; getCustomer does not
        // call it.
        setApiTimeoutSecond()
        // The flag lives in this method call, not in the CallbackDeliver, so it starts true for
        // each new charge request. Because the same Callback object is handed to deliverCallback,
        // a value set during one response is still seen by any later onResponse on that object.
        var retryable = true
        linkageApiService.creditCharge(apiVer,
                CreditCharge().apply {
                    // The three arguments are copied into the request body unchanged and are not
                    // checked here, so for example a chargeAmount of 0 or a negative value is sent
                    // as given.
                    this.sequenceNo = sequenceNo
                    this.chargeAmount = chargeAmount
                    this.valueBalanceBaseTime = valueBalanceBaseTime
                }).enqueue(object : Callback<CreditChargeResult> {
            // Retrofit calls onFailure only for network or conversion errors; HTTP error statuses
            // such as 4xx or 5xx arrive in onResponse and reach deliverCallback with an error
            // body.
            override fun onFailure(call: Call<CreditChargeResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<CreditChargeResult>, response: Response<CreditChargeResult>) {
                apayIRQLogD("#doCreditCardCharge[response]$response")
                // The original call and this Callback are passed with the wrapper, so
                // deliverCallback receives the request and its handlers together with the response
                // and the retry flag.
                deliverCallback(object : CallbackDeliver {
                    override fun getResponse(): Response<CreditChargeResult> {
                            // This logs on every call. A present body is logged
                            // ahead of any error body. The response itself is returned unchanged.
                            when {
                                response.body() != null -> {
                                    apayIRQLogD("#doCreditCardCharge[response body]" + response.body())
                                }
                                response.errorBody() != null -> {
                                    apayIRQLogD("#doCreditCardCharge[error body]" + response.errorBody())
                                }
                            }
                            return response
                        }

                    override var isRetryable: Boolean
                        get() = retryable
                        set(value) {
                            retryable = value
                        }
                }, apiCallback, call, this)
            }
        })
    }

    /**
     * LinkageAPI/Customer Information Inquiry
     */
    internal fun getCustomer(apiCallback: IRQAppApiRequestCallback<SubApCustomerInternal>) {
        apayIRQLogD("#getCustomer(linkageapi)  api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // As in doCreditCardCharge, the flag belongs to this invocation and is shared by every
        // CallbackDeliver this Callback creates.
        var retryable = true
        // The request carries only apiVer; this method passes no customer identifier.
        linkageApiService.getLinkageCustomer(apiVer)
                .enqueue(object : Callback<SubApCustomerInternal> {
                    override fun onFailure(call: Call<SubApCustomerInternal>, t: Throwable) {
                        apayIRQLogE(t.message)
                        deliverOnConnectionFailure(apiCallback)
                    }

                    override fun onResponse(call: Call<SubApCustomerInternal>, response: Response<SubApCustomerInternal>) {
                        apayIRQLogD("#getCustomer[response]$response")
                        deliverCallback(object : CallbackDeliver {
                            override fun getResponse(): Response<SubApCustomerInternal> {
                                    when {
                                        response.body() != null -> {
                                            apayIRQLogD("#getCustomer[response body]" + response.body())
                                        }
                                        response.errorBody() != null -> {
                                            apayIRQLogD("#getCustomer[error body]" + response.errorBody())
                                        }
                                    }
                                    return response
                                }

                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        }, apiCallback, call, this)
                    }
                })
    }

    /**
     * LinkageAPI/Law provided value balance inquiry
     */
    internal fun getValueBalance(
            apiCallback: IRQAppApiRequestCallback<ValueBalance>
    ) {
        apayIRQLogD("#getValueBalance  api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        setApiTimeoutSecond()
        // The flag is fresh for each getValueBalance call and is read and written only through the
        // CallbackDeliver below.
        var retryable = true
        linkageApiService.inquireBalance(apiVer).enqueue(object : Callback<ValueBalance> {
            override fun onFailure(call: Call<ValueBalance>, t: Throwable) {
                // t.message can be null; it is passed to the logger as is before the
                // connection-failure path runs.
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<ValueBalance>, response: Response<ValueBalance>) {
                apayIRQLogD("#getValueBalance[response]$response")
                deliverCallback(object : CallbackDeliver {
                    override fun getResponse(): Response<ValueBalance> {
                            when {
                                response.body() != null -> {
                                    apayIRQLogD("#getValueBalance[response body]" + response.body())
                                }
                                // This branch is reached only when the body is null, so a response
                                // with neither a body nor an error body logs nothing beyond the
                                // response line above.
                                response.errorBody() != null -> {
                                    apayIRQLogD("#getValueBalance[error body]" + response.errorBody())
                                }
                            }
                            return response
                        }

                    override var isRetryable: Boolean
                        get() = retryable
                        set(value) {
                            retryable = value
                        }
                }, apiCallback, call, this)
            }
        })
    }
}
