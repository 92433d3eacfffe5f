/*
 * Wraps the menu endpoints of MenuApi as asynchronous Retrofit requests whose outcome reaches an
 * IRQAppApiRequestCallback. Construction sets up the shared client through getInstance and stores
 * a MenuApi proxy in the inherited menuApiService field, which every request method then uses.
 * Each method runs the same steps in order: log, stop with onAuthorizationFailure when there is no
 * access token, call setApiTimeoutSecond, then enqueue. Transport failures go to
 * deliverOnConnectionFailure. Every HTTP response, whatever its status, goes to deliverCallback
 * with a CallbackDeliver wrapper that exposes the response and a retry flag owned by that one
 * request.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import jp.co.caltaza.apay.remit.sdk.MenuApi
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryConfirmResult
import jp.co.caltaza.apay.remit.sdk.model.MenuHistoryInfoResult
import jp.co.caltaza.apay.remit.sdk.model.MenuInitSettingResult
import jp.co.caltaza.apay.remit.sdk.model.MenuPageDivisionResult
import jp.co.caltaza.apay.remit.sdk.model.MenuWaitremitResult
import jp.co.caltaza.apay.remit.sdk.model.RemitVersionCheck
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor arguments are used only by the init block below and are not kept as properties
 * of this class.
 */
class IRQMenuApiService(
    context: Context,
    linkageappId: String,
    option: String?
) : IRQApiService(context) {

    init {
        // This call comes before the read of apiClient on the next statement, so the order of
        // these two steps must stay as it is.
        getInstance(context, linkageappId, option)
        // menuApiService is not declared here, and this assignment is the only place in this class
        // that sets it. Since init runs during construction, every request method below sees it
        // already set.
        menuApiService =
            apiClient.createService(MenuApi::class.java)
    }


    /**
     * 仕送り受取履歴更新チェック要求
     */
    internal fun checkRemitHistoryUpdate(
        apiCallback: IRQAppApiRequestCallback<MenuHistoryConfirmResult>
    ) {
        apayIRQLogD("#checkRemitHistoryUpdate api request")
        // The token check runs before any call is built. Without a token nothing is sent, and the
        // caller hears onAuthorizationFailure at once, on the calling thread, not on a Retrofit
        // callback.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        // This is reached only after the token check passes, and it runs before the call is
        // created and enqueued.
        setApiTimeoutSecond()

        // This is a local var captured by the wrapper below. Each invocation of this method starts
        // a fresh flag at true, so a flag changed through isRetryable during one request never
        // carries over to a later call.
        var retryFlag = true
        menuApiService.getMenuHistoryConfirm(apiVer)
            .enqueue(object : Callback<MenuHistoryConfirmResult?> {
                override fun onFailure(call: Call<MenuHistoryConfirmResult?>, t: Throwable) {
                    // This handles only transport-level failures, such as no connection or a
                    // timeout, where there is no HTTP response. The throwable is reduced to its
                    // message before logging.
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }

                // Retrofit calls onResponse for any HTTP status, 4xx and 5xx included. So this
                // code does not decide between success and error; deliverCallback receives the raw
                // response.
                override fun onResponse(
                    call: Call<MenuHistoryConfirmResult?>,
                    response: Response<MenuHistoryConfirmResult?>
                ) {
                    apayIRQLogD("#checkRemitHistoryUpdate[response]$response")
                    // Inside this object expression, `this` is the anonymous Retrofit Callback,
                    // not the service. deliverCallback therefore receives the wrapper, the
                    // caller's callback, the original Call and this same Callback instance.
                    deliverCallback(
                        object :
                            CallbackDeliver {
                            // Here `response` is the onResponse parameter. It logs on every call and
                            // returns the Retrofit response unchanged.
                            override fun getResponse(): Response<MenuHistoryConfirmResult?>? {
                                    // The body is tried first, and the error body is logged only
                                    // when there is no parsed body. For example, a 200 with JSON
                                    // logs the body branch, while a 404 has a null body and a
                                    // non-null errorBody, so the second branch logs.
                                    if (response.body() != null) {
                                        apayIRQLogD("#checkRemitHistoryUpdate[response body]" + response.body())
                                    } else if (response.errorBody() != null) {
                                        apayIRQLogD("#checkRemitHistoryUpdate[error body]" + response.errorBody())
                                    }
                                    return response
                                }

                            // The getter and setter only forward to the captured retryFlag.
                            // Whatever deliverCallback writes here is what it reads back later for
                            // this same request.
                            override var isRetryable: Boolean
                                get() = retryFlag
                                set(value) {
                                    retryFlag = value
                                }
                        },
                        apiCallback,
                        call,
                        this
                    )
                }
            })
    }

    /**
     * 仕送り受取人の受取待ち取得要求
     */
    internal fun confirmRecipientWaitRemit(
        apiCallback: IRQAppApiRequestCallback<MenuWaitremitResult>
    ) {
        apayIRQLogD("#confirmRecipientWaitRemit api request")
        // This has the same guard as the other methods: without a token, nothing is enqueued and
        // only onAuthorizationFailure fires.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        setApiTimeoutSecond()

        // This is a fresh retry flag for this invocation, starting at true, and it is shared only
        // with the wrapper created in onResponse.
        var retryFlag = true
        menuApiService.getMenuWaitremit(apiVer)
            .enqueue(object : Callback<MenuWaitremitResult?> {
                override fun onFailure(call: Call<MenuWaitremitResult?>, t: Throwable) {
                    apayIRQLogE(t.message)
                    // Connection failures skip the wrapper entirely, so isRetryable is never
                    // consulted on this path.
                    deliverOnConnectionFailure(apiCallback)
                }

                override fun onResponse(
                    call: Call<MenuWaitremitResult?>,
                    response: Response<MenuWaitremitResult?>
                ) {
                    apayIRQLogD("#confirmRecipientWaitRemit[response]$response")
                    // Any status code reaches deliverCallback together with the original call and
                    // this Callback, the same as in the other methods.
                    deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<MenuWaitremitResult?>? {
                                    if (response.body() != null) {
                                        apayIRQLogD("#confirmRecipientWaitRemit[response body]" + response.body())
                                    } else if (response.errorBody() != null) {
                                        apayIRQLogD("#confirmRecipientWaitRemit[error body]" + response.errorBody())
                                    }
                                    return response
                                }

                            override var isRetryable: Boolean
                                get() = retryFlag
                                set(value) {
                                    retryFlag = value
                                }
                        },
                        apiCallback,
                        call,
                        this
                    )
                }
            })
    }

    /**
     * バージョンチェック
     */
    internal fun getVersioncheck(
        apiCallback: IRQAppApiRequestCallback<RemitVersionCheck>
    ) {
        apayIRQLogD("#getVersioncheck api request")
        // If the token is missing, no request is made and the caller gets onAuthorizationFailure
        // immediately.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        setApiTimeoutSecond()

        var retryFlag = true
        // Besides apiVer, this request sends three fixed string literals written into the code.
        // Every invocation therefore sends the same values, whatever the state at run time.
        menuApiService.getVersioncheck(apiVer, "2", "1.7.16", "002")
            .enqueue(object : Callback<RemitVersionCheck?> {
                override fun onFailure(call: Call<RemitVersionCheck?>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }

                override fun onResponse(
                    call: Call<RemitVersionCheck?>,
                    response: Response<RemitVersionCheck?>
                ) {
                    apayIRQLogD("#getVersioncheck[response]$response")
                    deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<RemitVersionCheck?>? {
                                    // This logs the parsed body when there is one; otherwise it
                                    // logs the error body, if present.
                                    if (response.body() != null) {
                                        apayIRQLogD("#getVersioncheck[response body]" + response.body())
                                    } else if (response.errorBody() != null) {
                                        apayIRQLogD("#getVersioncheck[error body]" + response.errorBody())
                                    }
                                    return response
                                }

                            // This exposes the per-request retry flag to deliverCallback through a
                            // getter and setter.
                            override var isRetryable: Boolean
                                get() = retryFlag
                                set(value) {
                                    retryFlag = value
                                }
                        },
                        apiCallback,
                        call,
                        this
                    )
                }
            })
    }

    /**
     * ページ区分取得要求
     * @param remitManageNo 送金管理番号
     */
    internal fun pageDivision(
        messageAplUrl: String,
        remitManageNo: String,
        apiCallback: IRQAppApiRequestCallback<MenuPageDivisionResult>
    ) {
        apayIRQLogD("#pageDivision api request")
        // The token check comes before the arguments are used, so without a token messageAplUrl
        // and remitManageNo are never sent.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        setApiTimeoutSecond()

        var retryFlag = true
        // Both strings are passed to the endpoint unchanged. Nothing here checks them, so empty or
        // blank values reach the request as they are.
        menuApiService.getMenuPageDivision(apiVer, messageAplUrl, remitManageNo)
            .enqueue(object : Callback<MenuPageDivisionResult?> {
                override fun onFailure(call: Call<MenuPageDivisionResult?>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }

                override fun onResponse(
                    call: Call<MenuPageDivisionResult?>,
                    response: Response<MenuPageDivisionResult?>
                ) {
                    apayIRQLogD("#pageDivision[response]$response")
                    // This forwards the response, the caller's callback, the call and this
                    // Callback to deliverCallback, the same as in every other request method.
                    deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<MenuPageDivisionResult?>? {
                                    if (response.body() != null) {
                                        apayIRQLogD("#pageDivision[response body]" + response.body())
                                    } else if (response.errorBody() != null) {
                                        apayIRQLogD("#pageDivision[error body]" + response.errorBody())
                                    }
                                    return response
                                }

                            override var isRetryable: Boolean
                                get() = retryFlag
                                set(value) {
                                    retryFlag = value
                                }
                        },
                        apiCallback,
                        call,
                        this
                    )
                }
            })
    }

    /**
     * 初期設定登録要求
     */
    internal fun registerInitialCustomerInfo(
        apiCallback: IRQAppApiRequestCallback<MenuInitSettingResult>
    ) {
        apayIRQLogD("#registerInitialCustomerInfo api request")
        // Without a token, this registration is not attempted and the caller gets
        // onAuthorizationFailure.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        setApiTimeoutSecond()

        var retryFlag = true
        // The post sends only apiVer. This method takes no customer data from its caller, so
        // anything else in the request comes from outside this method.
        menuApiService.postMenuInitSetting(apiVer)
            .enqueue(object : Callback<MenuInitSettingResult?> {
                override fun onFailure(call: Call<MenuInitSettingResult?>, t: Throwable) {
                    // The error is logged and the caller is told of a connection failure. No
                    // response object exists on this path.
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }

                override fun onResponse(
                    call: Call<MenuInitSettingResult?>,
                    response: Response<MenuInitSettingResult?>
                ) {
                    apayIRQLogD("#registerInitialCustomerInfo[response]$response")
                    // Error statuses arrive here too, not in onFailure.
                    deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<MenuInitSettingResult?>? {
                                    if (response.body() != null) {
                                        apayIRQLogD("#registerInitialCustomerInfo[response body]" + response.body())
                                    } else if (response.errorBody() != null) {
                                        apayIRQLogD("#registerInitialCustomerInfo[error body]" + response.errorBody())
                                    }
                                    return response
                                }

                            override var isRetryable: Boolean
                                get() = retryFlag
                                set(value) {
                                    retryFlag = value
                                }
                        },
                        apiCallback,
                        call,
                        this
                    )
                }
            })
    }

    /**
     * 過去の送金情報を取得
     */
    internal fun requestRemitHistoryInfo(
        filterCategory: String,
        targetPage: Int,
        apiCallback: IRQAppApiRequestCallback<MenuHistoryInfoResult>
    ) {
        apayIRQLogD("#requestRemitHistoryInfo api request")
        // As in the other methods, a missing token ends the request before filterCategory and
        // targetPage are used.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        setApiTimeoutSecond()

        var retryFlag = true
        // Both values are sent as given. There is no range check on targetPage, so 0 or a negative
        // page number goes to the server unchanged.
        menuApiService.getMenuHistoryInfo(apiVer, filterCategory, targetPage)
            .enqueue(object : Callback<MenuHistoryInfoResult?> {
                override fun onFailure(call: Call<MenuHistoryInfoResult?>, t: Throwable) {
                    apayIRQLogE(t.message)
                    deliverOnConnectionFailure(apiCallback)
                }

                override fun onResponse(
                    call: Call<MenuHistoryInfoResult?>,
                    response: Response<MenuHistoryInfoResult?>
                ) {
                    apayIRQLogD("#requestRemitHistoryInfo[response]$response")
                    // Each page request builds its own wrapper and retry flag, so requesting page
                    // 1 and then page 2 gives two independent flags, each starting at true.
                    deliverCallback(
                        object : CallbackDeliver {
                            override fun getResponse(): Response<MenuHistoryInfoResult?>? {
                                    // This logs the parsed body when present, or else the error
                                    // body, and then returns the same response object.
                                    if (response.body() != null) {
                                        apayIRQLogD("#requestRemitHistoryInfo[response body]" + response.body())
                                    } else if (response.errorBody() != null) {
                                        apayIRQLogD("#requestRemitHistoryInfo[error body]" + response.errorBody())
                                    }
                                    return response
                                }

                            override var isRetryable: Boolean
                                get() = retryFlag
                                set(value) {
                                    retryFlag = value
                                }
                        },
                        apiCallback,
                        call,
                        this
                    )
                }
            })
    }
}
