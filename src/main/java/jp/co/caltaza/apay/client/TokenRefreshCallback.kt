/*
 * Handles the result of a token refresh request and reports it straight to the app's
 * MpmApiRequestCallback. Network failures go through client.deliverOnConnectionFailure, and a
 * successful response passes its body to onSuccess. An error response is parsed with parseWsError
 * and classified by HTTP status together with the WS error code. Only 503 with
 * CANNOT_ISSUE_REFRESH_TOKEN and 401 with REFRESH_TOKEN_DISABLED count as authorization failures.
 * Any other parsed error, or a body that cannot be parsed, is reported as a payment service error.
 */
package jp.co.caltaza.apay.client

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import jp.co.caltaza.apay.client.callback.MpmApiRequestCallback
import jp.co.caltaza.apay.client.enumeration.WsErrorCode
import jp.co.caltaza.apay.client.util.apayLogE
import jp.co.caltaza.apay.client.util.apayLogV
import jp.co.caltaza.apay.client.util.apayLogW
import jp.co.caltaza.apay.client.util.messageWsIllegalServerResponse

import org.openapitools.client.model.WsTokenRefreshAuthorizations

/**
 * 認証キートークン・リフレッシュトークン取得クラス。
 * @param client クライアント。
 * @param callback アプリ側に提供するcallback。
 */
class TokenRefreshCallback (val client: SelmeViaClient, val callback: MpmApiRequestCallback<WsTokenRefreshAuthorizations>) : Callback<WsTokenRefreshAuthorizations> {

    /**
     * トークン更新失敗の場合の処理を行う。
     * @param call startRetryable時に登録されたCall情報。
     * @param t 例外発生の場合の情報。
     */
    override fun onFailure(call: Call<WsTokenRefreshAuthorizations>, t: Throwable) {
        // コネクションエラー
        apayLogE(t.message)

        // 通信エラー
        client.deliverOnConnectionFailure(callback)
    }

    /**
     * トークン更新レスポンス確認。詳しくは[CallbackDeliver]を参照。
     * @param call startRetryable時に登録されたCall情報。
     * @param response レスポンス内容。
     */
    override fun onResponse(call: Call<WsTokenRefreshAuthorizations>, response: Response<WsTokenRefreshAuthorizations>) {
        apayLogV("#tokenRefresh[response]" + response)

        // isSuccessful is true for HTTP 2xx statuses.
        if (response.isSuccessful) {
            val wsTokenRefreshAuthorizations = response.body()
            wsTokenRefreshAuthorizations?.let { data ->
                // 成功
                callback.onSuccess(data)
            }

        } else {
            // string() reads the error body once, and parsing uses that text.
            response.errorBody()?.let { error ->
                val errorJson = error.string()
                val basicError = client.parseWsError(errorJson)
                // Example: status 401 with REFRESH_TOKEN_DISABLED gives
                // onPaymentAuthorizationFailure, while 401 with any other code gives
                // onPaymentServiceError.
                basicError?.let { error ->
                    // 失敗
                    if (response.code() == 503 && error.code == WsErrorCode.CANNOT_ISSUE_REFRESH_TOKEN.value
                            || response.code() == 401 && error.code == WsErrorCode.REFRESH_TOKEN_DISABLED.value) {
                        // 503の場合：リフレッシュトークン発行不可
                        // 401の場合：リフレッシュトークン無効
                        callback.onPaymentAuthorizationFailure(error.code!!, error.message!!)
                    } else {
                        // それ以外 - サーバーエラー扱い
                        callback.onPaymentServiceError(error.code!!, error.message!!)
                    }
                } ?: run {
                    // parseWsError returned null, so the error body is reported as an illegal
                    // server response.
                    apayLogW("[ErrorResponse]failed to get WS Error!")
                    // 不明なWsAPIエラー
                    callback.onPaymentServiceError(WsErrorCode.ILLEGAL_SERVER_RESPONSE.value, messageWsIllegalServerResponse)
                }
            }
        }
    }
}
