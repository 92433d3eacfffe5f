package jp.co.caltaza.apay.sublinkage.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.gson.Gson
import jp.co.caltaza.apay.sublinkage.SelmeViaSubLinkageClient
import jp.co.caltaza.apay.sublinkage.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.sublinkage.model.TokenRefreshFinishedBroadcast
import jp.co.caltaza.apay.sublinkage.service.SharedPreferencesService
import jp.co.caltaza.apay.sublinkage.util.EncryptionHelper
import jp.co.caltaza.apay.sublinkage.util.apayLinkageLogD

/**
 * Receives SDK-A's TOKEN_REFRESH_FINISHED answer and records it on the client, where
 * DeliverCallbackRunnable polls it before re-sending a request that got 401.
 */
class RefreshTokenBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private var registered = false
        private lateinit var refreshTokenBroadcastReceiver: RefreshTokenBroadcastReceiver

        /**
         * アクセストークンリフレッシュレスポンスreceiverの登録
         */
        fun doRegister(context: Context) {
            if (!registered) {
                val intentFilter = IntentFilter("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED")
                refreshTokenBroadcastReceiver = RefreshTokenBroadcastReceiver()
                // The sender limits the broadcast to this app with setPackage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.applicationContext.registerReceiver(refreshTokenBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.applicationContext.registerReceiver(refreshTokenBroadcastReceiver, intentFilter)
                }
                registered = true
            }
        }

        private val encryptionHelper = EncryptionHelper()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val tokenRefreshFinished = intent?.getStringExtra("tokenRefreshFinished") ?: return
        apayLinkageLogD("TOKEN_REFRESH_FINISHED-----$tokenRefreshFinished")
        val sp = SharedPreferencesService(context!!)
        val result = Gson().fromJson(tokenRefreshFinished, TokenRefreshFinishedBroadcast::class.java) ?: return
        val client = SelmeViaSubLinkageClient.selmeViaSubLinkageClient

        val accessToken = sp.getAsString(SharedPreferencesKey.ACCESS_TOKEN, "")
        val hashedAccessToken = encryptionHelper.encryptInSha256("$accessToken|${result.requestId}|SelmeVia")

        if (result.requestId != client.refreshTokenRequestId) return
        // Gson leaves a field the JSON lacks null, so the flag starts empty here.
        result.refreshTokenFlag = ""
        client.refreshTokenResult = result
        // Only an answer to this SDK's own request counts.
        if (result.requestId == client.refreshTokenRequestId) {
            client.requstIdOk = true
            if (result.hashedAccessToken == hashedAccessToken) {
                result.refreshTokenFlag = if (result.isSuccess) "OK" else "NG"
                return
            } else if (client.oldAccessToken != accessToken) {
                // The stored access token has changed since the request, so it was refreshed.
                result.refreshTokenFlag = "OK"
                return
            }
        }
        client.requstIdOk = false
    }
}
