/*
 * Turns a pay-info lookup into the Unit-typed outcome its caller waits for. A successful lookup is
 * saved on the server together with the caller's flags, and the bill-payment entry page is then
 * opened in a web view. When the lookup fails with S1053 and both remitFlag and
 * showBillPaymentFlag are set, it sends a second getPayInfo with the same payInfoToken and "PA10".
 * The anonymous callback for that second request repeats the success path, but with its own fixed
 * flags and its own S1053 mapping. Other events are relayed to callback as received.
 */
package jp.co.caltaza.apay.remittance.repository


import jp.co.caltaza.apay.R
import jp.co.caltaza.apay.remit.sdk.model.PayInfoResult
import jp.co.caltaza.apay.remittance.callback.IRQAppApiRequestCallback
import jp.co.caltaza.apay.remittance.enumeration.ErrorCode
import jp.co.caltaza.apay.remittance.enumeration.WebViewUrl
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogI

/**
 * Bridges a PayInfoResult request to a Unit caller. It never calls
 * callback.onSuccess. On success it stores the result on the server and opens the bill-payment
 * entry page. Failures are forwarded, and S1053 is remapped according to the two flags.
 */
internal class GetPayInfoCommonCallback(
    private val server: SelmeViaRemittanceServerImpl,
    private val requestId: String?,
    private val showBillPaymentFlag: Boolean,
    private val remitFlag: Boolean,
    private val flagE: Boolean,
    private val flagF: Boolean,
    private val flagG: Boolean,
    private val callback: IRQAppApiRequestCallback<Unit>,
    private val payInfoToken: String
) : IRQAppApiRequestCallback<PayInfoResult> {
    /**
     * Runs for the first lookup only; the PA10 retry further down has its own copy of this success
     * path.
     */
    override fun onSuccess(response: PayInfoResult) {
        // Saving comes before the launch, so the response, requestId and all five flags are
        // recorded even when the web view then fails to open.
        server.setBillpaymentInfoResult(response, requestId, showBillPaymentFlag, remitFlag, flagE, flagF, flagG)
        // This is plain string concatenation with no separator added, so any slash between base
        // URL and path must come from one of the two parts.
        val content = server.apBaseUrl + WebViewUrl.BILLPAYMENT_PAY_ENTRY.url
        apayIRQLogI("#showBillPayment : $content")
        // A false return from startWebViewActivity is reported to the caller as a connection failure.
        if (!server.startWebViewActivity(content)) {
            // エラーの場合は 通信ができませんでした を返す
            callback.onConnectionFailure()
        }
    }

    /**
     * Authorization failures of the lookup are passed on untouched, with no error-code remapping.
     */
    override fun onAuthorizationFailure() {
        callback.onAuthorizationFailure()
    }

    override fun onConnectionFailure() {
        callback.onConnectionFailure()
    }

    /**
     * The server's message reaches the caller only for codes other than S1053; remapped codes
     * carry a localized string from resources instead.
     */
    override fun onFailure(errorCode: String, message: String) {
        if (errorCode == ErrorCode.VALUE_NOT_ISSUED_S1053.value) {
            // This is a remit-only request: remitFlag=true and showBillPaymentFlag=false give
            // onFailure(S1052, the s1052 resource string).
            if (remitFlag && !showBillPaymentFlag) {
                callback.onFailure(
                    ErrorCode.VALUE_NOT_ISSUED_S1052.value,
                    server.context.getString(R.string.sublinkage_value_relation_s1052)
                )
            } else if (!remitFlag && showBillPaymentFlag) {
                // This is a bill-payment-only request: remitFlag=false and
                // showBillPaymentFlag=true give onFailure(S1051, the s1051 resource string).
                callback.onFailure(
                    ErrorCode.VALUE_NOT_ISSUED_S1051.value,
                    server.context.getString(R.string.sublinkage_value_relation_s1051)
                )
            } else if (remitFlag && showBillPaymentFlag) {
                // 両方のフラグが立っている場合は PA10 で再取得する
                server.billPaymentApiService.getPayInfo(
                    payInfoToken,
                    "PA10",
                    object : IRQAppApiRequestCallback<PayInfoResult> {
                        // On retry success the page opens exactly as in the outer onSuccess, but
                        // the stored flags differ.
                        override fun onSuccess(response: PayInfoResult) {
                            // The last three flags are stored as false, true, true whatever flagE,
                            // flagF and flagG held; requestId and the two main flags come from the
                            // outer instance.
                            server.setBillpaymentInfoResult(
                                response,
                                requestId,
                                showBillPaymentFlag,
                                remitFlag,
                                false,
                                true,
                                true
                            )
                            val content = server.apBaseUrl + WebViewUrl.BILLPAYMENT_PAY_ENTRY.url
                            apayIRQLogI("#showBillPayment : $content")
                            if (!server.startWebViewActivity(content)) {
                                // エラーの場合は 通信ができませんでした を返す
                                callback.onConnectionFailure()
                            }
                        }

                        override fun onAuthorizationFailure() {
                            callback.onAuthorizationFailure()
                        }

                        override fun onConnectionFailure() {
                            callback.onConnectionFailure()
                        }

                        override fun onFailure(errorCode: String, message: String) {
                            // A second S1053 after the PA10 request is reported as S1044 with its
                            // resource string; any other code passes through with the server's
                            // message.
                            if (errorCode == ErrorCode.VALUE_NOT_ISSUED_S1053.value) {
                                callback.onFailure(
                                    ErrorCode.VALUE_NOT_ISSUED_S1044.value,
                                    server.context.getString(R.string.sublinkage_value_relation_s1044)
                                )
                            } else {
                                callback.onFailure(errorCode, message)
                            }
                        }

                        // The remaining retry events go to the same outer callback, so the caller
                        // sees one stream of results across both requests.
                        override fun onSdkVersionDisabled() {
                            callback.onSdkVersionDisabled()
                        }

                        override fun onServerError(errorCode: String, message: String) {
                            callback.onServerError(errorCode, message)
                        }
                    }
                )
            }
        } else {
            // Any code other than S1053 reaches the caller unchanged, together with the server's
            // message.
            callback.onFailure(errorCode, message)
        }
    }

    /**
     * SDK-disabled and server-error events bypass the S1053 mapping; server errors keep their own
     * code and message.
     */
    override fun onSdkVersionDisabled() {
        callback.onSdkVersionDisabled()
    }

    override fun onServerError(errorCode: String, message: String) {
        callback.onServerError(errorCode, message)
    }
}
