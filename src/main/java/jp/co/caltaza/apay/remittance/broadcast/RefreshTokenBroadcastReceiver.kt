/*
 * Listens for a token-refresh-finished broadcast and records its outcome on the shared
 * SelmeViaIRQClient. The companion keeps one instance and a registered flag, so repeated
 * doRegister or doUnregister calls do nothing. The broadcast's JSON is parsed and accepted only
 * when its requestId equals the client's pending refreshTokenRequestId. A match then sets
 * refreshTokenFlag from a hash check or from a change in the stored access token. Any other case
 * clears isRequstIdOk.
 */
package jp.co.caltaza.apay.remittance.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.caltaza.apay.remittance.SelmeViaIRQClient
import jp.co.caltaza.apay.remittance.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.remittance.model.TokenRefreshFinishedBroadcast
import jp.co.caltaza.apay.remittance.service.SharedPreferencesService
import jp.co.caltaza.apay.remittance.util.EncryptionHelper
import jp.co.caltaza.apay.remittance.util.LogUtilsKt.apayIRQLogD

class RefreshTokenBroadcastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Also keeps doUnregister from reading the lateinit instance before doRegister has set it.
         */
        private var registered = false
        private lateinit var refreshTokenBroadcastReceiver: RefreshTokenBroadcastReceiver

        /**
         * アクセストークンリフレッシュレスポンスreceiverの登録
         */
        fun doRegister(context: Context) {
            if (!registered) {
                val intentFilter = IntentFilter().apply {
                    addAction("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED")
                }
                refreshTokenBroadcastReceiver = RefreshTokenBroadcastReceiver()

                // Android 13 以降
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the overload with an export flag; earlier versions have
                    // no such parameter.
                    context.registerReceiver(
                        refreshTokenBroadcastReceiver,
                        intentFilter,
                        Context.RECEIVER_EXPORTED
                    )
                }else{
                    context.registerReceiver(refreshTokenBroadcastReceiver, intentFilter)
                }
                registered = true
            }
        }

        /**
         * アクセストークンリフレッシュレスポンスreceiverの廃止
         */
        fun doUnregister(context: Context) {
            if (registered) {
                context.unregisterReceiver(refreshTokenBroadcastReceiver)
                registered = false
            }
        }

        private val encryptionHelper = EncryptionHelper()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        apayIRQLogD("RefreshToken ------------onReceive")
        // A null intent or a missing extra ends handling with isRequstIdOk left as it was.
        val tokenRefreshFinished = intent?.getStringExtra("tokenRefreshFinished") ?: return

        apayIRQLogD("TOKEN_REFRESH_FINISHED-----$tokenRefreshFinished")
        val sp = SharedPreferencesService(context!!)
        // A null parse result also returns early without changing client state.
        val result = Gson().fromJson<TokenRefreshFinishedBroadcast?>(tokenRefreshFinished, object : TypeToken<TokenRefreshFinishedBroadcast>() {}.type) ?: return

        apayIRQLogD("result-----$result")

        val accessTokenOld =  sp.getAsString(SharedPreferencesKey.ACCESS_TOKEN, "")
        val hashedAccessToken = result.hashedAccessToken
        // The expected hash covers the stored token, the requestId and a fixed literal joined by
        // "|", e.g. token "abc" with requestId "r1" hashes "abc|r1|DemoWallet".
        val computedHashedAccessToken = encryptionHelper.encryptInSha256("$accessTokenOld|${result.requestId}|DemoWallet")

        apayIRQLogD("refreshTokenRequestId-----" + SelmeViaIRQClient.selmeViaIRQClient.refreshTokenRequestId)
        apayIRQLogD("result.requestId-----" + result.requestId)

        // レスポンスのrequestIdとrefreshTokenRequestIdが同じかどうかをチェックする
        if (result.requestId == SelmeViaIRQClient.selmeViaIRQClient.refreshTokenRequestId) {
            // アクセストークンリフレッシュ応答結果を設定
            SelmeViaIRQClient.selmeViaIRQClient.refreshTokenResult = result
            // 同じなら、requstIdOk設定
            SelmeViaIRQClient.selmeViaIRQClient.isRequstIdOk = true

            // レスポンスのハッシュアクセストークンと計算したハッシュアクセストークンを比較
            if (hashedAccessToken == computedHashedAccessToken) {
                // 一致した場合、isSuccessに応じてrefreshTokenFlagにNG/OKを設定する
                SelmeViaIRQClient.selmeViaIRQClient.refreshTokenResult.apply {
                    // A matching hash with isSuccess false still records "NG".
                    this.refreshTokenFlag = if (!result.isSuccess) {
                        "NG"
                    }else{
                        "OK"
                    }
                }
                return
            } else if (SelmeViaIRQClient.selmeViaIRQClient.oldAccessToken  != accessTokenOld){
                // 保存済みアクセストークンが旧アクセストークンと異なる場合

                // refreshTokenFlagにOKを設定する
                SelmeViaIRQClient.selmeViaIRQClient.refreshTokenResult.apply {
                    this.refreshTokenFlag = "OK"
                }
                return
            }

        }
        // Reached when the requestIds differ, or when the hash differs but the tokens are equal;
        // in that second case refreshTokenResult stays set while isRequstIdOk is reset.
        apayIRQLogD("無視する-----無視する")

        // 一致なし
        SelmeViaIRQClient.selmeViaIRQClient.isRequstIdOk = false
    }

}
