/*
 * Handles a token refresh request broadcast. It parses the JSON request from the intent extra,
 * asks the linkage client to refresh, and answers with one broadcast for whichever outcome fires.
 * The reply is built inside the callback, so its hash covers whatever access token is stored at
 * that moment. The reply is addressed to this app's own package.
 */
package jp.co.caltaza.apay.linkage.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import jp.co.caltaza.apay.client.enumeration.SharedPreferencesKey
import jp.co.caltaza.apay.client.service.SharedPreferencesService
import jp.co.caltaza.apay.linkage.SelmeViaLinkageClient
import jp.co.caltaza.apay.linkage.callback.ApApiRequestCallback
import jp.co.caltaza.apay.linkage.enumeration.TokenRefreshErrorCode
import jp.co.caltaza.apay.linkage.model.TokenRefreshRequest
import jp.co.caltaza.apay.linkage.model.TokenRefreshResponse
import jp.co.caltaza.apay.linkage.util.apayLogI
import java.security.MessageDigest

/**
 * トークンリフレッシュ要求(TOKEN_REFRESH)を受け、リフレッシュ後に TOKEN_REFRESH_FINISHED で応答する
 *
 * The reply carries sha256(new access token|requestId|suffix): each requesting SDK's receiver checks
 * its own suffix ("DemoWallet" for the remittance SDK, "SelmeVia" for the others).
 */
class SelmeViaLinkageBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val gson = Gson()
        // Both requestId and requestFrom are echoed back in the reply, with null turned into an
        // empty string.
        val request = gson.fromJson(intent.getStringExtra("tokenRefreshRequest"), TokenRefreshRequest::class.java)
        apayLogI("#SelmeViaLinkageBroadcastReceiver : ${request.requestFrom}")

        fun reply(errorCode: TokenRefreshErrorCode?, message: String?) {
            val token = SharedPreferencesService(context).getAsString(SharedPreferencesKey.ACCESS_TOKEN)
            // Only a requestFrom equal to IRQ selects the first suffix; any other value, including
            // null, selects the second.
            val suffix = if (request.requestFrom == "IRQ") "DemoWallet" else "SelmeVia"
            val hash = MessageDigest.getInstance("SHA-256").digest("$token|${request.requestId}|$suffix".toByteArray())
                .joinToString("") { String.format("%02x", it) }
            // success is true only when no error code was given.
            val response = TokenRefreshResponse(request.requestId.orEmpty(), request.requestFrom.orEmpty(), hash,
                errorCode == null, errorCode?.value, message)
            context.sendBroadcast(Intent("jp.co.caltaza.apay.linkage.TOKEN_REFRESH_FINISHED")
                .setPackage(context.packageName)
                .putExtra("tokenRefreshFinished", gson.toJson(response)))
        }

        SelmeViaLinkageClient.selmeViaLinkageClient.requestTokenRefresh(object : ApApiRequestCallback<Unit> {
            override fun onSuccess(response: Unit) = reply(null, null)

            override fun onAuthorizationFailure() = reply(TokenRefreshErrorCode.AUTHORIZATION_FAILURE, null)

            override fun onConnectionFailure() = reply(TokenRefreshErrorCode.CONNECTION_FAILURE, null)

            // onFailure and onServerError both report SYSTEM_ERROR with the server message; their
            // own error code string is not forwarded.
            override fun onFailure(errorCode: String, message: String) = reply(TokenRefreshErrorCode.SYSTEM_ERROR, message)

            override fun onServerError(errorCode: String, message: String) = reply(TokenRefreshErrorCode.SYSTEM_ERROR, message)
        })
    }
}
