/*
 * Waits for the broadcast that reports the end of a token refresh, then either reports the failure
 * or repeats the API call that started the refresh. Before the broadcast arrives, the caller
 * stores the callback and API name with setRequestInfo and the request ID with setTokenInfo.
 * onReceive checks the broadcast's request ID and hashed token against these values and against
 * the token in shared preferences. On a matching success, or when the stored token has changed, it
 * reissues the named call through the shared client with the same callback.
 */
package jp.co.caltaza.apay.fjsdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import jp.co.caltaza.apay.fjsdk.FujitsuClient
import jp.co.caltaza.apay.fjsdk.callback.ApiRequestCallback
import jp.co.caltaza.apay.fjsdk.enumeration.ResultInfo
import jp.co.caltaza.apay.fjsdk.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.fjsdk.model.TokenRefreshResponse
import jp.co.caltaza.apay.fjsdk.service.SharedPreferencesService
import jp.co.caltaza.apay.fjsdk.util.apayLogI
import jp.co.caltaza.apay.fjsdk.util.getHushAccessToken
import org.openapitools.fjclient.model.CheckCashChargeCompletedResponse
import org.openapitools.fjclient.model.RegisterCodeForCashChargeResponse
import org.openapitools.fjclient.model.RegisterResponse
import org.openapitools.fjclient.model.StatusResponse
import org.openapitools.fjclient.model.UnregisterResponse
import org.openapitools.fjclient.model.VersionCheckResponse

/**
 * トークンリフレッシュのためのBroadcastReceiver
 */
class TokenRefreshBroadcastReceiver: BroadcastReceiver() {

    /** コールバック */
    var _callback: ApiRequestCallback<*>? = null

    /** 要求元APIの名称  */
    var _apiName: String? = null

    /** リクエストID  */
    var _requestId: String? = null

    /**
     * 共通処理：BroadcastReceiver
     *
     * @param context コンテキスト
     * @param intent インテント
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        apayLogI("#TokenRefreshBroadcastReceiver : onReceive : Start")

        // Without a context there is no way to reach preferences, so the broadcast is ignored.
        if (context == null) {
            return
        }

        val sharedPreferencesService = SharedPreferencesService(context)
        apayLogI("#TokenRefreshBroadcastReceiver : onReceive : sharedPreferencesService : $sharedPreferencesService")
        // A missing extra becomes the text "null" through toString, which Gson parses to null, so
        // such a broadcast returns here.
        val receivedTokenRefreshResponse = Gson().fromJson(
            intent?.getStringExtra("tokenRefreshFinished").toString(), TokenRefreshResponse::class.java
        ) ?: return
        apayLogI("#TokenRefreshBroadcastReceiver : 要求完了-受信名 : jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED")
        apayLogI("#TokenRefreshBroadcastReceiver : 要求完了-オブジェクトキー : tokenRefreshFinished")
        apayLogI("#TokenRefreshBroadcastReceiver : 要求完了-オブジェクト : $receivedTokenRefreshResponse")


        // A broadcast carrying a different request ID belongs to another refresh and is ignored.
        if (receivedTokenRefreshResponse.requestId != this._requestId) {
            return
        }

        // A missing token becomes the text "null" through toString and is hashed in that form.
        val beforeAccessToken =
            sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString()
        val hushAccessTokenFromSharedPreferences =
            getHushAccessToken(beforeAccessToken, receivedTokenRefreshResponse.requestId)
        // When the hash that getHushAccessToken computes from the stored token and the request ID
        // equals the broadcast's hashedAccessToken, the broadcast's success flag decides; a
        // successful result falls through to the retry below.
        if (hushAccessTokenFromSharedPreferences == receivedTokenRefreshResponse.hashedAccessToken) {
            if (!receivedTokenRefreshResponse.isSuccess) {
                // AUTH_ERR and CONNECT_ERR map to their own callbacks; any other code, including
                // an unknown one, is reported as SYSTEM_ERR through onServerError.
                when (receivedTokenRefreshResponse.errorCode) {
                    ResultInfo.AUTH_ERR.code -> {
                        this._callback?.onAuthorizationFailure()
                    }
                    ResultInfo.CONNECT_ERR.code -> {
                        this._callback?.onConnectionFailure()
                    }
                    else -> {
                        this._callback?.onServerError(ResultInfo.SYSTEM_ERR.code, ResultInfo.SYSTEM_ERR.message)
                    }
                }
                return
            }
        } else {
            // On a hash mismatch the token is read again, and the call is retried only if it now
            // differs from the value read above; otherwise nothing is reported.
            val currentAccessToken =
                sharedPreferencesService.getAsString(SharedPreferencesKey.ACCESS_TOKEN).toString()
            if (beforeAccessToken == currentAccessToken) {
                return
            }
        }

        // Generic erasure leaves the casts below unchecked at run time, so the API name and the
        // callback type passed together to setRequestInfo must agree.
        when (this._apiName) {
            "registerApi" -> {
                val cb: ApiRequestCallback<RegisterResponse> = this._callback as ApiRequestCallback<RegisterResponse>
                FujitsuClient.fujitsuClient.registerApi(cb)
            }
            "sdkVersionCheckGetApi" -> {
                val cb: ApiRequestCallback<VersionCheckResponse> = this._callback as ApiRequestCallback<VersionCheckResponse>
                FujitsuClient.fujitsuClient.sdkVersionCheckGetApi(cb)
            }
            "checkCashChargeCompletedRequestApi" -> {
                val cb: ApiRequestCallback<CheckCashChargeCompletedResponse> = this._callback as ApiRequestCallback<CheckCashChargeCompletedResponse>
                FujitsuClient.fujitsuClient.checkCashChargeCompletedApi(cb)
            }
            "unregisterApi" -> {
                val cb: ApiRequestCallback<UnregisterResponse> = this._callback as ApiRequestCallback<UnregisterResponse>
                FujitsuClient.fujitsuClient.unregisterApi(cb)
            }
            "registerCodeForCashChargeApi" -> {
                val cb: ApiRequestCallback<RegisterCodeForCashChargeResponse> = this._callback as ApiRequestCallback<RegisterCodeForCashChargeResponse>
                FujitsuClient.fujitsuClient.registerCodeForCashChargeApi(cb)
            }
            "statusGetApi" -> {
                val cb: ApiRequestCallback<StatusResponse> = this._callback as ApiRequestCallback<StatusResponse>
                FujitsuClient.fujitsuClient.statusGetApi(cb)
            }
            else -> {
                // An unknown or unset API name is reported through onFailure with SYSTEM_ERR
                // rather than through onServerError.
                this._callback?.onFailure(ResultInfo.SYSTEM_ERR.code, ResultInfo.SYSTEM_ERR.message)
            }
        }

        // This log is reached only after a retry or the unknown-name failure, because every early
        // return skips it.
        apayLogI("#TokenRefreshBroadcastReceiver : onReceive : End")
    }

    /**
     * コールバックとAPIの名称を設定する
     *
     * @param apiName   APIの名称
     * @param callback  コールバック
     */
    fun setRequestInfo(callback: ApiRequestCallback<*>, apiName: String) {
        // Both values are read only in onReceive, so they must be set before the refresh broadcast
        // arrives.
        this._callback = callback
        this._apiName = apiName
    }

    /**
     * リクエストIDを設定する
     *
     * @param requestId リクエストID
     */
    fun setTokenInfo(requestId: String) {
        // onReceive ignores any broadcast whose requestId differs from the value stored here.
        this._requestId = requestId
    }
}
