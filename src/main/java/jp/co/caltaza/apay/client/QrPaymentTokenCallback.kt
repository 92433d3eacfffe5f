/*
 * Continues an MPM QR payment after the ExternalShareToken request succeeds. onSuccess checks for
 * a WS authorization token and a stored payment method id. It then builds a WsPayment from the
 * outer callback's transaction token and amount plus the returned share token, and enqueues the
 * payment call with the trade timeout. Each of the other overrides forwards unchanged to the
 * app-facing MpmApiRequestCallback held by QrPaymentCallback. The payment response goes through
 * deliverWalletStationCallback using the retry flag in outer.params, and a socket timeout switches
 * to a transaction-status query instead of a failure report.
 */
package jp.co.caltaza.apay.client

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import jp.co.caltaza.apay.client.callback.WebApiRequestCallback
import jp.co.caltaza.apay.client.enumeration.CallbackObjectType
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.enumeration.WsErrorCode
import jp.co.caltaza.apay.client.util.apayLogE
import jp.co.caltaza.apay.client.util.apayLogV
import jp.co.caltaza.apay.client.util.apayLogW
import jp.co.caltaza.apay.client.util.messageWsAuthorizationTokenNotExists
import jp.co.caltaza.apay.client.util.messageWsPaymentMethodIdNotExists
import jp.co.caltaza.apay.client.util.varWsApiTimeoutSeconds
import jp.co.caltaza.apay.client.util.wsTradeApiTimeoutSeconds

import org.openapitools.client.model.ExternalShareToken
import org.openapitools.client.model.WsPayment
import org.openapitools.client.model.WsTransactionStatus

import java.net.SocketTimeoutException

/**
 * 取得したExternalShareTokenでアプリ取引API(MPM)の決済を行う処理。
 * @param outer 呼び出し元のQR payment取得callback。
 */
class QrPaymentTokenCallback(val outer: QrPaymentCallback): WebApiRequestCallback<ExternalShareToken> {
    /**
     * コネクションに失敗した場合のcallback
     */
    override fun onConnectionFailure() {
        // Forwarded as is, like the other non-success callbacks below.
        outer.callback.onConnectionFailure()
    }

    /**
     * 決済サービス契約先申込み未完了のcallback
     */
    override fun onContractApplyFailure() {
        outer.callback.onContractApplyFailure()
    }

    /**
     * WEB 取引API(取引共通)失敗の場合の処理を行う。
     * @param errorCode エラーコード。
     * @param message エラーメッセージ。
     */
    override fun onFailure(errorCode: String, message: String) {
        outer.callback.onFailure(errorCode, message)
    }

    /**
     * 携帯電話番号不一致のcallback
     */
    override fun onMobilePhoneNumberMismatchFailure() {
        outer.callback.onMobilePhoneNumberMismatchFailure()
    }

    /**
     * リフレッシュトークン検証失敗のcallback
     */
    override fun onRefreshTokenValidationFailure() {
        outer.callback.onRefreshTokenValidationFailure()
    }

    /**
     * Webサービスサーバーエラーのcallback
     */
    override fun onServerError(errorCode: String, message: String) {
        outer.callback.onServerError(errorCode, message)
    }

    /**
     * アプリ取引APIが成功した場合の処理を行う。
     * @param response APIレスポンス内容。
     */
    override fun onSuccess(response: ExternalShareToken) {
        // Checked before anything else, so a missing authorization token is reported as a payment
        // authorization failure and no payment request is sent.
        if (outer.client.isWsAuthorizationTokenMissing()) {
            outer.callback.onPaymentAuthorizationFailure(WsErrorCode.AUTHORIZATION_TOKEN_NOT_EXISTS.value, messageWsAuthorizationTokenNotExists)
            return
        }



        // A null result takes the else branch, which reports PAYMENT_METHOD_ID_NOT_EXISTS without
        // sending a request.
        val paymentMethodId = outer.client.sharedPreferencesService.getAsLong(SharedPreferencesKey.WS_PAYMENT_METHOD_ID)
        if (paymentMethodId != null) {
            val paymentMethodIdLong = paymentMethodId.toLong()

            val wsPayment = WsPayment()
            wsPayment.transactionToken = outer.transactionToken
            wsPayment.paymentMethodId = paymentMethodIdLong
            wsPayment.specifiedAmount = outer.specifiedAmount
            // The share token just obtained becomes the payment's client auth token.
            wsPayment.clientAuthToken = response.token.token

            // 取引API用のタイムアウトを設定
            varWsApiTimeoutSeconds = wsTradeApiTimeoutSeconds
            val timeoutSec = wsTradeApiTimeoutSeconds

            // If tryStartRequest refuses, the app receives onRequestStopped and the payment call
            // is never enqueued.
            if (!outer.client.tryStartRequest( timeoutSec)) {
                outer.callback.onRequestStopped()
                return
            }

            // Make a call out to the API.
            outer.client.qrPaymentMpmService.payment("v1", wsPayment).enqueue(object : Callback<WsTransactionStatus> {
                override fun onFailure(call: Call<WsTransactionStatus>, t: Throwable) {
                    // Reset on both failure paths, before either the status query or the
                    // connection-failure report.
                    outer.client.requestStopDatetime = null
                    // After a timeout the payment may still have gone through, so its state is
                    // queried rather than reported as failed.
                    if (t is SocketTimeoutException) {
                        // タイムアウト時は取引状態を照会する
                        outer.client.getPaymentTransactionStatus(outer.transactionToken, outer.callback)
                    } else {
                        apayLogE(t.message)
                        outer.client.deliverOnConnectionFailure(outer.callback)
                    }
                }

                override fun onResponse(call: Call<WsTransactionStatus>, response: Response<WsTransactionStatus>) {
                    apayLogV("#payment[response]")
                    // The response is tagged MPM_TRADE_RESULT and passed along with the call and
                    // this callback object. Its retry flag reads and writes outer.params, the same
                    // Ref used by QrPaymentResponseDeliver.
                    outer.client.deliverWalletStationCallback(object : SelmeViaClient.CallbackDeliverWalletStation {
                        override val response = response
                        override val responseType: CallbackObjectType = CallbackObjectType.MPM_TRADE_RESULT
                        override var isRetryable: Boolean
                            get() = outer.params.element
                            set(value) {
                                outer.params.element = value
                            }
                    }, outer.callback, call, this)
                }
            })
        } else {
            // No stored payment method id means no payment request is sent.
            apayLogW("[not requested]payment method id is empty.")
            outer.callback.onPaymentAuthorizationFailure(WsErrorCode.PAYMENT_METHOD_ID_NOT_EXISTS.value, messageWsPaymentMethodIdNotExists)
        }
    }

        /**
     * トークン検証失敗のcallback
     */
    override fun onTokenValidationFailure(errorCode: String, message: String) {
        outer.callback.onTokenValidationFailure(errorCode, message)
    }
}
