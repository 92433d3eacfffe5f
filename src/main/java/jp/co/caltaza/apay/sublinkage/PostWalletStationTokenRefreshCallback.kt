/*
 * Handles the wallet-station token-refresh response for an MPM request callback. A successful
 * response with a body is passed to onSuccess. An error body is parsed with client.parseWsError.
 * Two specific status and code pairs become a payment authorization failure, and any other parsed
 * error becomes a service error. An error body that cannot be parsed becomes an
 * ILLEGAL_SERVER_RESPONSE service error. A transport failure is passed to the client as a
 * connection failure.
 */
package jp.co.caltaza.apay.sublinkage

import jp.co.caltaza.apay.client.SelmeViaClient
import jp.co.caltaza.apay.client.util.messageWsIllegalServerResponse
import jp.co.caltaza.apay.sublinkage.callback.SublinkageAppMpmApiRequestCallback
import jp.co.caltaza.apay.sublinkage.enumeration.WsErrorCode
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogE
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogV
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogW
import org.openapitools.client.model.WsTokenRefreshAuthorizations
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback。  */
internal class PostWalletStationTokenRefreshCallback(
    /** クライアント  */
    private val client: SelmeViaClient,
    /** コールバック。  */
    private val callback: SublinkageAppMpmApiRequestCallback<Any>
) : Callback<WsTokenRefreshAuthorizations> {
    override fun onResponse(
        call: Call<WsTokenRefreshAuthorizations>, response: Response<WsTokenRefreshAuthorizations>) {
        apayLinkageLogV("#tokenRefresh[response]$response")
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response with a null body calls no callback.
            if (body != null) {
                this.callback.onSuccess(body)
            }
        } else {
            // 異常時のレスポンスをエラーレスポンスクラスへ変換
            val responseBody = response.errorBody()
            // A null error body calls no callback.
            if (responseBody != null) {
                // string() reads the response body, so the text is parsed in this single call.
                val wsError = client.parseWsError(
                    responseBody
                        .string())

                if (wsError != null) {
                    // Worked example: 503 with CANNOT_ISSUE_REFRESH_TOKEN, or 401 with
                    // REFRESH_TOKEN_DISABLED, gives an authorization failure. A 503 with any other
                    // code is a service error.
                    if ((response.code() == 503 && wsError.code == WsErrorCode.CANNOT_ISSUE_REFRESH_TOKEN.value)
                        || ((response.code() == 401 && wsError.code == WsErrorCode.REFRESH_TOKEN_DISABLED.value))) {
                        // 決済認証エラー
                        callback.onPaymentAuthorizationFailure(
                            wsError.code!!, wsError.message!!)
                    } else {
                        // サービスエラー
                        this.callback.onPaymentServiceError(wsError.code!!, wsError.message!!)
                    }
                } else {
                    // サービスエラー（Illegal Server Response）
                    apayLinkageLogW("[ErrorResponse]failed to get WS Error!")

                    // A null result from parseWsError is reported with the fixed illegal-response
                    // code and message.
                    this.callback.onPaymentServiceError(
                        WsErrorCode.ILLEGAL_SERVER_RESPONSE.value,
                        messageWsIllegalServerResponse)
                }
            }
        }
    }

    override fun onFailure(call: Call<WsTokenRefreshAuthorizations>, t: Throwable) {
        apayLinkageLogE(t.message)
        // Transport failures are handed to the client along with this callback.
        client.deliverOnConnectionFailure(this.callback)
    }
}
