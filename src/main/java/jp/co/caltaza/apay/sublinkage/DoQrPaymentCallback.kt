/*
 * Handles the response to a request for an external share token for MPM QR payment, then chains
 * the actual QR payment request. The token response is passed to client.deliverCallback with two
 * objects: a CallbackDeliver wrapper around the response, and an inner web-API callback. The
 * original call and this handler are passed too. When the inner callback succeeds, it checks the
 * stored authorization token and the payment method id. It then builds a WsPayment, reserves a
 * request slot and sends payment "v1". That response goes through deliverWalletStationCallback as
 * an MPM_TRADE_RESULT. Every other inner-callback event is forwarded unchanged to the MPM
 * callback.
 */
package jp.co.caltaza.apay.sublinkage

import java.net.SocketTimeoutException
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppMpmApiRequestCallback
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppWebApiRequestCallback
import jp.co.caltaza.apay.sublinkage.enumeration.CallbackObjectType
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.sublinkage.enumeration.WsErrorCode
import jp.co.caltaza.apay.sublinkage.sdk.model.Token
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogE
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogV
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogW
import jp.co.caltaza.apay.sublinkage.util.messageWsAuthorizationTokenNotExists
import jp.co.caltaza.apay.sublinkage.util.varWsApiTimeoutSeconds
import jp.co.caltaza.apay.sublinkage.util.wsTradeApiTimeoutSeconds
import kotlin.jvm.internal.Ref
import org.openapitools.client.modelaw.WsPayment
import org.openapitools.client.modelaw.WsTransactionStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * retryFlag is a reference cell that both the token wrapper and the payment wrapper read and
 * write. A retry decision made in one delivery is therefore seen by the other and by whoever
 * created this callback.
 */
internal class DoQrPaymentCallback(
    private val client: SelmeViaClient,
    private val retryFlag: Ref.BooleanRef,
    private val callback: SublinkageAppMpmApiRequestCallback,
    private val transactionToken: String,
    private val specifiedAmount: Int
) : Callback<Token> {
    /**
     * The original call and this callback object go to deliverCallback along with the wrappers, so
     * the client receives the request together with its handler.
     */
    override fun onResponse(call: Call<Token>, response: Response<Token>) {
        apayLinkageLogV("#getMpmExternalShareToken[response]")

        client.deliverCallback(
            object : SelmeViaClient.CallbackDeliver {
                override val response: Response<Token> = response
                // The getter and setter delegate to retryFlag.element, so the flag is not stored
                // in this short-lived wrapper.
                override var isRetryable: Boolean
                    get() = retryFlag.element
                    set(value) { retryFlag.element = value }
            },
            object : SublinkageAppWebApiRequestCallback<Token> {
                /** 正常終了です。  */
                override fun onSuccess(body: Token) {
                    // ストアアプリトークン認可チェック
                    if (client.isAuthorizationTokenMissing()) {
                        // NG
                        callback.onPaymentAuthorizationFailure(
                            WsErrorCode.AUTHORIZATION_TOKEN_NOT_EXISTS.value,
                            messageWsAuthorizationTokenNotExists
                        )
                        // Returning here means no payment request is sent when the authorization
                        // token is missing.
                        return
                    }

                    // 支払方法ID取得
                    val paymentMethodId = client.preferencesService
                        .getAsLong(SharedPreferencesKey.WS_PAYMENT_METHOD_ID)
                    // A null id means no payment method id is stored in preferences. The failure
                    // is reported with the PAYMENT_METHOD_ID_NOT_EXISTS code, and again no request
                    // is sent.
                    if (paymentMethodId == null) {
                        apayLinkageLogW("[not requested]payment method id is empty.")
                        callback.onPaymentAuthorizationFailure(
                            WsErrorCode.PAYMENT_METHOD_ID_NOT_EXISTS.value,
                            messageWsAuthorizationTokenNotExists
                        )
                        return
                    }

                    // The payment body combines the constructor's transaction token and amount,
                    // the stored method id, and the token just received.
                    val payment = WsPayment()
                    payment.setTransactionToken(transactionToken)
                    payment.setPaymentMethodId(paymentMethodId)
                    payment.setSpecifiedAmount(specifiedAmount)
                    // The external access token from this token response becomes the client auth
                    // token for the payment.
                    payment.setClientAuthToken(body.externalAccessToken)

                    // The shared timeout variable is set to the trade-API value before the slot is
                    // reserved with that same value.
                    varWsApiTimeoutSeconds = wsTradeApiTimeoutSeconds
                    // If no slot can be reserved, onRequestStopped is reported and the payment is
                    // not sent.
                    if (!client.reserveRequestSlot(wsTradeApiTimeoutSeconds)) {
                        callback.onRequestStopped()
                        return
                    }
                    client.qrPaymentMpmApi
                        .payment("v1", payment)
                        .enqueue(
                            object : Callback<WsTransactionStatus> {
                                override fun onResponse(
                                    call: Call<WsTransactionStatus>,
                                    response: Response<WsTransactionStatus>
                                ) {
                                    apayLinkageLogV("#payment[response]")
                                    // The payment's call and this callback are handed over
                                    // together with the MPM_TRADE_RESULT wrapper.
                                    client.deliverWalletStationCallback(
                                        object : SelmeViaClient.CallbackDeliverWalletStation {
                                            override val responseType: CallbackObjectType = CallbackObjectType.MPM_TRADE_RESULT
                                            override val response: Response<WsTransactionStatus> = response
                                            override var isRetryable: Boolean
                                                get() = retryFlag.element
                                                set(value) { retryFlag.element = value }
                                        },
                                        callback,
                                        call,
                                        this
                                    )
                                }

                                /** 通信に失敗しました。  */
                                override fun onFailure(
                                    call: Call<WsTransactionStatus>,
                                    t: Throwable
                                ) {
                                    // requestStopDatetime is cleared before either failure branch
                                    // runs.
                                    client.requestStopDatetime = null
                                    // After a timeout the payment's outcome is unknown, so its
                                    // status is queried by transaction token instead of reporting
                                    // a connection failure.
                                    if (t is SocketTimeoutException) {
                                        client.getPaymentTransactionStatus(transactionToken, callback)
                                    } else {
                                        apayLinkageLogE(t.message)
                                        client.deliverOnConnectionFailure(callback)
                                    }
                                }
                            }
                        )
                }

                /** 通信に失敗しました。  */
                override fun onConnectionFailure() {
                    // This handler and every one after it pass the same event and arguments
                    // straight to the MPM callback without checks.
                    callback.onConnectionFailure()
                }

                /** エラーが発生しました。  */
                override fun onFailure(errorCode: String, message: String) {
                    callback.onFailure(errorCode, message)
                }

                /** サ―バエラ―が発生しました。  */
                override fun onServerError(errorCode: String, message: String) {
                    callback.onServerError(errorCode, message)
                }

                /** 再認証が失敗しました。  */
                override fun onMobilePhoneNumberMismatchFailure() {
                    callback.onMobilePhoneNumberMismatchFailure()
                }

                /** 再認証が失敗しました。  */
                override fun onRefreshTokenValidationFailure() {
                    callback.onRefreshTokenValidationFailure()
                }

                /** 再認証が失敗しました。  */
                override fun onTokenValidationFailure(errorCode: String, message: String) {
                    callback.onTokenValidationFailure(errorCode, message)
                }

                /** ユーザ意思による審査キャンセルが発生しました  */
                override fun onContractApplyFailure() {
                    callback.onContractApplyFailure()
                }
            },
            call,
            this
        )
    }

    override fun onFailure(call: Call<Token>, t: Throwable) {
        // This prints a stack trace of a new Exception, which shows the current call path rather
        // than t. t's message is logged separately.
        Exception().printStackTrace()
        apayLinkageLogE(t.message)
        client.deliverOnConnectionFailure(callback)
    }
}
