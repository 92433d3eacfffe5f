/*
 * Sends four charge-related requests (bank charge, credit card charge, bank charge availability
 * check and value balance lookup) asynchronously through a Retrofit ChargeApi service. The init
 * block creates that service, and every request method reads it afterwards through
 * chargeApiService. Each method follows the same steps: check for an access token, call
 * setApiTimeoutSecond, build the request resource, then enqueue the call. Transport errors go to
 * deliverOnConnectionFailure. Any HTTP response goes to deliverCallback, wrapped in a
 * CallbackDeliver object that exposes the response and a per-request retry flag.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import jp.co.caltaza.apay.remit.sdk.ChargeApi
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeAvailability
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeAvailabilityResource
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeResource
import jp.co.caltaza.apay.remit.sdk.model.RemitBankChargeResult
import jp.co.caltaza.apay.remit.sdk.model.RemitCreditChargeResource
import jp.co.caltaza.apay.remit.sdk.model.RemitCreditChargeResult
import jp.co.caltaza.apay.remit.sdk.model.RemitValueBalanceResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE
import retrofit2.Call
import retrofit2.Response

/**
 * linkageappId and secret are used only to obtain the shared IRQApiService instance; secret may be
 * null.
 */
class IRQChargeApiService(context: Context, linkageappId: String, secret: String?) : IRQApiService(context) {

    init {
        // The return value is discarded; the call runs here so that apiClient is read only after
        // getInstance has been given the context and credentials.
        IRQApiService.getInstance(context, linkageappId, secret)
        val apiClient = IRQApiService.apiClient
        // Every request method below uses this service, so it must be assigned before any of them
        // is called.
        chargeApiService = apiClient.createService(ChargeApi::class.java)
    }

    /**
     * Posts a bank-account charge built from baSequenceNo, chargeAmount and valueBalanceBaseTime.
     * The result arrives later on apiCallback, not as a return value.
     */
    internal fun doBankCharge(baSequenceNo: String, chargeAmount: Int, valueBalanceBaseTime: String, apiCallback: IRQAppApiRequestCallback<RemitBankChargeResult>) {
        apayIRQLogD("#doBankCharge  api request")
        // With no access token, no request is built or sent, and onAuthorizationFailure is invoked
        // immediately on the caller's thread.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        setApiTimeoutSecond()
        // A fresh retry flag starts as true for each request and is exposed to deliverCallback
        // through the CallbackDeliver property below.
        var isRetryable = true
        val registerBankAccountChargeRequest = RemitBankChargeResource()
        registerBankAccountChargeRequest.setBaSequenceNo(baSequenceNo)
        registerBankAccountChargeRequest.setChargeAmount(chargeAmount)
        registerBankAccountChargeRequest.setValueBalanceBaseTime(valueBalanceBaseTime)
        // apiVer is passed with every request; the body is the resource filled in above.
        val chargeRequest = chargeApiService.postBankAccountCharge(apiVer, registerBankAccountChargeRequest)
        chargeRequest.enqueue(object : retrofit2.Callback<RemitBankChargeResult> {
            // Retrofit reports failures where no HTTP response was received here, so the caller
            // sees a connection failure rather than an API error. t.message may be null.
            override fun onFailure(call: Call<RemitBankChargeResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            // Every HTTP response, including non-2xx, is handed to deliverCallback together with
            // the original call and this callback object, and deliverCallback decides how
            // apiCallback is notified.
            override fun onResponse(call: Call<RemitBankChargeResult>, response: Response<RemitBankChargeResult>) {
                apayIRQLogD("#doBankCharge[response]$response")
                deliverCallback(object : CallbackDeliver {
                    override fun getResponse(): Response<RemitBankChargeResult> {
                        // Only one of the two is logged, and the success body is preferred. The
                        // response itself is returned unchanged either way.
                        if (response.body() != null) {
                            apayIRQLogD("#doBankCharge[response body]" + response.body())
                        } else if (response.errorBody() != null) {
                            apayIRQLogD("#doBankCharge[error body]" + response.errorBody())
                        }
                        return response
                    }

                    // Reads and writes the retry flag declared for this request, so each request
                    // keeps its own value.
                    override var isRetryable: Boolean
                        get() = isRetryable
                        set(value) {
                            isRetryable = value
                        }
                }, apiCallback, call, this)
            }
        })
    }

    /**
     * Same flow as doBankCharge, but the request carries a numeric sequenceNo instead of
     * baSequenceNo and is posted to the credit charge endpoint.
     */
    internal fun doCreditCardCharge(sequenceNo: Long, chargeAmount: Int, valueBalanceBaseTime: String, apiCallback: IRQAppApiRequestCallback<RemitCreditChargeResult>) {
        apayIRQLogD("#doCreditCardCharge  api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        setApiTimeoutSecond()
        var isRetryable = true
        val registerCreditChargeRequest = RemitCreditChargeResource()
        registerCreditChargeRequest.setSequenceNo(sequenceNo)
        registerCreditChargeRequest.setChargeAmount(chargeAmount)
        registerCreditChargeRequest.setValueBalanceBaseTime(valueBalanceBaseTime)
        // Unlike the bank path, the credit path has no separate availability check in this class.
        val chargeRequest = chargeApiService.postCreditCharge(apiVer, registerCreditChargeRequest)
        chargeRequest.enqueue(object : retrofit2.Callback<RemitCreditChargeResult> {
            override fun onFailure(call: Call<RemitCreditChargeResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<RemitCreditChargeResult>, response: Response<RemitCreditChargeResult>) {
                apayIRQLogD("#doCreditCardCharge[response]$response")
                deliverCallback(object : CallbackDeliver {
                    override fun getResponse(): Response<RemitCreditChargeResult> {
                        if (response.body() != null) {
                            apayIRQLogD("#doCreditCardCharge[response body]" + response.body())
                        } else if (response.errorBody() != null) {
                            apayIRQLogD("#doCreditCardCharge[error body]" + response.errorBody())
                        }
                        return response
                    }

                    override var isRetryable: Boolean
                        get() = isRetryable
                        set(value) {
                            isRetryable = value
                        }
                }, apiCallback, call, this)
            }
        })
    }

    /**
     * Asks whether a bank charge is possible for baSequenceNo. The request body holds only that
     * number, and the answer is delivered as RemitBankChargeAvailability.
     */
    internal fun getBankChargeAvailability(baSequenceNo: String, apiCallback: IRQAppApiRequestCallback<RemitBankChargeAvailability>) {
        apayIRQLogD("#getBankChargeAvailability  api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        setApiTimeoutSecond()
        var isRetryable = true
        val getBankChargeAvailabilityRequest = RemitBankChargeAvailabilityResource()
        getBankChargeAvailabilityRequest.setBaSequenceNo(baSequenceNo)
        // Goes out as a POST to the confirmation endpoint even though it only queries
        // availability.
        val getBankChargeAvailability = chargeApiService.postBankAccountChargeConfirmation(apiVer, getBankChargeAvailabilityRequest)
        getBankChargeAvailability.enqueue(object : retrofit2.Callback<RemitBankChargeAvailability> {
            override fun onFailure(call: Call<RemitBankChargeAvailability>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<RemitBankChargeAvailability>, response: Response<RemitBankChargeAvailability>) {
                apayIRQLogD("#getBankChargeAvailability[response]$response")
                deliverCallback(object : CallbackDeliver {
                    override fun getResponse(): Response<RemitBankChargeAvailability> {
                        if (response.body() != null) {
                            apayIRQLogD("#getBankChargeAvailability[response body]" + response.body())
                        } else if (response.errorBody() != null) {
                            apayIRQLogD("#getBankChargeAvailability[error body]" + response.errorBody())
                        }
                        return response
                    }

                    override var isRetryable: Boolean
                        get() = isRetryable
                        set(value) {
                            isRetryable = value
                        }
                }, apiCallback, call, this)
            }
        })
    }

    /**
     * Fetches the current value balance. It takes no input besides the callback, but the access
     * token check and timeout setup still run first.
     */
    internal fun getValueBalance(apiCallback: IRQAppApiRequestCallback<RemitValueBalanceResult>) {
        apayIRQLogD("#getValueBalance  api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        setApiTimeoutSecond()
        var isRetryable = true
        // Unlike the other three methods, this request has no body; only apiVer is sent.
        val getValueBalance = chargeApiService.getLinkageCustomerValue(apiVer)
        getValueBalance.enqueue(object : retrofit2.Callback<RemitValueBalanceResult> {
            override fun onFailure(call: Call<RemitValueBalanceResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<RemitValueBalanceResult>, response: Response<RemitValueBalanceResult>) {
                apayIRQLogD("#getValueBalance[response]$response")
                deliverCallback(object : CallbackDeliver {
                    override fun getResponse(): Response<RemitValueBalanceResult> {
                        if (response.body() != null) {
                            apayIRQLogD("#getValueBalance[response body]" + response.body())
                        } else if (response.errorBody() != null) {
                            apayIRQLogD("#getValueBalance[error body]" + response.errorBody())
                        }
                        return response
                    }

                    override var isRetryable: Boolean
                        get() = isRetryable
                        set(value) {
                            isRetryable = value
                        }
                }, apiCallback, call, this)
            }
        })
    }
}
