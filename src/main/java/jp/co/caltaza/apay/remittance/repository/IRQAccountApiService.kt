/*
 * Wraps the account endpoints of the SDK's AccountApi in callback-style methods. They read and
 * update the accept, phone-number/QR/my-code search, auto-accept and display-name settings, manage
 * the registered-recipient list, generate a my-code and fetch customer data. Every method follows
 * one path: log, stop with onAuthorizationFailure when accessTokenNotExists() is true, optionally
 * wrap its argument in a request resource, build a call through accountApiService with apiVer, and
 * enqueue it. A completed HTTP exchange goes to the inherited deliverCallback through a
 * CallbackDeliver holding the response and a per-request retry flag; a transport failure goes to
 * deliverOnConnectionFailure.
 */
package jp.co.caltaza.apay.remittance.repository

import android.content.Context
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import jp.co.caltaza.apay.remit.sdk.AccountApi
import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingResult
import jp.co.caltaza.apay.remit.sdk.model.AcceptSettingUpdateUpdResource
import jp.co.caltaza.apay.remit.sdk.model.AccountAcceptDisplayNameResource
import jp.co.caltaza.apay.remit.sdk.model.AccountAcceptDisplayNameResult
import jp.co.caltaza.apay.remit.sdk.model.AccountWhiteListResult
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingResult
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingUpdateResource
import jp.co.caltaza.apay.remit.sdk.model.AutoAcceptSettingUpdateResult
import jp.co.caltaza.apay.remit.sdk.model.DisplayNameUpdateResource
import jp.co.caltaza.apay.remit.sdk.model.DisplayNameUpdateResult
import jp.co.caltaza.apay.remit.sdk.model.QRmycodeResult
import jp.co.caltaza.apay.remit.sdk.model.RemitDisplayNameResult
import jp.co.caltaza.apay.remit.sdk.model.RemitSubApCustomerInternal
import jp.co.caltaza.apay.remit.sdk.model.RemitterContactCustomerIds
import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingResult
import jp.co.caltaza.apay.remit.sdk.model.TelNumSearchSettingUpdResource
import jp.co.caltaza.apay.remit.sdk.model.WhitelistDeleteResource
import jp.co.caltaza.apay.remit.sdk.model.WhitelistDeleteResult
import jp.co.caltaza.apay.remit.sdk.model.WhitelistRegisterResource
import jp.co.caltaza.apay.remit.sdk.model.WhitelistRegisterResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogE

/**
 * Only context reaches the IRQApiService base; linkageappId and apiVer are used solely in the init
 * block, where they are handed to IRQApiService.getInstance.
 */
internal class IRQAccountApiService(context: Context, linkageappId: String, apiVer: String?): IRQApiService(context) {

    init {
        // The returned instance is dropped, so this call is made only for its effect, and it runs
        // before apiClient is read on the next line.
        IRQApiService.getInstance(context, linkageappId, apiVer)

        // Builds the Retrofit proxy for the AccountApi interface; every request method below
        // issues its call through this field, so construction must finish before any of them is
        // used.
        accountApiService = apiClient.createService(AccountApi::class.java)
    }

    /**
     * 接続許可設定取得 API
     */
    internal fun getAcceptSetting(
        apiCallback: IRQAppApiRequestCallback<AcceptSettingResult>
    ) {
        apayIRQLogD("#getAcceptSetting  api request")

        // Checked before anything else is built: with no access token the caller receives
        // onAuthorizationFailure synchronously, no Call is created, and neither onResponse nor
        // onFailure ever fires for this request.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        // Retry flag for this single request, starting true. It is a local captured by the
        // CallbackDeliver below, so anything deliverCallback writes through isRetryable is stored
        // here and is seen by any later delivery made with the same Callback object.
        var retryable = true

        // Creating the Call sends nothing yet; the request leaves only when enqueue is called.
        val call = accountApiService.getAccountAcceptSetting(apiVer)

        // enqueue returns at once and runs the request asynchronously; Retrofit then invokes
        // exactly one of onResponse or onFailure for it.
        call.enqueue(object : Callback<AcceptSettingResult> {
            // Runs for any HTTP response the server returns, including 4xx and 5xx codes; those
            // are not turned into failures here but are handed to deliverCallback exactly like a
            // success.
            override fun onResponse(call: Call<AcceptSettingResult>, serverResponse: Response<AcceptSettingResult>) {
                apayIRQLogD("#getAcceptSetting[response]$serverResponse")

                // Everything the caller's apiCallback receives for a completed exchange comes from
                // deliverCallback; this method only supplies the response holder, the caller's
                // callback, the original call and this Callback object itself.
                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<AcceptSettingResult>? {

                            // For example, a 200 with a JSON body has a non-null body() and logs
                            // it; a 500 has body() null and a non-null errorBody(), so the second
                            // branch logs; a 204 with no content has neither and logs nothing
                            // extra.
                            if (serverResponse.body() != null) {
                                apayIRQLogD("#getAcceptSetting[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#getAcceptSetting[error body]${serverResponse.errorBody()}")
                            }

                            // The response is returned unchanged whichever branch ran; logging is
                            // the only side effect of this getter.
                            return serverResponse
                        }

                        // Backed by the captured retryable local rather than a field of this
                        // object, so the state outlives this particular CallbackDeliver instance.
                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // Runs when no HTTP response was obtained, for example a network error or a failure
            // while converting the body; t.message may be null and is logged as it is.
            override fun onFailure(call: Call<AcceptSettingResult>, t: Throwable) {
                apayIRQLogE(t.message)

                // The throwable itself is not forwarded, so the caller learns only that the
                // connection failed, not why.
                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 接続許可設定更新 API
     * @param acceptSetting
     */
    internal fun updateAcceptSetting(
        acceptSetting: String,
        apiCallback: IRQAppApiRequestCallback<AcceptSettingResult>
    ) {

        apayIRQLogD("#updateAcceptSetting  api request")

        // The token check happens before the request resource is built, so acceptSetting is not
        // looked at at all when authorization is missing.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        // A new flag per invocation: two overlapping updateAcceptSetting calls each keep their own
        // retry state.
        var retryable = true

        // acceptSetting is placed on the resource as given; an empty or unexpected string is still
        // sent, since nothing in this method checks the allowed values.
        var updateResource = AcceptSettingUpdateUpdResource().apply {
            this.acceptSetting = acceptSetting
        }

        // The update answers with the same AcceptSettingResult type that getAcceptSetting returns,
        // so one callback type serves both.
        val call = accountApiService.postAccountAcceptSettingUpdate(apiVer, updateResource)

        call.enqueue(object : Callback<AcceptSettingResult> {
            override fun onResponse(call: Call<AcceptSettingResult>, serverResponse: Response<AcceptSettingResult>) {
                apayIRQLogD("#updateAcceptSetting[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<AcceptSettingResult>? {

                            // On a rejected update, for example a 400, body() is null and the
                            // error-body branch logs instead.
                            if (serverResponse.body() != null) {
                                apayIRQLogD("#updateAcceptSetting[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#updateAcceptSetting[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // An update that fails in transport gives no response, so from this callback the
            // caller cannot tell whether the server applied the setting.
            override fun onFailure(call: Call<AcceptSettingResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 携帯番号/QR コード/マイコード送金可否 API
     */
    internal fun getAccountTelNumSearchSetting(
        apiCallback: IRQAppApiRequestCallback<TelNumSearchSettingResult>
    ) {
        apayIRQLogD("#getAccountTelNumSearchSetting api request")

        // As in every method here, the missing-token case ends the call before any request object
        // exists.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // Takes nothing besides apiVer; the setting read here covers sending by phone number, QR
        // code and my-code together.
        val call = accountApiService.getAccountTelNumSearchSetting(apiVer)

        call.enqueue(object : Callback<TelNumSearchSettingResult> {
            // The response type matches the one returned by updateAccountTelNumSearchSetting.
            override fun onResponse(call: Call<TelNumSearchSettingResult>, serverResponse: Response<TelNumSearchSettingResult>) {
                apayIRQLogD("#getAccountTelNumSearchSetting[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<TelNumSearchSettingResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#getAccountTelNumSearchSetting[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#getAccountTelNumSearchSetting[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // Only a transport-level failure reaches here; an HTTP error status still arrives
            // through onResponse.
            override fun onFailure(call: Call<TelNumSearchSettingResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 携帯番号/QR コード/マイコード送金可否設定 API
     * @param searchSetting
     */
    internal fun updateAccountTelNumSearchSetting(
        searchSetting: String,
        apiCallback: IRQAppApiRequestCallback<TelNumSearchSettingResult>
    ) {
        apayIRQLogD("#updateAccountTelNumSearchSetting  api request")

        // Authorization is checked first, so searchSetting is ignored when no token exists.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // The parameter is named searchSetting but is stored in the resource's telNoSearchSetting
        // field, which is what the server receives.
        var requestResource = TelNumSearchSettingUpdResource().apply {
            this.telNoSearchSetting = searchSetting
        }

        // POSTs the resource built above together with apiVer.
        val call = accountApiService.postAccountTelNumSearchSettingUpdate(apiVer, requestResource)

        call.enqueue(object : Callback<TelNumSearchSettingResult> {
            override fun onResponse(call: Call<TelNumSearchSettingResult>, serverResponse: Response<TelNumSearchSettingResult>) {
                apayIRQLogD("#updateAccountTelNumSearchSetting[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<TelNumSearchSettingResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#updateAccountTelNumSearchSetting[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#updateAccountTelNumSearchSetting[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // The throwable is only logged; deliverOnConnectionFailure receives the caller's
            // callback alone.
            override fun onFailure(call: Call<TelNumSearchSettingResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 「登録済の送付先」照会API
     */
    internal fun getWhiteList(
        apiCallback: IRQAppApiRequestCallback<AccountWhiteListResult>
    ) {
        apayIRQLogD("#getWhiteList  api request")

        // Without a token the list request is never built and the caller gets
        // onAuthorizationFailure straight away.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // Fetches the registered-recipient list with one request; no paging or filter argument is
        // passed.
        val call = accountApiService.getAccountWhiteList(apiVer)

        call.enqueue(object : Callback<AccountWhiteListResult> {
            override fun onResponse(call: Call<AccountWhiteListResult>, serverResponse: Response<AccountWhiteListResult>) {
                apayIRQLogD("#getWhiteList[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<AccountWhiteListResult>? {

                            if (serverResponse.body() != null) {
                                // The body is logged through its string form, so the returned list
                                // appears in the debug log.
                                apayIRQLogD("#getWhiteList[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#getWhiteList[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // A transport failure leaves the caller with no list at all, not an empty one.
            override fun onFailure(call: Call<AccountWhiteListResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 「登録済の送付先」削除 API
     * @param contactCustomerIdList
     */
    internal fun deleteWhiteList(
        contactCustomerIdList: List<RemitterContactCustomerIds>,
        apiCallback: IRQAppApiRequestCallback<WhitelistDeleteResult>
    ) {
        apayIRQLogD("#deleteWhiteList  api request")

        // The token check comes before the id list is wrapped, so the list is not examined when
        // authorization is missing.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // All ids go in one request, so several recipients are removed in a single round trip; an
        // empty list is still sent because no size check is made here.
        var requestResource = WhitelistDeleteResource().apply {
            this.contactCustomerIdList = contactCustomerIdList
        }

        // POSTs the wrapped id list together with apiVer.
        val call = accountApiService.postAccountWhitelistDelete(apiVer, requestResource)

        call.enqueue(object : Callback<WhitelistDeleteResult> {
            override fun onResponse(call: Call<WhitelistDeleteResult>, serverResponse: Response<WhitelistDeleteResult>) {
                apayIRQLogD("#deleteWhiteList[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<WhitelistDeleteResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#deleteWhiteList[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#deleteWhiteList[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // On a transport failure the caller cannot tell from this callback which, if any, of
            // the listed recipients were deleted.
            override fun onFailure(call: Call<WhitelistDeleteResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 「登録済の送付先」登録 API
     * @param contactCustomerId
     */
    internal fun registerWhiteList(
        contactCustomerId: String,
        apiCallback: IRQAppApiRequestCallback<WhitelistRegisterResult>
    ) {
        apayIRQLogD("#registerWhiteList  api request")

        // With no token the recipient is not registered and no request leaves the device.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // Registers one recipient per call, unlike deleteWhiteList, which takes a list of ids.
        var requestResource = WhitelistRegisterResource().apply {
            this.contactCustomerId = contactCustomerId
        }

        // POSTs the single-id resource together with apiVer.
        val call = accountApiService.postAccountWhitelistRegister(apiVer, requestResource)

        call.enqueue(object : Callback<WhitelistRegisterResult> {
            override fun onResponse(call: Call<WhitelistRegisterResult>, serverResponse: Response<WhitelistRegisterResult>) {
                apayIRQLogD("#registerWhiteList[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<WhitelistRegisterResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#registerWhiteList[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#registerWhiteList[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            override fun onFailure(call: Call<WhitelistRegisterResult>, t: Throwable) {
                apayIRQLogE(t.message)

                // Failure delivery here is identical to the other methods; only the result type of
                // the callback differs.
                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * MY コード生成 API
     */
    internal fun generateMyCode(
        apiCallback: IRQAppApiRequestCallback<QRmycodeResult>
    ) {
        apayIRQLogD("#generateMyCode  api request")

        // The my-code request is not built at all without a token.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // Takes no input besides apiVer; each call to generateMyCode builds and enqueues a new
        // request.
        val call = accountApiService.getAccountQRmycode(apiVer)

        call.enqueue(object : Callback<QRmycodeResult> {
            override fun onResponse(call: Call<QRmycodeResult>, serverResponse: Response<QRmycodeResult>) {
                apayIRQLogD("#generateMyCode[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<QRmycodeResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#generateMyCode[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#generateMyCode[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // Only transport failures reach here; an HTTP error status still goes through
            // deliverCallback.
            override fun onFailure(call: Call<QRmycodeResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 送信名表示取得 API
     */
    internal fun requestDisplayName(
        apiCallback: IRQAppApiRequestCallback<RemitDisplayNameResult>
    ) {
        apayIRQLogD("#requestDisplayName  api request")

        // Missing token ends the call here with onAuthorizationFailure.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // Named apiCall, but the call passed to deliverCallback below is the onResponse parameter,
        // which Retrofit sets to the same Call that was enqueued.
        var apiCall = accountApiService.getAccountRemitDisplayName(apiVer)

        apiCall.enqueue(object : Callback<RemitDisplayNameResult> {
            override fun onResponse(call: Call<RemitDisplayNameResult>, serverResponse: Response<RemitDisplayNameResult>) {
                apayIRQLogD("#requestDisplayName[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<RemitDisplayNameResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#requestDisplayName[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#requestDisplayName[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // Logs and reports the failure; no retry is attempted from this branch.
            override fun onFailure(call: Call<RemitDisplayNameResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 送金元ユーザ送信名表示取得 API
     */
    internal fun requestRemitterDisplayName(
        apiCallback: IRQAppApiRequestCallback<RemitDisplayNameResult>
    ) {
        apayIRQLogD("#requestRemitterDisplayName  api request")

        // The token check runs before the request is built, as in requestDisplayName.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // Builds the same getAccountRemitDisplayName request with the same result type as
        // requestDisplayName; only the log tag differs.
        var apiCall = accountApiService.getAccountRemitDisplayName(apiVer)

        apiCall.enqueue(object : Callback<RemitDisplayNameResult> {
            override fun onResponse(call: Call<RemitDisplayNameResult>, serverResponse: Response<RemitDisplayNameResult>) {
                apayIRQLogD("#requestRemitterDisplayName[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<RemitDisplayNameResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#requestRemitterDisplayName[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#requestRemitterDisplayName[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // Failure handling is the same as in requestDisplayName.
            override fun onFailure(call: Call<RemitDisplayNameResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 送金先ユーザ表示名取得 API
     * @param encryptedContactCustomerId
     */
    internal fun requestRecipientDisplayName(
        encryptedContactCustomerId: String,
        apiCallback: IRQAppApiRequestCallback<AccountAcceptDisplayNameResult>
    ) {
        apayIRQLogD("#requestRecipientDisplayName  api request")

        // Without a token the encrypted id is never sent.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // The encrypted id is stored in contactCustomerId as received; this method neither
        // decrypts nor checks it.
        var requestResource = AccountAcceptDisplayNameResource().apply {
            this.contactCustomerId = encryptedContactCustomerId
        }
        // POSTs the resource with apiVer; the answer is typed AccountAcceptDisplayNameResult, not
        // RemitDisplayNameResult.
        var apiCall = accountApiService.postAccountAcceptDisplayName(apiVer, requestResource)

        apiCall.enqueue(object : Callback<AccountAcceptDisplayNameResult> {
            override fun onResponse(call: Call<AccountAcceptDisplayNameResult>, serverResponse: Response<AccountAcceptDisplayNameResult>) {
                apayIRQLogD("#requestRecipientDisplayName[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<AccountAcceptDisplayNameResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#requestRecipientDisplayName[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#requestRecipientDisplayName[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // A transport failure means no recipient name arrives; the caller gets only the
            // connection-failure notice.
            override fun onFailure(call: Call<AccountAcceptDisplayNameResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
     * 送金元ユーザ送信名更新 API
     * @param displayName
     */
    internal fun updateDisplayName(
        displayName: String,
        apiCallback: IRQAppApiRequestCallback<DisplayNameUpdateResult>
    ) {
        apayIRQLogD("#updateDisplayName  api request")

        // The display name is not sent when no token exists.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // displayName is sent exactly as given; no trimming or length limit is applied in this
        // method, so an empty string reaches the server unchanged.
        var requestResource = DisplayNameUpdateResource().apply {
            this.displayName = displayName
        }

        // The update result type is DisplayNameUpdateResult, separate from the
        // RemitDisplayNameResult used when reading the name.
        val call = accountApiService.postAccountRemitDisplayNameUpdate(apiVer, requestResource)

        call.enqueue(object : Callback<DisplayNameUpdateResult> {
            override fun onResponse(call: Call<DisplayNameUpdateResult>, serverResponse: Response<DisplayNameUpdateResult>) {
                apayIRQLogD("#updateDisplayName[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<DisplayNameUpdateResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#updateDisplayName[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#updateDisplayName[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // An update failing in transport leaves it unknown to this caller whether the name
            // changed on the server.
            override fun onFailure(call: Call<DisplayNameUpdateResult>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }

    /**
    * ユーザー情報取得 API
    */
    internal fun getRemitCustomer(
        apiCallback: IRQAppApiRequestCallback<RemitSubApCustomerInternal>
    ) {
        apayIRQLogD("#getRemitCustomer  api request")

        // Missing token stops the customer lookup before a request exists.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // Takes only apiVer; the customer returned is not selected by any argument passed here.
        val call = accountApiService.getRemitCustomer(apiVer)

        call.enqueue(object : Callback<RemitSubApCustomerInternal> {
            override fun onResponse(call: Call<RemitSubApCustomerInternal>, serverResponse: Response<RemitSubApCustomerInternal>) {
                apayIRQLogD("#getRemitCustomer[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<RemitSubApCustomerInternal>? {

                            if (serverResponse.body() != null) {
                                // The customer object is written to the debug log through its
                                // string form.
                                apayIRQLogD("#getRemitCustomer[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#getRemitCustomer[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // The throwable reaches the log only; the caller receives the generic
            // connection-failure callback.
            override fun onFailure(call: Call<RemitSubApCustomerInternal>, t: Throwable) {
                apayIRQLogE(t.message)

                deliverOnConnectionFailure(apiCallback)
            }
        })
    }
    /**
     * 自動受取設定取得 API
     */
    internal fun getAutoAcceptSetting(
        apiCallback: IRQAppApiRequestCallback<AutoAcceptSettingResult>
    ) {
        apayIRQLogD("#getAutoAcceptSetting  api request")

        // Without a token the auto-accept setting is not requested.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // The read returns AutoAcceptSettingResult, while the matching update returns a different
        // type, so callers need two differently typed callbacks.
        var apiCall = accountApiService.getAccountAutoAcceptSetting(apiVer)

        apiCall.enqueue(object : Callback<AutoAcceptSettingResult> {
            override fun onResponse(call: Call<AutoAcceptSettingResult>, serverResponse: Response<AutoAcceptSettingResult>) {
                apayIRQLogD("#getAutoAcceptSetting[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<AutoAcceptSettingResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#getAutoAcceptSetting[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#getAutoAcceptSetting[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            // Only transport failures land here; error statuses arrive through onResponse.
            override fun onFailure(call: Call<AutoAcceptSettingResult>, t: Throwable) {
                apayIRQLogE(t.message)
                deliverOnConnectionFailure(apiCallback)
            }
        })
    }
    /**
     * 自動受取設定更新 API
     * @param autoAcceptSetting
     */
    internal fun updateAutoAcceptSetting(
        autoAcceptSetting: String,
        apiCallback: IRQAppApiRequestCallback<AutoAcceptSettingUpdateResult>
    ) {
        apayIRQLogD("#updateAutoAcceptSetting  api request")
        // Checked before the resource is built, so autoAcceptSetting is ignored when authorization
        // is missing.
        if (accessTokenNotExists()) {
            apiCallback.onAuthorizationFailure()
            return
        }

        var retryable = true

        // autoAcceptSetting is placed on the resource unchanged; values are not validated here, so
        // any string, including an empty one, is sent.
        var requestResource = AutoAcceptSettingUpdateResource().apply {
            this.autoAcceptSetting = autoAcceptSetting
        }
        // POSTs the resource with apiVer, expecting an AutoAcceptSettingUpdateResult back.
        var apiCall = accountApiService.postAccountAutoAcceptSettingUpdate(
            apiVer,
            requestResource
        )

        apiCall.enqueue(object : Callback<AutoAcceptSettingUpdateResult> {
            override fun onResponse(call: Call<AutoAcceptSettingUpdateResult>, serverResponse: Response<AutoAcceptSettingUpdateResult>) {
                apayIRQLogD("#updateAutoAcceptSetting[response]$serverResponse")

                deliverCallback(
                    object : CallbackDeliver {
                        override fun getResponse(): Response<AutoAcceptSettingUpdateResult>? {

                            if (serverResponse.body() != null) {
                                apayIRQLogD("#updateAutoAcceptSetting[response body]${serverResponse.body()}")
                            } else if (serverResponse.errorBody() != null) {
                                apayIRQLogD("#updateAutoAcceptSetting[error body]${serverResponse.errorBody()}")
                            }

                            return serverResponse
                        }

                        override var isRetryable: Boolean
                            get() = retryable
                            set(value) {
                                retryable = value
                            }
                    }, apiCallback, call, this
                )
            }

            override fun onFailure(call: Call<AutoAcceptSettingUpdateResult>, t: Throwable) {
                apayIRQLogE(t.message)

                // The caller's callback gets the connection-failure notice; the throwable itself
                // stays in the log.
                deliverOnConnectionFailure(apiCallback)
            }
        })
    }
}
