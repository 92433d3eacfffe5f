/*
 * Sends the remittance requests of the RemitApi interface asynchronously and reports each outcome
 * to an IRQAppApiRequestCallback. Construction calls getInstance with the constructor arguments
 * and then builds remitApiService, which every request method uses. Each request method follows
 * the same path: it logs, stops with onAuthorizationFailure when accessTokenNotExists() is true,
 * builds a request body or passes parameters together with apiVer, and enqueues the Retrofit call.
 * An HTTP response is handed to deliverCallback through a CallbackDeliver that logs the body and
 * carries a retry flag for that request, while a transport failure goes to
 * deliverOnConnectionFailure.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import jp.co.caltaza.apay.remit.sdk.RemitApi
import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResource
import jp.co.caltaza.apay.remit.sdk.model.RemitConfirmResult
import jp.co.caltaza.apay.remit.sdk.model.RemitDetailResult
import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResource
import jp.co.caltaza.apay.remit.sdk.model.RemitExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoriesResult
import jp.co.caltaza.apay.remit.sdk.model.RemitHistoryDetailResult
import jp.co.caltaza.apay.remit.sdk.model.RemitLinkRemitExecuteResource
import jp.co.caltaza.apay.remit.sdk.model.RemitLinkRemitExecuteResult
import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResource
import jp.co.caltaza.apay.remit.sdk.model.RemitRecipientCustomerResult
import jp.co.caltaza.apay.remit.sdk.model.RemitTelNumSearchResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance holds one remitApiService. The request methods keep no shared state of their own,
 * so they can be called in any order and more than once.
 */
class IRQRemitApiService(context: Context, linkageappId: String, apiVer: String?) : IRQApiService(context) {

    /**
     * remitApiService is assigned here and not where it is declared, so it must be set before any
     * request method runs.
     */
    init {
        // getInstance runs first, and createService runs only after it, on the line below.
        getInstance(context, linkageappId, apiVer)
        // createService turns the RemitApi interface into the object whose methods return the
        // Retrofit Call instances enqueued below.
        remitApiService = apiClient.createService(RemitApi::class.java)
    }

    /**
     * [リモート]受取人の情報をサーバーに確認
     * @param recipientContactCustomerId 受取人の顧客ID
     */
    internal fun checkRemit(recipientContactCustomerId: String, apiCallback: IRQAppApiRequestCallback<RemitConfirmResult>) {
        apayIRQLogD("#checkRemit api request")
        // With no access token the caller gets onAuthorizationFailure at once. No request is built
        // or sent, and neither onResponse nor onFailure runs.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // Of the eight request methods, only checkRemit, getRemitHistories and
        // requestRemitHistoryDetailInfo call setApiTimeoutSecond before enqueueing.
        setApiTimeoutSecond()
        // Each call to checkRemit starts a new flag set to true. The CallbackDeliver below reads
        // and writes this local variable, so a change made through isRetryable while handling this
        // request is seen by any later read for the same request. The next checkRemit call starts
        // again from true.
        var retryable = true
        // The only field set on the body is recipientContactCustomerId. For example, passing
        // "C001" sends a RemitConfirmResource whose recipientContactCustomerId is "C001".
        remitApiService.postRemitConfirm(apiVer, RemitConfirmResource().apply {
            this.recipientContactCustomerId = recipientContactCustomerId
        })
                .enqueue(object : Callback<RemitConfirmResult> {
                    // Retrofit calls this for every HTTP status, including error codes. Telling
                    // success from error is left to deliverCallback, which reads it from the
                    // response that getResponse returns.
                    override fun onResponse(
                        call: Call<RemitConfirmResult>,
                        response: Response<RemitConfirmResult>
                    ) {
                        apayIRQLogD("#checkRemit[response]$response")
                        // deliverCallback receives the deliverer, the caller's callback, the
                        // original Call and this Callback object. What it does with them,
                        // including retries, is decided there.
                        deliverCallback(object : CallbackDeliver {
                            override fun getResponse(): Response<RemitConfirmResult> {
                                // Only one of the two is logged: the body when it is present,
                                // otherwise the error body. The response itself is returned
                                // unchanged either way.
                                if (response?.body() != null) {
                                    apayIRQLogD("#checkRemit[response body]${response.body()}")
                                } else if (response?.errorBody() != null) {
                                    apayIRQLogD("#checkRemit[error body]${response.errorBody()}")
                                }
                                return response
                            }

                            // Getter and setter forward to the captured local retryable. There is
                            // no backing field, so the flag lives in the enclosing method's scope.
                            override var isRetryable: Boolean
                                get() = retryable
                                set(value) {
                                    retryable = value
                                }
                        }, apiCallback, call, this)
                    }

                    // Runs when no HTTP response was received. The throwable's message, which may
                    // be null, is logged, and the caller is told through
                    // deliverOnConnectionFailure. This path never uses the retry flag.
                    override fun onFailure(call: Call<RemitConfirmResult>, t: Throwable) {
                        apayIRQLogE(t.message)
                        deliverOnConnectionFailure(apiCallback)
                    }
                })
    }

    /**
     * [リモート]リンク送金実行
     */
    internal fun executeLinkRemit(
        remitAmount: Long,
        passCode: String,
        remitMessage: String,
        apiCallback: IRQAppApiRequestCallback<RemitLinkRemitExecuteResult>
    ) {
        apayIRQLogD("#executeLinkRemit api request")
        // Same token check as checkRemit. The resource is not built and nothing is sent when it
        // fails.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // A fresh flag for each call to executeLinkRemit, shared only with the CallbackDeliver
        // created for this request.
        var retryable = true
        // The three arguments are copied into a new RemitLinkRemitExecuteResource. For example,
        // remitAmount 1000, passCode "1234" and remitMessage "thanks" give a body with those three
        // values and no other fields set here.
        remitApiService.postRemitLinkRemitExecute(
            apiVer,
            RemitLinkRemitExecuteResource().apply {
                this.remitAmount = remitAmount
                this.remitMessage = remitMessage
                this.passCode = passCode
            })
            .enqueue(object : Callback<RemitLinkRemitExecuteResult> {
                // Handled exactly as in checkRemit: log the response, then hand a logging,
                // flag-holding deliverer to deliverCallback.
                override fun onResponse(
                    call: Call<RemitLinkRemitExecuteResult>,
                    response: Response<RemitLinkRemitExecuteResult>
                ) {
                    apayIRQLogD("#executeLinkRemit[response]$response")
                    deliverCallback(object : CallbackDeliver {
                        override fun getResponse(): Response<RemitLinkRemitExecuteResult> {
                            if (response?.body() != null) {
                                apayIRQLogD("#executeLinkRemit[response body]${response.body()}")
                            } else if (response?.errorBody() != null) {
                                apayIRQLogD("#executeLinkRemit[error body]${response.errorBody()}")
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

                // A network-level failure of this execute call reaches the caller through
                // deliverOnConnectionFailure, not through onAuthorizationFailure.
                override fun onFailure(call: Call<RemitLinkRemitExecuteResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }

    /**
     * [リモート]送金実行
     */
    internal fun executeRemit(
        remitExecuteResource: RemitExecuteResource,
        apiCallback: IRQAppApiRequestCallback<RemitExecuteResult>
    ) {
        apayIRQLogD("#executeRemit api request")
        // Token check before anything else. The caller's resource is left untouched on this path.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // A new retry flag, set to true, for each executeRemit call.
        var retryable = true
        // Unlike the other execute and post methods, this one sends the caller's
        // RemitExecuteResource as given. Filling it in is left to the caller.
        remitApiService.postRemitExecute(
            apiVer,
            remitExecuteResource
            )
            .enqueue(object : Callback<RemitExecuteResult> {
                override fun onResponse(
                    call: Call<RemitExecuteResult>,
                    response: Response<RemitExecuteResult>
                ) {
                    apayIRQLogD("#executeRemit[response]$response")
                    deliverCallback(object : CallbackDeliver {
                        override fun getResponse(): Response<RemitExecuteResult> {
                            if (response?.body() != null) {
                                apayIRQLogD("#executeRemit[response body]${response.body()}")
                            } else if (response?.errorBody() != null) {
                                apayIRQLogD("#executeRemit[error body]${response.errorBody()}")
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

                override fun onFailure(call: Call<RemitExecuteResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }

    /**
     * [リモート]送金履歴一覧取得
     */
    internal fun getRemitHistories(
        apiCallback: IRQAppApiRequestCallback<RemitHistoriesResult>
    ) {
        apayIRQLogD("#getRemitHistories api request")
        // No request parameters besides apiVer, so the token check is the only precondition.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // One of the three request methods that set the timeout before enqueueing.
        setApiTimeoutSecond()
        var retryable = true
        // The list is requested with apiVer alone. Any paging or filtering would have to be part
        // of RemitApi.getRemitHistories itself.
        remitApiService.getRemitHistories(apiVer)
            .enqueue(object : Callback<RemitHistoriesResult> {
                override fun onResponse(
                    call: Call<RemitHistoriesResult>,
                    response: Response<RemitHistoriesResult>
                ) {
                    apayIRQLogD("#getRemitHistories[response]$response")
                    deliverCallback(object : CallbackDeliver {
                        override fun getResponse(): Response<RemitHistoriesResult> {
                            if (response?.body() != null) {
                                apayIRQLogD("#getRemitHistories[response body]${response.body()}")
                            } else if (response?.errorBody() != null) {
                                apayIRQLogD("#getRemitHistories[error body]${response.errorBody()}")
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

                override fun onFailure(call: Call<RemitHistoriesResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }

    /**
     * [リモート]送金履歴詳細取得
     */
    internal fun getRemitHistoryDetail(
        remitManageNo: String,
        tradeTime: String,
        apiCallback: IRQAppApiRequestCallback<RemitDetailResult>
    ) {
        apayIRQLogD("#getRemitHistoryDetail api request")
        // Same early return as the other methods when there is no access token.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        var retryable = true
        // remitManageNo and tradeTime are passed in this order after apiVer. They go to
        // RemitApi.getRemitDetail, not to getRemitHistoryDetail, and the result type is
        // RemitDetailResult.
        remitApiService.getRemitDetail(
            apiVer,
            remitManageNo,
            tradeTime
        )
            .enqueue(object : Callback<RemitDetailResult> {
                override fun onResponse(
                    call: Call<RemitDetailResult>,
                    response: Response<RemitDetailResult>
                ) {
                    apayIRQLogD("#getRemitHistoryDetail[response]$response")
                    deliverCallback(object : CallbackDeliver {
                        override fun getResponse(): Response<RemitDetailResult> {
                            if (response?.body() != null) {
                                apayIRQLogD("#getRemitHistoryDetail[response body]${response.body()}")
                            } else if (response?.errorBody() != null) {
                                apayIRQLogD("#getRemitHistoryDetail[error body]${response.errorBody()}")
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

                override fun onFailure(call: Call<RemitDetailResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }

    /**
     * Posts the text read from a QR code as qrReadInfo and delivers a RemitRecipientCustomerResult
     * through the same token check, deliverer and failure path as the other methods.
     */
    internal fun postRemitRecipientCustomer(qrReadInfo: String, apiCallback: IRQAppApiRequestCallback<RemitRecipientCustomerResult>) {
        apayIRQLogD("#postRemitRecipientCustomer api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        var retryable = true
        // The body holds only qrReadInfo, copied from the argument without any change.
        remitApiService.postRemitRecipientCustomer(apiVer, RemitRecipientCustomerResource().apply {
            this.qrReadInfo = qrReadInfo
        })
                .enqueue(object : Callback<RemitRecipientCustomerResult> {
                    override fun onResponse(
                            call: Call<RemitRecipientCustomerResult>,
                            response: Response<RemitRecipientCustomerResult>
                    ) {
                        apayIRQLogD("#postRemitRecipientCustomer[response]$response")
                        deliverCallback(object : CallbackDeliver {
                            override fun getResponse(): Response<RemitRecipientCustomerResult> {
                                if (response?.body() != null) {
                                    apayIRQLogD("#postRemitRecipientCustomer[response body]${response.body()}")
                                } else if (response?.errorBody() != null) {
                                    apayIRQLogD("#postRemitRecipientCustomer[error body]${response.errorBody()}")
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

                    override fun onFailure(call: Call<RemitRecipientCustomerResult>, t: Throwable) {
                        apayIRQLogE(t.message)
                        deliverOnConnectionFailure(apiCallback)
                    }
                })
    }

    /**
     * Requests history detail by remitManageNo alone. It calls getRemitHistoryDetail on the API
     * and yields a RemitHistoryDetailResult, unlike getRemitHistoryDetail in this class, which
     * also needs tradeTime.
     */
    internal fun requestRemitHistoryDetailInfo(
        remitManageNo: String,
        apiCallback: IRQAppApiRequestCallback<RemitHistoryDetailResult>
    ) {
        apayIRQLogD("#requestRemitHistoryDetailInfo api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        // Timeout is set here, as in checkRemit and getRemitHistories.
        setApiTimeoutSecond()
        var retryable = true
        // Only apiVer and remitManageNo are sent.
        remitApiService.getRemitHistoryDetail(
            apiVer,
            remitManageNo
        )
            .enqueue(object : Callback<RemitHistoryDetailResult> {
                override fun onResponse(
                    call: Call<RemitHistoryDetailResult>,
                    response: Response<RemitHistoryDetailResult>
                ) {
                    apayIRQLogD("#requestRemitHistoryDetailInfo[response]$response")
                    deliverCallback(object : CallbackDeliver {
                        override fun getResponse(): Response<RemitHistoryDetailResult> {
                            if (response?.body() != null) {
                                apayIRQLogD("#requestRemitHistoryDetailInfo[response body]${response.body()}")
                            } else if (response?.errorBody() != null) {
                                apayIRQLogD("#requestRemitHistoryDetailInfo[error body]${response.errorBody()}")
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

                override fun onFailure(call: Call<RemitHistoryDetailResult>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }
            })
    }

    /**
     * Looks up by telephone number through RemitApi.getRemitTelNumSearch and delivers a
     * RemitTelNumSearchResult, following the same sequence as every other request method here.
     */
    internal fun searchContactTelNo(
            telNo: String,
            apiCallback: IRQAppApiRequestCallback<RemitTelNumSearchResult>
    ){
        apayIRQLogD("#searchContactTelNo api request")
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }
        var retryable = true
        // telNo is passed as given, after apiVer, with no formatting applied here.
        remitApiService.getRemitTelNumSearch(
                apiVer,
                telNo
        )
                .enqueue(object : Callback<RemitTelNumSearchResult> {
                    override fun onResponse(
                            call: Call<RemitTelNumSearchResult>,
                            response: Response<RemitTelNumSearchResult>
                    ) {
                        apayIRQLogD("#searchContactTelNo[response]$response")
                        deliverCallback(object : CallbackDeliver {
                            override fun getResponse(): Response<RemitTelNumSearchResult> {
                                if (response?.body() != null) {
                                    apayIRQLogD("#searchContactTelNo[response body]${response.body()}")
                                } else if (response?.errorBody() != null) {
                                    apayIRQLogD("#searchContactTelNo[error body]${response.errorBody()}")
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
                    // As in every other method, a transport failure is logged and reported through
                    // deliverOnConnectionFailure, and the retry flag is not touched.
                    override fun onFailure(call: Call<RemitTelNumSearchResult>, t: Throwable) {
                        apayIRQLogE(t.message)
                        deliverOnConnectionFailure(apiCallback)
                    }
                })
    }
}
