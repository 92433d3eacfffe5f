/*
 * Issues the customer's remittance-history and history-detail requests through Retrofit and hands
 * each result to delivery helpers inherited from IRQApiService. Construction first calls
 * getInstance, then replaces the client's adapter builder with one aimed at the base URL from
 * string resources, and only then creates the CustomerApi service. Each request checks for an
 * access token, sets a local retryable flag to true and enqueues the call. An HTTP response is
 * wrapped with that flag in a CallbackDeliver and passed to deliverCallback, while transport
 * failures go to deliverOnConnectionFailure.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context

import com.google.gson.Gson

import jp.co.caltaza.apay.R
import jp.co.caltaza.apay.remit.sdk.CustomerApi
import jp.co.caltaza.apay.remit.sdk.model.TradesHistoryDetailResult
import jp.co.caltaza.apay.remit.sdk.model.TradesHistoryResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 *
 * 電子マネー送金Api（顧客用）
 *
 */
internal class IRQCustomerApiService(context: Context, linkageappId: String, extraParam: String?) :
    IRQApiService(context) {

    /**
     * The order is fixed: getInstance runs with the app id and extra parameter before apiClient is
     * touched, and adapterBuilder is assigned before createService is called.
     */
    init {
        getInstance(context = context, cdsAppId = linkageappId, extraParam = extraParam)
        apiClient.adapterBuilder =
            createRetrofitBuilder(context.applicationContext.getString(R.string.sublinkage_ap_api_base_url))
        // 顧客用
        customerApiService = apiClient.createService(CustomerApi::class.java)
    }

    /**
     * Retrofit rejects a base URL that is not a valid HTTP URL or whose path does not end in a
     * slash, so the resource value must keep its trailing slash. Gson maps JSON bodies, and the
     * RxJava2 adapter allows Rx return types alongside plain Call.
     */
    fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()));
    }

    /**
     * 国際送金履歴取得
     */
    internal fun getCustomerSettlements(
        tradeStartDate: String,
        tradeEndDate: String,
        apiCallback: IRQAppApiRequestCallback<TradesHistoryResult>
    ) {
        apayIRQLogD("#getCustomerSettlements api request")
        // Declared without a value and set to true only after the token check passes. The
        // anonymous CallbackDeliver below captures this local, so isRetryable reads and writes
        // affect this one request's flag and no other call's.
        var retryable: Boolean

        //アクセストークンが存在しない場合にはonAuthorizationFailureを実行し、APIリクエストは行わない。
        if (accessTokenNotExists()) {
            // Without a token the callback gets onAuthorizationFailure and nothing is enqueued, so
            // neither onResponse nor onFailure fires for this request.
            apiCallback.onAuthorizationFailure()
            return
        }

        //APIのタイムアウト設定はここで行う
        setApiTimeoutSecond()

        //リトライ可能フラグ（デフォルト可能）
        retryable = true
        // The arguments are positional: apiVer2, then the start and end dates exactly as received.
        // enqueue returns at once, and the result arrives later on one of the two callbacks below.
        customerApiService.getCustomerSettlements(
            apiVer2,
            tradeStartDate,
            tradeEndDate
        )
            .enqueue(object : Callback<TradesHistoryResult> {
                // Runs for any HTTP response, including non-2xx codes whose payload is in
                // errorBody rather than body. The status code is not checked here but left to
                // deliverCallback.
                override fun onResponse(
                    call: Call<TradesHistoryResult>,
                    httpResponse: Response<TradesHistoryResult>
                ) {
                    apayIRQLogD("#getCustomerSettlements[response]" + httpResponse)
                    deliverCallback(object : IRQApiService.CallbackDeliver {
                        override fun getResponse(): Response<TradesHistoryResult>? {
                                // Retrofit fills body on a successful code and errorBody
                                // otherwise, so at most one branch logs. The unmodified response
                                // is returned either way.
                                if (httpResponse.body() != null) {
                                    apayIRQLogD("#getCustomerSettlements[response body]" + httpResponse.body())
                                } else if (httpResponse.errorBody() != null) {
                                    apayIRQLogD("#getCustomerSettlements[error body]" + httpResponse.errorBody())
                                }
                                return httpResponse
                            }

                        // Backs the interface property with the captured local, so deliverCallback
                        // can read or change the retry permission for this request.
                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this)
                }

                // Reached when no HTTP response exists, such as a network error, a timeout, a
                // cancelled call or a body that could not be converted. The app callback only
                // hears of a connection failure.
                override fun onFailure(call: Call<TradesHistoryResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }

    /**
     * 国際送金履歴詳細取得
     */
    internal fun getCustomerSettlementsDetail(
        settlementId: String,
        tradeBaseDate: String,
        apiCallback: IRQAppApiRequestCallback<TradesHistoryDetailResult>
    ) {
        apayIRQLogD("#getCustomerSettlementsDetail api request")
        var retryable: Boolean

        //アクセストークンが存在しない場合にはonAuthorizationFailureを実行し、APIリクエストは行わない。
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        //リトライ可能フラグ（デフォルト可能）
        retryable = true
        // tradeBaseDate goes before settlementId here, the reverse of this method's parameter
        // order. Because the arguments are positional, swapping them would put each value in the
        // other's slot. Unlike the history request, no setApiTimeoutSecond call is made before
        // enqueueing.
        customerApiService.getCustomerSettlementsDetail(
            apiVer2,
            tradeBaseDate,
            settlementId
        )
            .enqueue(object : Callback<TradesHistoryDetailResult> {
                override fun onResponse(
                    call: Call<TradesHistoryDetailResult>,
                    httpResponse: Response<TradesHistoryDetailResult>
                ) {
                    apayIRQLogD("#getCustomerSettlementsDetail[response]$httpResponse")
                    // This uses the same wrapping as the history request. The response and this
                    // request's retryable flag go to deliverCallback together with the Call and
                    // this Callback.
                    deliverCallback(object : IRQApiService.CallbackDeliver {
                        override fun getResponse(): Response<TradesHistoryDetailResult>? {
                                if (httpResponse.body() != null) {
                                    apayIRQLogD("#getCustomerSettlementsDetail[response body]" + httpResponse.body())
                                } else if (httpResponse.errorBody() != null) {
                                    apayIRQLogD("#getCustomerSettlementsDetail[error body]" + httpResponse.errorBody())
                                }
                                return httpResponse
                            }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this)
                }

                override fun onFailure(call: Call<TradesHistoryDetailResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }
}
