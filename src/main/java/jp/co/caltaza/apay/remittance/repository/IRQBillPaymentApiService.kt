/*
 * Wraps the bill-payment endpoints of BillPaymentApi in callback-style calls. Construction
 * registers the client through the inherited getInstance, points the shared apiClient at a base
 * URL read from string resources and creates billPaymentApi, so every request method depends on
 * init having run. Each request method follows the same path: it logs, stops with
 * onAuthorizationFailure when no access token exists, builds a Retrofit Call and enqueues it.
 * Transport failures then go to deliverOnConnectionFailure, and any HTTP response, success or
 * error, goes to deliverCallback. The two settlement queries also call setApiTimeoutSecond before
 * creating their call.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import com.google.gson.Gson
import jp.co.caltaza.apay.R
import jp.co.caltaza.apay.remit.sdk.BillPaymentApi
import jp.co.caltaza.apay.remit.sdk.model.PayAvailableResult
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResource
import jp.co.caltaza.apay.remit.sdk.model.PayExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult
import jp.co.caltaza.apay.remit.sdk.model.PaymentDetailResult
import jp.co.caltaza.apay.remit.sdk.model.PaymentHistorysResult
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
 * 請求書支払い連携（代行収納）API接続クラス
 */
internal class IRQBillPaymentApiService(context: Context, linkageappId: String, clientVersion: String?) : IRQApiService(context) {

    /**
     * Returns an unbuilt Retrofit.Builder with the given base URL, an RxJava2 call adapter and a
     * Gson converter using default Gson settings; init hands it to apiClient instead of building
     * it here. Retrofit's baseUrl throws on a null string, and a base URL that has a path must end
     * in '/'.
     */
    fun createAdapterBuilder(baseUrl: String?): Retrofit.Builder {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
    }

    /**
     * 請求書支払いサービスが利用可能なサービスかどうかの結果を取得する
     *
     * @param apiCallback コールバック
     */
    internal fun checkBillPaymentPossible(apiCallback: IRQAppApiRequestCallback<PayAvailableResult>) {
        apayIRQLogD("#getPayAvailable api request")
        // Without an access token no request is built or enqueued, and the failure is reported
        // synchronously on the calling thread before this method returns.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        // Fixed values sent with the availability query; the clientVersion literal here shadows
        // the constructor parameter of the same name, which only reaches getInstance.
        val osType = "2"
        val clientVersion = "1.7.16"
        val clientApp = "002"

        // Captured by the deliverer's isRetryable accessor below, so a value that deliverCallback
        // writes through the setter is what any later read for this same request sees.
        var retryable = true
        val call = billPaymentApi.getPayAvailable(apiVer, osType, clientVersion, clientApp)
        // enqueue runs the request asynchronously, and Retrofit calls exactly one of onFailure or
        // onResponse for it.
        call.enqueue(object : Callback<PayAvailableResult?> {
            // Reached for transport-level problems such as a lost connection or a body that fails
            // to convert, not for HTTP error codes; t.message may be null and is logged as is.
            override fun onFailure(call: Call<PayAvailableResult?>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            // Called for every HTTP status, including 4xx and 5xx, so telling success from error
            // is left entirely to deliverCallback.
            override fun onResponse(call: Call<PayAvailableResult?>, response: Response<PayAvailableResult?>) {
                apayIRQLogD("#getPayAvailable[response]$response")
                // Besides the deliverer, deliverCallback receives the original apiCallback, the
                // Call and this Callback object, and what it does with them is decided there.
                deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<PayAvailableResult?> {
                                // Logs the parsed body when present, otherwise the error body if
                                // there is one, and returns the response unchanged either way; a
                                // response with neither is passed on without logging.
                                if (response.body() != null) {
                                    apayIRQLogD("#getPayAvailable[response body]" + response.body())
                                } else if (response.errorBody() != null) {
                                    apayIRQLogD("#getPayAvailable[error body]" + response.errorBody())
                                }
                                return response
                            }

                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        },
                        apiCallback,
                        call,
                        this)
            }
        })
    }

    /**
     * 支払い実行
     *
     * @param payExecuteResource 支払い実行リソース
     * @param apiCallback        コールバック
     */
    internal fun executeBillPayment(payExecuteResource: PayExecuteResource, apiCallback: IRQAppApiRequestCallback<PayExecuteResult>) {
        apayIRQLogD("#postPayExecute api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true
        // The resource is sent as the execute payload together with apiVer; unlike the two
        // settlement queries, no timeout adjustment happens before this call.
        val call = billPaymentApi.postPayExecute(apiVer, payExecuteResource)
        call.enqueue(object : Callback<PayExecuteResult?> {
            override fun onFailure(call: Call<PayExecuteResult?>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<PayExecuteResult?>, response: Response<PayExecuteResult?>) {
                apayIRQLogD("#postPayExecute[response]$response")
                deliverCallback(
                        object : CallbackDeliver {
                            // Same logging rule as the availability check: body first, error body
                            // only when the body is null, response returned untouched.
                            override fun getResponse(): Response<PayExecuteResult?> {
                                if (response.body() != null) {
                                    apayIRQLogD("#postPayExecute[response body]" + response.body())
                                } else if (response.errorBody() != null) {
                                    apayIRQLogD("#postPayExecute[error body]" + response.errorBody())
                                }
                                return response
                            }

                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        },
                        apiCallback,
                        call,
                        this)
            }
        })
    }

    /**
     * 支払い情報取得
     *
     * @param billBarCodeString バーコードの文字列
     * @param whiteLabelCode    ホワイトレーベルコード
     * @param apiCallback       コールバック
     */
    internal fun getPayInfo(billBarCodeString: String, whiteLabelCode: String, apiCallback: IRQAppApiRequestCallback<PayInfoResult>) {
        apayIRQLogD("#getPayInfo api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        var retryable = true
        // The barcode string and white-label code are forwarded as given; nothing here checks them
        // for empty values.
        val call = billPaymentApi.getPayInfo(apiVer, billBarCodeString, whiteLabelCode)
        call.enqueue(object : Callback<PayInfoResult?> {
            override fun onFailure(call: Call<PayInfoResult?>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<PayInfoResult?>, response: Response<PayInfoResult?>) {
                apayIRQLogD("#getPayInfo[response]$response")
                deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<PayInfoResult?> {
                                if (response.body() != null) {
                                    apayIRQLogD("#getPayInfo[response body]" + response.body())
                                } else if (response.errorBody() != null) {
                                    apayIRQLogD("#getPayInfo[error body]" + response.errorBody())
                                }
                                return response
                            }

                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        },
                        apiCallback,
                        call,
                        this)
            }
        })
    }

    /**
     * 支払い決済結果取得
     *
     * @param billTradeNo 取引番号
     * @param apiCallback コールバック
     */
    internal fun requestBillPaymentSettlement(billTradeNo: String, apiCallback: IRQAppApiRequestCallback<PaymentDetailResult>) {
        apayIRQLogD("#requestBillPaymentSettlement api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // Called before the Call is created so that whatever timeout it configures is already set
        // when this request is built; checkBillPaymentPossible, executeBillPayment and getPayInfo
        // do not call it.
        setApiTimeoutSecond()
        var retryable = true
        // billTradeNo identifies the transaction whose settlement detail is requested; it is
        // forwarded without validation.
        val call = billPaymentApi.getPaymentDetail(apiVer, billTradeNo)
        call.enqueue(object : Callback<PaymentDetailResult?> {
            override fun onFailure(call: Call<PaymentDetailResult?>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<PaymentDetailResult?>, response: Response<PaymentDetailResult?>) {
                apayIRQLogD("#requestBillPaymentSettlement[response]$response")
                deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<PaymentDetailResult?> {
                                if (response.body() != null) {
                                    apayIRQLogD("#requestBillPaymentSettlement[response body]" + response.body())
                                } else if (response.errorBody() != null) {
                                    apayIRQLogD("#requestBillPaymentSettlement[error body]" + response.errorBody())
                                }
                                return response
                            }

                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        },
                        apiCallback,
                        call,
                        this)
            }
        })
    }

    /**
     * 支払い決済履歴一覧
     *
     * @param processKbn    処理区分
     * @param paymentMethod 支払方法
     * @param page          取得するページ
     * @param apiCallback   コールバック
     */
    internal fun requestBillPaymentSettlements(processKbn: String, detailCode: String?, subCode: String?, paymentMethod: String, page: Int, extraCode: String?, apiCallback: IRQAppApiRequestCallback<PaymentHistorysResult>) {
        apayIRQLogD("#requestBillPaymentSettlements api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        // Same ordering as the single-settlement query: the timeout step runs before
        // getPaymentHistory builds the call.
        setApiTimeoutSecond()
        var retryable = true
        // Argument order differs from this method's parameters: processKbn, paymentMethod and page
        // come first, and the nullable detailCode, subCode and extraCode follow, so keep that
        // mapping if either signature changes; page is passed through with no range check.
        val call = billPaymentApi.getPaymentHistory(apiVer, processKbn, paymentMethod, page, detailCode, subCode, extraCode)
        call.enqueue(object : Callback<PaymentHistorysResult?> {
            override fun onFailure(call: Call<PaymentHistorysResult?>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }

            override fun onResponse(call: Call<PaymentHistorysResult?>, response: Response<PaymentHistorysResult?>) {
                apayIRQLogD("#requestBillPaymentSettlements[response]$response")
                deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<PaymentHistorysResult?> {
                                if (response.body() != null) {
                                    apayIRQLogD("#requestBillPaymentSettlements[response body]" + response.body())
                                } else if (response.errorBody() != null) {
                                    apayIRQLogD("#requestBillPaymentSettlements[error body]" + response.errorBody())
                                }
                                return response
                            }

                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        },
                        apiCallback,
                        call,
                        this)
            }
        })
    }

    /**
     * Runs after the IRQApiService constructor and is the only place billPaymentApi is assigned.
     * The adapter builder is stored on apiClient before createService runs, so the service is
     * created after apiClient holds the builder with the resource base URL.
     */
    init {
        getInstance(context, linkageappId, clientVersion)
        // The base URL comes from the sublinkage_ap_api_base_url string resource, looked up
        // through the application context.
        val urlString = context.applicationContext.getString(R.string.sublinkage_ap_api_base_url)
        apiClient.adapterBuilder = createAdapterBuilder(urlString)
        billPaymentApi = apiClient.createService(BillPaymentApi::class.java)
    }
}
